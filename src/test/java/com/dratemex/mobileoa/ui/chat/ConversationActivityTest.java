package com.dratemex.mobileoa.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** The chat screen as RongIM.startConversation opens it, with doctor 240002 (user 1002) on the other side of the relay. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signIn() {
        ChatSession.signIn("1001", "张伟");
    }

    @After
    public void signOut() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        ChatSession.signOut();
    }

    @Test
    public void privateChatSendsAndReceivesText() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "240002", "李娜");
        assertEquals("李娜", ((TextView) chat.findViewById(R.id.title)).getText().toString());

        String mine = "下午查房 " + System.nanoTime();
        EditText input = chat.findViewById(io.rong.imkit.R.id.rc_edit_text);
        input.setText(mine);
        chat.findViewById(io.rong.imkit.R.id.rc_send_toggle).performClick();
        Waits.until(() -> lina.gotText("240001", mine), 10000);

        String hers = "收到，马上到 " + System.nanoTime();
        lina.sendText(ChatPeer.PRIVATE, "240001", hers, null);
        Waits.until(() -> shownTexts(chat).contains(hers), 10000);
        assertTrue(shownTexts(chat).contains(mine));
    }

    @Test
    public void recalledTextCanBeEditedAgain() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = open(Conversation.ConversationType.PRIVATE, "240002", "李娜");
        String mine = "这条发错了 " + System.nanoTime();
        EditText input = chat.findViewById(io.rong.imkit.R.id.rc_edit_text);
        input.setText(mine);
        chat.findViewById(io.rong.imkit.R.id.rc_send_toggle).performClick();
        Waits.until(() -> lina.gotText("240001", mine), 10000);

        // long press on the sent bubble, then the recall entry of the menu
        longClickRowWith(chat, mine);
        clickMenuItem("撤回");
        Waits.until(() -> lina.lastFrom("240001", "RC:RcNtf") != null, 10000);
        Waits.until(() -> rowWith(chat, "你撤回了一条消息") != null, 10000);

        TextView notice = rowWith(chat, "你撤回了一条消息");
        Spanned text = (Spanned) notice.getText();
        ClickableSpan[] reedit = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("重新编辑", text.subSequence(text.getSpanStart(reedit[0]), text.getSpanEnd(reedit[0])).toString());
        reedit[0].onClick(notice);
        Waits.until(() -> mine.equals(input.getText().toString()), 5000);
    }

    // ---- helpers ----

    /** Opens the chat the way the app does (RongIM.startConversation), through the manifest's rong:// filter. */
    private ConversationActivity open(Conversation.ConversationType type, String targetId, String title) {
        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startConversation(app, type, targetId, title);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent.getData(), target);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);
        ActivityController<ConversationActivity> c = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        opened.add(c);
        Waits.until(() -> true, 0);
        return c.get();
    }

    private static ListView list(ConversationActivity chat) {
        return chat.findViewById(io.rong.imkit.R.id.rc_list);
    }

    /** The texts of every row of the message list, as its rows draw them. */
    static List<String> shownTexts(ConversationActivity chat) {
        List<String> out = new ArrayList<>();
        ListView list = list(chat);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            collect(adapter.getView(i, null, list), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The text view of the first row whose text starts with the given text (drawn fresh), or null. */
    static TextView rowWith(ConversationActivity chat, String start) {
        ListView list = list(chat);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView tv = find(list.getAdapter().getView(i, null, list), start);
            if (tv != null) return tv;
        }
        return null;
    }

    private static TextView find(View v, String start) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(start)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView tv = find(((ViewGroup) v).getChildAt(i), start);
                if (tv != null) return tv;
            }
        }
        return null;
    }

    static void longClickRowWith(ConversationActivity chat, String text) {
        TextView bubble = rowWith(chat, text);
        assertNotNull("no row with " + text, bubble);
        bubble.performLongClick();
    }

    static void clickMenuItem(String title) {
        android.app.AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no long-press menu", menu);
        ListView items = menu.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                shadowOf(menu).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }
}
