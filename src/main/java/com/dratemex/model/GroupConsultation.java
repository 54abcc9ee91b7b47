/*
 * Holds one consultation request as plain string fields: the inviting department, the operator,
 * the form date, the request status, an urgency flag, and a short summary of the patient's stay.
 * The accessors store and return values unchanged; no status transitions or value checks are
 * enforced here.
 */
package com.dratemex.model;

/**
 * 获取邀请我做为主持人发起的会诊
 */

public class GroupConsultation {
    /**
     * Capitalised, unlike the other fields; its setter's parameter is patInHosId in lower case, so
     * the bare assignment in setPatInHosId reaches this field without needing this.
     */
    private String PatInHosId;//患者在院Id
    private String yqksbh;  //邀请科室编号
    private String yqksmc;  //邀请科室名称
    private String czybh;   //操作员编号
    private String czy; //操作员
    /**
     * The form date is an unparsed string, so its format depends on whatever fills it.
     */
    private String tbrq;    //填表日期
    /**
     * Compared as text, for example "3" for a received consultation; the setter accepts any value,
     * including codes not listed.
     */
    private String hz_type; //会诊申请状态   0 申请中    1会诊完成   2需要重新申请 3 会诊接收 4会诊完成  5不会诊 6结束
    /**
     * Check with "2".equals(getIsUrgent()); this also returns false when the flag is null.
     */
    private String isUrgent;    //是否是加急会诊   2 是加急
    private String sexName; //患者性别
    private String inPatName;   //患者姓名
    private String patAge;  //患者年龄
    private String patInTime;   //入院日期
    private String mainDiagName;    //主要诊断
    /**
     * Held apart from bedNo; one is a bed identifier and the other a bed number, and both are set
     * independently.
     */
    private String bedId;   //床号
    private String bedNo;   //床位号

    public String getPatInHosId() {
        return PatInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        // Assigns to the upper-case field; the lower-case parameter is a different name, so it
        // does not shadow the field.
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

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }
}
