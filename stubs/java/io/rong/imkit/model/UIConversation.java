/* Stand-in for the RongCloud IMKit's UIConversation (not served by any registry): only the members this app calls. */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** A row of a conversation list: the conversation, its last message and its unread count. */
public class UIConversation {
    public enum UnreadRemindType {
        NO_REMIND, REMIND_ONLY, REMIND_WITH_COUNTING
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private MessageContent lastContent;
    private long time;
    private int unreadCount;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    public static UIConversation obtain(Message last, String title, int unreadCount) {
        UIConversation c = new UIConversation();
        c.conversationType = last.getConversationType();
        c.targetId = last.getTargetId();
        c.title = title;
        c.lastContent = last.getContent();
        c.time = last.getSentTime();
        c.unreadCount = unreadCount;
        return c;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public MessageContent getMessageContent() {
        return lastContent;
    }

    public long getUIConversationTime() {
        return time;
    }

    public int getUnReadMessageCount() {
        return unreadCount;
    }

    public UnreadRemindType getUnReadType() {
        return unreadType;
    }

    public void setUnreadType(UnreadRemindType type) {
        this.unreadType = type;
    }
}
