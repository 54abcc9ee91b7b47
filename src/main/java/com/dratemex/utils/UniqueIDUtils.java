package com.dratemex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.dratemex.EimMvpApp;

import java.util.UUID;

/**
 * A stable id of this installation, sent where the back end asks for a device id ("mac"). It is
 * made once (from the system's Android id, or a random UUID when there is none) and kept in the
 * app's preferences.
 */
public class UniqueIDUtils {

    private static final String PREFS = "yx_device";
    private static final String KEY = "unique_id";
    private static String sUniqueId;

    private UniqueIDUtils() {
    }

    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueID() {
        if (!TextUtils.isEmpty(sUniqueId)) {
            return sUniqueId;
        }
        Context context = EimMvpApp.getApplication();
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (TextUtils.isEmpty(id)) {
            String androidId = null;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                id = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
            } else {
                id = UUID.randomUUID().toString();
            }
            id = id.replace("-", "");
            prefs.edit().putString(KEY, id).apply();
        }
        sUniqueId = id;
        return id;
    }
}
