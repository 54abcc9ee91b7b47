/*
 * A parameter map for one request, with "zyOs" preset. Request options such as url, dialog and
 * result-message flags, ok code, cookie use and auth are kept as fields beside the map entries,
 * not as entries.
 */
package com.dratemex.net.param;

import java.util.HashMap;

public class ParamMap extends HashMap<String, Object> {


    private boolean showLoadingDialog = false;

    private boolean showResultMsg = false;

    /**
     * Defaults to -1.
     */
    private int okCode = -1;

    /**
     * Defaults to true, while auth defaults to false.
     */
    private boolean isUseCookie = true;

    private boolean isAuth = false;

    private String url;

    public ParamMap(String url) {
        super();
        // Preset entry; a later put with the same key replaces it.
        put("zyOs", "Android");
        this.url = url;
    }


    public boolean isUseCookie() {
        return isUseCookie;
    }

    public void setUseCookie(boolean useCookie) {
        isUseCookie = useCookie;
    }

    public int getOkCode() {
        return okCode;
    }

    public void setOkCode(int okCode) {
        this.okCode = okCode;
    }

    public boolean isShowLoadingDialog() {
        return showLoadingDialog;
    }

    public void setShowLoadingDialog(boolean showLoadingDialog) {
        this.showLoadingDialog = showLoadingDialog;
    }

    public boolean isShowResultMsg() {
        return showResultMsg;
    }

    public void setShowResultMsg(boolean showResultMsg) {
        this.showResultMsg = showResultMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAuth() {
        return isAuth;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ParamMap setAuth(boolean auth) {
        isAuth = auth;
        return this;
    }
}
