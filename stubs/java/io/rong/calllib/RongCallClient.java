/* Stand-in for RongCloud CallLib's RongCallClient (not served by any registry): only the members this app calls,
 * plus startCall/setVoIPCallListener for the stand-in call screens. No media flows: it keeps the state of one call
 * session on this device (started, ringing, accepted or hung up, ended) and tells the other side(s) through the chat
 * relay of the chat SDK stand-in (RongIMClient.sendCallSignal), from which it also takes what they send. */
package io.rong.calllib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.rong.callkit.RongCallAction;
import io.rong.imlib.RongIMClient;

/**
 * Holds at most one call session at a time. A call this side starts rings until another
 * participant accepts or it is hung up; after {@link #RING_TIMEOUT_MS} without an answer it ends as
 * not answered. A call from another side rings here until {@link #acceptCall} or {@link #hangUpCall}.
 * <p>
 * Signals, each a private relay message to every other participant and observer of the call, with JSON content:
 * <ul>
 * <li>"RC:VCInvite" {"callId","conversationType" ("private"|"group"),"targetId" (the group; for a private call
 * the receiver takes the sender),"mediaType" (1 audio, 2 video),"inviteUserIds" (every participant, caller
 * included),"observerUserIds"}: sent by startCall and addParticipants; it rings at a user without a call and
 * adds the new participants at those already in that call;</li>
 * <li>"RC:VCAccept" {"callId"}: the sender takes part; the first accept connects the caller;</li>
 * <li>"RC:VCHangup" {"callId","reason" ("hangup"|"reject"|"no_response")}: the sender left (or refused); a
 * private call ends, a group call ends when nobody else is left or the caller cancels before it was answered here.</li>
 * </ul>
 */
public class RongCallClient {
    private static final String TAG = "RongCallClient";
    /** How long a call rings before it ends as not answered. */
    public static final long RING_TIMEOUT_MS = 60_000L;

    private static final RongCallClient INSTANCE = new RongCallClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RongCallSession session;
    private IRongCallListener listener;
    private Runnable ringTimeout;

    private RongCallClient() {
        RongIMClient.setCallSignalListener(this::onCallSignal);
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** The running or ringing session, or null when there is no call. */
    public synchronized RongCallSession getCallSession() {
        return session;
    }

    public synchronized IRongCallListener getVoIPCallListener() {
        return listener;
    }

    /** The call screen that wants the session's events; null to stop listening. */
    public synchronized void setVoIPCallListener(IRongCallListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a call from this user to {@code userIds} (this user may be among them). Returns the new
     * call id, or null when another call is still going on.
     */
    public String startCall(String conversationType, String targetId, List<String> userIds, List<String> observerUserIds,
                            RongCallCommon.CallMediaType mediaType, String extra) {
        final RongCallSession created;
        synchronized (this) {
            if (session != null) {
                Log.w(TAG, "startCall refused: call " + session.getCallId() + " is still going on");
                return null;
            }
            String self = currentUserId();
            created = new RongCallSession(UUID.randomUUID().toString(), conversationType, targetId, self, self,
                    mediaType == null ? RongCallCommon.CallMediaType.AUDIO : mediaType, RongCallCommon.CallStatus.OUTGOING);
            created.addParticipant(self);
            if (userIds != null) {
                for (String id : userIds) {
                    created.addParticipant(id);
                }
            }
            if (observerUserIds != null) {
                for (String id : observerUserIds) {
                    created.addObserver(id);
                }
            }
            session = created;
            scheduleRingTimeout(created);
        }
        Log.d(TAG, "startCall " + created.getCallId() + " to " + created.getParticipantUserList() + " extra=" + extra);
        signal(created, "RC:VCInvite", invite(created));
        deliver(l -> l.onCallOutgoing(created));
        return created.getCallId();
    }

    /** Accepts the ringing incoming call with this id; any other id is ignored. */
    public void acceptCall(String callId) {
        final RongCallSession accepted;
        synchronized (this) {
            if (session == null || !session.getCallId().equals(callId)
                    || session.getStatus() != RongCallCommon.CallStatus.INCOMING) {
                Log.w(TAG, "acceptCall: no ringing call with id " + callId);
                return;
            }
            accepted = connect(session);
        }
        signal(accepted, "RC:VCAccept", "{\"callId\":" + JSONObject.quote(callId) + "}");
        deliver(l -> l.onCallConnected(accepted));
    }

    /** Hangs up the current call, whatever its id. */
    public void hangUpCall() {
        RongCallSession current = getCallSession();
        if (current != null) {
            hangUpCall(current.getCallId());
        }
    }

    /** Hangs up (or, while it rings here, declines) the call with this id. */
    public void hangUpCall(String callId) {
        RongCallSession current = getCallSession();
        if (current == null || !current.getCallId().equals(callId)) {
            Log.w(TAG, "hangUpCall: no call with id " + callId);
            return;
        }
        end(callId, current.getStatus() == RongCallCommon.CallStatus.INCOMING
                ? RongCallCommon.CallDisconnectedReason.REJECT : RongCallCommon.CallDisconnectedReason.HANGUP);
    }

    /** Invites more users (and observers) into the call with this id. */
    public void addParticipants(String callId, ArrayList<String> userIds, ArrayList<String> observerUserIds) {
        add(callId, userIds, observerUserIds, true);
    }

    /** Adds the users and observers this side does not know yet; with invite, sends the new list to all of them. */
    private void add(String callId, List<String> userIds, List<String> observerUserIds, boolean invite) {
        final List<String> added = new ArrayList<>();
        final RongCallCommon.CallMediaType mediaType;
        synchronized (this) {
            if (session == null || !session.getCallId().equals(callId)) {
                Log.w(TAG, "addParticipants: no call with id " + callId);
                return;
            }
            List<String> before = session.getParticipantUserList();
            if (userIds != null) {
                for (String id : userIds) {
                    if (id != null && !before.contains(id) && !added.contains(id)) {
                        session.addParticipant(id);
                        added.add(id);
                    }
                }
            }
            if (observerUserIds != null) {
                for (String id : observerUserIds) {
                    session.addObserver(id);
                }
            }
            mediaType = session.getMediaType();
            if (invite && !added.isEmpty()) {
                signal(session, "RC:VCInvite", invite(session));
            }
        }
        for (String id : added) {
            deliver(l -> l.onRemoteUserInvited(id, mediaType));
        }
    }

    /**
     * A call from {@code callerUserId} reached this device (an invite pulled from the chat relay).
     * It rings here and the matching call screen opens with the incoming action.
     * Returns false when another call is going on.
     */
    private boolean onIncomingCall(Context context, String callId, String conversationType, String targetId,
                                  String callerUserId, List<String> userIds, RongCallCommon.CallMediaType mediaType) {
        final RongCallSession created;
        synchronized (this) {
            if (session != null) {
                return false;
            }
            created = new RongCallSession(callId, conversationType, targetId, callerUserId, currentUserId(),
                    mediaType == null ? RongCallCommon.CallMediaType.AUDIO : mediaType, RongCallCommon.CallStatus.INCOMING);
            created.addParticipant(callerUserId);
            if (userIds != null) {
                for (String id : userIds) {
                    created.addParticipant(id);
                }
            }
            created.addParticipant(created.getSelfUserId());
            session = created;
            scheduleRingTimeout(created);
        }
        boolean single = conversationType == null || "private".equalsIgnoreCase(conversationType);
        boolean video = created.getMediaType() == RongCallCommon.CallMediaType.VIDEO;
        Intent intent = new Intent("io.rong.intent.action.voip." + (single ? "SINGLE" : "MULTI") + (video ? "VIDEO" : "AUDIO"));
        intent.putExtra("conversationType", conversationType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("callAction", RongCallAction.ACTION_INCOMING_CALL.getName());
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** A signal another user sent through the chat relay (see the class comment). */
    private void onCallSignal(String sender, String objectName, String content, long sentTime) {
        try {
            JSONObject o = new JSONObject(content);
            String callId = o.getString("callId");
            RongCallSession current = getCallSession();
            if ("RC:VCInvite".equals(objectName)) {
                List<String> users = strings(o.optJSONArray("inviteUserIds"));
                if (current != null && current.getCallId().equals(callId)) {
                    add(callId, users, strings(o.optJSONArray("observerUserIds")), false);
                } else if (current == null) {
                    String type = o.optString("conversationType", "private");
                    onIncomingCall(RongIMClient.getInstance().getContext(), callId, type,
                            "private".equals(type) ? sender : o.optString("targetId"), sender, users,
                            RongCallCommon.CallMediaType.valueOf(o.optInt("mediaType", 1)));
                }
            } else if ("RC:VCAccept".equals(objectName)) {
                onRemoteUserAccepted(callId, sender);
            } else if ("RC:VCHangup".equals(objectName)) {
                onRemoteUserHangUp(callId, sender, o.optString("reason"));
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad call signal " + objectName + " from " + sender + ": " + content);
        }
    }

    /** Another participant accepted: the sender takes part; a call this side started is connected. */
    private void onRemoteUserAccepted(String callId, String userId) {
        final RongCallSession accepted;
        final boolean connected;
        synchronized (this) {
            if (session == null || !session.getCallId().equals(callId)) {
                return;
            }
            accepted = session;
            accepted.addParticipant(userId);
            connected = accepted.getStatus() == RongCallCommon.CallStatus.OUTGOING;
            if (connected) {
                connect(accepted);
            }
        }
        Log.d(TAG, userId + " accepted call " + callId);
        if (connected) {
            deliver(l -> l.onCallConnected(accepted));
        } else {
            deliver(l -> l.onRemoteUserJoined(userId, accepted.getMediaType()));
        }
    }

    /** Another participant hung up or refused. */
    private void onRemoteUserHangUp(String callId, String userId, String reason) {
        final RongCallSession current;
        synchronized (this) {
            if (session == null || !session.getCallId().equals(callId)) {
                return;
            }
            current = session;
            current.removeParticipant(userId);
        }
        Log.d(TAG, userId + " left call " + callId + ": " + reason);
        List<String> left = current.getParticipantUserList();
        left.remove(current.getSelfUserId());
        boolean callerCancelled = current.getStatus() == RongCallCommon.CallStatus.INCOMING && userId.equals(current.getCallerUserId());
        if ("private".equals(current.getConversationType()) || left.isEmpty() || callerCancelled) {
            end(callId, "reject".equals(reason) ? RongCallCommon.CallDisconnectedReason.REMOTE_REJECT
                    : RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP);
        } else {
            deliver(l -> l.onRemoteUserLeft(userId, RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP));
        }
    }

    private static String invite(RongCallSession s) {
        try {
            return new JSONObject().put("callId", s.getCallId()).put("conversationType", s.getConversationType())
                    .put("targetId", s.getTargetId()).put("mediaType", s.getMediaType().getValue())
                    .put("inviteUserIds", new JSONArray(s.getParticipantUserList()))
                    .put("observerUserIds", new JSONArray(s.getObserverUserList())).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> strings(JSONArray a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            out.add(a.optString(i));
        }
        return out;
    }

    /** Sends the signal to every other participant and observer of the call. */
    private static void signal(RongCallSession s, String objectName, String content) {
        List<String> to = s.getParticipantUserList();
        to.addAll(s.getObserverUserList());
        for (String id : to) {
            if (id != null && !id.equals(s.getSelfUserId())) {
                RongIMClient.getInstance().sendCallSignal(id, objectName, content);
            }
        }
    }

    private RongCallSession connect(RongCallSession s) {
        cancelRingTimeout();
        s.setStatus(RongCallCommon.CallStatus.CONNECTED);
        s.setStartTime(System.currentTimeMillis());
        return s;
    }

    private void end(String callId, final RongCallCommon.CallDisconnectedReason reason) {
        final RongCallSession ended;
        synchronized (this) {
            if (session == null || !session.getCallId().equals(callId)) {
                return;
            }
            ended = session;
            session = null;
            cancelRingTimeout();
            ended.setStatus(RongCallCommon.CallStatus.IDLE);
            ended.setEndTime(System.currentTimeMillis());
        }
        if (reason != RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP && reason != RongCallCommon.CallDisconnectedReason.REMOTE_REJECT) {
            signal(ended, "RC:VCHangup", "{\"callId\":" + JSONObject.quote(callId) + ",\"reason\":"
                    + JSONObject.quote(reason.name().toLowerCase(java.util.Locale.US)) + "}");
        }
        Log.d(TAG, "call " + callId + " ended: " + reason);
        deliver(l -> l.onCallDisconnected(ended, reason));
    }

    private void scheduleRingTimeout(final RongCallSession s) {
        cancelRingTimeout();
        ringTimeout = () -> {
            if (s.getStatus() != RongCallCommon.CallStatus.CONNECTED) {
                end(s.getCallId(), RongCallCommon.CallDisconnectedReason.NO_RESPONSE);
            }
        };
        mainHandler.postDelayed(ringTimeout, RING_TIMEOUT_MS);
    }

    private void cancelRingTimeout() {
        if (ringTimeout != null) {
            mainHandler.removeCallbacks(ringTimeout);
            ringTimeout = null;
        }
    }

    private interface Event {
        void send(IRongCallListener listener);
    }

    /** Sends an event to the listener on the main thread (at once when already there). */
    private void deliver(final Event event) {
        Runnable r = () -> {
            IRongCallListener l;
            synchronized (RongCallClient.this) {
                l = listener;
            }
            if (l != null) {
                event.send(l);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private static String currentUserId() {
        try {
            return RongIMClient.getInstance().getCurrentUserId();
        } catch (RuntimeException e) {
            Log.w(TAG, "no current chat user", e);
            return null;
        }
    }
}
