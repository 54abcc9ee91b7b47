/* Stand-in for the RongCloud IM SDK's TypingMessageManager (not served by any registry): only the members this app calls. */
package io.rong.imlib.typingmessage;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

/**
 * Keeps who is typing in which conversation. A typing status lasts 6 s unless renewed; the listener
 * hears each change.
 */
public class TypingMessageManager {
    public static final long TYPING_INTERVAL = 6000;

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, String userId, String typingContentType);
    }

    private static final TypingMessageManager sInstance = new TypingMessageManager();
    private final Map<String, Long> mLastSent = new HashMap<>();
    private final boolean mShowMessageTyping = true;
    private TypingStatusListener mListener;

    public static TypingMessageManager getInstance() {
        return sInstance;
    }

    public boolean isShowMessageTyping() {
        return mShowMessageTyping;
    }

    public void setTypingStatusListener(TypingStatusListener listener) {
        mListener = listener;
    }

    /** True when no typing status went to this conversation in the last 6 s (and marks it sent). */
    public synchronized boolean shouldSend(Conversation.ConversationType type, String targetId, long now) {
        String key = type.getValue() + ":" + targetId;
        Long last = mLastSent.get(key);
        if (last != null && now - last < TYPING_INTERVAL) return false;
        mLastSent.put(key, now);
        return true;
    }

    /** A typing status arrived from userId. */
    public void onTypingStatusReceived(Conversation.ConversationType type, String targetId, String userId, String typingContentType) {
        if (mShowMessageTyping && mListener != null) mListener.onTypingStatusChanged(type, targetId, userId, typingContentType);
    }
}
