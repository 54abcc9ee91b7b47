/*
 * Flat record of one patient and the user linked to them, mixing account data (user and login ids,
 * phone, password, push id), hospital and HIS card data, personal details, registration times and
 * a second set of pat_ prefixed fields. Every getter returns its field unchanged and every setter
 * overwrites it, with no checks, defaults or links between fields, so null comes back for anything
 * unset. Fields are declared in several blocks across the class, some after the methods that use
 * them, which Java allows.
 */
package com.dratemex.model;

public class BaiLingPat {

    /**
     * These four user and hospital fields sit apart from the main field block further down; their
     * getters and setters come after it.
     */
    private String userId;
    private String userName;
    private String hospitalName;
    private String userPatientId;
    /**
     * Setters and getters here refer to fields declared later in the class; placement makes no
     * difference to Java.
     */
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
     * The value is kept and returned exactly as given; this class does no hashing or masking.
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

    /**
     * Birthdate is a plain string with no parsing, so its format is whatever the caller stored.
     */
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

    /**
     * Any string is accepted; the field comment lists "0" and "1" as the meaningful values, but
     * nothing here enforces them.
     */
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

    /**
     * Main field block; each field has its own getter and setter somewhere in the class.
     */
    private String doctorId;
    private String isFriend;
    private String patientId;
    private String phoneNo;
    private String password;
    private String hisCardCode;
    private String patientName;
    private String sex;
    private String birthdate;
    private String cardNo;
    private String job;
    private String address;
    private String patientImg;
    private String registTime;
    private String registType;
    private String loginTime;
    private String registCode;
    private String hospitalId;
    private String hisCardId;
    private String hisOutPatId;
    private String hospitalCode;
    private String cardstatus;  //卡状态 0:已开户，1:已关户
    /**
     * Age is stored as a string separate from birthdate and is never derived from it here, so the
     * two can disagree if only one is set.
     */
    private String age;
    private String geTuiCid;
    private String loginId;
    private String userCode;
    private String defaultCard;
    private String secondName;
    /**
     * Held apart from registTime; setting one leaves the other as it was.
     */
    private String registTimeDate;
    private String blcard;
    private String projectCodeType;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    /**
     * Declared next to its own accessors rather than in the main block.
     */
    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Has getter and setter near the end of the class.
     */
    private String cardType;

    /**
     * A second group of patient fields with a pat_ prefix, stored independently of patientId,
     * patientName and phoneNo above; writing one group does not update the other.
     */
    private String pat_id;
    private String pat_code;
    private String pat_name;
    private String pat_icon;
    private String pat_phone;

    /**
     * Returns the stored string as is, with no null guard.
     */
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

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }

    public void setProjectCodeType(String projectCodeType) {
        this.projectCodeType = projectCodeType;
    }

    public String getProjectCodeType() {
        return projectCodeType;
    }
}
