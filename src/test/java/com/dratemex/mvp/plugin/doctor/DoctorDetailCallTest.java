package com.dratemex.mvp.plugin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.dratemex.mvp.R;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import im.modules.call.YXSingleCallActivity;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/** From a doctor's profile: the voice/video sheet starts a call to that doctor; a call under way refuses another. */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailCallTest {

    @After
    public void hangUp() {
        RongCallClient.getInstance().hangUpCall();
    }

    @Test
    public void videoCallRingsTheDoctorAndACallUnderWayRefusesANewOne() throws Exception {
        ChatLoggedIn.as("1002");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        DoctorDetailPluginActivity profile = Robolectric.buildActivity(DoctorDetailPluginActivity.class,
                new Intent().putExtra("doctorId", "240002").putExtra("targetId", "240005")).setup().get();
        Waits.until(() -> ViewTexts.of(profile).contains("陈静"), 5000);

        profile.findViewById(R.id.tv_chat_video).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_call_video).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("io.rong.intent.action.voip.SINGLEVIDEO", started.getAction());
        assertEquals(YXSingleCallActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);

        YXSingleCallActivity call = Robolectric.buildActivity(YXSingleCallActivity.class, started).setup().get();
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(RongCallCommon.CallMediaType.VIDEO, session.getMediaType());
        assertEquals(Arrays.asList("240002", "240005"), session.getParticipantUserList());
        assertTrue(ViewTexts.of(call).containsAll(Arrays.asList("视频通话", "240005", "正在等待对方接受邀请…")));

        ChatPeer.of("240005", "陈静").send(ChatPeer.PRIVATE, "240002", "RC:VCAccept", new JSONObject().put("callId", session.getCallId()));
        Waits.until(() -> ViewTexts.of(call).contains("通话中"), 10000);
        profile.findViewById(R.id.tv_chat_video).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_voice).performClick();
        assertTrue(ViewTexts.of(profile).contains("正在进行视频通话，无法发起新的通话"));
        assertNull(shadowOf(app).getNextStartedActivity());

        call.findViewById(io.rong.callkit.R.id.rc_voip_call_hangup).performClick();
        assertNull(RongCallClient.getInstance().getCallSession());
        assertTrue(ViewTexts.of(call).contains("通话已结束"));
    }
}
