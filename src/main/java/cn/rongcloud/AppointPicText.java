/*
 * Carries the fields of one notification or reminder payload as a mutable bean: plain strings for
 * titles, content, links and patient details, a String array of user ids, a nested Miniprogram
 * with an app id and page path, and references to consultation, idea and pay objects. Every setter
 * stores its argument unchanged, and nothing is validated. Only getInternetYX and getHospitalYX
 * turn null into an empty string; every other getter returns null for a field that was never set.
 */
package cn.rongcloud;

/// 提醒类型
public class AppointPicText {

    /**
     * Both fields may hold null, since their setters store null as given; the matching getters
     * hide that from callers.
     */
    private String internetYX;
    private String hospitalYX;

    /**
     * Returns "" instead of null, so callers can concatenate or test the length without a null
     * check, unlike the other getters here.
     */
    public String getInternetYX() {
        return internetYX==null?"":internetYX;
    }

    public void setInternetYX(String internetYX) {
        this.internetYX = internetYX;
    }

    public String getHospitalYX() {
        return hospitalYX == null ? "" : hospitalYX;
    }

    public void setHospitalYX(String hospitalYX) {
        this.hospitalYX = hospitalYX;
    }

    private String messageType;
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    private String specialLight;//特殊管理 添加专有药物 添加发药提醒 添加发货提醒(高亮)

    public String getSpecialLight() {
        return specialLight;
    }

    public void setSpecialLight(String specialLight) {
        this.specialLight = specialLight;
    }

    /**
     * Being a non-static inner class, every Miniprogram instance is bound to an enclosing
     * AppointPicText, so outside code must create it through an existing outer instance.
     */
    class Miniprogram {

        private String appid;
        private String pagepath;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPagepath() {
            return pagepath;
        }

        public void setPagepath(String pagepath) {
            this.pagepath = pagepath;
        }
    }

    /**
     * Stays null until setMiniprogram is called, so callers must check it before reading the app
     * id or page path.
     */
    private Miniprogram miniprogram;

    public Miniprogram getMiniprogram() {
        return miniprogram;
    }

    public void setMiniprogram(Miniprogram miniprogram) {
        this.miniprogram = miniprogram;
    }

    private String addAskNumber;

    public String getAddAskNumber() {
        return addAskNumber;
    }

    public void setAddAskNumber(String addAskNumber) {
        this.addAskNumber = addAskNumber;
    }

    /**
     * The consultation, idea and pay objects are held by reference and each is null until its
     * setter runs.
     */
    private consultation consultation;

    public consultation getConsultation() {
        return consultation;
    }

    public void setConsultation(consultation consultation) {
        this.consultation = consultation;
    }

    private idea idea;/// 报道

    public idea getIdea() {
        return idea;
    }

    public void setIdea(idea idea) {
        this.idea = idea;
    }

    private pay pay;/// 待缴费

    public pay getPay() {
        return pay;
    }

    public void setPay(pay pay) {
        this.pay = pay;
    }

    private String contentId; /// 页面唯一标识 有值有效否则无效

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    private String type; /// 用 1区分本地外跳转 2 推送 3 通知消息

    /**
     * Returns the stored text unparsed, so the codes in the field comment must be compared as
     * strings such as "1", not as ints.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String messageTitle;
    private String messageContent;
    private String url;
    private String STRUTS;//科室预约为1：时间预约，0：号源预约
    private String ZXID;
    private String ZXTYPE;
    private String USER_PATIENT_ID;
    private String PATIENT_NAME;
    private String PATIENT_SEX;
    private String PATIENT_AGE;
    private String registrationCode;
    private String INFO_TYPE;
    private String JUMP_URL;
    /**
     * Several recipient ids may be listed; the array is stored and returned as the same reference.
     */
    private String[] messageUserId;

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getUrl() {
        return url;
    }

    public String getSTRUTS() {
        return STRUTS;
    }

    public String getZXID() {
        return ZXID;
    }

    public String getZXTYPE() {
        return ZXTYPE;
    }

    public String getUSER_PATIENT_ID() {
        return USER_PATIENT_ID;
    }

    public String getPATIENT_NAME() {
        return PATIENT_NAME;
    }

    public String getPATIENT_SEX() {
        return PATIENT_SEX;
    }

    public String getPATIENT_AGE() {
        return PATIENT_AGE;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getINFO_TYPE() {
        return INFO_TYPE;
    }

    public String getJUMP_URL() {
        return JUMP_URL;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSTRUTS(String STRUTS) {
        this.STRUTS = STRUTS;
    }

    public void setZXID(String ZXID) {
        this.ZXID = ZXID;
    }

    public void setZXTYPE(String ZXTYPE) {
        this.ZXTYPE = ZXTYPE;
    }

    public void setUSER_PATIENT_ID(String USER_PATIENT_ID) {
        this.USER_PATIENT_ID = USER_PATIENT_ID;
    }

    public void setPATIENT_NAME(String PATIENT_NAME) {
        this.PATIENT_NAME = PATIENT_NAME;
    }

    public void setPATIENT_SEX(String PATIENT_SEX) {
        this.PATIENT_SEX = PATIENT_SEX;
    }

    public void setPATIENT_AGE(String PATIENT_AGE) {
        this.PATIENT_AGE = PATIENT_AGE;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public void setINFO_TYPE(String INFO_TYPE) {
        this.INFO_TYPE = INFO_TYPE;
    }

    public void setJUMP_URL(String JUMP_URL) {
        this.JUMP_URL = JUMP_URL;
    }

    /**
     * Hands out the internal array itself, so a caller that changes its elements changes this
     * object's recipient list as well.
     */
    public String[] getMessageUserId() {
        return messageUserId;
    }

    /**
     * Keeps the caller's array rather than a copy, so later writes to that array show through this
     * object.
     */
    public void setMessageUserId(String[] messageUserId) {
        this.messageUserId = messageUserId;
    }
}
