/*
 * Base callback that screens each raw server reply: it closes the loading dialog, reports an empty
 * or unparsable body as failure 6000, and on code 2043 sends the user back to login. Other replies
 * go unchanged to onRawRespSuccess.
 */
package com.dratemex.mobileoa.net;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dratemex.im.service.IMChatService;
import com.dratemex.mobileoa.activity.LoginUIActivity;
import com.dratemex.net.callback.AppRequestCallback;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.manager.HAppManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public abstract class OAppRequestCallback extends AppRequestCallback {

    @Override
    public void onSuccess(String result) {
        LogUtil.d("-------onSuccess----: " + result);
        // The dialog closes only when the params asked for it and one was created.
        if (getAppRequestParams() != null && getAppRequestParams().isShowLoadingDialog() && mLoadingDialog != null)
            mLoadingDialog.closeSuccessAnim();
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                // A missing code defaults to "1", so such replies are treated as ordinary
                // responses.
                String status = object.optString("code", "1");
                //2043 token失效 ，需要重新登录
                if (TextUtils.equals("2043", status)) {
                    Activity activity = HLibrary.getLastActivity();
                    if (activity != null){

                        // Keeps only the last activity, stops the chat service, opens login from
                        // it, then finishes it; with no activity found nothing happens and no
                        // callback runs.
                        HAppManager.getInstance().finishActivityExcept(activity);

                        Intent intent = new Intent(activity, IMChatService.class);
                        activity.stopService(intent);

                        Intent intentTo = new Intent(activity, LoginUIActivity.class);
                        activity.startActivity(intentTo);
                        activity.finish();
                    }
                } else {
                    onRawRespSuccess(result);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onRespFailure(6000, e.getMessage());
            }
        } else {
            onRespFailure(6000, "\u670d\u52a1\u5668\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
        }
    }

    /**
     * Empty defaults; subclasses override the ones they need.
     */
    @Override
    public void onRawRespSuccess(String response) {
    }


    @Override
    public void onRespFailure(int errorCode, String message) {
    }

}
