package com.dratemex.mobileoa.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatScreen;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.model.Conversation;

/** The chat screen as RongIM.startConversation opens it, with doctor 240002 (user 1002) on the other side of the relay. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    @Before
    public void signIn() {
        ChatSession.signIn("1001", "张伟");
    }

    @After
    public void signOut() {
        ChatScreen.closeAll();
        ChatSession.signOut();
    }

    @Test
    public void privateChatSendsAndReceivesText() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);
        assertEquals("李娜", ((TextView) chat.findViewById(R.id.title)).getText().toString());

        String mine = "下午查房 " + System.nanoTime();
        ChatScreen.send(chat, mine);
        Waits.until(() -> lina.gotText("240001", mine), 10000);

        String hers = "收到，马上到 " + System.nanoTime();
        lina.sendText(ChatPeer.PRIVATE, "240001", hers, null);
        Waits.until(() -> ChatScreen.shownTexts(chat).contains(hers), 10000);
        assertTrue(ChatScreen.shownTexts(chat).contains(mine));
    }

    @Test
    public void recalledTextCanBeEditedAgain() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);
        String mine = "这条发错了 " + System.nanoTime();
        ChatScreen.send(chat, mine);
        Waits.until(() -> lina.gotText("240001", mine), 10000);

        // long press on the sent bubble, then the recall entry of the menu
        ChatScreen.longClickRowWith(chat, mine);
        ChatScreen.clickMenuItem("撤回");
        Waits.until(() -> lina.lastFrom("240001", "RC:RcNtf") != null, 10000);
        Waits.until(() -> ChatScreen.rowWith(chat, "你撤回了一条消息") != null, 10000);

        TextView notice = ChatScreen.rowWith(chat, "你撤回了一条消息");
        Spanned text = (Spanned) notice.getText();
        ClickableSpan[] reedit = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("重新编辑", text.subSequence(text.getSpanStart(reedit[0]), text.getSpanEnd(reedit[0])).toString());
        reedit[0].onClick(notice);
        EditText input = chat.findViewById(io.rong.imkit.R.id.rc_edit_text);
        Waits.until(() -> mine.equals(input.getText().toString()), 5000);
    }
}
