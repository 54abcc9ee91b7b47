package com.dratemex.utils;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Servers;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import im.modules.call.YXMultiAudioCallActivity;
import io.rong.callkit.RongCallAction;
import io.rong.calllib.RongCallClient;
import io.rong.imlib.RongIMClient;

/** The doctor who runs a group call takes in a member who asks to join from the group's call banner. */
@RunWith(RobolectricTestRunner.class)
public class IMHelperGroupCallTest {

    @After
    public void tearDown() {
        RongCallClient.getInstance().hangUpCall();
        ChatSession.signOut();
    }

    @Test
    public void askingToJoinAddsTheDoctorToTheRunningCall() throws Exception {
        String backend = "http://" + Servers.backend() + "/OnLineDoctor/appGroupApi/";
        JSONObject media = ChatPeer.stub("/_stub/state").optJSONObject("media").optJSONObject("G10001");
        if (media == null || !media.getBoolean("beginning")) {
            LoggedIn.post(backend + "applyMediaGroup", "doctorId", "240001", "groupCode", "G10001", "doctorIds", "240004", "callType", "1");
        }
        ChatSession.signIn("1001", "张伟");
        // What the relay held before (older notices of the group) has reached the app.
        Waits.until(() -> RongIMClient.getInstance().getContext().getSharedPreferences("RongIMClient", 0)
                .getLong("since_240001", 0) > 0, 10000);
        Intent start = new Intent("io.rong.intent.action.voip.MULTIAUDIO")
                .putExtra("conversationType", "group").putExtra("targetId", "G10001")
                .putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                .putStringArrayListExtra("invitedUsers", new ArrayList<>(Arrays.asList("240004", "240001")));
        YXMultiAudioCallActivity call = Robolectric.buildActivity(YXMultiAudioCallActivity.class, start).setup().get();

        LoggedIn.post(backend + "applyInMediaGroup", "doctorId", "240002", "groupCode", "G10001");
        Waits.until(() -> RongCallClient.getInstance().getCallSession().getParticipantUserList().contains("240002"), 10000);
        assertTrue(ViewTexts.of(call).contains("240004、240002"));
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        Waits.until(() -> ChatPeer.of("240002", "").lastFrom("240001", "RC:VCInvite") != null
                && callId.equals(ChatPeer.of("240002", "").lastFrom("240001", "RC:VCInvite").optString("callId")), 10000);
    }
}
