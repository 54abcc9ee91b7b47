/*
 * Event carrying one read-only result string, fixed at construction.
 */
package com.dratemex.model.event

class VoiceEvent {

    constructor(result: String
    ) {
        this.result = result
    }


    val result: String;
}
