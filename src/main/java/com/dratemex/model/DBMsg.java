/*
 * Enum of message-table column names, each constant carrying the text that database code reads
 * through getValue().
 */
package com.dratemex.model;

public enum DBMsg {

    ID("id"),
    FILENAME("msg_fileName"),
    TITLE("title"),
    MSGFROM("msg_from"),
    COTENT("content"),
    STATUS("status"),
    /**
     * The stored text need not match the constant's name, so queries must use getValue(): FROM
     * gives "form" and LEVEL gives "msg_level".
     */
    FROM("form"),//发消息人的ryid
    RECEIVER("receiver"),//接收者ryid
    NOTICETIME("noticetime"),//通知时间
    NUMBER("number"),
    NOTICETYPE("noticetype"),//消息类型
    IMAGEPATH("imagepath"),
    MSGID("msgid"),
    REQUESTPARAM("requestparam"),//自定义推送消息
    WORKMSGTYPE("workmsgtype"),
    ROOMID("roomid"),//聊天的唯一标识
    HANDLESTATUS("handlestatus"),//查看状态，未读已读
    EXTRA("extra"),
    CHATTYPE("chattype"),
    NOTICEURL("noticeurl"),
    IS_MENTION("is_mention"), //是否被@
    IS_MUTE("is_mute"),  //是否静音
    LEVEL("msg_level"), //消息优先级
    GROUP_ID("group_id");

    private String value;

    DBMsg(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes the shared constant's value for all callers.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
