package com.dratemex.mvp.plugin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dratemex.mvp.R;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** A doctor's profile; a friend can be chatted with or deleted, a stranger gets a friend request. */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailPluginActivityTest {

    @Before
    public void setUp() {
        ChatLoggedIn.as("1002");
    }

    @Test
    public void friendsProfileOpensTheChatAndDeleteEndsTheFriendship() {
        DoctorDetailPluginActivity screen = open("240005", 1);
        Waits.until(() -> ViewTexts.of(screen).contains("陈静"), 5000);
        assertTrue(ViewTexts.of(screen).containsAll(Arrays.asList("个人资料", "13800001005", "示例第一人民医院", "急危重症")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_chat_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_add_friend).getVisibility());

        screen.findViewById(R.id.tv_chat_msg).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("rong://com.dratemex.mobileoa/conversation/private?targetId=240005&title=陈静", Uri.decode(chat.getData().toString()));

        assertTrue(screen.getToolbar().getMenu().findItem(R.id.menu_delete_friend).isVisible());
        screen.getToolbar().getMenu().performIdentifierAction(R.id.menu_delete_friend, 0);
        Waits.until(screen::isFinishing, 5000);
        assertTrue(!Relay.friends("240002", "240005"));
    }

    @Test
    public void strangersProfileSendsAFriendRequest() {
        DoctorDetailPluginActivity screen = open("240003", 0);
        Waits.until(() -> ViewTexts.of(screen).contains("王强"), 5000);
        assertTrue(ViewTexts.of(screen).contains("好友申请"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_chat_container).getVisibility());

        screen.findViewById(R.id.tv_add_friend).performClick();
        Waits.until(() -> ViewTexts.of(screen).contains("申请好友成功，等待对方同意"), 5000);
        // The screen closes 300 ms after the tip.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
    }

    private static DoctorDetailPluginActivity open(String doctor, int delete) {
        Intent intent = new Intent().putExtra("doctorId", "240002").putExtra("targetId", doctor).putExtra("delete", delete);
        return Robolectric.buildActivity(DoctorDetailPluginActivity.class, intent).setup().get();
    }
}
