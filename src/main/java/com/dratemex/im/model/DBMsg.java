/*
 * Names the columns of a message table, one constant per column, and getValue returns the column
 * string.
 */
package com.dratemex.im.model;

public enum DBMsg {

    ID("id"),
    /**
     * Maps to the same column string as DBHisMsg.MSG_FILENAME.
     */
    FILENAME("msg_fileName"),
    TITLE("title"),
    MSGFROM ("msg_from"),
    COTENT("content"),
    STATUS("status"),
    FROM("form"),
    RECEIVER("receiver"),
    NOTICETIME("noticetime"),
    NUMBER("number"),
    NOTICETYPE("noticetype"),
    IMAGEPATH ("imagepath"),
    MSGID("msgid"),
    REQUESTPARAM("requestparam"),
    WORKMSGTYPE("workmsgtype"),
    ROOMID("roomid"),
    HANDLESTATUS("handlestatus"),
    EXTRA("extra"),
    CHATTYPE("chattype"),
    NOTICEURL("noticeurl");
    private String value;

    private DBMsg(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes the name on the shared constant for the rest of the process, not just for one
     * caller.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
