/*
 * Holds one online consultation record: the patient, doctor and user involved, the consult type,
 * way and state, payment details, evaluation and timing. It is a plain bean with a private field
 * plus a public getter and setter for each property. Nothing is computed, validated or kept
 * consistent across fields. Most values are strings, with four ints, one boolean and a boxed Long
 * for the payment date.
 */
package com.dratemex.im.model;

public class ConsultResult {
    private String blCardCode;
    private String consultFee;
    private String consultState;
    private String consultType;
    private String consultWay;
    private String description;
    private String doctorId;
    private String doctorName;
    /**
     * startDate and endDate are plain strings, so any ordering or duration between them has to be
     * parsed by the caller. A lexical compare only works if both use the same fixed-width format.
     */
    private String endDate;
    private String evalContent;
    private String evalDate;
    /**
     * evalStar is a string rather than a number, so a star count must be parsed before it is
     * averaged or compared.
     */
    private String evalStar;
    private String evalType;
    /**
     * As a primitive boolean this reads false when never set; its getter is named isFriend,
     * following bean naming for booleans.
     */
    private boolean friend;
    /**
     * id, patientAge, userPatientId and warnCount are primitive ints that default to 0 when unset,
     * so 0 cannot be told apart from a missing value. The string fields default to null instead.
     */
    private int id;
    private String nearWaitTime;
    private String orderId;
    private int patientAge;
    private String patientCard;
    private String patientName;
    private String patientSex;
    /**
     * payDate is a boxed Long and may be null, so unboxing it into a long without a null check
     * throws NullPointerException. It is numeric, unlike the other dates, which are strings, and
     * its unit is not fixed here.
     */
    private Long payDate;
    /**
     * payLs, payState and payType are free strings. The class defines no allowed values, so any
     * state codes come from whatever fills the record.
     */
    private String payLs;
    private String payState;
    private String payType;
    private String phoneNum;
    private String publicNoCode;
    private String returnVisitState;
    private String rewardState;
    private String startDate;
    private String userId;
    private String userName;
    private int userPatientId;
    private int warnCount;

    /**
     * The accessors are not in field order: phone number and return-visit state come first, then
     * the remaining getters, then the remaining setters. The order has no effect on behavior.
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getReturnVisitState() {
        return returnVisitState;
    }

    public void setReturnVisitState(String returnVisitState) {
        this.returnVisitState = returnVisitState;
    }

    public String getBlCardCode() {
        return blCardCode;
    }

    public String getConsultFee() {
        return consultFee;
    }

    public String getConsultState() {
        return consultState;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getConsultWay() {
        return consultWay;
    }

    public String getDescription() {
        return description;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEvalContent() {
        return evalContent;
    }

    public String getEvalDate() {
        return evalDate;
    }

    public String getEvalStar() {
        return evalStar;
    }

    public String getEvalType() {
        return evalType;
    }

    public boolean isFriend() {
        return friend;
    }

    public int getId() {
        return id;
    }

    public String getNearWaitTime() {
        return nearWaitTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientCard() {
        return patientCard;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public Long getPayDate() {
        return payDate;
    }

    public String getPayLs() {
        return payLs;
    }

    public String getPayState() {
        return payState;
    }

    public String getPayType() {
        return payType;
    }

    public String getPublicNoCode() {
        return publicNoCode;
    }

    public String getRewardState() {
        return rewardState;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserPatientId() {
        return userPatientId;
    }

    public int getWarnCount() {
        return warnCount;
    }

    public void setBlCardCode(String blCardCode) {
        this.blCardCode = blCardCode;
    }

    public void setConsultFee(String consultFee) {
        this.consultFee = consultFee;
    }

    public void setConsultState(String consultState) {
        this.consultState = consultState;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setConsultWay(String consultWay) {
        this.consultWay = consultWay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEvalContent(String evalContent) {
        this.evalContent = evalContent;
    }

    public void setEvalDate(String evalDate) {
        this.evalDate = evalDate;
    }

    public void setEvalStar(String evalStar) {
        this.evalStar = evalStar;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNearWaitTime(String nearWaitTime) {
        this.nearWaitTime = nearWaitTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * There is no range check, so a zero or negative age is stored unchanged.
     */
    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientCard(String patientCard) {
        this.patientCard = patientCard;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    /**
     * Accepts null and stores it as is; a primitive long passed here is auto-boxed.
     */
    public void setPayDate(Long payDate) {
        this.payDate = payDate;
    }

    public void setPayLs(String payLs) {
        this.payLs = payLs;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPublicNoCode(String publicNoCode) {
        this.publicNoCode = publicNoCode;
    }

    public void setRewardState(String rewardState) {
        this.rewardState = rewardState;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPatientId(int userPatientId) {
        this.userPatientId = userPatientId;
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
    }
}
