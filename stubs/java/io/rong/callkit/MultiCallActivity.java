/* Stand-in for the multi-party part of RongCloud CallKit's call screens (not served by any registry): a group call
 * with the users of the "invitedUsers"/"observerUsers" extras, to which members can be added through the picker. */
package io.rong.callkit;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.RongCallClient;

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
