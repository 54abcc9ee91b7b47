/*
 * Request one doctor makes to another about a patient, holding the request id, both doctor ids,
 * the patient id and the request type code.
 */
package com.dratemex.model;

public class AskHelp {
    String id ; //ask表主键id，必填
    String fromDoctorId ; //申请会诊的医生，必填
    String toDoctorId ; //被申请会诊的医生，必填
    String patientId ; //病患ID，必填
    /**
     * The type is a string code, so checks compare text such as "1" or "8" rather than numbers.
     */
    String asktype ; //申请类型，目前只有三种类型的会诊请求,加综合科类型, 1 会诊 2 转诊  3 急会诊 8 综合科, 必填

    public String getPatientId() {
        // Only the patient id is null-guarded: it reads as "", while the other getters return null
        // when unset.
        return patientId == null ? "": patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAsktype() {
        return asktype;
    }

    public void setAsktype(String asktype) {
        this.asktype = asktype;
    }

    public String getFromDoctorId() {
        return fromDoctorId;
    }

    public void setFromDoctorId(String fromDoctorId) {
        this.fromDoctorId = fromDoctorId;
    }

    public String getToDoctorId() {
        return toDoctorId;
    }

    public void setToDoctorId(String toDoctorId) {
        this.toDoctorId = toDoctorId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
