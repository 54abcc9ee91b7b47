/*
 * Turns a JSON response into a BaseModel holding either one T or a List of T, as chosen by isObj.
 * This onSuccess fully replaces the parent's, so the success close animation is skipped and
 * onRawRespSuccess is never called; onFinished still closes the dialog. Codes 1000101 and 2043 go
 * to the session-expired listener and 500 goes to onRespFailure. Any other code goes to
 * onRespObjSuccess or onRespListSuccess. An exception thrown during parsing or inside a hook is
 * only logged, and no failure callback follows it.
 */
package com.dratemex.net.callback;

import android.text.TextUtils;

import com.dratemex.EimMvpApp;
import com.dratemex.net.model.BaseModel;
import com.dratemex.net.parse.GsonUtils;

import java.util.List;

import org.xutils.common.util.LogUtil;

public abstract class AppResultCallback<T> extends AppRequestCallback {

    private boolean isObj = true; // isObj = TRUE ==> {}; isObj = false ==>[]
    /**
     * Element class handed to the parser for T.
     */
    private Class<T> subParseClz;


    public AppResultCallback(Class<T> subParseClz, boolean isObj) {
        this.isObj = isObj;
        this.subParseClz = subParseClz;
    }

    /**
     * Defaults to expecting a single object.
     */
    public AppResultCallback(Class<T> subParseClz) {
        this(subParseClz, true);
    }


    /**
     * Empty hook; a subclass overrides whichever of the two hooks matches its isObj choice.
     */
    public void onRespObjSuccess(BaseModel<T> model) {

    }

    public void onRespListSuccess(BaseModel<List<T>> model) {

    }


    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (getAppRequestParams() != null)
                LogUtil.d("-------onSuccess-url: " + getAppRequestParams().getUri());
            LogUtil.d("-------onSuccess----: " + result);
            try {
                if (isObj) {
                    BaseModel<T> model = GsonUtils.json2Object(result, subParseClz);
                    if (model != null) {
                        // The session check runs first, so an expired session never reaches the
                        // failure or success hooks.
                        if (model.getCode() == AppRequestCallback.RESULT_CODE_LOGIN_OUT_DATE || model.getCode() == AppRequestCallback.RESULT_CODE_LOGIN_OUT_DATE_2) {
                            dealWithLoginOutDate();
                        } else if (model.getCode() == AppRequestCallback.RESULT_CODE_500) {
                            onRespFailure(AppRequestCallback.RESULT_CODE_500, model.getMessage());
                        } else {
                            onRespObjSuccess(model);
                        }
                    } else {
                        // A null parse result gives 6001 in object mode and 6002 in list mode, so
                        // the two cases can be told apart.
                        onRespFailure(6001, "json\u89e3\u6790\u5931\u8d25");
                    }
                } else {
                    BaseModel<List<T>> model = GsonUtils.json2List(result, subParseClz);
                    if (model != null) {
                        if (model.getCode() == AppRequestCallback.RESULT_CODE_LOGIN_OUT_DATE || model.getCode() == AppRequestCallback.RESULT_CODE_LOGIN_OUT_DATE_2) {
                            dealWithLoginOutDate();
                        } else if (model.getCode() == AppRequestCallback.RESULT_CODE_500) {
                            onRespFailure(AppRequestCallback.RESULT_CODE_500, model.getMessage());
                        } else {
                            onRespListSuccess(model);
                        }
                    } else {
                        onRespFailure(6002, "json\u89e3\u6790\u5931\u8d25");
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        } else {
            onRespFailure(6000, "\u670d\u52a1\u5668\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
        }
    }

    /**
     * Behandeln Sie die Situation, in der die Sitzung abläuft
     */
    protected void dealWithLoginOutDate() {
        // Without a registered listener, an expired session is silently dropped.
        if (EimMvpApp.getOnLoginOutDateListener() != null) {
            EimMvpApp.getOnLoginOutDateListener().onLoginOutDate();
        }
    }

    /**
     * Empty overrides, so subclasses only need the hooks they use.
     */
    @Override
    public void onRawRespSuccess(String response) {

    }

    @Override
    public void onRespFailure(int code, String message) {

    }
}
