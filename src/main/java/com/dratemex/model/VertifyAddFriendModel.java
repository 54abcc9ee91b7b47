/*
 * Records one friend-request event: who triggered it, the message id that ties a send to its later
 * receipt, and two status codes. All six values are strings that the setters store unchecked, and
 * the class is Serializable with serialVersionUID 1L.
 */
package com.dratemex.model;

import java.io.Serializable;

public class VertifyAddFriendModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String MessageID;  //消息id用来标记每一条消息，key, fd发送的消息通过推送，在返回状态中保持一致，用来确定发送结果。
    private String JidFrom;   //触发者
    private String JidFromUserName;  //触发者
    private String State;  // A同意加为好友0002 A删除与B好友关系0002，A拒绝与B加好友0003，A接受与B加好友0001
    private String SendState;   //0=已发送  。 -1=发送失败  0=发送中。1=发送成功对于自己的回执，2=被对方拒绝，接收对方发回的回执 3对方接收并返回回执 对应 state等于
    private String vertifyString;   //验证字符，知识字符无效0=已发送  。 -1=发送失败  0=发送中。1=发送成功对于自己的回执，2=被对方拒绝， 3对方接收并返回回执

    public String getMessageID() {
        return MessageID;
    }

    /**
     * The setters assign the capitalised fields without "this." because each parameter name
     * differs from its field in the case of the first letter.
     */
    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public String getJidFrom() {
        return JidFrom;
    }

    public void setJidFrom(String jidFrom) {
        JidFrom = jidFrom;
    }

    public String getJidFromUserName() {
        return JidFromUserName;
    }

    public void setJidFromUserName(String jidFromUserName) {
        JidFromUserName = jidFromUserName;
    }

    public String getState() {
        return State;
    }

    /**
     * State and SendState are separate codes, so setting one leaves the other unchanged.
     */
    public void setState(String state) {
        State = state;
    }

    public String getSendState() {
        return SendState;
    }

    public void setSendState(String sendState) {
        SendState = sendState;
    }

    public String getVertifyString() {
        return vertifyString;
    }

    public void setVertifyString(String vertifyString) {
        this.vertifyString = vertifyString;
    }
}
