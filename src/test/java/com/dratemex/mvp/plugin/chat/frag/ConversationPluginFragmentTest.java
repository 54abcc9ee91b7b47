package com.dratemex.mvp.plugin.chat.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.mobileoa.ui.chat.ConversationActivity;
import com.dratemex.mobileoa.ui.chat.ShareFriendActivity;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatScreen;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import io.rong.imlib.model.Conversation;

/** Multi-select in a consult chat: collect, share the selection as one image, delete, cancel. */
@RunWith(RobolectricTestRunner.class)
public class ConversationPluginFragmentTest {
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
    public void multiSelectCollectsSharesDeletesAndCancels() {
        ChatPeer yang = ChatPeer.of("240004", "刘洋");
        Bundle consult = new Bundle();
        consult.putString("consultResultJson", "{\"id\":3001,\"userId\":\"240004\",\"userName\":\"刘洋\"}");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240004", "刘洋", consult);
        String a = "血压 150/95 " + System.nanoTime();
        String b = "心率 88 " + System.nanoTime();
        yang.sendText(ChatPeer.PRIVATE, "240001", a, null);
        yang.sendText(ChatPeer.PRIVATE, "240001", b, null);
        Waits.until(() -> ChatScreen.shownTexts(chat).contains(b), 10000);
        ConversationPluginFragment fragment = (ConversationPluginFragment) chat.getSupportFragmentManager()
                .findFragmentById(com.dratemex.mobileoa.R.id.fragment);

        // collect both: the bar holds collect, share, delete, cancel
        int collected = ChatPeer.stub("/_stub/state").optInt("favourites");
        select(chat, a, b);
        assertEquals(4, bar(chat).getChildCount());
        bar(chat).getChildAt(0).performClick();
        Waits.until(() -> ChatPeer.stub("/_stub/state").optInt("favourites") == collected + 1, 10000);
        assertEquals(View.GONE, bar(chat).getVisibility());

        // share the selection as one image: the dialog previews it and saves it as a picture
        select(chat, a, b);
        bar(chat).getChildAt(1).performClick();
        assertTrue(fragment.mShareChatDialog.isShowing());
        View card = fragment.mShareChatDialog.getContentView();
        assertEquals("刘洋", ((TextView) card.findViewById(com.dratemex.mobileoa.R.id.tv_title)).getText().toString());
        ListView preview = card.findViewById(com.dratemex.mobileoa.R.id.lv_list);
        assertEquals(2, preview.getAdapter().getCount());
        Waits.until(() -> preview.getWidth() > 0, 5000);
        card.findViewById(com.dratemex.mobileoa.R.id.iv_download).performClick();
        Waits.until(() -> ChatScreen.texts(card.getRootView(), new ArrayList<>()).contains("保存成功"), 5000);
        // "医信好友": the picture goes to the friend picked
        int images = images("240002");
        card.findViewById(com.dratemex.mobileoa.R.id.tv_share_yx).performClick();
        assertFalse(fragment.mShareChatDialog.isShowing());
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShareFriendActivity.class.getName(), pick.getComponent().getClassName());
        ShareFriendActivity share = Robolectric.buildActivity(ShareFriendActivity.class, pick).setup().get();
        RecyclerView friends = share.findViewById(com.dratemex.mobileoa.R.id.rv_list);
        Waits.until(() -> ViewTexts.rowOf(friends, "李娜") != null, 5000);
        ViewTexts.rowOf(friends, "李娜").performClick();
        Waits.until(() -> images("240002") == images + 1, 10000);

        // delete one
        select(chat, b);
        bar(chat).getChildAt(2).performClick();
        Waits.until(() -> !ChatScreen.shownTexts(chat).contains(b), 5000);
        assertTrue(ChatScreen.shownTexts(chat).contains(a));

        // cancel: back to the input bar, nothing changed
        select(chat, a);
        bar(chat).getChildAt(3).performClick();
        assertEquals(View.GONE, bar(chat).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(io.rong.imkit.R.id.rc_extension).getVisibility());
        assertFalse(ChatScreen.shownTexts(chat).contains(b));
        assertTrue(ChatScreen.shownTexts(chat).contains(a));
    }

    /** Long-press on the first text, "more…", then tap the others: multi-select with these checked. */
    private static void select(ConversationActivity chat, String first, String... others) {
        ChatScreen.longClickRowWith(chat, first);
        ChatScreen.clickMenuItem("更多…");
        for (String other : others) {
            ChatScreen.clickRowWith(chat, other);
        }
        assertEquals(View.VISIBLE, bar(chat).getVisibility());
    }

    private static int images(String doctorId) {
        JSONArray messages = Relay.messagesTo(doctorId);
        int n = 0;
        for (int i = 0; i < messages.length(); i++) {
            n += "RC:ImgMsg".equals(messages.optJSONObject(i).optString("objectName")) ? 1 : 0;
        }
        return n;
    }

    private static LinearLayout bar(ConversationActivity chat) {
        return chat.findViewById(io.rong.imkit.R.id.rc_more_action_bar);
    }
}
