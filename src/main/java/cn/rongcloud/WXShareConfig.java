/*
 * Holder for sharing and mini-program settings: five strings, each with a setter. Every getter
 * substitutes a fixed default when the stored value is null or empty, so no getter returns null or
 * an empty string.
 */
package cn.rongcloud;

import android.text.TextUtils;

public class WXShareConfig {
    /**
     * 各项为空时返回默认值
     */
     private String HosCode;
    private String wxMiniProgramAppId;
    private String wxAppKey;
    private String YXMiniServerIP;
    private String wxMiniProgramId;

    public String getHosCode() {
        // TextUtils.isEmpty treats null and "" alike, so setting an empty string cannot blank a
        // value; it reads back as the default.
        if(TextUtils.isEmpty(HosCode)){
            return "OTHER-BLYXOFFICALACCOUNT";
        }
        return HosCode;
    }

    public void setHosCode(String hosCode) {
        HosCode = hosCode;
    }

    public String getWxMiniProgramAppId() {
        if(TextUtils.isEmpty(wxMiniProgramAppId)){
            return "YOUR_WX_MINI_PROGRAM_APP_ID";
        }
        return wxMiniProgramAppId;
    }

    public void setWxMiniProgramAppId(String wxMiniProgramAppId) {
        this.wxMiniProgramAppId = wxMiniProgramAppId;
    }

    public String getWxMiniProgramId() {
        if(TextUtils.isEmpty(wxMiniProgramId)){
            return "YOUR_WX_MINI_PROGRAM_ID";
        }
        return wxMiniProgramId;
    }

    public void setWxMiniProgramId(String wxMiniProgramId) {
        this.wxMiniProgramId = wxMiniProgramId;
    }

    public String getWxAppKey() {
        if(TextUtils.isEmpty(wxAppKey)){
            return "YOUR_WX_APP_KEY";
        }
        return wxAppKey;
    }

    public String getYXMiniServerIP() {
        if(TextUtils.isEmpty(YXMiniServerIP)){
            return "https://miniserver.example/miniserver/";
        }
        return YXMiniServerIP;
    }

    public void setWxAppKey(String wxAppKey) {
        this.wxAppKey = wxAppKey;
    }

    public void setYXMiniServerIP(String YXMiniServerIP) {
        this.YXMiniServerIP = YXMiniServerIP;
    }
}
