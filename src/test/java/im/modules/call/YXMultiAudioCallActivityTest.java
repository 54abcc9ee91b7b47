package im.modules.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.Waits;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import io.rong.callkit.R;
import io.rong.callkit.RongCallAction;
import io.rong.calllib.RongCallClient;

/** A group voice call: members added through the app's picker, which lists the group's members from the back end. */
@RunWith(RobolectricTestRunner.class)
public class YXMultiAudioCallActivityTest {

    @After
    public void hangUp() {
        RongCallClient.getInstance().hangUpCall();
    }

    private static JSONObject invite(String doctorId, String callId) {
        JSONObject invite = ChatPeer.of(doctorId, "").lastFrom("240001", "RC:VCInvite");
        return invite != null && callId.equals(invite.optString("callId")) ? invite : null;
    }

    @Test
    public void addsTheMembersPickedFromTheGroupAndHangsUp() throws Exception {
        ChatLoggedIn.as("1001");
        Intent start = new Intent("io.rong.intent.action.voip.MULTIAUDIO")
                .putExtra("conversationType", "group").putExtra("targetId", "G10001")
                .putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                .putStringArrayListExtra("invitedUsers", new ArrayList<>(Arrays.asList("240002", "240001")));
        YXMultiAudioCallActivity call = Robolectric.buildActivity(YXMultiAudioCallActivity.class, start).setup().get();
        assertEquals(Arrays.asList("240001", "240002"), RongCallClient.getInstance().getCallSession().getParticipantUserList());

        call.findViewById(R.id.rc_voip_call_add_member).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(call).getNextStartedActivityForResult();
        assertEquals(YXCallSelectMemberActivity.class.getName(), picker.intent.getComponent().getClassName());

        // The group G10001 holds 240001, 240002 and 240004; those already in the call are left out.
        YXCallSelectMemberActivity select = Robolectric.buildActivity(YXCallSelectMemberActivity.class, picker.intent).setup().get();
        ListView list = select.findViewById(R.id.rc_voip_select_list);
        Waits.until(() -> list.getAdapter().getCount() > 0, 10_000);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("240004", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        select.findViewById(R.id.rc_voip_select_ok).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(Arrays.asList("240004"), shadowOf(select).getResultIntent().getStringArrayListExtra("invited"));

        shadowOf(call).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(Arrays.asList("240001", "240002", "240004"), RongCallClient.getInstance().getCallSession().getParticipantUserList());
        assertEquals("240002、240004", ((TextView) call.findViewById(R.id.rc_voip_call_members)).getText().toString());
        // The added doctor is rung through the chat relay with everyone in the call.
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        Waits.until(() -> invite("240004", callId) != null, 10_000);
        assertEquals("[\"240001\",\"240002\",\"240004\"]", invite("240004", callId).getJSONArray("inviteUserIds").toString());

        call.findViewById(R.id.rc_voip_call_hangup).performClick();
        assertNull(RongCallClient.getInstance().getCallSession());
        assertEquals(call.getString(R.string.rc_voip_call_terminated),
                ((TextView) call.findViewById(R.id.rc_voip_call_state)).getText().toString());
    }
}
