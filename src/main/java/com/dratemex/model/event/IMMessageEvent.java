package com.dratemex.model.event;

/**
 * @desc: 会话消息列表刷新通知（对方 id、名称、头像）
 **/
public class IMMessageEvent {

    private String userId;
    private String userName;
    private String headUrl;

    public IMMessageEvent() {
    }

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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
