/*
 * Starts the messaging-account binding when the service is started and logs Rong out when the
 * service is destroyed. The work runs only when a user is logged in. It needs both that user's
 * code and a hospital code from Hawk storage, and it hands both to
 * IMChatPresenter.requestBLAccount.
 */
package com.dratemex.mobileoa.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.dratemex.mobileoa.util.GlobalVar;
import com.orhanobut.hawk.Hawk;
import com.cyrorel.lib.core.utils.LogUtils;

public class IMChatService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("----------IMChatService：启动 ");
        // With no logged-in user, nothing is queried and BIND_DOCTOR is left unchanged.
        if (GlobalVar.LOGINUSER != null) {
            String userCode = GlobalVar.LOGINUSER.getUserCode();
            // The hospital code defaults to "" when it was never stored, so it then falls into the
            // not-bound branch below.
            String hospitalCode = Hawk.get("bailingHospitalCode", "");
            if (!TextUtils.isEmpty(userCode) && !TextUtils.isEmpty(hospitalCode)) {
                LogUtils.e("----------查询百灵账号：userCode: " + userCode + ", bailingHospitalCode: " + hospitalCode);
                IMChatPresenter.requestBLAccount(userCode, hospitalCode);
            }else {
                LogUtils.e("----------IMChatService：未绑定百灵账号 ");
                GlobalVar.BIND_DOCTOR = 2;
            }
        }
        // Each start command triggers a fresh account lookup, because this runs on every start and
        // not only in onCreate.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Tearing down the service also ends the Rong session, so a stopped service leaves no
        // connected messaging client.
        IMChatPresenter.requestDestroy();
        super.onDestroy();

    }
}
