/* Stand-in for the multi-party part of RongCloud CallKit's call screens (not served by any registry): a group call
 * with the users of the "invitedUsers"/"observerUsers" extras, to which members can be added through the picker.
 * Like the CallKit this app was built with, it tells the app's chat screen on the default EventBus (CallModelEvent)
 * when this user takes part in a group call and when that ends, and accepts at once an invitation the user already
 * asked for from the group's call banner (CallModelEvent.CALL_AUTO_RECEIVE set to "1" in Hawk). */
package io.rong.callkit;

import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.rong.callkit.model.CallModelEvent;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public abstract class MultiCallActivity extends BaseCallActivity {
    private static final int REQUEST_CODE_ADD_MEMBER = 0x2101;

    @Override
    protected List<String> getInvitedUsers() {
        return getIntent().getStringArrayListExtra("invitedUsers");
    }

    @Override
    protected List<String> getObserverUsers() {
        return getIntent().getStringArrayListExtra("observerUsers");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callSession != null && callSession.getStatus() == RongCallCommon.CallStatus.INCOMING
                && "1".equals(Hawk.get(CallModelEvent.CALL_AUTO_RECEIVE, ""))) {
            Hawk.put(CallModelEvent.CALL_AUTO_RECEIVE, "0");
            RongCallClient.getInstance().acceptCall(callSession.getCallId());
        }
    }

    /** Connected to a call someone else started: this user accepted the invitation. */
    @Override
    public void onCallConnected(RongCallSession session) {
        super.onCallConnected(session);
        if (session.getCallerUserId() != null && !session.getCallerUserId().equals(session.getSelfUserId())) {
            post(CallModelEvent.CALL_RECEIVE, session);
        }
    }

    /** This user is out of the group call (hung up, declined, or it ended). */
    @Override
    public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(session, reason);
        post(CallModelEvent.CALL_SHUTDOWN, session);
    }

    private static void post(String action, RongCallSession session) {
        CallModelEvent event = new CallModelEvent(action);
        event.setCallId(session.getCallId());
        EventBus.getDefault().post(event);
    }

    @Override
    protected boolean canAddMembers() {
        return true;
    }

    /** The member picker this screen opens to add members; subclasses may send it elsewhere. */
    public Intent getCallSelectMember() {
        return new Intent(this, CallSelectMemberActivity.class);
    }

    @Override
    protected void onAddMember() {
        Intent intent = getCallSelectMember();
        intent.putStringArrayListExtra("invitedMembers", new ArrayList<>(callSession.getParticipantUserList()));
        intent.putStringArrayListExtra("observers", new ArrayList<>(callSession.getObserverUserList()));
        if ("group".equalsIgnoreCase(callSession.getConversationType())) {
            intent.putExtra("groupId", callSession.getTargetId());
        }
        intent.putExtra("mediaType", callSession.getMediaType().getValue());
        startActivityForResult(intent, REQUEST_CODE_ADD_MEMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_MEMBER && resultCode == RESULT_OK && data != null && callSession != null) {
            RongCallClient.getInstance().addParticipants(callSession.getCallId(),
                    data.getStringArrayListExtra("invited"), data.getStringArrayListExtra("observers"));
        }
    }
}
