/*
 * Event whose eventType string is meant to be one of the two refresh constants here. It is set
 * through the constructor or the setter.
 */
package com.dratemex.model.event;

/**
 * @desc: IM 聊天列表相关通知
 **/
public class IMChatListEvent {
    public static final String EVENT_REFRESH_CHAT_LIST = "EVENT_REFRESH_CHAT_LIST"; // 刷新聊天列表

    public static final String  EVENT_REFRESH_FORCE_MSG  = "EVENT_REFRESH_FORCE_MSG" ; // 刷新强提醒列表


    private String eventType ;

    public String getEventType() {
        // Returns an empty string when the type is unset, for example after the no-argument
        // constructor.
        return eventType == null ?"":eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public IMChatListEvent(String eventType) {
        this.eventType = eventType;
    }

    public IMChatListEvent() {
    }
}
