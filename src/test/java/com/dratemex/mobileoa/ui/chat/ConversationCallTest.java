package com.dratemex.mobileoa.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dratemex.mobileoa.R;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Servers;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import im.modules.call.YXCallSelectMemberActivity;
import im.modules.call.YXMultiAudioCallActivity;
import im.modules.call.YXSingleCallActivity;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/** From the chat screen: calls from a private and a group chat, and the group's call banner. */
@RunWith(RobolectricTestRunner.class)
public class ConversationCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The chat SDK (which opens the screen of an incoming call) works in this test's Application, not the JVM's first. */
    @Before
    public void setUp() {
        RongIMClient.init(app);
    }

    @After
    public void tearDown() {
        RongCallClient.getInstance().hangUpCall();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        ChatSession.signOut();
    }

    @Test
    public void privateChatCallIsAnsweredAndHungUpByTheOtherSide() throws Exception {
        ChatSession.signIn("1001", "张伟");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "240002", "李娜");

        YXSingleCallActivity voice = callScreen(YXSingleCallActivity.class, clickPlugin(chat, "视频通话"));
        assertEquals(RongCallCommon.CallMediaType.VIDEO, RongCallClient.getInstance().getCallSession().getMediaType());
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        ChatPeer peer = ChatPeer.of("240002", "李娜");
        Waits.until(() -> peer.lastFrom("240001", "RC:VCInvite") != null
                && callId.equals(peer.lastFrom("240001", "RC:VCInvite").optString("callId")), 10000);
        JSONObject invite = peer.lastFrom("240001", "RC:VCInvite");
        assertEquals(callId, invite.getString("callId"));
        assertEquals("[\"240001\",\"240002\"]", invite.getJSONArray("inviteUserIds").toString());

        peer.send(ChatPeer.PRIVATE, "240001", "RC:VCAccept", new JSONObject().put("callId", callId));
        Waits.until(() -> ViewTexts.of(voice).containsAll(Arrays.asList("视频通话", "240002", "通话中")), 10000);
        peer.send(ChatPeer.PRIVATE, "240001", "RC:VCHangup", new JSONObject().put("callId", callId).put("reason", "hangup"));
        Waits.until(() -> RongCallClient.getInstance().getCallSession() == null, 10000);
        assertTrue(ViewTexts.of(voice).contains("对方已挂断"));
    }

    @Test
    public void incomingCallRingsAndIsAnsweredInTheApp() throws Exception {
        ChatSession.signIn("1001", "张伟");
        ChatPeer peer = ChatPeer.of("240002", "李娜");
        shadowOf(app).clearNextStartedActivities();
        peer.send(ChatPeer.PRIVATE, "240001", "RC:VCInvite", new JSONObject().put("callId", "call-in-1")
                .put("conversationType", "private").put("mediaType", 1).put("inviteUserIds", new JSONArray("[\"240002\",\"240001\"]")));
        YXSingleCallActivity call = callScreen(YXSingleCallActivity.class, rung());
        assertTrue(ViewTexts.of(call).containsAll(Arrays.asList("240002", "邀请你进行语音通话")));

        call.findViewById(io.rong.callkit.R.id.rc_voip_call_accept).performClick();
        assertTrue(ViewTexts.of(call).contains("通话中"));
        Waits.until(() -> peer.lastFrom("240001", "RC:VCAccept") != null
                && "call-in-1".equals(peer.lastFrom("240001", "RC:VCAccept").optString("callId")), 10000);
    }

    @Test
    public void groupChatPicksMembersStartsTheGroupCallAndHangsUp() throws Exception {
        ChatSession.signIn("1001", "张伟");
        ConversationActivity chat = open(Conversation.ConversationType.GROUP, "G10002", "急诊会诊群");

        // The picker lists the group's other members (240002, 240005); the caller is already in.
        clickPlugin(chat, "语音通话");
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(YXCallSelectMemberActivity.class.getName(), pick.intent.getComponent().getClassName());
        YXCallSelectMemberActivity picker = Robolectric.buildActivity(YXCallSelectMemberActivity.class, pick.intent).setup().get();
        ListView members = picker.findViewById(io.rong.callkit.R.id.rc_voip_select_list);
        Waits.until(() -> members.getAdapter().getCount() == 2, 10000);
        shadowOf(members).performItemClick(1);
        picker.findViewById(io.rong.callkit.R.id.rc_voip_select_ok).performClick();
        assertEquals(Arrays.asList("240005"), shadowOf(picker).getResultIntent().getStringArrayListExtra("invited"));

        // The group call is announced to the back end first, then its screen opens.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        JSONObject media = groupCall("G10002");
        assertTrue(media.getBoolean("beginning"));
        assertEquals("240001", media.getString("starter"));
        assertEquals("[\"240001\",\"240005\"]", media.getJSONArray("invited").toString());
        YXMultiAudioCallActivity call = callScreen(YXMultiAudioCallActivity.class, shadowOf(app).getNextStartedActivity());
        String callId = RongCallClient.getInstance().getCallSession().getCallId();
        Waits.until(() -> ChatPeer.of("240005", "").lastFrom("240001", "RC:VCInvite") != null, 10000);
        JSONObject invite = ChatPeer.of("240005", "").lastFrom("240001", "RC:VCInvite");
        assertEquals(callId, invite.getString("callId"));
        assertEquals("[\"240001\",\"240005\"]", invite.getJSONArray("inviteUserIds").toString());

        // Hanging up tells the back end this doctor left; with nobody left the group call is over.
        call.findViewById(io.rong.callkit.R.id.rc_voip_call_hangup).performClick();
        Waits.until(() -> !groupCall("G10002").optBoolean("beginning"), 10000);
    }

    @Test
    public void bannerShowsTheGroupCallAndJoiningGoesThroughTheInvitation() throws Exception {
        groupCallGoingOn("G10001");
        ChatSession.signIn("1002", "李娜");
        ConversationActivity chat = open(Conversation.ConversationType.GROUP, "G10001", "心内科医疗组");
        View banner = chat.findViewById(R.id.ll_chat_video_container);
        Waits.until(() -> banner.getVisibility() == View.VISIBLE, 10000);
        assertTrue(ViewTexts.of(banner).contains("1人正在语音通话"));
        chat.findViewById(R.id.tv_chat_video_status).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_video_member_container).getVisibility());

        // Joining asks the back end, which has the doctor who runs the call invite her; the invitation is taken at once.
        chat.findViewById(R.id.tv_confirm).performClick();
        Waits.until(() -> lastNotice("240001", "applyChatGroupVideo") != null, 10000);
        shadowOf(app).clearNextStartedActivities();
        ChatPeer runner = ChatPeer.of("240001", "张伟");
        runner.send(ChatPeer.PRIVATE, "240002", "RC:VCInvite", new JSONObject().put("callId", "group-call-1")
                .put("conversationType", "group").put("targetId", "G10001").put("mediaType", 1)
                .put("inviteUserIds", new JSONArray("[\"240001\",\"240002\"]")));
        YXMultiAudioCallActivity call = callScreen(YXMultiAudioCallActivity.class, rung());
        assertEquals(RongCallCommon.CallStatus.CONNECTED, RongCallClient.getInstance().getCallSession().getStatus());
        Waits.until(() -> runner.lastFrom("240002", "RC:VCAccept") != null
                && "group-call-1".equals(runner.lastFrom("240002", "RC:VCAccept").optString("callId")), 10000);
        Waits.until(() -> joined("G10001").contains("240002"), 10000);
        Waits.until(() -> banner.getVisibility() == View.GONE, 10000);

        // Leaving tells the back end; the call goes on without her, so the banner is back.
        call.findViewById(io.rong.callkit.R.id.rc_voip_call_hangup).performClick();
        Waits.until(() -> !joined("G10001").contains("240002"), 10000);
        Waits.until(() -> banner.getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void bannerStaysHiddenWhileACallIsRunning() throws Exception {
        groupCallGoingOn("G10001");
        ChatSession.signIn("1004", "刘洋");
        // Everything the relay held for this doctor (the group's call notices among it) has reached the app.
        Waits.until(() -> RongIMClient.getInstance().getContext().getSharedPreferences("RongIMClient", 0).getLong("since_240004", 0) > 0, 10000);
        String callId = RongCallClient.getInstance().startCall("private", "240001", Arrays.asList("240001"), null,
                RongCallCommon.CallMediaType.AUDIO, null);
        ChatPeer.of("240001", "张伟").send(ChatPeer.PRIVATE, "240004", "RC:VCAccept", new JSONObject().put("callId", callId));
        Waits.until(() -> RongCallClient.getInstance().getCallSession().getStartTime() > 0, 10000);

        ConversationActivity chat = open(Conversation.ConversationType.GROUP, "G10001", "心内科医疗组");
        Waits.until(() -> true, 0);
        assertEquals(View.GONE, chat.findViewById(R.id.ll_chat_video_container).getVisibility());
    }

    // ---- helpers ----

    /** Opens the chat as the app does (RongIM.startConversation), through the manifest's rong:// filter. */
    private ConversationActivity open(Conversation.ConversationType type, String targetId, String title) {
        RongIM.getInstance().startConversation(app, type, targetId, title);
        ActivityController<ConversationActivity> c = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        opened.add(c);
        return c.get();
    }

    /** Clicks the plugin with this title in the input bar's panel (the panel lists the server's chat menus). */
    private Intent clickPlugin(ConversationActivity chat, String title) {
        GridView panel = chat.findViewById(io.rong.imkit.R.id.rc_plugin_panel);
        Waits.until(() -> position(panel, title) >= 0, 10000);
        shadowOf(app).clearNextStartedActivities();
        chat.findViewById(io.rong.imkit.R.id.rc_plugin_toggle).performClick();
        shadowOf(panel).performItemClick(position(panel, title));
        return shadowOf(app).getNextStartedActivity();
    }

    private int position(GridView panel, String title) {
        for (int i = 0; i < panel.getAdapter().getCount(); i++) {
            if (title.equals(((IPluginModule) panel.getAdapter().getItem(i)).obtainTitle(app))) {
                return i;
            }
        }
        return -1;
    }

    /** The call screen an incoming call opened. */
    private Intent rung() {
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the call screen that the voip intent resolves to in the manifest. */
    private <T extends Activity> T callScreen(Class<T> type, Intent intent) {
        assertEquals(type.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Doctor 240001 runs a voice call in the group (started now unless one is going on), with 240002 and 240004 invited. */
    private static void groupCallGoingOn(String group) throws Exception {
        JSONObject media = groupCall(group);
        if (media == null || !media.getBoolean("beginning")) {
            LoggedIn.post("http://" + Servers.backend() + "/OnLineDoctor/appGroupApi/applyMediaGroup",
                    "doctorId", "240001", "groupCode", group, "doctorIds", "240002,240004", "callType", "1");
        }
        assertTrue(groupCall(group).getBoolean("beginning"));
    }

    private static JSONObject groupCall(String group) {
        return ChatPeer.stub("/_stub/state").optJSONObject("media").optJSONObject(group);
    }

    private static List<String> joined(String group) {
        JSONArray ids = groupCall(group).optJSONArray("joined");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            out.add(ids.optString(i));
        }
        return out;
    }

    /** The newest group notice of this type that reached the doctor, or null. */
    private static JSONObject lastNotice(String doctorId, String noticeType) {
        JSONObject notice = null;
        for (JSONObject m : ChatPeer.of(doctorId, "").received()) {
            if ("RC:InfoNtf".equals(m.optString("objectName")) && m.optString("content").contains(noticeType)) {
                notice = m;
            }
        }
        return notice;
    }
}
