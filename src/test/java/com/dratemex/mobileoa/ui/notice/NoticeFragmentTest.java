package com.dratemex.mobileoa.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratemex.im.XmppLogin;
import com.dratemex.mobileoa.R;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Messages tab: what arrives over the chat relay is listed with unread counts; a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {
    private ActivityController<FragmentActivity> host;

    @Before
    public void signIn() {
        ChatSession.signIn("1001", "张伟");
        // The login also logs in the XMPP part, whose work notices the tab lists too.
        XmppLogin.loginState("1001", "张伟");
    }

    @After
    public void signOut() {
        if (host != null) host.pause().stop().destroy();
        ChatSession.signOut();
    }

    @Test
    public void receivedMessagesAreListedWithUnreadCountAndOpenTheChat() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NoticeFragment tab = new NoticeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        ChatPeer jing = ChatPeer.of("240005", "陈静");
        jing.sendText(ChatPeer.PRIVATE, "240001", "张主任，会诊单已提交", null);
        String last = "请您有空看一下 " + System.nanoTime();
        jing.sendText(ChatPeer.PRIVATE, "240001", last, null);

        RecyclerView list = tab.getView().findViewById(R.id.rv_list);
        Waits.until(() -> row(list, "陈静") != null && last.equals(text(row(list, "陈静"), R.id.tv_msg)), 10000);
        View row = row(list, "陈静");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_badge_num).getVisibility());
        assertEquals("2", text(row, R.id.tv_badge_num));

        row.findViewById(R.id.rl_work_item).performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertNotNull(opened);
        Uri uri = opened.getData();
        assertEquals("rong", uri.getScheme());
        assertEquals("/conversation/private", uri.getPath());
        assertEquals("240005", uri.getQueryParameter("targetId"));
        assertEquals("陈静", uri.getQueryParameter("title"));

        tab.refreshNoticeList();
        Waits.until(() -> true, 0);
        assertEquals(View.INVISIBLE, row(list, "陈静").findViewById(R.id.tv_badge_num).getVisibility());
    }

    /** The row (laid out) whose title is the given text, or null. */
    static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (title.equals(text(child, R.id.tv_title))) return child;
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
