package com.dratemex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dratemex.EimMvpApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone identity values sent at nurse login: the IMEIs and the SIM phone numbers, each joined
 * with ",". Values the system does not give are left out.
 */
public class CommUtils {

    private CommUtils() {
    }

    /** IMEIs of all slots, joined with ",". */
    public static String getimei() {
        List<String> list = new ArrayList<>();
        for (int slot = 0; slot < 2; slot++) {
            String imei = IMEIUtil.getIMEI(slot);
            if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                list.add(imei);
            }
        }
        return TextUtils.join(",", list);
    }

    /** Phone numbers of the active SIM cards, joined with ",". */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getlineNumber() {
        Context context = EimMvpApp.getApplication();
        if (context == null) {
            return "";
        }
        List<String> list = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                List<SubscriptionInfo> infos = sm == null ? null : sm.getActiveSubscriptionInfoList();
                if (infos != null) {
                    for (SubscriptionInfo info : infos) {
                        String number = info.getNumber();
                        if (!TextUtils.isEmpty(number) && !list.contains(number)) {
                            list.add(number);
                        }
                    }
                }
            }
            if (list.isEmpty()) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String number = tm == null ? null : tm.getLine1Number();
                if (!TextUtils.isEmpty(number)) {
                    list.add(number);
                }
            }
        } catch (Exception ignored) {
        }
        return TextUtils.join(",", list);
    }
}
