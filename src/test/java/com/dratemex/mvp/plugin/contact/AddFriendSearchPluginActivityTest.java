package com.dratemex.mvp.plugin.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.doctor.DoctorDetailPluginActivity;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a friend found by search; a repeated request gets the server's refusal shown as a tip. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendSearchPluginActivityTest {

    @Test
    public void searchedDoctorGetsARequestAndARepeatShowsTheServersRefusal() {
        ChatLoggedIn.as("1001");
        AddFriendSearchPluginActivity screen = Robolectric.buildActivity(AddFriendSearchPluginActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        search(screen, list);
        TextView add = ViewTexts.rowOf(list, "王强").findViewById(R.id.tv_add_friend);
        assertEquals("+加好友", add.getText().toString());
        add.performClick();
        assertEquals("等待验证", add.getText().toString());
        Waits.until(() -> requested("240001", "240003"), 5000);
        Waits.until(() -> ViewTexts.of(screen).contains("好友申请已发送"), 5000);

        search(screen, list);
        ViewTexts.rowOf(list, "王强").findViewById(R.id.tv_add_friend).performClick();
        Waits.until(() -> ViewTexts.of(screen).contains("已发送过好友申请，请等待对方同意"), 5000);

        ViewTexts.rowOf(list, "王强").performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DoctorDetailPluginActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("240001", detail.getStringExtra("doctorId"));
        assertEquals("240003", detail.getStringExtra("targetId"));
    }

    private static void search(AddFriendSearchPluginActivity screen, RecyclerView list) {
        list.getAdapter().notifyDataSetChanged();
        ((EditText) screen.findViewById(R.id.et_search)).setText("王强");
        screen.findViewById(R.id.tv_search).performClick();
        Waits.until(() -> ViewTexts.rowOf(list, "王强") != null
                && "+加好友".contentEquals(((TextView) ViewTexts.rowOf(list, "王强").findViewById(R.id.tv_add_friend)).getText()), 5000);
    }

    private static boolean requested(String from, String to) {
        JSONArray requests = Relay.state().optJSONArray("friendRequests");
        for (int i = 0; i < requests.length(); i++) {
            if (from.equals(requests.optJSONObject(i).optString("from")) && to.equals(requests.optJSONObject(i).optString("to"))) {
                return true;
            }
        }
        return false;
    }
}
