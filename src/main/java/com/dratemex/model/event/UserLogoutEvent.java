package com.dratemex.model.event;

/**
 * @desc: 用户下线通知，action 为 "kick_user" 时表示被踢下线
 **/
public class UserLogoutEvent {

    private String action;

    public UserLogoutEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
