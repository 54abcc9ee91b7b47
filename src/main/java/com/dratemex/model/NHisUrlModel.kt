/*
 * Holds server domain, port and role settings; most fields can only be set inside this class,
 * while androidVersion and bailingHospitalCode stay writable from outside.
 */
package com.dratemex.model

class NHisUrlModel {
    /**
     * firstDomain
     * secondDomain
     * pageDomain
     * doctorDomain
     * cimDomain
     * cimPort : 80,
     * androidVersion : 1.1.8,
     * doctorPageDomain
     * yxserverDomain
     * yxserverPageDomain
     * isNurse : 1
     */
    var firstDomain: String? = null
        /**
         * Other code can read but not assign this value, which starts as null rather than an empty
         * string.
         */
        private set
    var secondDomain: String? = null
        private set
    var pageDomain: String? = null
        private set
    var doctorDomain: String? = null
        private set
    var cimDomain: String? = null
        private set
    var cimPort: String? = null
        private set
    var doctorPageDomain: String? = null
        private set
    var yxserverDomain: String? = null
        private set
    var yxserverPageDomain: String? = null
        private set
    var isNurse: String? = null
        private set
    var androidVersion: String? = ""
    var bailingHospitalCode: String? = ""


}
