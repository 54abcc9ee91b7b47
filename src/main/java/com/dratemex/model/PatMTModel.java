/*
 * Holds one examination report as string fields, with getters that mostly turn null into empty
 * text and one derived getter that recodes patType for display. Most getters use TextUtils.isEmpty
 * and a few use a null check; since an empty string maps to itself, both give the same result.
 * getPatientId and getStudyUid return the stored value as is.
 */
package com.dratemex.model;

import android.text.TextUtils;

/**
 * description 检查报告model
 */

public class PatMTModel {


    /**
     * The outPatId, registerId and patInHosId getters use a plain null check rather than
     * TextUtils.isEmpty; the result is the same, empty text for null and any other string
     * unchanged.
     */
    private String outPatId;
    private String registerId;

    /**
     * Unlike the other plain getters, those for patientId and studyUid return the field untouched,
     * so these two can read back as null.
     */
    private String patientId;//病人编码
    private String studyUid;//检查号

    private String patientName;//患者姓名

    private String age;//年龄

    private String sex;//性别

    private String patCardId;//影像卡号

    private String reportId;

    private String patType;

    /**
     * Stored on its own: nothing in this class derives it from patType, so it stays empty until
     * set.
     */
    private String patTypeShowName;//用于前端展示的名字

    /**
     * Dates are kept as strings and never parsed; showDate is not computed from studyDate or
     * registrationDate here.
     */
    private String registrationDate;//检查申请日期

    private String studyDate;//检查日期

    private String showDate;//日期用于前端展示

    private String item;//检查项目

    /**
     * Status is stored as given; no set of allowed values is enforced here.
     */
    private String status;//检查状态

    private String medicalCardNumber;//就诊卡号

    private String admissionNumber;

    private String reqDeptName;//申请科室

    private String reqDocName;//申请医生

    private String patPhonenum;//电话

    private String diagnosis;//诊断列表

    /**
     * Kept as text; nothing here turns it into a boolean, so callers compare the string.
     */
    private String flagJz;//急症标识

    private String hospitalId;//医院编号

    private String studyDeptName;//执行科室

    private String studyDocName;//执行医生

    /**
     * These accessors come before the patInHosId field they use, which Java allows because methods
     * can reach a field declared anywhere in the class body.
     */
    public String getPatInHosId() {
        return patInHosId == null ? "" : patInHosId;
    }

    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    private String patInHosId;


    public String getOutPatId() {
        return outPatId == null ? "" : outPatId;
    }

    public void setOutPatId(String outPatId) {
        this.outPatId = outPatId;
    }

    public String getRegisterId() {
        return registerId == null ? "" : registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getStudyUid() {
        return studyUid;
    }

    public void setStudyUid(String studyUid) {
        this.studyUid = studyUid;
    }

    /**
     * TextUtils.isEmpty is true for null and for zero length, so both read back as empty; a
     * whitespace-only name is returned as it is.
     */
    public String getPatientName() {
        return TextUtils.isEmpty(patientName) ? "" : patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getAge() {
        return TextUtils.isEmpty(age) ? "" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return TextUtils.isEmpty(sex) ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPatCardId() {
        return TextUtils.isEmpty(patCardId) ? "" : patCardId;
    }

    public void setPatCardId(String patCardId) {
        this.patCardId = patCardId;
    }

    public String getReportId() {
        return TextUtils.isEmpty(reportId) ? "" : reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getPatType() {
        return TextUtils.isEmpty(patType) ? "" : patType;
    }

    // "1" stays "1", "2" becomes "0", anything else is returned unchanged
    public String getPatTypeShow() {
        // TextUtils.equals accepts null, so an unset patType fails both tests and this returns
        // null, whereas getPatType returns empty text for the same state.
        return TextUtils.equals("1", patType) ? "1" : TextUtils.equals("2", patType) ? "0" : patType;
    }


    /**
     * Setting patType changes what getPatTypeShow returns, but patTypeShowName is not touched and
     * must be set separately.
     */
    public void setPatType(String patType) {
        this.patType = patType;
    }


    public String getPatTypeShowName() {
        return TextUtils.isEmpty(patTypeShowName) ? "" : patTypeShowName;
    }

    public void setPatTypeShowName(String patTypeShowName) {
        this.patTypeShowName = patTypeShowName;
    }

    public String getRegistrationDate() {
        return TextUtils.isEmpty(registrationDate) ? "" : registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getStudyDate() {
        return TextUtils.isEmpty(studyDate) ? "" : studyDate;
    }

    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public String getShowDate() {
        return TextUtils.isEmpty(showDate) ? "" : showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public String getItem() {
        return TextUtils.isEmpty(item) ? "" : item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMedicalCardNumber() {
        return TextUtils.isEmpty(medicalCardNumber) ? "" : medicalCardNumber;
    }

    public void setMedicalCardNumber(String medicalCardNumber) {
        this.medicalCardNumber = medicalCardNumber;
    }

    public String getAdmissionNumber() {
        return TextUtils.isEmpty(admissionNumber) ? "" : admissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    public String getReqDeptName() {
        return TextUtils.isEmpty(reqDeptName) ? "" : reqDeptName;
    }

    public void setReqDeptName(String reqDeptName) {
        this.reqDeptName = reqDeptName;
    }

    public String getReqDocName() {
        return TextUtils.isEmpty(reqDocName) ? "" : reqDocName;
    }

    public void setReqDocName(String reqDocName) {
        this.reqDocName = reqDocName;
    }

    public String getPatPhonenum() {
        return TextUtils.isEmpty(patPhonenum) ? "" : patPhonenum;
    }

    public void setPatPhonenum(String patPhonenum) {
        this.patPhonenum = patPhonenum;
    }

    public String getDiagnosis() {
        return TextUtils.isEmpty(diagnosis) ? "" : diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getFlagJz() {
        return TextUtils.isEmpty(flagJz) ? "" : flagJz;
    }

    public void setFlagJz(String flagJz) {
        this.flagJz = flagJz;
    }

    public String getHospitalId() {
        return TextUtils.isEmpty(hospitalId) ? "" : hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getStudyDeptName() {
        return TextUtils.isEmpty(studyDeptName) ? "" : studyDeptName;
    }

    public void setStudyDeptName(String studyDeptName) {
        this.studyDeptName = studyDeptName;
    }

    public String getStudyDocName() {
        return TextUtils.isEmpty(studyDocName) ? "" : studyDocName;
    }

    /**
     * Like every setter here, this stores its argument unchanged, null included; substitution with
     * empty text happens only when reading.
     */
    public void setStudyDocName(String studyDocName) {
        this.studyDocName = studyDocName;
    }
}
