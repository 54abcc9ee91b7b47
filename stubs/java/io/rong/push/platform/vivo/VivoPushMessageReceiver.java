/* Stand-in for the RongCloud Push SDK VivoPushMessageReceiver (not served by any registry): only the members this app calls. A
 * broadcast with the extra "regId" (from the vivo push service) is taken as the registration result. */
package io.rong.push.platform.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushTokens;

public class VivoPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent == null ? null : intent.getStringExtra("regId");
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
    }

    public void onReceiveRegId(Context context, String regId) {
        PushTokens.save(context, "vivo", regId);
    }
}
