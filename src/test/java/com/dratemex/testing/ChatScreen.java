package com.dratemex.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.mobileoa.ui.chat.ConversationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** The chat screen in tests: opened as the app opens it, and read and driven through its views. */
public final class ChatScreen {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private ChatScreen() {
    }

    /** Opens the chat the way the app does (RongIM.startConversation), through the manifest's rong:// filter. */
    public static ConversationActivity open(Conversation.ConversationType type, String targetId, String title, Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startConversation(app, type, targetId, title, extras);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent.getData(), target);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);
        ActivityController<ConversationActivity> c = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        OPENED.add(c);
        Waits.until(() -> true, 0);
        return c.get();
    }

    /** Closes every screen opened by open(). */
    public static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            c.pause().stop().destroy();
        }
        OPENED.clear();
    }

    public static ListView list(ConversationActivity chat) {
        return chat.findViewById(io.rong.imkit.R.id.rc_list);
    }

    /** The texts of every row of the message list, as its rows draw them. */
    public static List<String> shownTexts(ConversationActivity chat) {
        List<String> out = new ArrayList<>();
        ListView list = list(chat);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts(adapter.getView(i, null, list), out);
        }
        return out;
    }

    /** The visible texts under a view. */
    public static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The text view of the first row whose text starts with the given text (drawn fresh), or null. */
    public static TextView rowWith(ConversationActivity chat, String start) {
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

    /** Long-presses the bubble of the row with this text. */
    public static void longClickRowWith(ConversationActivity chat, String text) {
        TextView bubble = rowWith(chat, text);
        assertNotNull("no row with " + text, bubble);
        bubble.performLongClick();
    }

    /** Taps the row with this text (in multi-select this checks it). */
    public static void clickRowWith(ConversationActivity chat, String text) {
        TextView bubble = rowWith(chat, text);
        assertNotNull("no row with " + text, bubble);
        bubble.performClick();
    }

    /** Picks the entry with this title in the long-press menu that is open. */
    public static void clickMenuItem(String title) {
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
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

    /** Types a text into the input bar and taps send. */
    public static void send(ConversationActivity chat, String text) {
        TextView input = chat.findViewById(io.rong.imkit.R.id.rc_edit_text);
        input.setText(text);
        chat.findViewById(io.rong.imkit.R.id.rc_send_toggle).performClick();
    }
}
