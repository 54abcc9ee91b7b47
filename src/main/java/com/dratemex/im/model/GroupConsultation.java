/*
 * Holds one group consultation request as a plain mutable bean: the requesting department, the
 * creator, the time, urgency and the patient's name, sex, age, admission time, main diagnosis and
 * bed. Every field is a String with a matching getter and setter, none of which checks or converts
 * its value, and all fields start as null.
 */
package com.dratemex.im.model;

public class GroupConsultation {

    /**
     * Unlike the other fields this one starts with a capital letter, yet its accessors are still
     * named getPatInHosId and setPatInHosId.
     */
    private String PatInHosId;
    private String yqksbh; // 委托科室编号
    private String yqksmc; // 委托科室名称
    private String czybh; // 创建人id
    private String czy; // 创建人
    private String tbrq; // 时间
    private String hz_type;
    /**
     * Kept as text, not a boolean, so the codes in the comment are the strings "0" and "1";
     * nothing here rejects other values or null.
     */
    private String isUrgent; // 是否紧急  0、不紧急；1、紧急
    private String inPatName; // 病人姓名
    private String sexName; // 性别
    private String patAge; // 病人年龄
    private String patInTime; // 入院时间
    private String mainDiagName; // 主要诊断
    /**
     * bedId and bedNo are separate fields set independently; nothing keeps them consistent with
     * each other.
     */
    private String bedId;//床位唯一标识码

    private String bedNo; // 床位号

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getPatInHosId() {
        return PatInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        // The parameter is lower-case and the field capitalised, so the plain assignment reaches
        // the field without this.
        PatInHosId = patInHosId;
    }

    public String getYqksbh() {
        return yqksbh;
    }

    public void setYqksbh(String yqksbh) {
        this.yqksbh = yqksbh;
    }

    public String getYqksmc() {
        return yqksmc;
    }

    public void setYqksmc(String yqksmc) {
        this.yqksmc = yqksmc;
    }

    public String getCzybh() {
        return czybh;
    }

    public void setCzybh(String czybh) {
        this.czybh = czybh;
    }

    public String getCzy() {
        return czy;
    }

    public void setCzy(String czy) {
        this.czy = czy;
    }

    public String getTbrq() {
        return tbrq;
    }

    public void setTbrq(String tbrq) {
        this.tbrq = tbrq;
    }

    public String getHz_type() {
        return hz_type;
    }

    public void setHz_type(String hz_type) {
        this.hz_type = hz_type;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getInPatName() {
        return inPatName;
    }

    public void setInPatName(String inPatName) {
        this.inPatName = inPatName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getPatAge() {
        return patAge;
    }

    public void setPatAge(String patAge) {
        this.patAge = patAge;
    }

    public String getPatInTime() {
        return patInTime;
    }

    public void setPatInTime(String patInTime) {
        this.patInTime = patInTime;
    }

    public String getMainDiagName() {
        return mainDiagName;
    }

    public void setMainDiagName(String mainDiagName) {
        this.mainDiagName = mainDiagName;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }
}
