/* Stand-in for the Xiaomi MiPush SDK's PushMessageReceiver (not served by any registry): only the members this app
 * calls. The app's subclass is declared in the manifest with the action below; the stand-in client sends it its
 * results as broadcasts within the app's package. */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /** Action of the broadcasts the client sends to the app's receiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_KIND = "mipush_kind";
    static final String EXTRA_PAYLOAD = "mipush_payload";
    static final String KIND_REGISTER = "register";
    static final String KIND_ARRIVED = "arrived";
    static final String KIND_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String kind = intent.getStringExtra(EXTRA_KIND);
        Object payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (KIND_REGISTER.equals(kind) && payload instanceof MiPushCommandMessage) {
            onReceiveRegisterResult(context, (MiPushCommandMessage) payload);
        } else if (KIND_ARRIVED.equals(kind) && payload instanceof MiPushMessage) {
            onNotificationMessageArrived(context, (MiPushMessage) payload);
        } else if (KIND_CLICKED.equals(kind) && payload instanceof MiPushMessage) {
            onNotificationMessageClicked(context, (MiPushMessage) payload);
        }
    }

    /** Result of {@link MiPushClient#registerPush}: the regId is the first command argument. */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
