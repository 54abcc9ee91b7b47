/*
 * Keeps one process-wide broadcast permission and applies it when registering receivers; init
 * should run before registerReceiver, otherwise registration falls back to no permission
 * requirement.
 */
package io.rong.imkit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

public class BCUtils {
    private static BCUtils mInstance = null;
    private String broadcastPermission = "";


    private BCUtils() {
    }

    public static final BCUtils getInstance() {
        if (mInstance == null) {
            synchronized (BCUtils.class) {
                if (mInstance == null) {
                    mInstance = new BCUtils();
                }
            }
        }
        return mInstance;
    }

    public final void init(String permission) {
        broadcastPermission = permission;
    }

    public String getBroadcastPermission() {
        // A null set through init reads back as an empty string.
        return this.broadcastPermission == null ? "" : this.broadcastPermission;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // A null or empty permission registers without restriction; otherwise only senders holding
        // the permission reach the receiver, with the null scheduler delivering on the main
        // thread.
        if (TextUtils.isEmpty(this.broadcastPermission)) {
            context.registerReceiver(receiver, filter);
        } else {
            context.registerReceiver(receiver, filter, getBroadcastPermission(), null);
        }
    }
}
