/* Stand-in for the Huawei HMS HmsMessaging (not served by any registry): only the members this app calls. It keeps the app's
 * push switches on the device. */
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static final String PREFS = "hms_standin";
    private final SharedPreferences prefs;

    private HmsMessaging(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    /** Lets notifications through; the task completes at once. */
    public Task<Void> turnOnPush() {
        prefs.edit().putBoolean("push_on", true).apply();
        return Task.forResult(null);
    }

    public Task<Void> turnOffPush() {
        prefs.edit().putBoolean("push_on", false).apply();
        return Task.forResult(null);
    }

    public boolean isPushOn() {
        return prefs.getBoolean("push_on", true);
    }

    public void setAutoInitEnabled(boolean enable) {
        prefs.edit().putBoolean("auto_init", enable).apply();
    }

    public boolean isAutoInitEnabled() {
        return prefs.getBoolean("auto_init", false);
    }
}
