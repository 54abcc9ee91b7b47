/* Stand-in for the Xiaomi MiPush SDK's MiPushMessage (not served by any registry): only the members this app calls. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A pushed notification. */
public class MiPushMessage implements Serializable {
    private final int notifyId;
    private final String title;
    private final String content;

    public MiPushMessage(int notifyId, String title, String content) {
        this.notifyId = notifyId;
        this.title = title;
        this.content = content;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
