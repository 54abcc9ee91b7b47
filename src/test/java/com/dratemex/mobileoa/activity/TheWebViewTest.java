package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mvp.js.BaseJavaScriptInterface;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;
import com.dratemex.testing.WebScreen;
import com.orhanobut.hawk.Hawk;

import im.modules.call.YXCallSelectMemberActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J29: the web screen opened from Home, and what its pages do through the app's bridge. */
@RunWith(RobolectricTestRunner.class)
public class TheWebViewTest {

    @Test
    public void pageOpensTheChatWithAUserOrAGroup() {
        LoggedIn.as("1001");
        TheWebView screen = WebScreen.open("/IOA/oa-web/mobileOA/mailList/mailListChild.html", "通讯录");
        BaseJavaScriptInterface page = WebScreen.bridge(screen);

        page.yx_jump_chat_1("{\"targetId\":\"240002\",\"title\":\"李娜\"}");
        Uri chat = shadowOf(screen).getNextStartedActivity().getData();
        assertEquals("/conversation/private", chat.getPath());
        assertEquals("240002", chat.getQueryParameter("targetId"));
        assertEquals("李娜", chat.getQueryParameter("title"));

        page.yx_jump_group_chat_1("{\"targetId\":\"G10001\",\"title\":\"心内科医疗组\"}");
        Uri group = shadowOf(screen).getNextStartedActivity().getData();
        assertEquals("/conversation/group", group.getPath());
        assertEquals("G10001", group.getQueryParameter("targetId"));
    }

    @Test
    public void pageSendsATextAndAGroupMessage() throws Exception {
        LoggedIn.as("1001");
        LoggedIn.withChat("1001");
        TheWebView screen = WebScreen.open("/IOA/oa-web/mobileOA/patient/list.html", "我的患者");
        BaseJavaScriptInterface page = WebScreen.bridge(screen);

        page.yx_send_text_message_1("12床复查结果已出", "240002");
        Waits.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        ShadowToast.reset();
        page.yx_send_group_text_message_1("今天下午查房", "G10001");
        Waits.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // What the other doctor (240002) gets from the chat server.
        String token = LoggedIn.post(GlobalVar.OnLineDoctor + "api/doctor/getInHosRCToken",
                "doctorId", "240002", "doctorName", "李娜", "headAddress", "").getString("data");
        JSONArray got = new JSONObject(LoggedIn.get("http://" + GlobalVar.IP + "/rong/pull?token=" + token + "&since=0"))
                .getJSONArray("messages");
        String texts = "";
        for (int i = 0; i < got.length(); i++) {
            JSONObject m = got.getJSONObject(i);
            texts += m.getString("senderUserId") + ">" + m.getString("targetId") + ":" + m.getString("content") + "\n";
        }
        assertTrue(texts, texts.contains("240001>240001:{\"content\":\"12床复查结果已出\""));
        assertTrue(texts, texts.contains("240001>G10001:{\"content\":\"今天下午查房\""));
    }

    @Test
    public void pageCreatesAGroupAndOpensItsChat() {
        LoggedIn.as("1001");
        TheWebView screen = WebScreen.open("/IOA/oa-web/mobileOA/consult/list.html", "会诊管理");

        WebScreen.bridge(screen).yx_create_group_jump_chat_1(
                "{\"doctorId\":\"240001\",\"doctorIds\":[\"240004\"],\"groupName\":\"赵大爷会诊\"}");

        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("/conversation/group", chat.getData().getPath());
        assertEquals("赵大爷会诊", chat.getData().getQueryParameter("title"));
        assertTrue(chat.getData().getQueryParameter("targetId").startsWith("G"));
        assertEquals("chat_group", chat.getStringExtra("consultResultJson"));
    }

    @Test
    public void pageReadsTheAuthTokenAndAcceptsTheUsePolicy() {
        LoggedIn.as("1001");
        TheWebView screen = WebScreen.open("/IOA/oa-web/mobileOA/me/info.html", "个人信息");
        BaseJavaScriptInterface page = WebScreen.bridge(screen);

        String token = page.yx_get_token_auth_1();
        assertTrue(token.length() > 0);
        assertEquals(Hawk.get("app-token-Authorization"), token);

        page.yx_use_policy_1("1");
        assertEquals(true, Hawk.get(BaseJavaScriptInterface.KEY_USE_PRI));
        assertEquals(true, Hawk.get(BaseJavaScriptInterface.KEY_USE_USER));
        page.yx_use_policy_1("0");
        assertEquals(false, Hawk.get(BaseJavaScriptInterface.KEY_USE_PRI));
    }

    @Test
    public void pageStartsAVoiceCallAndAGroupVideoCall() {
        LoggedIn.as("1001");
        LoggedIn.withChat("1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        TheWebView screen = WebScreen.open("/IOA/oa-web/mobileOA/mailList/mailListChild.html", "通讯录");
        BaseJavaScriptInterface page = WebScreen.bridge(screen);

        page.yx_start_chat_audio("{\"targetId\":\"240002\"}");
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals("io.rong.intent.action.voip.SINGLEAUDIO", call.getAction());
        assertEquals("240002", call.getStringExtra("targetId"));
        assertEquals("private", call.getStringExtra("conversationType"));

        page.yx_start_chat_group_video("{\"targetId\":\"G10001\"}");
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(YXCallSelectMemberActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("G10001", pick.getStringExtra("groupId"));
        assertEquals("240001", pick.getStringArrayListExtra("invitedMembers").get(0));
    }
}
