/*
 * Carries one patient or user account record with identity, contact, hospital card and
 * registration details. Every field is a private String with a matching getter and setter that
 * store and return the value unchanged, with no parsing, trimming or checks. No constructor is
 * declared, so a new instance starts with every field null and is filled in field by field. There
 * is no equals or hashCode, so two instances with the same ids are still unequal unless they are
 * the same object.
 */
package com.dratemex.im.model;

public class BaiLingPat {

    /**
     * This group uses underscore names while the fields from patientId on use camel case; the two
     * sets are stored separately and no accessor copies one into the other, so pat_name and
     * patientName can hold different values.
     */
    private String pat_id;
    private String pat_code;
    private String pat_name;
    private String pat_icon;
    private String pat_phone;
    private String doctorId;
    /**
     * A String rather than a boolean, so callers compare its text; it stays null until set.
     */
    private String isFriend;

    /**
     * patientId, userPatientId and pat_id are three independent fields; setting one leaves the
     * others untouched.
     */
    private String patientId;

    private String phoneNo;

    private String password;

    /**
     * hisCardCode, hisCardId and hisOutPatId are three separate values; this class neither links
     * nor validates them.
     */
    private String hisCardCode;

    private String patientName;

    private String sex;

    /**
     * birthdate and age are stored independently; nothing here derives age from birthdate, so they
     * agree only if the caller sets both consistently.
     */
    private String birthdate;

    private String cardNo;

    private String job;

    private String address;

    private String patientImg;

    private String registTime;

    /**
     * loginId and loginTime are plain text; loginTime is not parsed as a date, so its format is
     * whatever the caller supplies.
     */
    private String loginId;

    private String loginTime;

    private String registType;

    /**
     * Held as a String, so a value such as 35 must be parsed before arithmetic, and a null or
     * empty age must be handled by the reader.
     */
    private String age;

    private String userCode; // 用户编码

    private String registCode;

    /**
     * hospitalId, hospitalCode and hospitalName are set separately; none is looked up from
     * another.
     */
    private String hospitalId;

    private String hisCardId;

    private String hisOutPatId;

    private String hospitalCode;

    /**
     * Like defaultCard and isFriend, a textual flag; its allowed values are not checked here.
     */
    private String cardstatus; // 卡状态

    private String geTuiCid;

    private String defaultCard; // 是否是默认卡

    private String secondName;

    /**
     * Kept alongside registTime with no conversion between them; each holds exactly the text it
     * was given.
     */
    private String registTimeDate;

    /**
     * blcard, cardNo and cardType are independent fields with no cross-checks between them.
     */
    private String blcard;

    private String userId;

    private String userName;

    private String userPatientId;

    private String hospitalName;// 医院名称

    private String remark;

    private String cardType;

    /**
     * Like cardType and remark, only stored and returned; no code in this class reads it for any
     * decision.
     */
    private String projectCodeType;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setPat_id(String pat_id) {
        this.pat_id = pat_id;
    }

    public String getPat_id() {
        return pat_id;
    }

    public void setPat_code(String pat_code) {
        this.pat_code = pat_code;
    }

    public String getPat_code() {
        return pat_code;
    }

    public void setPat_name(String pat_name) {
        this.pat_name = pat_name;
    }

    public String getPat_name() {
        return pat_name;
    }

    public void setPat_icon(String pat_icon) {
        this.pat_icon = pat_icon;
    }

    public String getPat_icon() {
        return pat_icon;
    }

    public void setPat_phone(String pat_phone) {
        this.pat_phone = pat_phone;
    }

    public String getPat_phone() {
        return pat_phone;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Stores and returns the text exactly as given; nothing in this class transforms it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setHisCardCode(String hisCardCode) {
        this.hisCardCode = hisCardCode;
    }

    public String getHisCardCode() {
        return hisCardCode;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJob() {
        return job;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPatientImg(String patientImg) {
        this.patientImg = patientImg;
    }

    public String getPatientImg() {
        return patientImg;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistType(String registType) {
        this.registType = registType;
    }

    public String getRegistType() {
        return registType;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setRegistCode(String registCode) {
        this.registCode = registCode;
    }

    public String getRegistCode() {
        return registCode;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHisCardId(String hisCardId) {
        this.hisCardId = hisCardId;
    }

    public String getHisCardId() {
        return hisCardId;
    }

    public void setHisOutPatId(String hisOutPatId) {
        this.hisOutPatId = hisOutPatId;
    }

    public String getHisOutPatId() {
        return hisOutPatId;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setCardstatus(String cardstatus) {
        this.cardstatus = cardstatus;
    }

    public String getCardstatus() {
        return cardstatus;
    }

    public void setGeTuiCid(String geTuiCid) {
        this.geTuiCid = geTuiCid;
    }

    public String getGeTuiCid() {
        return geTuiCid;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setDefaultCard(String defaultCard) {
        this.defaultCard = defaultCard;
    }

    public String getDefaultCard() {
        return defaultCard;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setRegistTimeDate(String registTimeDate) {
        this.registTimeDate = registTimeDate;
    }

    public String getRegistTimeDate() {
        return registTimeDate;
    }

    public void setBlcard(String blcard) {
        this.blcard = blcard;
    }

    public String getBlcard() {
        return blcard;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserPatientId(String userPatientId) {
        this.userPatientId = userPatientId;
    }

    public String getUserPatientId() {
        return userPatientId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Like every setter here, accepts null and empty strings without complaint, so the matching
     * getter may later return either.
     */
    public void setProjectCodeType(String projectCodeType) {
        this.projectCodeType = projectCodeType;
    }

    public String getProjectCodeType() {
        return projectCodeType;
    }

}
