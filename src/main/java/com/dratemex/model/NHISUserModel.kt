package com.dratemex.model

/**
 * All fields are nullable strings that start empty, including sex and authStatus, which the
 * samples show as 1.
 */
class NHISUserModel {
    /**
     * nurseId
     * registerId
     * nurseName
     * sex : 1
     * hospitalCode
     * hospitalName
     * headImageUrl : null
     * authStatus : 1
     * phoneNo
     * messagingId
     * rongyunToken
     */
    var nurseId: String? = ""
    var registerId: String? = ""
    var nurseName: String? = ""
    var sex: String? = ""
    var hospitalCode: String? = ""
    var hospitalName: String? = ""
    var headImageUrl: String? = ""
    var authStatus: String? = ""
    var phoneNo: String? = ""
    var messagingId: String? = ""
    var rongyunToken: String? = ""
}
