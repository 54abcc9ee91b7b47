/*
 * Holds one nullable selection type string that starts as "0".
 */
package com.dratemex.model

class DispensingModel {
    var selType :String?="0"
}
