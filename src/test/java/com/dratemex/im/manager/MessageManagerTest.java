package com.dratemex.im.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dratemex.im.XmppLogin;
import com.dratemex.im.activity.im.MucChatNoticeAcivity;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.Notice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The SQLite helpers the chats and notices rest on (im_msg_his through SQLiteTemplate, msundoc_message). */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        XmppLogin.loginState("1001", "张伟");
    }

    @Test
    public void historyPagesGoBackFromTheNewestAndReadOldestFirst() {
        MessageManager messages = MessageManager.getInstance(context);
        for (int i = 1; i <= 5; i++) {
            messages.saveIMMessage(message("1002@yixin", "m" + i, "2024-03-01 10:00:0" + i + " 000"));
        }
        messages.saveIMMessage(message("1003@yixin", "other", "2024-03-01 11:00:00 000"));

        assertEquals(List.of("m4", "m5"), contents(messages.getMessageListByFrom("1002@yixin", 1, 2)));
        assertEquals(List.of("m2", "m3"), contents(messages.getMessageListByFrom("1002@yixin", 2, 2)));
        assertEquals(List.of("m1"), contents(messages.getMessageListByFrom("1002@yixin", 3, 2)));
        assertEquals(5, messages.getChatCountWithSb("1002@yixin"));

        assertEquals(5, messages.delChatHisWithSb("1002@yixin"));
        assertEquals(0, messages.getChatCountWithSb("1002@yixin"));
        assertEquals(1, messages.getChatCountWithSb("1003@yixin"));
    }

    @Test
    public void aNoticeIsStoredOnceForItsMessageIdAndHandledOnce() {
        Notice notice = new Notice();
        notice.setNoticeType(15);
        notice.setContent("李娜申请加入内科交流群群");
        notice.setStatus(0);
        notice.setHandlestauts("0");
        notice.setMsgId("p-1");
        assertTrue(WorkNoticeManager.insertNoticeToDB(context, notice));
        assertFalse(WorkNoticeManager.insertNoticeToDB(context, notice));
        notice.setMsgId(null);
        assertTrue(WorkNoticeManager.insertNoticeToDB(context, notice));
        assertEquals(2, XmppLogin.count("select * from msundoc_message where noticetype=15"));

        String id = MucChatNoticeAcivity.getMucChatNotices(context).get(0).getId();
        WorkNoticeManager.sethandle(context, id, "1");
        WorkNoticeManager.sethandle(context, id, "2");
        assertEquals(1, XmppLogin.count("select * from msundoc_message where id=? and handlestatus='1'", id));
    }

    private static IMMessage message(String with, String content, String time) {
        IMMessage m = new IMMessage();
        m.setFromSubJid(with);
        m.setMsgto(with);
        m.setContent(content);
        m.setTime(time);
        return m;
    }

    private static List<String> contents(List<IMMessage> list) {
        List<String> out = new ArrayList<>();
        for (IMMessage m : list) {
            out.add(m.getContent());
        }
        return out;
    }
}
