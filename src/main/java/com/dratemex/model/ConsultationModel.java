/*
 * Holds one consultation record as fifteen String properties, each behind a plain getter and
 * setter with no validation, conversion or defaults. Being Serializable, an instance can be passed
 * whole wherever Java serialization is used. Nothing links the fields to each other, so callers
 * must keep related values, such as consultationHost and consultationHostName, consistent
 * themselves.
 */
package com.dratemex.model;

import java.io.Serializable;

public class ConsultationModel implements Serializable {

    /**
     * Fixed version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Times are kept as raw strings with no format enforced, so any parsing has to happen in the
     * code that reads them.
     */
    private String operTime;
    private String consultationId;
    private String consultationTime;
    private String consultationType;
    private String operType;
    private String consultationName;
    private String worksTypeId;
    /**
     * Identifier fields such as patInHosId and worksTypeId are plain strings, with no check on
     * emptiness or form.
     */
    private String patInHosId;
    private String operDocId;
    private String consultationHost;
    private String operDeptId;
    /**
     * A flag held as text rather than boolean; the class never interprets it, so whatever string
     * the source sends is stored unchanged.
     */
    private String isInvalid;
    private String consultationMemo;
    private String consultationStatus;
    private String consultationHostName;

    /**
     * Each getter returns null until its setter has run, unlike the empty-string getters in
     * ContactModel.
     */
    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getConsultationTime() {
        return consultationTime;
    }

    public void setConsultationTime(String consultationTime) {
        this.consultationTime = consultationTime;
    }

    public String getConsultationType() {
        return consultationType;
    }

    public void setConsultationType(String consultationType) {
        this.consultationType = consultationType;
    }

    public String getWorksTypeId() {
        return worksTypeId;
    }

    public void setWorksTypeId(String worksTypeId) {
        this.worksTypeId = worksTypeId;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getPatInHosId() {
        return patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public String getOperDocId() {
        return operDocId;
    }

    public void setOperDocId(String operDocId) {
        this.operDocId = operDocId;
    }

    public String getConsultationHost() {
        return consultationHost;
    }

    public void setConsultationHost(String consultationHost) {
        this.consultationHost = consultationHost;
    }

    public String getOperDeptId() {
        return operDeptId;
    }

    public void setOperDeptId(String operDeptId) {
        this.operDeptId = operDeptId;
    }

    public String getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(String isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public String getConsultationStatus() {
        return consultationStatus;
    }

    public void setConsultationStatus(String consultationStatus) {
        this.consultationStatus = consultationStatus;
    }

    public String getConsultationName() {
        return consultationName;
    }

    public void setConsultationName(String consultationName) {
        this.consultationName = consultationName;
    }

    public String getConsultationMemo() {
        return consultationMemo;
    }

    public void setConsultationMemo(String consultationMemo) {
        this.consultationMemo = consultationMemo;
    }

    public String getConsultationHostName() {
        return consultationHostName;
    }

    /**
     * Setting the host name does not touch consultationHost; the two values are stored
     * independently.
     */
    public void setConsultationHostName(String consultationHostName) {
        this.consultationHostName = consultationHostName;
    }

}
