package com.dratemex.mvp.plugin.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dratemex.mvp.R;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Iterator;

/** A group made of picked friends; the new group's chat opens. */
@RunWith(RobolectricTestRunner.class)
public class CreateChatGroupPluginActivityTest {

    @Test
    public void pickedFriendsBecomeAGroupWhoseChatOpens() {
        ChatLoggedIn.as("1001");
        CreateChatGroupPluginActivity<?> screen = Robolectric.buildActivity(CreateChatGroupPluginActivity.class).setup().get();
        ListView friends = screen.findViewById(R.id.lv_comminucate);
        Waits.until(() -> ViewTexts.rowOf(friends, "刘洋") != null, 5000);
        Waits.until(() -> ViewTexts.of(screen).containsAll(Arrays.asList("示例第一人民医院", "示例第二人民医院")), 5000);

        screen.getToolbar().getMenu().performIdentifierAction(R.id.menu_group, 0);
        assertTrue(ViewTexts.of(screen).contains("请选择群成员"));

        pick(friends, "李娜");
        pick(friends, "刘洋");
        screen.getToolbar().getMenu().performIdentifierAction(R.id.menu_group, 0);

        Waits.until(screen::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent chat = shadowOf(screen).getNextStartedActivity();
        String code = chat.getData().getQueryParameter("targetId");
        assertTrue(chat.getData().toString().contains("/conversation/group"));
        JSONObject group = Relay.state().optJSONObject("groups").optJSONObject(code);
        assertEquals("[\"240001\",\"240002\",\"240004\"]", group.optJSONArray("members").toString());
    }

    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ViewTexts.of(list.getChildAt(i)).contains(name)) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }
}
