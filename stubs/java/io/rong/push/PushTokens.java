/* Stand-in for the RongCloud Push SDK (not served by any registry): where the stand-in push receivers keep the token each vendor gave. */
package io.rong.push;

import android.content.Context;
import android.util.Log;

public class PushTokens {
    private static final String PREFS = "rong_push_standin";

    /** Remembers the token a vendor push service gave this device. */
    public static void save(Context context, String vendor, String token) {
        if (context == null) {
            return;
        }
        Log.d("RongPush", vendor + " token " + (token == null ? "missing" : "received"));
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(vendor, token).apply();
    }

    /** The token last saved for this vendor ("xiaomi", "vivo", "oppo", "huawei"), or null. */
    public static String get(Context context, String vendor) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(vendor, null);
    }
}
