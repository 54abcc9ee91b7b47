/* Stand-in for the RongCloud IM SDK's NotificationMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/** Base of the grey notice lines of a conversation (information and recall notices). */
public abstract class NotificationMessage extends MessageContent {
    protected NotificationMessage() {
    }
}
