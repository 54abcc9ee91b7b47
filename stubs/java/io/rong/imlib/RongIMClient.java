/* Stand-in for the RongCloud IM SDK's RongIMClient (not served by any registry): only the members this app calls. */
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rong.common.FileUtils;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.typingmessage.TypingMessageManager;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.HandshakeMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.PublicServiceMultiRichContentMessage;
import io.rong.message.PublicServiceRichContentMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.TypingStatusMessage;
import io.rong.message.VoiceMessage;

/**
 * The chat client. It talks to the chat server whose address {@link #setServerInfo} gives:
 * <ul>
 * <li>POST {server}/rong/connect (token) -> {"code":200,"userId","now"}</li>
 * <li>POST {server}/rong/send (token, conversationType, targetId, objectName, content) -> {"code":200,"messageUId","sentTime"}</li>
 * <li>POST {server}/rong/recall (token, messageUId) -> {"code":200}</li>
 * <li>GET {server}/rong/pull?token=&since= -> {"code":200,"now","messages":[{"messageUId","senderUserId",
 * "conversationType","targetId","objectName","content","sentTime"}]}, polled every second while connected.</li>
 * </ul>
 * A pulled "RC:RcNtf" whose messageUId, or whose content's originalMessageUId, names a stored message
 * replaces that message (a recall). Messages are kept in a per-user SQLite store on the device.
 * Call signals ("RC:VC..." object names, see io.rong.calllib.RongCallClient) travel the same way but are neither
 * stored nor shown: {@link #sendCallSignal} posts one, and pulled ones go to the {@link CallSignalListener}; only
 * those sent since this client connected count (the ones queued while it was away are past).
 */
public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final long POLL_INTERVAL = 1000;
    private static final String PREFS = "RongIMClient";

    private static volatile RongIMClient sInstance;
    private static volatile String sNaviServer;
    private static final Map<String, Class<? extends MessageContent>> sMessageTypes = new ConcurrentHashMap<>();

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(HQVoiceMessage.class);
        registerMessageType(RichContentMessage.class);
        registerMessageType(FileMessage.class);
        registerMessageType(InformationNotificationMessage.class);
        registerMessageType(RecallNotificationMessage.class);
        registerMessageType(HandshakeMessage.class);
        registerMessageType(PublicServiceRichContentMessage.class);
        registerMessageType(PublicServiceMultiRichContentMessage.class);
        registerMessageType(RealTimeLocationStartMessage.class);
        registerMessageType(TypingStatusMessage.class);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        IPC_DISCONNECT(-2, "not connected to the chat server"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        NOT_IN_DISCUSSION(21406, "not in discussion"),
        NOT_IN_GROUP(22406, "not in group"),
        FORBIDDEN_IN_GROUP(22408, "forbidden in group"),
        RC_RECALL_PARAMETER_INVALID(25101, "recall parameter invalid"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "response timeout"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MSG_CANCELED(33004, "canceled");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) {
                if (c.code == code) return c;
            }
            return UNKNOWN;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        RC_NET_UNAVAILABLE(30002),
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_USER_BLOCKED(31009),
        RC_CONNECT_TIMEOUT(34006);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int value;

        DatabaseOpenStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), DISCONNECTED(2), TOKEN_INCORRECT(4);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch follow this one. */
        boolean onReceived(Message message, int left);
    }

    /** Receives the call signals pulled for this user (on the main thread). */
    public interface CallSignalListener {
        void onCallSignal(String senderUserId, String objectName, String content, long sentTime);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public static abstract class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-worker");
        t.setDaemon(true);
        return t;
    });
    private Context mContext;
    private volatile String mToken;
    private volatile String mUserId;
    private volatile Thread mPoller;
    private volatile long mDeltaTime;
    /** Server time of the last connect: call signals sent before it are past. */
    private volatile long mOnlineSince;
    private volatile LocalStore mStore;
    private volatile ConnectionStatusListener.ConnectionStatus mStatus = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private OnReceiveMessageListener mReceiveListener;
    private OnRecallMessageListener mRecallListener;
    private ConnectionStatusListener mStatusListener;
    private static volatile CallSignalListener sCallSignalListener;

    public static RongIMClient getInstance() {
        if (sInstance == null) {
            synchronized (RongIMClient.class) {
                if (sInstance == null) sInstance = new RongIMClient();
            }
        }
        return sInstance;
    }

    public static void init(Context context) {
        getInstance().mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FileUtils.init(context);
    }

    /**
     * Base address of the chat server, e.g. "http://host:port". Media travel inside the messages
     * (Base64), so no file server is used.
     */
    public static void setServerInfo(String naviServer, String fileServer) {
        sNaviServer = naviServer;
    }

    /** Makes received messages with this type's @MessageTag object name decode into it. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        sMessageTypes.put(tag.value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        getInstance().mReceiveListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        getInstance().mRecallListener = listener;
    }

    public static void setCallSignalListener(CallSignalListener listener) {
        sCallSignalListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        getInstance().mStatusListener = listener;
    }

    /**
     * Checks the token with the chat server and, when it is accepted, opens this user's message store
     * and starts pulling messages. Network failures are retried for timeLimit seconds.
     */
    public static RongIMClient connect(final String token, final int timeLimit, final ConnectCallback callback) {
        final RongIMClient client = getInstance();
        Thread t = new Thread(() -> client.doConnect(token, timeLimit, callback), "rong-connect");
        t.setDaemon(true);
        t.start();
        return client;
    }

    private void doConnect(String token, int timeLimit, final ConnectCallback callback) {
        mPoller = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        long deadline = System.currentTimeMillis() + Math.max(0, timeLimit) * 1000L;
        while (true) {
            try {
                JSONObject r = post("/rong/connect", "token", token);
                int code = r.optInt("code");
                if (code == 200 && !TextUtils.isEmpty(r.optString("userId"))) {
                    final String userId = r.optString("userId");
                    openStore(userId);
                    mUserId = userId;
                    mToken = token;
                    mOnlineSince = r.optLong("now");
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    startPolling(token, userId);
                    mMain.post(() -> {
                        if (callback != null) {
                            callback.onDatabaseOpened(mStore != null ? DatabaseOpenStatus.DATABASE_OPEN_SUCCESS : DatabaseOpenStatus.DATABASE_OPEN_ERROR);
                            callback.onSuccess(userId);
                        }
                    });
                } else {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    final ConnectionErrorCode error = code == ConnectionErrorCode.RC_CONN_USER_BLOCKED.getValue()
                            ? ConnectionErrorCode.RC_CONN_USER_BLOCKED : ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
                    mMain.post(() -> {
                        if (callback != null) callback.onError(error);
                    });
                }
                return;
            } catch (IOException | JSONException e) {
                Log.w(TAG, "connect: " + e);
                if (System.currentTimeMillis() + 2000 > deadline) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    final ConnectionErrorCode error = timeLimit > 0 ? ConnectionErrorCode.RC_CONNECT_TIMEOUT : ConnectionErrorCode.RC_NET_UNAVAILABLE;
                    mMain.post(() -> {
                        if (callback != null) callback.onError(error);
                    });
                    return;
                }
                sleep(2000);
            }
        }
    }

    private synchronized void openStore(String userId) {
        if (mStore != null && userId.equals(mUserId)) return;
        if (mStore != null) mStore.close();
        mStore = mContext == null ? null : new LocalStore(mContext, userId);
    }

    public String getCurrentUserId() {
        return mUserId;
    }

    public Context getContext() {
        return mContext;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return mStatus;
    }

    /** Local clock minus server clock, in ms (from the last pull). */
    public long getDeltaTime() {
        return mDeltaTime;
    }

    /** Stops pulling and forgets the token; the stored messages stay on the device. */
    public void logout() {
        mToken = null;
        mUserId = null;
        Thread poller = mPoller;
        mPoller = null;
        if (poller != null) poller.interrupt();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus status) {
        if (mStatus == status) return;
        mStatus = status;
        mMain.post(() -> {
            if (mStatusListener != null) mStatusListener.onChanged(status);
        });
    }

    // ---- pulling ----

    private void startPolling(final String token, final String userId) {
        Thread t = new Thread(() -> pollLoop(token, userId), "rong-pull");
        t.setDaemon(true);
        mPoller = t;
        t.start();
    }

    private void pollLoop(String token, String userId) {
        SharedPreferences prefs = mContext == null ? null : mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "since_" + userId;
        long since = prefs == null ? 0 : prefs.getLong(key, 0);
        while (mPoller == Thread.currentThread() && token.equals(mToken)) {
            long wait = POLL_INTERVAL;
            try {
                JSONObject r = get("/rong/pull?token=" + URLEncoder.encode(token, "UTF-8") + "&since=" + since);
                if (r.optInt("code") == 200) {
                    if (r.has("now")) {
                        long now = r.optLong("now");
                        mDeltaTime = System.currentTimeMillis() - now;
                        since = now;
                    }
                    handlePulled(r.optJSONArray("messages"), userId);
                    if (prefs != null) prefs.edit().putLong(key, since).apply();
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                } else {
                    wait = 5000;
                }
            } catch (IOException | JSONException e) {
                setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                wait = 3000;
            } catch (RuntimeException e) {
                Log.e(TAG, "pull", e);
            }
            if (!sleep(wait)) return;
        }
    }

    private void handlePulled(JSONArray array, String me) {
        if (array == null) return;
        final List<Message> received = new ArrayList<>();
        LocalStore store = mStore;
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            String uid = o.optString("messageUId", null);
            String objectName = o.optString("objectName");
            Object raw = o.opt("content");
            String json = raw == null || raw == JSONObject.NULL ? "" : raw.toString();
            Conversation.ConversationType type = Conversation.ConversationType.setValue(o.optInt("conversationType", 1));
            String targetId = o.optString("targetId");
            String sender = o.optString("senderUserId");
            if (objectName.startsWith("RC:VC")) {
                final long sentTime = o.optLong("sentTime");
                if (sentTime >= mOnlineSince) {
                    mMain.post(() -> {
                        if (sCallSignalListener != null) sCallSignalListener.onCallSignal(sender, objectName, json, sentTime);
                    });
                }
                continue;
            }
            MessageContent content = decode(objectName, json.getBytes(StandardCharsets.UTF_8));

            if (content instanceof TypingStatusMessage) {
                if (!sender.equals(me)) {
                    final String typing = ((TypingStatusMessage) content).getTypingContentType();
                    mMain.post(() -> TypingMessageManager.getInstance().onTypingStatusReceived(type, targetId, sender, typing));
                }
                continue;
            }
            if (content instanceof RecallNotificationMessage && store != null) {
                final RecallNotificationMessage notice = (RecallNotificationMessage) content;
                String original = TextUtils.isEmpty(notice.getOriginalMessageUId()) ? uid : notice.getOriginalMessageUId();
                final Message old = store.findByUid(original);
                if (old != null) {
                    if (!(old.getContent() instanceof RecallNotificationMessage)) {
                        notice.setOriginalMessageUId(old.getUId());
                        store.updateContent(old.getMessageId(), notice);
                        mMain.post(() -> {
                            if (mRecallListener != null) mRecallListener.onMessageRecalled(old, notice);
                        });
                    }
                    continue;
                }
            }
            if (store != null && store.findByUid(uid) != null) continue;

            Message m = new Message();
            m.setUId(uid);
            m.setConversationType(type);
            m.setTargetId(targetId);
            m.setSenderUserId(sender);
            m.setContent(content);
            m.setObjectName(objectName);
            m.setSentTime(o.optLong("sentTime"));
            m.setReceivedTime(System.currentTimeMillis());
            boolean mine = sender.equals(me);
            m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            m.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
            int flag = flagOf(content);
            if ((flag & MessageTag.ISPERSISTED) != 0 && store != null) {
                boolean counted = (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED && !mine;
                m.setMessageId(store.insert(m, !counted));
            }
            received.add(m);
        }
        if (received.isEmpty()) return;
        mMain.post(() -> {
            for (int i = 0; i < received.size(); i++) {
                if (mReceiveListener != null) {
                    try {
                        mReceiveListener.onReceived(received.get(i), received.size() - 1 - i);
                    } catch (RuntimeException e) {
                        Log.e(TAG, "receive listener", e);
                    }
                }
            }
        });
    }

    static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = objectName == null ? null : sMessageTypes.get(objectName);
        if (type != null) {
            try {
                return type.getConstructor(byte[].class).newInstance((Object) data);
            } catch (Exception e) {
                Log.w(TAG, "cannot decode " + objectName + ": " + e);
            }
        }
        return new UnknownMessage(objectName, data);
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(message, callback);
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, final SendImageMessageCallback callback) {
        send(message, callback == null ? null : new IRongCallback.ISendMediaMessageCallback() {
            public void onAttached(Message m) {
                callback.onAttached(m);
            }

            public void onSuccess(Message m) {
                callback.onSuccess(m);
            }

            public void onError(Message m, ErrorCode e) {
                callback.onError(m, e);
            }

            public void onProgress(Message m, int progress) {
                callback.onProgress(m, progress);
            }

            public void onCanceled(Message m) {
                callback.onError(m, ErrorCode.RC_MSG_CANCELED);
            }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback);
    }

    /**
     * Stores the message (callback onAttached), then posts it to the chat server: on success it gets
     * the server's uid and time (onSuccess), otherwise it is marked failed (onError).
     */
    private void send(final Message message, final IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(mUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis() - mDeltaTime);
        message.setObjectName(Message.objectNameOf(message.getContent()));
        mWorker.execute(() -> {
            LocalStore store = mStore;
            ErrorCode error;
            try {
                if (message.getContent() == null || message.getTargetId() == null || message.getConversationType() == null) {
                    throw new IllegalArgumentException("message without content, target or conversation type");
                }
                if (store != null && (flagOf(message.getContent()) & MessageTag.ISPERSISTED) != 0) {
                    message.setMessageId(store.insert(message, true));
                }
                mMain.post(() -> {
                    if (callback != null) callback.onAttached(message);
                });
                String token = mToken;
                if (token == null) throw new IllegalStateException("not connected");
                JSONObject r = post("/rong/send", "token", token,
                        "conversationType", String.valueOf(message.getConversationType().getValue()),
                        "targetId", message.getTargetId(),
                        "objectName", message.getObjectName(),
                        "content", new String(message.getContent().encode(), StandardCharsets.UTF_8));
                int code = r.optInt("code");
                if (code == 200) {
                    message.setUId(r.optString("messageUId", null));
                    message.setSentTime(r.optLong("sentTime", message.getSentTime()));
                    message.setSentStatus(Message.SentStatus.SENT);
                    if (store != null) store.update(message);
                    mMain.post(() -> {
                        if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                            ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
                        }
                        if (callback != null) callback.onSuccess(message);
                    });
                    return;
                }
                error = ErrorCode.valueOf(code);
            } catch (IllegalArgumentException e) {
                error = ErrorCode.PARAMETER_ERROR;
            } catch (IllegalStateException e) {
                error = ErrorCode.IPC_DISCONNECT;
            } catch (IOException | JSONException e) {
                Log.w(TAG, "send: " + e);
                error = ErrorCode.RC_NET_UNAVAILABLE;
            }
            message.setSentStatus(Message.SentStatus.FAILED);
            if (store != null) store.update(message);
            final ErrorCode code = error;
            mMain.post(() -> {
                if (callback != null) callback.onError(message, code);
            });
        });
    }

    /** Tells the other side of a private chat that this user is typing; at most once every 6 s. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        final String token = mToken;
        if (token == null || type != Conversation.ConversationType.PRIVATE || targetId == null
                || !TypingMessageManager.getInstance().shouldSend(type, targetId, System.currentTimeMillis())) {
            return;
        }
        final String content = new String(new TypingStatusMessage(typingContentType).encode(), StandardCharsets.UTF_8);
        mWorker.execute(() -> {
            try {
                post("/rong/send", "token", token, "conversationType", String.valueOf(type.getValue()),
                        "targetId", targetId, "objectName", "RC:TypSts", "content", content);
            } catch (IOException | JSONException e) {
                Log.w(TAG, "typing status: " + e);
            }
        });
    }

    /** Posts a call signal (an "RC:VC..." object name and its JSON content) to one user, in order with the others. */
    public void sendCallSignal(String userId, String objectName, String content) {
        final String token = mToken;
        if (token == null) {
            Log.w(TAG, "call signal " + objectName + " not sent: not connected");
            return;
        }
        mWorker.execute(() -> {
            try {
                post("/rong/send", "token", token, "conversationType", String.valueOf(Conversation.ConversationType.PRIVATE.getValue()),
                        "targetId", userId, "objectName", objectName, "content", content);
            } catch (IOException | JSONException e) {
                Log.w(TAG, "call signal " + objectName + ": " + e);
            }
        });
    }

    /**
     * Asks the server to recall a sent message. On success the stored message becomes a
     * RecallNotificationMessage (the Message object passed in is left as it is).
     */
    public void recallMessage(final Message message, String pushContent, final ResultCallback<RecallNotificationMessage> callback) {
        mWorker.execute(() -> {
            ErrorCode error;
            try {
                if (TextUtils.isEmpty(message.getUId())) throw new IllegalArgumentException("message was never sent");
                String token = mToken;
                if (token == null) throw new IllegalStateException("not connected");
                JSONObject r = post("/rong/recall", "token", token, "messageUId", message.getUId());
                int code = r.optInt("code");
                if (code == 200) {
                    final RecallNotificationMessage notice = new RecallNotificationMessage(mUserId,
                            System.currentTimeMillis() - mDeltaTime, message.getObjectName());
                    notice.setOriginalMessageUId(message.getUId());
                    LocalStore store = mStore;
                    if (store != null && message.getMessageId() > 0) store.updateContent(message.getMessageId(), notice);
                    mMain.post(() -> {
                        if (callback != null) callback.onSuccess(notice);
                    });
                    return;
                }
                error = ErrorCode.valueOf(code);
            } catch (IllegalArgumentException e) {
                error = ErrorCode.RC_RECALL_PARAMETER_INVALID;
            } catch (IllegalStateException e) {
                error = ErrorCode.IPC_DISCONNECT;
            } catch (IOException | JSONException e) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            }
            final ErrorCode code = error;
            mMain.post(() -> {
                if (callback != null) callback.onError(code);
            });
        });
    }

    // ---- stored messages and conversation settings ----

    public void deleteMessages(final int[] messageIds, final ResultCallback<Boolean> callback) {
        mWorker.execute(() -> {
            LocalStore store = mStore;
            if (store != null && messageIds != null) store.delete(messageIds);
            mMain.post(() -> {
                if (callback != null) callback.onSuccess(store != null);
            });
        });
    }

    public void clearMessagesUnreadStatus(final Conversation.ConversationType type, final String targetId, final ResultCallback<Boolean> callback) {
        mWorker.execute(() -> {
            LocalStore store = mStore;
            if (store != null && type != null && targetId != null) store.markRead(type, targetId);
            mMain.post(() -> {
                if (callback != null) callback.onSuccess(store != null);
            });
        });
    }

    /** Up to count stored messages older than oldestMessageId (newest ones when it is -1), oldest first. */
    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId, final int oldestMessageId,
                                   final int count, final ResultCallback<List<Message>> callback) {
        mWorker.execute(() -> {
            LocalStore store = mStore;
            final List<Message> list = store == null ? new ArrayList<Message>() : store.history(type, targetId, oldestMessageId, count);
            mMain.post(() -> callback.onSuccess(list));
        });
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        final Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus.setValue(
                prefs().getInt(notifyKey(type, targetId), Conversation.ConversationNotificationStatus.NOTIFY.getValue()));
        mMain.post(() -> {
            if (callback != null) callback.onSuccess(status);
        });
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (status == null) {
            mMain.post(() -> {
                if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            });
            return;
        }
        prefs().edit().putInt(notifyKey(type, targetId), status.getValue()).apply();
        mMain.post(() -> {
            if (callback != null) callback.onSuccess(status);
        });
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String notifyKey(Conversation.ConversationType type, String targetId) {
        return "notify_" + mUserId + "_" + type.getValue() + "_" + targetId;
    }

    /** The chat server keeps no discussions, so every lookup reports NOT_IN_DISCUSSION. */
    public void getDiscussion(String discussionId, final ResultCallback<Discussion> callback) {
        mMain.post(() -> {
            if (callback != null) callback.onError(ErrorCode.NOT_IN_DISCUSSION);
        });
    }

    // ---- HTTP ----

    private static String server() throws IOException {
        String base = sNaviServer;
        if (TextUtils.isEmpty(base)) throw new IOException("no chat server address (RongIMClient.setServerInfo)");
        if (!base.contains("://")) base = "http://" + base;
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base;
    }

    private static JSONObject post(String path, String... pairs) throws IOException, JSONException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(pairs[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(20000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static JSONObject get(String pathAndQuery) throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(server() + pathAndQuery).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(20000);
        return read(c);
    }

    private static JSONObject read(HttpURLConnection c) throws IOException, JSONException {
        try {
            int status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            if (in == null) throw new IOException("HTTP " + status);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            in.close();
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }

    private static boolean sleep(long ms) {
        try {
            Thread.sleep(ms);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
