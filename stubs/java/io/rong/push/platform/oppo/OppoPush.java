/* Stand-in for the RongCloud Push SDK OppoPush (not served by any registry): only the members this app calls. No push server: the
 * registration id is made on the device and kept across starts. */
package io.rong.push.platform.oppo;

import android.content.Context;

import java.util.UUID;

import io.rong.push.PushTokens;
import io.rong.push.pushconfig.PushConfig;

public class OppoPush {

    public void register(Context context, PushConfig pushConfig) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (PushTokens.get(app, "oppo") == null) {
            PushTokens.save(app, "oppo", UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
