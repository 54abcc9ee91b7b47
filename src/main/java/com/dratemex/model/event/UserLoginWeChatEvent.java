package com.dratemex.model.event;

/**
 * @desc: 微信授权登录结果（授权 code 与回调地址）
 **/
public class UserLoginWeChatEvent {

    private String code;
    private String url;

    public UserLoginWeChatEvent() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
