/*
 * Holds one special-light status record as a plain bean, with an int status code and string ids,
 * time, avatar url, name and state, each set and read through its own setter and getter. No getter
 * converts or checks its value, so string fields come back as null when unset.
 */
package com.dratemex.model;

/**
 * 特殊灯状态 ISpecialLight
 */

public class ISpecialLight {

    /**
     * As a primitive int, this reads 0 until setSpecialLight is called, which is none of the three
     * listed codes, so callers must treat 0 as "not set".
     */
    private int specialLight; // 使用状态---->1.黄 2.绿 3.黑
    private String USER_ID; //患者id
    private String PUBLIC_NO_CODE; // pinfo code
    private String DOCTOR_ID; // 对应用户id
    private String DRUG_PATIENT_ID; //用药提醒id
    private String CREATETIME; // 创建时间，user为创建用户
    private String headportrait_url; // user为头像url
    private String PATIENTNAME;//姓名
    private String PATIENT_ID;//诊疗id
    /**
     * STATES is kept as a string, so a stopped record has to be recognised by comparing the text
     * "-1", not by a number.
     */
    private String STATES;//-1为停用

    public String getSTATES() {
        return STATES;
    }

    public void setSTATES(String STATES) {
        this.STATES = STATES;
    }

    public String getPATIENT_ID() {
        return PATIENT_ID;
    }

    public void setPATIENT_ID(String PATIENT_ID) {
        this.PATIENT_ID = PATIENT_ID;
    }

    /**
     * Returns the code exactly as stored; nothing limits it to the range 1 to 3.
     */
    public int getSpecialLight() {
        return specialLight;
    }

    public void setSpecialLight(int specialLight) {
        this.specialLight = specialLight;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getPUBLIC_NO_CODE() {
        return PUBLIC_NO_CODE;
    }

    public void setPUBLIC_NO_CODE(String PUBLIC_NO_CODE) {
        this.PUBLIC_NO_CODE = PUBLIC_NO_CODE;
    }

    public String getDOCTOR_ID() {
        return DOCTOR_ID;
    }

    public void setDOCTOR_ID(String DOCTOR_ID) {
        this.DOCTOR_ID = DOCTOR_ID;
    }

    public String getDRUG_PATIENT_ID() {
        return DRUG_PATIENT_ID;
    }

    public void setDRUG_PATIENT_ID(String DRUG_PATIENT_ID) {
        this.DRUG_PATIENT_ID = DRUG_PATIENT_ID;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public String getHeadportrait_url() {
        return headportrait_url;
    }

    public void setHeadportrait_url(String headportrait_url) {
        this.headportrait_url = headportrait_url;
    }

    public String getPATIENTNAME() {
        return PATIENTNAME;
    }

    public void setPATIENTNAME(String PATIENTNAME) {
        this.PATIENTNAME = PATIENTNAME;
    }
}
