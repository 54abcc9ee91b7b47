package com.dratemex.mobileoa.model;

/**
 * 登录返回的 configList 中的一项：通用的配置名/配置值（如 bailingHospitalCode），
 * 以及 XMPP 插件端口、服务名和端口。
 */
public class LoginConfig {

    private String configName;
    private String configValue;
    private String pluginPort;
    private String hostName;
    private String xmppHostPort;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getPluginPort() {
        return pluginPort;
    }

    public void setPluginPort(String pluginPort) {
        this.pluginPort = pluginPort;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getXmppHostPort() {
        return xmppHostPort;
    }

    public void setXmppHostPort(String xmppHostPort) {
        this.xmppHostPort = xmppHostPort;
    }
}
