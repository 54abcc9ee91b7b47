package com.dratemex.im.model;

/**
 * XMPP 登录配置：服务器地址、端口、服务名、账号密码，以及登录选项
 * （自动登录、隐身、记住密码、是否首次启动、当前是否在线）。
 */
public class LoginConfig {

    private String xmppHost;
    private int xmppPort;
    private String xmppServiceName;
    private String username;
    private String password;
    private boolean autoLogin;
    private boolean novisible;
    private boolean remember;
    private boolean firstStart;
    private boolean online;

    public LoginConfig() {
    }

    public String getXmppHost() {
        return xmppHost;
    }

    public void setXmppHost(String xmppHost) {
        this.xmppHost = xmppHost;
    }

    public int getXmppPort() {
        return xmppPort;
    }

    public void setXmppPort(int xmppPort) {
        this.xmppPort = xmppPort;
    }

    public String getXmppServiceName() {
        return xmppServiceName;
    }

    public void setXmppServiceName(String xmppServiceName) {
        this.xmppServiceName = xmppServiceName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isNovisible() {
        return novisible;
    }

    public void setNovisible(boolean novisible) {
        this.novisible = novisible;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
