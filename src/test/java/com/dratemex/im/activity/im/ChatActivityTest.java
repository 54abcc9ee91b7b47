package com.dratemex.im.activity.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.im.XmppLogin;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.view.RefreshListView;
import com.dratemex.testing.Waits;
import com.dratemex.yixinlib.R;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** 1:1 chat with a care circle's member (as his row there opens it): text, image, file and voice, history. */
    @Test
    public void chatSendsAndReceivesTextImageFileAndVoiceAndKeepsTheHistory() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1004");
        try {
            PacketCollector inbox = peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            Intent opened = fromCareCircle();
            ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, opened).setup();
            ChatActivity chat = controller.get();

            String mine = "请看一下3床 " + System.nanoTime();
            ((EditText) chat.findViewById(R.id.chat_content)).setText(mine);
            chat.findViewById(R.id.chat_sendbtn).performClick();
            Message got = XmppLogin.next(inbox);
            assertEquals(mine, got.getBody());
            assertEquals(1, got.getProperty("MesageType"));
            assertTrue(shows(chat, mine));

            String theirs = "好的，马上去 " + System.nanoTime();
            peer.getChatManager().createChat("1001@yixin", null).sendMessage(XmppLogin.chat(1, theirs));
            Waits.until(() -> shows(chat, theirs), 10000);

            // A photo goes in the message itself.
            byte[] photo = "photo bytes".getBytes(StandardCharsets.UTF_8);
            pick(chat, R.id.chat_sendfile, file("xray.png", photo));
            got = XmppLogin.next(inbox);
            assertEquals(2, got.getProperty("MesageType"));
            assertEquals("xray.png", got.getProperty("FileName"));
            assertArrayEquals(photo, Base64.decode(got.getBody()));

            // Another file is uploaded to the back end and sent with its address there.
            byte[] report = "%PDF-1.4 report".getBytes(StandardCharsets.UTF_8);
            pick(chat, R.id.chat_sendfile, file("report.pdf", report));
            got = XmppLogin.next(inbox);
            String path = (String) got.getProperty("DownloadPath");
            assertEquals("文件", got.getBody());
            assertArrayEquals(report, XmppLogin.getBytes("/YiXinFile/" + path));

            // Voice: hold the button for more than a second.
            View voice = chat.findViewById(R.id.chat_sendaud);
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            Thread.sleep(1500);
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            got = XmppLogin.next(inbox);
            assertEquals(2, got.getProperty("MesageType"));
            assertTrue(((String) got.getProperty("FileName")).endsWith(".amr"));

            // A file sent by the other side is fetched from the back end when its row is tapped.
            Message file = XmppLogin.chat(2, "文件");
            file.setProperty("DownloadPath", path);
            file.setProperty("FileName", "化验单.pdf#@1");
            peer.getChatManager().createChat("1001@yixin", null).sendMessage(file);
            Waits.until(() -> row(chat, "化验单.pdf") != null, 10000);
            row(chat, "化验单.pdf").findViewById(R.id.rl_msg).performClick();
            File fetched = new File(Environment.getExternalStorageDirectory(),
                    "dratemex/mobileoa/files/file/receivefile/" + path.substring(path.lastIndexOf('/') + 1));
            Waits.until(() -> fetched.length() == report.length, 10000);

            controller.pause().stop().destroy();
            ChatActivity again = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
            assertTrue(shows(again, mine));
            assertTrue(shows(again, theirs));
            assertTrue(shows(again, "xray.png"));
        } finally {
            peer.disconnect();
        }
    }

    /** A big album photo goes out downscaled under its own name; the album's file stays as it was. */
    @Test
    public void aBigPickedPhotoIsSentDownscaledAndTheAlbumFileStays() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1004");
        try {
            PacketCollector inbox = peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            Intent opened = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                    .putExtra("to", "1004@yixin").putExtra("toName", "刘洋");
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", png);
            // a camera's metadata (here a private chunk before IEND) makes the file bigger than 0.5 MB
            byte[] small = png.toByteArray();
            byte[] extra = new byte[600 * 1024];
            CRC32 crc = new CRC32();
            crc.update("prVt".getBytes(StandardCharsets.US_ASCII));
            crc.update(extra);
            ByteBuffer photoBytes = ByteBuffer.allocate(small.length + extra.length + 12);
            photoBytes.put(small, 0, small.length - 12).putInt(extra.length).put("prVt".getBytes(StandardCharsets.US_ASCII))
                    .put(extra).putInt((int) crc.getValue()).put(small, small.length - 12, 12);
            byte[] photo = photoBytes.array();
            File picked = file("ward.png", photo);
            pick(chat, R.id.chat_sendfile, picked);
            Message got = XmppLogin.next(inbox);
            assertEquals("ward.png", got.getProperty("FileName"));
            assertTrue(Base64.decode(got.getBody()).length < photo.length);
            assertArrayEquals(photo, Files.readAllBytes(picked.toPath()));
        } finally {
            peer.disconnect();
        }
    }

    private static File file(String name, byte[] content) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content);
        return f;
    }

    /** Taps the button and picks the file in the screen it opens. */
    private static void pick(Activity activity, int button, File f) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the message list on screen that shows the text, or null. */
    private static View row(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((RefreshListView) activity.findViewById(R.id.swipefresh)).getRefreshableView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The chat that a tap on 刘洋's row of 赵大爷's care circle (ContacterQuanActivity) opens. */
    private static Intent fromCareCircle() {
        Intent circle = new Intent(RuntimeEnvironment.getApplication(), ContacterQuanActivity.class)
                .putExtra("patInHostId", "Z0001").putExtra("patInHostName", "赵大爷");
        ContacterQuanActivity quan = Robolectric.buildActivity(ContacterQuanActivity.class, circle).setup().get();
        GridView members = quan.findViewById(R.id.qun_friend_listview);
        Waits.until(() -> XmppLogin.row(members, "刘洋") >= 0, 10000);
        int at = XmppLogin.row(members, "刘洋");
        members.performItemClick(null, at, at);
        Intent chat = shadowOf(quan).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1004@yixin", chat.getStringExtra("to"));
        return chat;
    }

    /** Whether a message of the chat list has the text. */
    static boolean shows(Activity activity, String text) {
        ListView list = ((RefreshListView) activity.findViewById(R.id.swipefresh)).getRefreshableView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof IMMessage && text.equals(((IMMessage) item).getContent())) {
                return true;
            }
        }
        return false;
    }
}
