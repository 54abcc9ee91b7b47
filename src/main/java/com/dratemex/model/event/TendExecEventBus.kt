/*
 * Event that wraps one DoctorAdviceModel_Nurse, which the sole constructor sets and callers may
 * later replace.
 */
package com.dratemex.model.event

import com.dratemex.model.DoctorAdviceModel_Nurse

class TendExecEventBus {

    var doctoradvicemodelNurse:DoctorAdviceModel_Nurse

    constructor(doctorAdviceModel_Nurse:DoctorAdviceModel_Nurse){
        this.doctoradvicemodelNurse=doctorAdviceModel_Nurse
    }
}
