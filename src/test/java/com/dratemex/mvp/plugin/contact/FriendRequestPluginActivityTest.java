package com.dratemex.mvp.plugin.contact;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend requests of the bound account; accepting one makes friends and tells the requester in the chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestPluginActivityTest {

    @Test
    public void acceptingARequestMakesFriendsAndSendsTheAcceptanceMessage() {
        ChatLoggedIn.as("1001");
        FriendRequestPluginActivity screen = Robolectric.buildActivity(FriendRequestPluginActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Waits.until(() -> ViewTexts.rowOf(list, "陈静") != null && ViewTexts.rowOf(list, "孙敏") != null, 5000);
        assertEquals("同意", button(list).getText().toString());

        button(list).performClick();

        Waits.until(() -> Relay.friends("240001", "240005"), 5000);
        Waits.until(() -> Relay.received("240005", "我通过了你的朋友验证消息，现在我们可以聊天了"), 5000);
        Waits.until(() -> "已同意".contentEquals(button(list).getText()), 5000);
    }

    private static TextView button(RecyclerView list) {
        View row = ViewTexts.rowOf(list, "陈静");
        return row.findViewById(R.id.tv_add);
    }
}
