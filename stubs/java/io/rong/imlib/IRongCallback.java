/* Stand-in for the RongCloud IM SDK's IRongCallback (not served by any registry): only the members this app calls. */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class IRongCallback {

    /** Send progress of one message: stored on the device (attached), then sent or failed. */
    public interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /** Same as ISendMessageCallback for messages that carry a file (voice, HQ voice, file). */
    public interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
