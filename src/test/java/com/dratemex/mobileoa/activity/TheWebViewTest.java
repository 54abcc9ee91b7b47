package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.util.GlobalVar;

import com.dratemex.mvp.js.BaseJavaScriptInterface;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.Waits;
import com.dratemex.testing.WebScreen;
import com.orhanobut.hawk.Hawk;

import im.modules.call.YXCallSelectMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web screen opened from Home, and what its pages do through the app's bridge. */
@RunWith(RobolectricTestRunner.class)
public class TheWebViewTest {

    @Test
    public void opensTheMenusPageWithItsTitleAndTheBridge() {
        LoggedIn.as("1001");
        // As Home opens a menu (HomePageFragment.onItemClick): the page address with the user's parameters.
        String url = "http://" + GlobalVar.IP + "/IOA/oa-web/mobileOA/notice/list.html?userId=U1001&orgId=D01";
        TheWebView screen = WebScreen.open(new Intent(RuntimeEnvironment.getApplication(), TheWebView.class)
                .putExtra("url", url).putExtra("position", "1").putExtra("title", "通知公告"));

        assertEquals(url, shadowOf(WebScreen.page(screen)).getLastLoadedUrl());
        assertEquals("通知公告", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertTrue(LoggedIn.get(url).contains("关于开展院感专项检查的通知"));
        assertEquals(BaseJavaScriptInterface.class, WebScreen.bridge(screen).getClass());

        // A page opened with "hidetitle" (the Mine list's pages) has no title bar.
        TheWebView bare = WebScreen.open(new Intent(RuntimeEnvironment.getApplication(), TheWebView.class)
                .putExtra("url", url).putExtra("title", "通知公告").putExtra("hidetitle", Boolean.TRUE));
        assertEquals(View.GONE, bare.findViewById(R.id.toolbar).getVisibility());
    }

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
    public void pageSendsATextAndAGroupMessage() {
        LoggedIn.as("1001");
        LoggedIn.withChat("1001");
        TheWebView screen = WebScreen.open("/IOA/oa-web/mobileOA/patient/list.html", "我的患者");
        BaseJavaScriptInterface page = WebScreen.bridge(screen);

        page.yx_send_text_message_1("12床复查结果已出", "240002");
        Waits.until(() -> "发送成功".equals(WebScreen.tip(screen)), 10000);
        page.yx_send_group_text_message_1("今天下午查房", "G10001");

        // What the other doctor (240002) gets from the chat server.
        Waits.until(() -> Relay.received("240002", "今天下午查房"), 10000);
        assertTrue(Relay.received("240002", "12床复查结果已出"));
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

    @Test
    public void pageSetsTheTitleOfTheScreen() {
        LoggedIn.as("1001");
        TheWebView screen = WebScreen.open("/IOA/oa-web/mobileOA/todo/list.html", "待办事项");

        WebScreen.bridge(screen).yx_setTitle_1("{\"title\":\"待办（2）\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("待办（2）", ((TextView) screen.findViewById(R.id.title)).getText().toString());
    }
}
