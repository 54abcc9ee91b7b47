/*
 * Drives a scan-to-log-in flow for a LoginScanPluginView. getScanLogin asks the server for a login
 * code tied to a client id and passes the returned string to the view. requestScanLogin submits a
 * scanned uuid with the client id and device name. Each request runs asynchronously through
 * CommonInterface, and a reply counts as success only when BaseModel.isOne() holds; otherwise its
 * code, as a string, and its message go to onFailure.
 */
package com.dratemex.mvp.plugin.login.presenter;

import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.plugin.login.view.LoginScanPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

/**
 * 用户登录扫描
 */
public class LoginScanPluginPresenter extends BasePresenter<LoginScanPluginView> {
    public LoginScanPluginPresenter(LoginScanPluginView baseView) {
        super(baseView);
    }


    /**
     * 生成登录码
     *
     */
    public void getScanLogin(String clientid, String devicename) {
        // With no client id the request is never sent, and the view receives no callback at all.
        if (TextUtils.isEmpty(clientid)) {
            return;
        }
        CommonInterface.requestScanLoginUUID(clientid, devicename, new AppResultCallback<String>(String.class) {
            @Override
            public void onRespObjSuccess(BaseModel<String> t) {
                if (t.isOne()) {
                    if (getBaseView() != null)
                        getBaseView().onLoginScanLoginCheckUUID(t.getData());
                } else {
                    getBaseView().onFailure(t.getCode() + "", t.getMsg());
                }
            }

            @Override
            public void onRespFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * 扫码登陆
     */
    public void requestScanLogin(String uuid, String clientid, String devicename) {
        // Both uuid and clientid must be non-empty before anything is sent; devicename is passed
        // through without any check.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        if (TextUtils.isEmpty(clientid)) {
            return;
        }
        CommonInterface.requestScanLogin(uuid, clientid, devicename, new AppResultCallback<Object>(Object.class) {

            @Override
            public void onRespFailure(int statusCode, String error_msg) {
                getBaseView().onFailure(statusCode + "", error_msg);
            }

            @Override
            public void onRespObjSuccess(BaseModel<Object> t) {
                if (t.isOne()) {
                    getBaseView().onSuccess(t);
                } else {
                    getBaseView().onFailure(t.getCode() + "", t.getMsg());
                }
            }
        });
    }
}
