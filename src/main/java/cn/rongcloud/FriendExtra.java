/*
 * Mutable bean for the extra data attached to a friend or reminder message: order code, receiver
 * card id, title, content, link, recipient ids, two int type codes, an info type and a jump link.
 * It has the same messageTitle, messageContent, url, messageUserId, registrationCode, INFO_TYPE
 * and JUMP_URL fields as AppointPicText, under the same names.
 */
package cn.rongcloud;

public class FriendExtra {

    private String registrationCode; //预约挂号精灵订单编号
    private String messageReceiverCardId; //接收人身份证信息

    private String messageTitle;
    private String messageContent;
    private String url;
    /**
     * The recipient array is stored and returned by reference, so changes made by either side are
     * shared.
     */
    private String[] messageUserId;
    /**
     * Both int codes start at 0 when unset, which is none of the codes listed in their comments,
     * so readers must treat 0 as not given.
     */
    private int userIdType; //  1预约挂号精灵 2就医前提醒
    private int doctorOrPatient; //  1医生 2 病人
    private String INFO_TYPE;
    private String JUMP_URL;

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getMessageReceiverCardId() {
        return messageReceiverCardId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getUrl() {
        return url;
    }

    public String[] getMessageUserId() {
        return messageUserId;
    }

    public int getUserIdType() {
        return userIdType;
    }

    public int getDoctorOrPatient() {
        return doctorOrPatient;
    }

    public String getINFO_TYPE() {
        return INFO_TYPE;
    }

    public String getJUMP_URL() {
        return JUMP_URL;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public void setMessageReceiverCardId(String messageReceiverCardId) {
        this.messageReceiverCardId = messageReceiverCardId;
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

    public void setMessageUserId(String[] messageUserId) {
        this.messageUserId = messageUserId;
    }

    public void setUserIdType(int userIdType) {
        this.userIdType = userIdType;
    }

    public void setDoctorOrPatient(int doctorOrPatient) {
        this.doctorOrPatient = doctorOrPatient;
    }

    public void setINFO_TYPE(String INFO_TYPE) {
        this.INFO_TYPE = INFO_TYPE;
    }

    public void setJUMP_URL(String JUMP_URL) {
        this.JUMP_URL = JUMP_URL;
    }
}
