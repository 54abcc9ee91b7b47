package com.EventBus;

/**
 * Event carrying a short message; the work-notice screens post the unread count with it, and the
 * main screen shows it as the badge of the messages tab.
 */
public class MessageEvent {

    private int type;
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
