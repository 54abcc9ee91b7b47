/*
 * Event holding two mutable nullable string ids, both initially empty.
 */
package com.dratemex.model.event

class SkinTestEvent {
    var patInHosId: String? = ""
    var orderMainId: String? = ""

}
