package com.dratemex.im.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dratemex.im.XmppLogin;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.view.RefreshListView;
import com.dratemex.testing.Waits;
import com.dratemex.yixinlib.R;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** J25: 1:1 chat with a member (as QueryGroupMemberActivity opens it): text both ways, kept in the history. */
    @Test
    public void chatSendsAndReceivesTextAndKeepsTheHistory() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            PacketCollector inbox = peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            ActivityController<ChatActivity> controller = open();
            ChatActivity chat = controller.get();

            String mine = "请看一下3床 " + System.nanoTime();
            ((EditText) chat.findViewById(R.id.chat_content)).setText(mine);
            chat.findViewById(R.id.chat_sendbtn).performClick();
            Message got = (Message) inbox.nextResult(5000);
            assertEquals(mine, got.getBody());
            assertEquals(1, got.getProperty("MesageType"));
            assertTrue(shows(chat, mine));

            String theirs = "好的，马上去 " + System.nanoTime();
            peer.getChatManager().createChat("1001@yixin", null).sendMessage(XmppLogin.chat(1, theirs));
            Waits.until(() -> shows(chat, theirs), 10000);

            controller.pause().stop().destroy();
            ChatActivity again = open().get();
            assertTrue(shows(again, mine));
            assertTrue(shows(again, theirs));
        } finally {
            peer.disconnect();
        }
    }

    private static ActivityController<ChatActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("to", "1002@yixin");
        intent.putExtra("toName", "李娜");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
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
