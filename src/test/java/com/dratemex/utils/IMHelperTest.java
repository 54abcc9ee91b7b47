package com.dratemex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyrorel.lib.core.HLibrary;
import com.dratemex.mobileoa.dao.MsgNoticeDao;
import com.dratemex.mobileoa.ui.chat.ConversationActivity;
import com.dratemex.model.NoticeModel;
import com.dratemex.model.event.CommuniteEvent;
import com.dratemex.model.event.MessageEvent;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatScreen;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.Waits;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;

/** How the app's chat receive listener (IMHelper.init) routes what arrives over the relay. */
@RunWith(RobolectricTestRunner.class)
public class IMHelperTest {
    /** The app's events seen while a test runs. */
    public static class Events {
        final List<Object> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(CommuniteEvent e) {
            seen.add(e);
        }

        @Subscribe
        public void on(MessageEvent e) {
            seen.add(e);
        }
    }

    private final Events events = new Events();

    @Before
    public void signIn() {
        ChatSession.signIn("1001", "张伟");
        EventBus.getDefault().register(events);
    }

    @After
    public void signOut() {
        EventBus.getDefault().unregister(events);
        ChatScreen.closeAll();
        ChatSession.signOut();
    }

    @Test
    public void autoReplyAnswersPrivateMessagesWhileSwitchedOn() {
        HLibrary.getInstance().getContext().getSharedPreferences("AutoReply240001", 0).edit()
                .putString("isAutoReply", "1").commit();
        ChatPeer qiang = ChatPeer.of("240003", "王强");
        qiang.sendText(ChatPeer.PRIVATE, "240001", "张主任在吗？", null);
        Waits.until(() -> qiang.lastFrom("240001", "RC:TxtMsg") != null, 15000);
        assertEquals("智能助手小阳温馨提示：\n张伟医生已收到消息，一会儿跟你联系",
                qiang.lastFrom("240001", "RC:TxtMsg").optString("content"));
    }

    @Test
    public void blacklistMarkInAGroupClosesThatGroupsChat() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.GROUP, "G10002", "", null);
        View input = chat.findViewById(io.rong.imkit.R.id.rc_extension);
        Waits.until(() -> "急诊会诊群".contentEquals(((android.widget.TextView) chat.findViewById(com.dratemex.mobileoa.R.id.title)).getText()), 10000);
        assertEquals(View.VISIBLE, input.getVisibility());

        lina.sendText(ChatPeer.GROUP, "G10002", "已将张伟移出发言", "black:240001");
        Waits.until(() -> input.getVisibility() == View.INVISIBLE, 10000);
    }

    @Test
    public void agreedFriendRefreshesContactsAndIsListed() {
        ChatPeer lei = ChatPeer.of("240010", "赵磊");
        lei.sendText(ChatPeer.PRIVATE, "240001", "我已同意你的好友申请", "agreeFriend");
        Waits.until(() -> events.seen.stream().anyMatch(e -> e instanceof CommuniteEvent && ((CommuniteEvent) e).getType() == 1), 10000);
        Waits.until(() -> row("240010") != null, 5000);
        assertEquals("我已同意你的好友申请", row("240010").getContent());
    }

    @Test
    public void systemNoticesEndConsultsAndOnlyOthersAreListed() throws Exception {
        ChatPeer platform = ChatPeer.of("240011", "孙敏");
        platform.sendText(ChatPeer.SYSTEM, "240001", "问诊已结束",
                new JSONObject().put("INFO_TYPE", "52").put("STRUTS", "3").put("ZXID", "240011").toString());
        platform.sendText(ChatPeer.SYSTEM, "240001", "视频问诊已预约",
                new JSONObject().put("INFO_TYPE", "103").toString());

        Waits.until(() -> row("100000") != null, 10000);
        NoticeModel system = row("100000");
        assertEquals("系统消息", system.getTitle());
        assertEquals("视频问诊已预约", system.getContent());
        assertEquals(1, system.getNumber().intValue());
        MessageEvent ended = (MessageEvent) events.seen.stream().filter(e -> e instanceof MessageEvent).findFirst().orElse(null);
        assertNotNull(ended);
        assertEquals(1, ended.getType());
        assertEquals("240011", ended.getData());
    }

    private static NoticeModel row(String form) {
        for (NoticeModel m : MsgNoticeDao.INSTANCE.queryConversationList()) {
            if (form.equals(m.getForm())) return m;
        }
        return null;
    }
}
