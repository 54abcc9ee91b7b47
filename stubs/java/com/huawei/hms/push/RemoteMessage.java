/* Stand-in for the Huawei HMS RemoteMessage (not served by any registry): only the members this app calls. */
package com.huawei.hms.push;

import android.os.Bundle;

/** A pushed message, read from the Bundle it arrived in ("message_id", "data"). */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    public String getMessageId() {
        return bundle.getString("message_id");
    }

    public String getData() {
        return bundle.getString("data");
    }
}
