package com.dratemex.mobileoa.dao;

import static org.junit.Assert.assertEquals;

import com.dratemex.model.NoticeModel;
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

/** Unread counting of the Messages tab's store. */
@RunWith(RobolectricTestRunner.class)
public class MsgNoticeDaoTest {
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
    public void messagesOfTheChatOnScreenAreNotCountedOthersAddUp() {
        ChatPeer min = ChatPeer.of("240011", "孙敏");
        ChatScreen.open(Conversation.ConversationType.PRIVATE, "240011", "孙敏", null);
        min.sendText(ChatPeer.PRIVATE, "240001", "第一条", null);
        Waits.until(() -> row("240011") != null && "第一条".equals(row("240011").getContent()), 10000);
        assertEquals(0, row("240011").getNumber().intValue());

        ChatScreen.closeAll();
        min.sendText(ChatPeer.PRIVATE, "240001", "第二条", null);
        min.sendText(ChatPeer.PRIVATE, "240001", "第三条", null);
        Waits.until(() -> "第三条".equals(row("240011").getContent()), 10000);
        assertEquals(2, row("240011").getNumber().intValue());

        MsgNoticeDao.INSTANCE.clearRead("240011");
        assertEquals(0, row("240011").getNumber().intValue());
    }

    private static NoticeModel row(String form) {
        for (NoticeModel m : MsgNoticeDao.INSTANCE.queryConversationList()) {
            if (form.equals(m.getForm())) return m;
        }
        return null;
    }
}
