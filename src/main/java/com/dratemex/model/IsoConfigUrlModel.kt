package com.dratemex.model

/**
 * All fields are nullable and start as empty strings until populated.
 */
class IsoConfigUrlModel {

    /**
     * urlId="38"
     * hospitalId="11"
     */
    /**
     * desciption : i系统
     * urlKey : erp
     */
    var urlId: String? = ""
    var url: String? = ""
    var desciption: String? = ""
    var urlKey: String? = ""
}
