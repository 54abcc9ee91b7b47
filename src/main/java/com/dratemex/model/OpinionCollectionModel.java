/*
 * Holds one feedback record: int id, type and invalid-flag values, a long time value, and hospital
 * and doctor strings. The string getters turn null into empty text, while the numeric fields read
 * 0 until set.
 */
package com.dratemex.model;

public class OpinionCollectionModel {
    /**
     * Primitive int, so a record not yet given an id reads 0, not null.
     */
    private int id;

    /**
     * 应用类型
     */
    private int appType;

    /**
     * 医院编码(的绑定医院)
     */
    private String hospitalCode;

    /**
     * 医院名称(绑定医院的)
     */
    private String hospitalName;

    /**
     * 医生姓名
     */
    private String doctorName;

    /**
     * 医生注册编码
     */
    private String doctorId;

    /**
     * 电话号码
     */
    private String doctorPhone;

    /**
     * 评价类型
     */
    private int evaluateType;

    /**
     * 评价时间
     */
    private long evaluateTime;

    /**
     * 是否作废
     */
    private int flagInvalid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Each string getter maps null to empty text, so callers can display or compare without a null
     * check but cannot tell an unset value from one set to empty.
     */
    public String getHospitalCode() {
        return (hospitalCode == null ? "" : hospitalCode);
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getHospitalName() {
        return (hospitalName == null ? "" : hospitalName);
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDoctorName() {
        return (doctorName == null ? "" : doctorName);
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorId() {
        return (doctorId == null ? "" : doctorId);
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorPhone() {
        return (doctorPhone == null ? "" : doctorPhone);
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public int getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(int evaluateType) {
        this.evaluateType = evaluateType;
    }

    /**
     * Kept as a long in whatever unit the caller sets; nothing here converts it.
     */
    public long getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(long evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    /**
     * A plain int rather than a boolean, so which numbers mark a record invalid rests with the
     * callers; an unset record reads 0.
     */
    public int getFlagInvalid() {
        return flagInvalid;
    }

    public void setFlagInvalid(int flagInvalid) {
        this.flagInvalid = flagInvalid;
    }
}
