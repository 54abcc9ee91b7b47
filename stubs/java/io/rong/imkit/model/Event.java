/* Stand-in for the RongCloud IMKit's Event (not served by any registry): the events the chat screen listens to on io.rong.eventbus. */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

public class Event {
    private Event() {
    }

    /** A message arrived from the chat server. */
    public static class OnReceiveMessageEvent {
        private final Message message;
        private final int left;

        public OnReceiveMessageEvent(Message message, int left) {
            this.message = message;
            this.left = left;
        }

        public Message getMessage() {
            return message;
        }

        public int getLeft() {
            return left;
        }
    }

    /** A message of this user was stored for sending, or its sending state changed. */
    public static class MessageSentEvent {
        private final Message message;

        public MessageSentEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    public static class MessageDeleteEvent {
        private final int[] messageIds;

        public MessageDeleteEvent(int[] messageIds) {
            this.messageIds = messageIds;
        }

        public int[] getMessageIds() {
            return messageIds;
        }
    }

    public static class MessageRecallEvent {
        private final int messageId;
        private final RecallNotificationMessage recallNotificationMessage;
        private final boolean recallSuccess;

        public MessageRecallEvent(int messageId, RecallNotificationMessage recallNotificationMessage, boolean recallSuccess) {
            this.messageId = messageId;
            this.recallNotificationMessage = recallNotificationMessage;
            this.recallSuccess = recallSuccess;
        }

        public int getMessageId() {
            return messageId;
        }

        public RecallNotificationMessage getRecallNotificationMessage() {
            return recallNotificationMessage;
        }

        public boolean isRecallSuccess() {
            return recallSuccess;
        }
    }

    /** Somebody is typing in a conversation. */
    public static class TypingStatusEvent {
        private final Conversation.ConversationType conversationType;
        private final String targetId;
        private final String typingContentType;

        public TypingStatusEvent(Conversation.ConversationType conversationType, String targetId, String typingContentType) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.typingContentType = typingContentType;
        }

        public Conversation.ConversationType getConversationType() {
            return conversationType;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTypingContentType() {
            return typingContentType;
        }
    }

    /** Names or portraits in the user or group caches changed. */
    public static class InfoChangedEvent {
    }
}
