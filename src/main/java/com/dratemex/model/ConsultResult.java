/*
 * Plain data holder for one record of consultation, patient, doctor, payment and evaluation
 * values, each with a getter and setter. Most getters return the field unchanged.
 * getInternetHosId, getSource and getConsultChannel map null to an empty string on each read, and
 * getPatientId writes an empty string into a null field before returning it. The int fields read 0
 * and friend reads false until set, while the boxed payDate starts null.
 */
package com.dratemex.model;

public class ConsultResult {
    /**
     * consultChannel is public, so a direct field read can still see null even though its getter
     * never returns it.
     */
    public String consultChannel;
    /**
     * id, userPatientId, patientAge and warnCount are primitive ints, so an unset value cannot be
     * told apart from a real 0.
     */
    private int id;
    private int userPatientId;
    private String startDate;
    private String endDate;
    private String orderId;
    private String consultType;
    private String consultWay;
    private String description;
    /**
     * This is a boxed Long that starts at null; unboxing it, as in long t = getPayDate(), throws
     * NullPointerException until a value has been set.
     */
    private Long payDate;
    private String payState;
    private String evalType;
    private String evalStar;
    private String evalContent;
    private String evalDate;
    private String rewardState;
    private String consultState;
    private String userId;
    private String doctorId;
    private String doctorName;
    private String userName;
    private int patientAge;
    private String patientName;
    private String patientSex;
    private int warnCount;
    private String phoneNum;
    private String returnVisitState;
    private String payType;     //支付类型
    private String payLs;       //订单流水号
    private String patientId;   //患者编号
    private String blCardCode;  //HIS卡号
    /**
     * The fee is kept as text; nothing here parses, rounds or checks it.
     */
    private String consultFee;
    private String nearWaitTime;//最近候诊时间
    private String patientCard; //病历号
    private String source;      //来源
    private String publicNoCode;//公众号代码
    private String internetHosId;//互联网内部医院ID




    /**
     * Null becomes "" on read only and the field stays null, unlike getPatientId, which stores the
     * substitute.
     */
    public String getInternetHosId() {
        return internetHosId == null ? "" : internetHosId;
    }

    public void setInternetHosId(String internetHosId) {
        this.internetHosId = internetHosId;
    }
    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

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

    public String getConsultChannel() {
        return consultChannel == null ? "" : consultChannel;
    }

    public void setConsultChannel(String consultChannel) {
        this.consultChannel = consultChannel;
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

    /**
     * friend is declared among the methods; isFriend and setFriend follow the JavaBeans boolean
     * pattern, so the property is named friend.
     */
    private boolean friend;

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

    /**
     * Setters here do no validation or trimming; each stores its argument as given, including
     * null.
     */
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
     * Passing null returns payDate to its unset state, after which getPayDate returns null.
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

    /**
     * Unlike the other null-defaulting getters, this one writes "" back into the field, so after
     * the first read the field is no longer null. A later setPatientId(null) makes it null again
     * until the next read.
     */
    public String getPatientId() {
        if (this.patientId == null) {
            this.patientId = "";
        }
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


}
