/* Stand-in for the RongCloud IMKit's RongIM (not served by any registry): only the members this app calls. */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.calllib.RongCallClient;
import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imkit.widget.provider.InfoNotificationMsgItemProvider;
import io.rong.imkit.widget.provider.RecallMessageItemProvider;
import io.rong.imkit.widget.provider.RichContentMessageItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imkit.widget.provider.UnknownMessageItemProvider;
import io.rong.imkit.widget.provider.VoiceMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.typingmessage.TypingMessageManager;
import io.rong.message.RecallNotificationMessage;

/**
 * The chat kit: RongIMClient plus what the screens need. It keeps the user and group caches up to
 * date, attaches the current user to outgoing messages when asked, and tells open conversation
 * screens (over io.rong.eventbus) about sent, received, deleted and recalled messages.
 */
public class RongIM {
    public enum VoiceMessageType {
        Ordinary, HighQuality
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static final RongIM sInstance = new RongIM();
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> sTemplates = new ConcurrentHashMap<>();
    private static Context sContext;
    private static ConversationClickListener sClickListener;
    private static RongIMClient.OnReceiveMessageListener sReceiveListener;

    private UserInfo mCurrentUserInfo;
    private boolean mAttachUserInfo;
    private final VoiceMessageType mVoiceMessageType = VoiceMessageType.Ordinary;

    static {
        registerMessageTemplate(new TextMessageItemProvider());
        registerMessageTemplate(new ImageMessageItemProvider());
        registerMessageTemplate(new VoiceMessageItemProvider());
        registerMessageTemplate(new HQVoiceMessageItemProvider());
        registerMessageTemplate(new RichContentMessageItemProvider());
        registerMessageTemplate(new InfoNotificationMsgItemProvider());
        registerMessageTemplate(new RecallMessageItemProvider());
        registerMessageTemplate(new UnknownMessageItemProvider());
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        RongIMClient.init(context);
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            MessageContent content = message.getContent();
            if (content != null && content.getUserInfo() != null) {
                RongUserInfoManager.getInstance().setUserInfo(content.getUserInfo());
            }
            EventBus.getDefault().post(new Event.OnReceiveMessageEvent(message, left));
            return sReceiveListener != null && sReceiveListener.onReceived(message, left);
        });
        RongIMClient.setOnRecallMessageListener((message, notice) -> {
            EventBus.getDefault().post(new Event.MessageRecallEvent(message.getMessageId(), notice, true));
            return true;
        });
        RongCallClient.getInstance(); // takes the call signals the chat relay brings
        TypingMessageManager.getInstance().setTypingStatusListener((type, targetId, userId, typingContentType) ->
                EventBus.getDefault().post(new Event.TypingStatusEvent(type, targetId, typingContentType)));
    }

    public static RongIM connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, timeLimit, callback);
        return sInstance;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        sReceiveListener = listener;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        sClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return sClickListener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, isCacheGroupInfo);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** Makes the message list draw the provider's @ProviderTag content type with it. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        sTemplates.put(tag.messageContent(), provider);
    }

    /** The template for a content class (or its nearest registered superclass); null if none. */
    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        for (Class<?> c = type; c != null && MessageContent.class.isAssignableFrom(c); c = c.getSuperclass()) {
            IContainerItemProvider.MessageProvider p = sTemplates.get(c);
            if (p != null) return p;
        }
        return null;
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        attachUser(message);
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            public void onAttached(Message m) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onAttached(m);
            }

            public void onSuccess(Message m) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onSuccess(m);
            }

            public void onError(Message m, RongIMClient.ErrorCode e) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onError(m, e);
            }
        });
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, final RongIMClient.SendImageMessageCallback callback) {
        attachUser(message);
        RongIMClient.getInstance().sendImageMessage(message, pushContent, pushData, new RongIMClient.SendImageMessageCallback() {
            public void onAttached(Message m) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onAttached(m);
            }

            public void onError(Message m, RongIMClient.ErrorCode e) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onError(m, e);
            }

            public void onSuccess(Message m) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onSuccess(m);
            }

            public void onProgress(Message m, int progress) {
                if (callback != null) callback.onProgress(m, progress);
            }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMediaMessageCallback callback) {
        attachUser(message);
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, new IRongCallback.ISendMediaMessageCallback() {
            public void onProgress(Message m, int progress) {
                if (callback != null) callback.onProgress(m, progress);
            }

            public void onCanceled(Message m) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onCanceled(m);
            }

            public void onAttached(Message m) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onAttached(m);
            }

            public void onSuccess(Message m) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onSuccess(m);
            }

            public void onError(Message m, RongIMClient.ErrorCode e) {
                EventBus.getDefault().post(new Event.MessageSentEvent(m));
                if (callback != null) callback.onError(m, e);
            }
        });
    }

    private void attachUser(Message message) {
        MessageContent content = message.getContent();
        if (mAttachUserInfo && mCurrentUserInfo != null && content != null && content.getUserInfo() == null) {
            content.setUserInfo(mCurrentUserInfo);
        }
    }

    /** Recalls a sent message; open screens get a MessageRecallEvent either way. */
    public void recallMessage(final Message message, String pushContent) {
        RongIMClient.getInstance().recallMessage(message, pushContent, new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            public void onSuccess(RecallNotificationMessage notice) {
                EventBus.getDefault().post(new Event.MessageRecallEvent(message.getMessageId(), notice, true));
            }

            public void onError(RongIMClient.ErrorCode e) {
                EventBus.getDefault().post(new Event.MessageRecallEvent(message.getMessageId(), null, false));
            }
        });
    }

    public void deleteMessages(final int[] messageIds, final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            public void onSuccess(Boolean ok) {
                EventBus.getDefault().post(new Event.MessageDeleteEvent(messageIds));
                if (callback != null) callback.onSuccess(ok);
            }

            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        RongIMClient.getInstance().getDiscussion(discussionId, callback);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public long getDeltaTime() {
        return RongIMClient.getInstance().getDeltaTime();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    // ---- users and groups ----

    public void setCurrentUserInfo(UserInfo userInfo) {
        mCurrentUserInfo = userInfo;
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    /** When true, outgoing messages carry the current user's name and portrait. */
    public void setMessageAttachedUserInfo(boolean attach) {
        mAttachUserInfo = attach;
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    // ---- voice ----

    public VoiceMessageType getVoiceMessageType() {
        return mVoiceMessageType;
    }

    /** Recording sample rate in Hz: 8000 for ordinary (AMR) voice, 16000 for high quality. */
    public int getSamplingRate() {
        return mVoiceMessageType == VoiceMessageType.HighQuality ? 16000 : 8000;
    }

    // ---- screens ----

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    /**
     * Opens the app's conversation screen: ACTION_VIEW on
     * rong://<package>/conversation/<type>?targetId=..&title=.., with the bundle as extras.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        if (context == null || type == null || targetId == null) return;
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
