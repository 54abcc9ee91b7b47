package com.dratemex.im.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dratemex.im.XmppLogin;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IMChatServiceTest {

    /** J23: after login the service is online, has the roster and the rooms, and turns messages into notices. */
    @Test
    public void afterLoginTheServiceSyncsRosterJoinsRoomsAndTurnsMessagesIntoNotices() throws Exception {
        XmppLogin.befriend("1001", "1002");
        XmppLogin.login("1001", "张伟");
        Application app = RuntimeEnvironment.getApplication();
        Waits.until(() -> XmppLogin.count("select * from roster where JID='1002'") == 1
                && XmppLogin.count("select * from doc_roster where usercode='1002'") == 1, 15000);

        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            String text = "查房时间改到九点 " + System.nanoTime();
            peer.getChatManager().createChat("1001@yixin", null).sendMessage(XmppLogin.chat(1, text));
            Waits.until(() -> XmppLogin.count("select * from msundoc_message where content=? and noticetype=1"
                    + " and form='1002@yixin' and title='李娜'", text) == 1, 10000);
            Waits.until(() -> broadcast(app, "1"), 5000);

            // The seed room 10001 (内科交流群-1001, members 1001, 1002, 1003) that the service joined.
            MultiUserChat room = new MultiUserChat(peer, "内科交流群-1001@conference.yixin");
            room.join("1002@yixin", "");
            String groupText = "今晚科室聚餐 " + System.nanoTime();
            room.sendMessage(XmppLogin.groupText(peer, room, "10001", "内科交流群-1001", groupText));
            Waits.until(() -> XmppLogin.count("select * from msundoc_message where content=? and noticetype=100"
                    + " and title='内科交流群-1001&内科交流群-1001&conference'", groupText) == 1, 10000);
            Waits.until(() -> broadcast(app, "100"), 5000);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Waits.until(() -> !shadowOf(nm).getAllNotifications().isEmpty(), 5000);
            Waits.until(() -> broadcast(app, "android.intent.action.BADGE_COUNT_UPDATE"), 5000);
        } finally {
            peer.disconnect();
        }

        String title = "院办通知 " + System.nanoTime();
        XmppLogin.post("/_stub/notice", "title=" + title + "&content=下午三点开会&to=1001");
        Waits.until(() -> XmppLogin.count("select * from msundoc_message where title=? and noticetype=16", title) == 1,
                10000);
        Waits.until(() -> broadcast(app, "16"), 5000);
    }

    private static boolean broadcast(Application app, String action) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }
}
