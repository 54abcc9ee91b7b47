/* Stand-in for the RongCloud Push SDK HMSPushService (not served by any registry): only the members this app calls. The service
 * the Huawei push service talks to; it keeps the token it is given. */
package io.rong.push.platform.hms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.huawei.hms.push.RemoteMessage;

import io.rong.push.PushTokens;

public class HMSPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
        Log.d("RongPush", "huawei message " + (message == null ? null : message.getMessageId()));
    }

    public void onNewToken(String token) {
        PushTokens.save(this, "huawei", token);
    }
}
