/* Stand-in for the RongCloud Push SDK MiMessageReceiver (not served by any registry): only the members this app calls. It keeps the
 * Xiaomi regId as the device's push token. */
package io.rong.push.platform.mi;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import io.rong.push.PushTokens;

public class MiMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        List<String> arguments = message.getCommandArguments();
        if (message.getResultCode() == 0 && arguments != null && !arguments.isEmpty()) {
            PushTokens.save(context, "xiaomi", arguments.get(0));
        } else {
            Log.w("RongPush", "xiaomi registration failed: " + message.getReason());
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.d("RongPush", "xiaomi notification " + message.getNotifyId());
    }
}
