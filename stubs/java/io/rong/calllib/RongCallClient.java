/* Stand-in for RongCloud CallLib's RongCallClient (not served by any registry): only the members this app calls,
 * plus startCall/setVoIPCallListener for the stand-in call screens. No media flows: it keeps the state of one call
 * session on this device (started, ringing, accepted or hung up, ended). */
package io.rong.calllib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.rong.callkit.RongCallAction;
import io.rong.imlib.RongIMClient;

/**
 * Holds at most one call session at a time. A call this side starts rings until the other side
 * accepts ({@link #onRemoteUserAccepted}) or it is hung up; after {@link #RING_TIMEOUT_MS} without
 * an answer it ends as not answered. A call from another side ({@link #onIncomingCall}) rings here
 * until {@link #acceptCall} or {@link #hangUpCall}.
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
        }
        for (String id : added) {
            deliver(l -> l.onRemoteUserInvited(id, mediaType));
        }
    }

    /**
     * A call from {@code callerUserId} reached this device (for example relayed by the chat
     * service). It rings here and the matching call screen opens with the incoming action.
     * Returns false when another call is going on.
     */
    public boolean onIncomingCall(Context context, String callId, String conversationType, String targetId,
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

    /** The other side accepted the call this side started. */
    public void onRemoteUserAccepted(String callId, String userId) {
        final RongCallSession accepted;
        synchronized (this) {
            if (session == null || !session.getCallId().equals(callId)
                    || session.getStatus() != RongCallCommon.CallStatus.OUTGOING) {
                return;
            }
            accepted = connect(session);
        }
        Log.d(TAG, userId + " accepted call " + callId);
        deliver(l -> l.onCallConnected(accepted));
    }

    /** The other side hung up. */
    public void onRemoteUserHangUp(String callId, String userId) {
        Log.d(TAG, userId + " hung up call " + callId);
        end(callId, RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP);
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
