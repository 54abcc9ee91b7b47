package com.dratemex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.dratemex.EimMvpApp;

/**
 * IMEI of the phone's SIM slots. Newer systems do not give it to ordinary apps; then, or without
 * the phone permission, "" is returned.
 */
public class IMEIUtil {

    private IMEIUtil() {
    }

    /** IMEI of the first slot, or "". */
    public static String getIMEI1() {
        return getIMEI(0);
    }

    /** IMEI of the second slot, or "". */
    public static String getIMEI2() {
        return getIMEI(1);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(int slot) {
        Context context = EimMvpApp.getApplication();
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String imei;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei(slot);
            } else {
                imei = slot == 0 ? tm.getDeviceId() : null;
            }
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
