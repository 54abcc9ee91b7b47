/* Stand-in for the Xiaomi MiPush SDK's MiPushClient (not served by any registry): only the members this app calls.
 * No push server: registration makes a regId on the device (kept across starts) and hands it to the app's
 * PushMessageReceiver. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    private static final String PREFS = "mipush_standin";

    /**
     * Registers this app for pushes. The result goes, as a broadcast within the app, to the
     * receiver declared for {@link PushMessageReceiver#ACTION_RECEIVE_MESSAGE}.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, 1, "appId and appKey are required", null);
        } else {
            result = new MiPushCommandMessage(COMMAND_REGISTER, 0, null, Collections.singletonList(regId(app, appId)));
        }
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(app.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_KIND, PushMessageReceiver.KIND_REGISTER);
        intent.putExtra(PushMessageReceiver.EXTRA_PAYLOAD, result);
        app.sendBroadcast(intent);
    }

    /** The regId registered on this device, or null before registration. */
    public static String getRegId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", null);
    }

    private static synchronized String regId(Context context, String appId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString("regId", null);
        if (regId == null || !appId.equals(prefs.getString("appId", null))) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("appId", appId).putString("regId", regId).apply();
        }
        return regId;
    }
}
