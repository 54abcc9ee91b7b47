/*
 * Validates the account-binding form and sends two requests through OCommonInterface: one to bind
 * the account and one to fetch an image code. Each server callback reports back to the attached
 * BindView, with a success callback or onFailure.
 */
package com.dratemex.mobileoa.ui.bind.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.rongcloud.YXBaiLingModel;

import com.dratemex.base.BasePresenter;
import com.dratemex.mobileoa.net.OCommonInterface;
import com.dratemex.mobileoa.ui.bind.view.BindView;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.BitmapUtils;
import com.dratemex.utils.IMHelper;
import com.orhanobut.hawk.Hawk;

public class BindPresenter extends BasePresenter<BindView> {

    public BindPresenter(BindView baseView) {
        super(baseView);
    }

    /**
     * Checks mobile, then verifyCode, then password, so a form missing several fields reports only
     * the first in that order. userID and imageCode are not checked. Each failure goes to
     * onFailure with code "2001" and no request is sent.
     */
    public void requestBindBLAccount(String userID, String mobile, String password, String imageCode, String verifyCode) {

        if (TextUtils.isEmpty(mobile)) {
            getBaseView().onFailure("2001", "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            getBaseView().onFailure("2001", "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            getBaseView().onFailure("2001", "请输入密码");
            return;
        }
        // The hospital code is read from Hawk under "bailingHospitalCode" and falls back to an
        // empty string when none was stored.
        OCommonInterface.requestBindBailing(userID, mobile, password, imageCode, Hawk.get("bailingHospitalCode", ""), verifyCode, new AppResultCallback<YXBaiLingModel>(YXBaiLingModel.class) {

            @Override
            public void onRespObjSuccess(BaseModel<YXBaiLingModel> baseModel) {
                // Only a response where isOne() holds counts as bound. The auto chat service is
                // started before the view is told. Any other response passes the server's code and
                // message to onFailure.
                if (baseModel.isOne()) {
                    IMHelper.startAutoChatService();
                    getBaseView().onBindSuccess();
                } else {
                    getBaseView().onFailure(String.valueOf(baseModel.getCode()), baseModel.getMsg());
                }
            }
        });
    }

    /**
     * The response data is a Base64 string, which is decoded into a Bitmap for the view.
     */
    public void requestGenImageCode(String userID) {
        OCommonInterface.requestImageGenCode(userID, new AppResultCallback<String>(String.class) {


            @Override
            public void onRespObjSuccess(BaseModel<String> baseModel) {
                // An empty data string is handled like a failed response, so the view gets code
                // "2001" with the server message instead of a decoded image.
                if (baseModel.isOne() && !TextUtils.isEmpty(baseModel.getData())) {
                    Bitmap bitmap = BitmapUtils.base64ToBitmap(baseModel.getData());
                    getBaseView().onGetImageCodeSuccess(bitmap);
                } else {
                    getBaseView().onFailure("2001", baseModel.getMsg());
                }
            }
        });
    }
}
