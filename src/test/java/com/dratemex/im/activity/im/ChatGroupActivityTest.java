package com.dratemex.im.activity.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.dratemex.im.XmppLogin;
import com.dratemex.testing.Waits;
import com.dratemex.yixinlib.R;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.Base64;
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupActivityTest {

    /** A room opened from the group list: join, send, receive, a picture, the members. */
    @Test
    public void groupChatJoinsSendsReceivesAPictureAndShowsTheMembers() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            MultiUserChat room = new MultiUserChat(peer, "内科交流群-1001@conference.yixin");
            room.join("1002@yixin", "");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupActivity.class);
            intent.putExtra("groupId", "10001");
            intent.putExtra("groupName", "内科交流群-1001&内科交流群-1001&conference");
            ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class, intent).setup().get();
            assertTrue(occupant(room, "1001@yixin"));

            String mine = "今天谁值班 " + System.nanoTime();
            ((EditText) chat.findViewById(R.id.chat_content)).setText(mine);
            chat.findViewById(R.id.chat_sendbtn).performClick();
            Message got = nextFrom(room, "1001@yixin");
            assertEquals(mine, got.getBody());
            assertEquals("10001", got.getProperty("RoomId"));

            String theirs = "我值班 " + System.nanoTime();
            room.sendMessage(XmppLogin.groupText(peer, room, "10001", "内科交流群-1001", theirs));
            Waits.until(() -> ChatActivityTest.shows(chat, theirs), 10000);

            byte[] photo = "ward photo".getBytes(StandardCharsets.UTF_8);
            File f = new File(Environment.getExternalStorageDirectory(), "Download/ward.jpg");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), photo);
            chat.findViewById(R.id.chat_sendfile).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
            shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            got = nextFrom(room, "1001@yixin");
            assertEquals(102, got.getProperty("MesageType"));
            assertEquals("ward.jpg", got.getProperty("FileName"));
            assertArrayEquals(photo, Base64.decode(got.getBody()));

            chat.onOptionsItemSelected(new RoboMenuItem(R.id.queryChatMember));
            Intent members = shadowOf(chat).getNextStartedActivity();
            assertEquals(QueryGroupMemberActivity.class.getName(), members.getComponent().getClassName());
            assertEquals("10001", members.getStringExtra("groupId"));
        } finally {
            peer.disconnect();
        }
    }

    /** A room that refuses the join (the user was banned) is not shown as a chat that sends. */
    @Test
    public void aRoomThatRefusesTheJoinIsClosedWithAMessage() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            String name = "影像会诊" + System.nanoTime() % 100000 + "-1002";
            MultiUserChat theirs = new MultiUserChat(peer, name + "@conference.yixin");
            theirs.create("1002@yixin");
            theirs.sendConfigurationForm(new Form(Form.TYPE_SUBMIT));
            theirs.banUser("1001@yixin", "");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupActivity.class);
            intent.putExtra("groupId", "10009");
            intent.putExtra("groupName", name + "&" + name + "&conference");
            ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class, intent).create().get();
            assertTrue(chat.isFinishing());
            assertEquals("加入群组失败", ShadowToast.getTextOfLatestToast());
        } finally {
            peer.disconnect();
        }
    }

    private static boolean occupant(MultiUserChat room, String nick) {
        for (java.util.Iterator<String> it = room.getOccupants(); it.hasNext(); ) {
            if (it.next().endsWith("/" + nick)) {
                return true;
            }
        }
        return false;
    }

    /** The next message of the room sent by the occupant with this nick (the room's history is passed over). */
    private static Message nextFrom(MultiUserChat room, String nick) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Message m = room.nextMessage(200);
            if (m != null && m.getFrom().endsWith("/" + nick) && m.getExtension("delay", "urn:xmpp:delay") == null) {
                return m;
            }
        }
        assertNotNull(null);
        return null;
    }
}
