package com.dratemex.im.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dratemex.im.XmppLogin;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IMChatServiceTest {

    /** After login the service is online, has the roster and the rooms, and turns messages into notices. */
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

    /** Chat messages become notices by their MesageType; a repeated delivery and notices not for this app are dropped. */
    @Test
    public void chatMessagesBecomeNoticesByTheirTypeOnce() throws Exception {
        XmppLogin.unfriend("1001", "1003");
        XmppLogin.login("1001", "张伟");
        XMPPConnection wang = XmppLogin.peer("1003");
        try {
            Chat chat = wang.getChatManager().createChat("1001@yixin", null);
            Message request = XmppLogin.chat(8, "王强");
            request.setProperty("RequestParam", new JSONObject().put("JidFrom", "1001@yixin")
                    .put("JidTo", "1003@yixin").put("JidToUserName", "王强").toString());
            chat.sendMessage(request);
            Message invitation = XmppLogin.chat(15, "王强邀请您加入晨会群");
            chat.sendMessage(invitation);
            chat.sendMessage(invitation);   // delivered again: the server confirms it once
            Message other = XmppLogin.chat(16, "只给护士站的通知");
            other.setProperty("RequestParam", new JSONObject().put("clientType", "4").put("messageGroup", "护理")
                    .toString());
            chat.sendMessage(other);
            Message patient = XmppLogin.chat(16, "患者转入");
            patient.setProperty("RequestParam", new JSONObject().put("clientType", "3,5").put("isPatientGroup", "1")
                    .put("inPatName", "钱阿姨").put("bedShowNo", "8").put("outPatId", "P0002").toString());
            chat.sendMessage(patient);

            Waits.until(() -> XmppLogin.count("select * from msundoc_message where noticetype=16") == 1, 10000);
            assertEquals(1, XmppLogin.count("select * from msundoc_message where noticetype=8 and title='系统通知'"
                    + " and content='王强' and handlestatus='0' and form like '1003@yixin%'"));
            assertEquals(1, XmppLogin.count("select * from msundoc_message where noticetype=15 and title='群通知'"
                    + " and content='王强邀请您加入晨会群' and handlestatus='0'"));
            assertEquals(1, XmppLogin.count("select * from msundoc_message where noticetype=16 and title='钱阿姨(8)'"
                    + " and form='P0002' and content='患者转入'"));
            assertEquals(0, XmppLogin.count("select * from msundoc_message where content='只给护士站的通知'"));
        } finally {
            wang.disconnect();
        }
    }

    /** The room history the server sends when the service joins a room is not turned into notices again. */
    @Test
    public void roomHistoryDeliveredAtJoinIsSkipped() throws Exception {
        XmppLogin.loginState("1001", "张伟");   // ends an earlier session of this JVM first
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            MultiUserChat room = new MultiUserChat(peer, "内科交流群-1001@conference.yixin");
            room.join("1002@yixin", "");
            String before = "交班前的消息 " + System.nanoTime();
            room.sendMessage(XmppLogin.groupText(peer, room, "10001", "内科交流群-1001", before));
            XmppLogin.login("1001", "张伟");
            String after = "交班后的消息 " + System.nanoTime();
            room.sendMessage(XmppLogin.groupText(peer, room, "10001", "内科交流群-1001", after));
            Waits.until(() -> XmppLogin.count("select * from msundoc_message where content=?", after) == 1, 10000);
            assertEquals(0, XmppLogin.count("select * from msundoc_message where content=?", before));
        } finally {
            peer.disconnect();
        }
    }

    /** The account signed in on another device (the app's resource) ends the app's session: its screens are told. */
    @Test
    public void aSignInElsewhereLogsTheAppOut() throws Exception {
        XmppLogin.login("1001", "张伟");
        Application app = RuntimeEnvironment.getApplication();
        XMPPConnection elsewhere = XmppLogin.peer("1001", "Smack");
        try {
            Waits.until(() -> broadcast(app, "xmpp_connection_leave"), 10000);
            assertEquals(1, IGlobalVar.isconflict);
        } finally {
            elsewhere.disconnect();
        }
    }

    /** The owner's invitation (sent when the owner agrees to an application) takes the user into the room. */
    @Test
    public void anInvitationFromTheOwnerJoinsTheRoom() throws Exception {
        XmppLogin.login("1001", "张伟");
        Application app = RuntimeEnvironment.getApplication();
        XMPPConnection owner = XmppLogin.peer("1005");
        MultiUserChat room = new MultiUserChat(owner, "值班" + System.nanoTime() + "-1005@conference.yixin");
        try {
            room.join("1005@yixin", "");
            room.invite("1001@yixin", "同意您加入聊天室");
            Waits.until(() -> broadcast(app, "refresh.grouplist"), 10000);
            Waits.until(() -> room.getOccupant(room.getRoom() + "/1001@yixin") != null, 10000);
        } finally {
            room.destroy("", null);
            owner.disconnect();
        }
    }

    /** The service started before anyone has logged in (no stored user) comes up instead of crashing. */
    @Test
    public void theServiceStartedBeforeAnyLoginComesUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("imuserInfos", Context.MODE_PRIVATE).edit().clear()
                .commit();
        assertNotNull(Robolectric.buildService(IMChatService.class).create().get());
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
