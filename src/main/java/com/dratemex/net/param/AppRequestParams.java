/*
 * Request parameters for a JSON-bodied call. Each constructor sets the content type, adds OS,
 * version, model and brand parameters, then adds the non-empty app-wide init parameters and an
 * authorization header read from local storage. The flags here are read by the callbacks, such as
 * the loading-dialog flag in AppRequestCallback.
 */
package com.dratemex.net.param;

import android.os.Build;
import android.text.TextUtils;

import com.dratemex.EimMvpApp;
import com.dratemex.net.parse.GsonUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Map;
import java.util.Set;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

public class AppRequestParams extends RequestParams {

    private boolean showLoadingDialog = false;

    private boolean showResultMsg = false;

    /**
     * Defaults to -1.
     */
    private int okCode = -1;

    /**
     * Default is 15; this class only stores the value.
     */
    private int timeout = 15;

    public AppRequestParams() {
        setBodyContentType("application/json");
        initParams();
    }

    public AppRequestParams(String uri) {
        super(uri);
        setBodyContentType("application/json");
        initParams();
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    private void initParams() {
        try {
            addParameter("zyOs", "Android");
            addParameter("zyOsVersion", Build.VERSION.RELEASE);
            addParameter("zyModel", Build.MODEL);
            addParameter("zyBrand", Build.BRAND);
            Set<String> keys=EimMvpApp.INIT_PARAMS.keySet();
            if(keys!=null||!keys.isEmpty()){
                for (String key:keys){
                    String value=  EimMvpApp.INIT_PARAMS.get(key);
                    // Entries with an empty key or an empty value are skipped.
                    if(!TextUtils.isEmpty(key)&&!TextUtils.isEmpty(value)){
                        addParameter(key, value);
                    }

                }
            }
            // Uses "" when no token is stored, so the header is always present unless an earlier
            // step threw.
            addHeader("app-token-Authorization",Hawk.get("app-token-Authorization", ""));
        } catch (Exception e) {
            // An exception skips every step that follows it, including the header, and the
            // constructor still returns.
            LogUtil.e(e.getMessage());
        }

    }


    public boolean isShowResultMsg() {
        return showResultMsg;
    }

    public int getOkCode() {
        return okCode;
    }

    public void setOkCode(int okCode) {
        this.okCode = okCode;
    }

    public void setShowResultMsg(boolean showResultMsg) {
        this.showResultMsg = showResultMsg;
    }

    public boolean isShowLoadingDialog() {
        return showLoadingDialog;
    }

    public void setShowLoadingDialog(boolean showLoadingDialog) {
        this.showLoadingDialog = showLoadingDialog;
    }

    /**
     * Both overloads return this so that calls can be chained after construction.
     */
    public AppRequestParams buildBodyContent(String params) {
        LogUtil.d("----params: " + params);
        setBodyContent(params);
        return this;
    }

    public AppRequestParams buildBodyContent(Map<String, Object> params) {
        // The map is serialized to JSON and becomes the request body.
        String paramsContent = GsonUtils.bean2Json(params);
        LogUtil.d("----params: " + paramsContent);
        setBodyContent(paramsContent);
        return this;
    }


}
