/* Stand-in for the common part of RongCloud CallKit's call screens (not served by any registry): a plain screen
 * that shows the state of the current call session with accept and hang-up buttons. No media. */
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Opened with the extras "conversationType", "targetId" and "callAction" (a {@link RongCallAction}
 * name). An outgoing action starts a call through {@link RongCallClient}; the incoming and resume
 * actions show the session that is already there. The screen follows the session until it ends,
 * then closes.
 */
public abstract class BaseCallActivity extends Activity implements IRongCallListener, View.OnClickListener {
    private static final long CLOSE_DELAY_MS = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showDuration();
            handler.postDelayed(this, 1000L);
        }
    };

    protected RongCallSession callSession;
    protected TextView titleView;
    protected TextView stateView;
    protected TextView timeView;
    protected TextView membersView;
    protected Button acceptButton;
    protected Button hangUpButton;
    protected Button addMemberButton;

    /** Media type of the calls this screen starts. */
    protected abstract RongCallCommon.CallMediaType getMediaType();

    /** Users an outgoing call goes to (this user is added by the client). */
    protected abstract List<String> getInvitedUsers();

    /** Observers of an outgoing call; none by default. */
    protected List<String> getObserverUsers() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_voip_call_screen);
        titleView = findViewById(R.id.rc_voip_call_title);
        stateView = findViewById(R.id.rc_voip_call_state);
        timeView = findViewById(R.id.rc_voip_call_time);
        membersView = findViewById(R.id.rc_voip_call_members);
        acceptButton = findViewById(R.id.rc_voip_call_accept);
        hangUpButton = findViewById(R.id.rc_voip_call_hangup);
        addMemberButton = findViewById(R.id.rc_voip_call_add_member);
        acceptButton.setOnClickListener(this);
        hangUpButton.setOnClickListener(this);
        addMemberButton.setOnClickListener(this);

        RongCallClient client = RongCallClient.getInstance();
        RongCallAction action = RongCallAction.fromName(getIntent().getStringExtra("callAction"));
        if (action == RongCallAction.ACTION_OUTGOING_CALL) {
            if (client.getCallSession() != null) {
                Toast.makeText(this, getMediaType() == RongCallCommon.CallMediaType.AUDIO
                        ? getString(R.string.rc_voip_call_audio_start_fail)
                        : getString(R.string.rc_voip_call_video_start_fail), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            client.setVoIPCallListener(this);
            String conversationType = getIntent().getStringExtra("conversationType");
            String callId = client.startCall(conversationType == null ? "private" : conversationType.toLowerCase(Locale.US),
                    getIntent().getStringExtra("targetId"), getInvitedUsers(), getObserverUsers(), getMediaType(), null);
            if (callId == null) {
                finish();
                return;
            }
        } else {
            client.setVoIPCallListener(this);
        }
        callSession = client.getCallSession();
        if (callSession == null) {
            finish();
            return;
        }
        showSession();
    }

    @Override
    public void onClick(View v) {
        if (callSession == null) {
            return;
        }
        if (v == acceptButton) {
            RongCallClient.getInstance().acceptCall(callSession.getCallId());
        } else if (v == hangUpButton) {
            RongCallClient.getInstance().hangUpCall(callSession.getCallId());
        } else if (v == addMemberButton) {
            onAddMember();
        }
    }

    /** Opens the member picker; only the multi-party screens offer it. */
    protected void onAddMember() {
    }

    /** Back ends the call: the screen is the only place to follow it. */
    @Override
    public void onBackPressed() {
        if (callSession != null && RongCallClient.getInstance().getCallSession() == callSession) {
            RongCallClient.getInstance().hangUpCall(callSession.getCallId());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (isFinishing() && RongCallClient.getInstance().getVoIPCallListener() == this) {
            RongCallClient.getInstance().setVoIPCallListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onCallOutgoing(RongCallSession session) {
        callSession = session;
        showSession();
    }

    @Override
    public void onCallConnected(RongCallSession session) {
        callSession = session;
        showSession();
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
        showSession();
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType) {
        showSession();
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
        showSession();
    }

    @Override
    public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
        handler.removeCallbacks(ticker);
        int text;
        switch (reason) {
            case REMOTE_HANGUP:
                text = R.string.rc_voip_call_remote_hangup;
                break;
            case NO_RESPONSE:
                text = R.string.rc_voip_call_no_response;
                break;
            case REJECT:
                text = R.string.rc_voip_call_rejected;
                break;
            case REMOTE_REJECT:
                text = R.string.rc_voip_call_remote_rejected;
                break;
            default:
                text = R.string.rc_voip_call_terminated;
                break;
        }
        stateView.setText(text);
        acceptButton.setVisibility(View.GONE);
        hangUpButton.setEnabled(false);
        addMemberButton.setVisibility(View.GONE);
        handler.postDelayed(this::finish, CLOSE_DELAY_MS);
    }

    /** Whether the screen offers adding members. */
    protected boolean canAddMembers() {
        return false;
    }

    protected void showSession() {
        if (callSession == null) {
            return;
        }
        boolean audio = callSession.getMediaType() == RongCallCommon.CallMediaType.AUDIO;
        titleView.setText(audio ? R.string.rc_voip_audio_call : R.string.rc_voip_video_call);
        membersView.setText(TextUtils.join("、", otherUsers()));
        RongCallCommon.CallStatus status = callSession.getStatus();
        acceptButton.setVisibility(status == RongCallCommon.CallStatus.INCOMING ? View.VISIBLE : View.GONE);
        hangUpButton.setEnabled(true);
        addMemberButton.setVisibility(canAddMembers() && status != RongCallCommon.CallStatus.INCOMING ? View.VISIBLE : View.GONE);
        handler.removeCallbacks(ticker);
        switch (status) {
            case OUTGOING:
                stateView.setText(R.string.rc_voip_call_waiting);
                timeView.setText("");
                break;
            case INCOMING:
                stateView.setText(audio ? R.string.rc_voip_audio_call_inviting : R.string.rc_voip_video_call_inviting);
                timeView.setText("");
                break;
            case CONNECTED:
                stateView.setText(R.string.rc_voip_call_connected);
                ticker.run();
                break;
            default:
                break;
        }
    }

    private List<String> otherUsers() {
        List<String> users = callSession.getParticipantUserList();
        users.remove(callSession.getSelfUserId());
        return users;
    }

    private void showDuration() {
        if (callSession == null || callSession.getStartTime() <= 0) {
            return;
        }
        long seconds = Math.max(0, (System.currentTimeMillis() - callSession.getStartTime()) / 1000);
        timeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
