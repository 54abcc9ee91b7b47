package com.dratemex.mvp.plugin.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.mvp.R;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** The group's info screen: rename, my nickname, add and remove members, mute, quit. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberPluginActivityTest {
    private GroupMemberPluginActivity<?> screen;

    @Before
    public void setUp() {
        ChatLoggedIn.as("1001");
    }

    private void open(String groupId, String... members) {
        Intent intent = new Intent().putExtra("groupId", groupId).putExtra("groupName", "");
        screen = Robolectric.buildActivity(GroupMemberPluginActivity.class, intent).setup().get();
        Waits.until(() -> ViewTexts.of(screen).containsAll(Arrays.asList(members)), 5000);
    }

    @Test
    public void renameNicknameAndMembersReachTheServer() {
        open("G10001", "张伟", "李娜", "刘洋");
        screen.findViewById(R.id.ll_group_name).performClick();
        finishEdit(R.id.et_groupname, "心内科一组");
        screen.findViewById(R.id.ll_group_my_name).performClick();
        finishEdit(R.id.et_group_name, "张主任");
        Waits.until(() -> ViewTexts.of(screen).containsAll(Arrays.asList("心内科一组", "张主任")), 5000);
        assertEquals("心内科一组", group("G10001").optString("name"));

        // The owner's grid ends with the add and the remove entries.
        GridView grid = screen.findViewById(R.id.agv);
        grid.performItemClick(null, grid.getAdapter().getCount() - 2, 0);
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals("添加成员", add.getStringExtra("title"));
        SelectGroupMemberPluginActivity<?> select = Robolectric.buildActivity(SelectGroupMemberPluginActivity.class, add).setup().get();
        RecyclerView candidates = select.findViewById(R.id.recyclerView);
        Waits.until(() -> ViewTexts.rowOf(candidates, "赵磊") != null, 5000);
        assertTrue(ViewTexts.rowOf(candidates, "李娜") == null);
        ViewTexts.rowOf(candidates, "赵磊").performClick();
        select.getToolbar().getMenu().performIdentifierAction(R.id.menu_group, 0);
        Waits.until(select::isFinishing, 5000);
        assertTrue(group("G10001").optJSONArray("members").toString().contains("240010"));

        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        Intent remove = shadowOf(screen).getNextStartedActivity();
        assertEquals("删除成员", remove.getStringExtra("title"));
        select = Robolectric.buildActivity(SelectGroupMemberPluginActivity.class, remove).setup().get();
        ViewTexts.rowOf(select.findViewById(R.id.recyclerView), "刘洋").performClick();
        select.getToolbar().getMenu().performIdentifierAction(R.id.menu_group, 0);
        Waits.until(select::isFinishing, 5000);
        assertTrue(!group("G10001").optJSONArray("members").toString().contains("240004"));
    }

    @Test
    public void muteSwitchSetsTheChatsNotificationAndQuitLeavesTheGroup() {
        open("G10003", "张伟", "李娜");
        Waits.until(() -> screen.findViewById(R.id.ll_group_msg_mute).isShown(), 5000);
        screen.findViewById(R.id.sb_check).performClick();
        Conversation.ConversationNotificationStatus[] status = {null};
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, "G10003",
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus s) {
                        status[0] = s;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        Waits.until(() -> status[0] == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, 5000);

        screen.findViewById(R.id.ll_delete).performClick();
        Waits.until(screen::isFinishing, 5000);
        assertTrue(!group("G10003").optJSONArray("members").toString().contains("240001"));
    }

    private void finishEdit(int field, String text) {
        Intent edit = shadowOf(screen).getNextStartedActivity();
        Class<? extends BaseExtActivity> type = edit.getComponent().getClassName().endsWith("GroupNameEditPluginActivity")
                ? GroupNameEditPluginActivity.class : GroupMyNameEditPluginActivity.class;
        BaseExtActivity<?> editor = Robolectric.buildActivity(type, edit).setup().get();
        ((EditText) editor.findViewById(field)).setText(text);
        editor.getToolbar().getMenu().performIdentifierAction(R.id.menu_group, 0);
        Waits.until(editor::isFinishing, 5000);
        shadowOf(screen).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static JSONObject group(String code) {
        return Relay.state().optJSONObject("groups").optJSONObject(code);
    }
}
