/*
 * Event that carries a nullable usage and frequency pair.
 */
package com.dratemex.model.event

class ExecuteEvent(usage: String?,frequency:String?) {
    var frequency: String? = ""
    var usage: String? = "";
    init {
        this.frequency = frequency
        this.usage = usage
    }
}
