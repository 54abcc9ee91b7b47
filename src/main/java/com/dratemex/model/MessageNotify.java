/*
 * Carries one notification message as four Strings: an id, a read state, a content title and a
 * send time.
 */
package com.dratemex.model;

import java.io.Serializable;

public class MessageNotify implements Serializable {
    /**
     * Fixed at 1L so serialized instances keep matching this class while its fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    private String MyMessageID;
    private String State;
    private String MessageContent;
    private String SendDateTime;

    /**
     * @param myMessageID    消息id
     * @param state          消息未读状态
     * @param messageContent 消息标题
     * @param sendDateTime   消息发送时间
     */
    public MessageNotify(String myMessageID, String state, String messageContent,
                         String sendDateTime) {
        super();
        // Assigns each argument to its field directly, with no null or format checks. All four
        // parameters are Strings, so the argument order alone decides which field gets which
        // value.
        MyMessageID = myMessageID;
        State = state;
        MessageContent = messageContent;
        SendDateTime = sendDateTime;

    }

    /**
     * Leaves all four fields null for callers that fill them through the setters.
     */
    public MessageNotify() {

    }

    /**
     * get,set方法
     */
    public String getMyMessageID() {
        return MyMessageID;
    }

    public void setMyMessageID(String myMessageID) {
        MyMessageID = myMessageID;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    public String getSendDateTime() {
        return SendDateTime;
    }

    public void setSendDateTime(String sendDateTime) {
        SendDateTime = sendDateTime;
    }

}
