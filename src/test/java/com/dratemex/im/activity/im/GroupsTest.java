package com.dratemex.im.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.im.XmppLogin;
import com.dratemex.testing.Waits;
import com.dratemex.yixinlib.R;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Iterator;

/** The groups of the XMPP part, from Contacts "群组" (MainCharGroupActivtiy) on. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /**
     * The list opens a room; a new room is created with an invitation to a friend (of the seed data's friendships, which
     * the XMPP server has as rosters), and dissolved again.
     */
    @Test
    public void listOpensARoomCreatesOneWithAnInvitationAndDissolvesIt() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            PacketCollector inbox = peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            MainCharGroupActivtiy main = Robolectric.buildActivity(MainCharGroupActivtiy.class).setup().get();
            ExpandableListView list = main.findViewById(R.id.main_expand_list_new);
            Waits.until(() -> child(list, "内科交流群") >= 0, 10000);
            list.performItemClick(null, child(list, "内科交流群"), 0);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(ChatGroupActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("10001", opened.getStringExtra("groupId"));
            assertEquals("内科交流群-1001&内科交流群-1001&conference", opened.getStringExtra("groupName"));

            // Create: "+" → 创建群, pick the friend, name the room.
            String name = "心内讨论" + System.nanoTime() % 100000;
            ContacterGroupActivity fragment = (ContacterGroupActivity) main.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment);
            fragment.customView_patient.findViewById(R.id.addbedbutton).performClick();
            fragment.popupWindow.getContentView().findViewById(R.id.popup_muc_create).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
            CreateChatGroupActivity create = Robolectric.buildActivity(CreateChatGroupActivity.class, asked.intent)
                    .setup().get();
            ListView contacts = create.findViewById(R.id.lv_comminucate);
            Waits.until(() -> row(contacts, "李娜") >= 0, 10000);
            contacts.performItemClick(null, row(contacts, "李娜"), 0);
            create.onOptionsItemSelected(new RoboMenuItem(R.id.menu_group));
            AlertDialog nameDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) shadowOf(nameDialog).getView()).setText(name);
            confirm(nameDialog);
            Message invitation = XmppLogin.next(inbox);
            assertNotNull(invitation);
            assertEquals(15, invitation.getProperty("MesageType"));
            assertEquals("张伟邀请您加入" + name + "群", invitation.getBody());
            assertTrue(create.isFinishing());
            shadowOf(main).receiveResult(asked.intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
            Waits.until(() -> child(list, name) >= 0, 10000);

            // Dissolve: long press on the own room → 解散该群 → 删除.
            longPress(list, child(list, name));
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            confirm((AlertDialog) ShadowAlertDialog.getLatestDialog());
            Waits.until(() -> child(list, name) < 0, 10000);
            assertNull(XmppLogin.room(peer, name + "-1001@conference.yixin"));
        } finally {
            peer.disconnect();
        }
    }

    /** A name that another session takes on the server while the screen is open is not reported as a created room. */
    @Test
    public void aRoomNameTakenMeanwhileIsNotReportedAsCreated() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            MainCharGroupActivtiy main = Robolectric.buildActivity(MainCharGroupActivtiy.class).setup().get();
            ContacterGroupActivity fragment = (ContacterGroupActivity) main.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment);
            fragment.customView_patient.findViewById(R.id.addbedbutton).performClick();
            fragment.popupWindow.getContentView().findViewById(R.id.popup_muc_create).performClick();
            CreateChatGroupActivity create = Robolectric.buildActivity(CreateChatGroupActivity.class,
                    shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
            ListView contacts = create.findViewById(R.id.lv_comminucate);
            Waits.until(() -> row(contacts, "李娜") >= 0
                    && ReflectionHelpers.getField(create, "groupNames") != null, 10000);
            String name = "心内病例" + System.nanoTime() % 100000;
            MultiUserChat taken = new MultiUserChat(peer, name + "-1001@conference.yixin");
            taken.create("1002@yixin");
            taken.sendConfigurationForm(new Form(Form.TYPE_SUBMIT));

            contacts.performItemClick(null, row(contacts, "李娜"), 0);
            create.onOptionsItemSelected(new RoboMenuItem(R.id.menu_group));
            AlertDialog nameDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) shadowOf(nameDialog).getView()).setText(name);
            confirm(nameDialog);
            assertFalse(create.isFinishing());
            assertEquals("创建群组失败", ShadowToast.getTextOfLatestToast());
        } finally {
            peer.disconnect();
        }
    }

    /** Search a room and apply; accept an application and an invitation in 群通知; quit the room joined. */
    @Test
    public void searchAndApplyAcceptAnApplicationAndAnInvitationAndQuit() throws Exception {
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            PacketCollector inbox = peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            // The other user's own room.
            String name = "影像会诊" + System.nanoTime() % 100000;
            MultiUserChat theirs = new MultiUserChat(peer, name + "-1002@conference.yixin");
            theirs.create("1002@yixin");
            theirs.sendConfigurationForm(new Form(Form.TYPE_SUBMIT));

            SearchGroupChatActivity search = Robolectric.buildActivity(SearchGroupChatActivity.class).setup().get();
            ((TextView) search.findViewById(R.id.et_chatname)).setText(name);
            search.findViewById(R.id.ll_search_layout).performClick();
            ListView rooms = search.findViewById(R.id.muclistview);
            Waits.until(() -> row(rooms, name) >= 0, 10000);
            assertTrue(rooms.isShown());
            rooms.getAdapter().getView(row(rooms, name), null, rooms).findViewById(R.id.btnapply).performClick();
            Message application = XmppLogin.next(inbox);
            assertEquals(15, application.getProperty("MesageType"));
            assertEquals("张伟申请加入" + name + "群", application.getBody());

            // 群通知: the other user applies to the own seed room and invites to his room.
            MultiUserChat own = new MultiUserChat(peer, "内科交流群-1001@conference.yixin");
            final String[] invited = new String[1];
            MultiUserChat.addInvitationListener(peer, (conn, room, inviter, reason, password, message) -> invited[0] = room);
            org.jivesoftware.smack.Chat chat = peer.getChatManager().createChat("1001@yixin", null);
            chat.sendMessage(XmppLogin.chat(15, "李娜申请加入内科交流群群"));
            chat.sendMessage(XmppLogin.chat(15, "李娜邀请您加入" + name + "群"));
            Waits.until(() -> XmppLogin.count("select * from msundoc_message where noticetype=15") == 2, 10000);
            MucChatNoticeAcivity notices = Robolectric.buildActivity(MucChatNoticeAcivity.class).setup().get();
            ListView noticeList = notices.findViewById(R.id.muclistview);
            noticeList.getAdapter().getView(row(noticeList, "李娜申请加入内科交流群群"), null, noticeList)
                    .findViewById(R.id.btnapply).performClick();
            Waits.until(() -> own.getRoom().equals(invited[0]), 10000);
            noticeList.getAdapter().getView(row(noticeList, "李娜邀请您加入" + name + "群"), null, noticeList)
                    .findViewById(R.id.btnapply).performClick();
            Waits.until(() -> occupant(theirs, "1001"), 10000);
            assertEquals(0, XmppLogin.count("select * from msundoc_message where noticetype=15 and handlestatus='0'"));

            // Quit the room joined: long press → 退出该群 → 退出.
            MainCharGroupActivtiy main = Robolectric.buildActivity(MainCharGroupActivtiy.class).setup().get();
            ExpandableListView list = main.findViewById(R.id.main_expand_list_new);
            Waits.until(() -> child(list, name) >= 0, 10000);
            longPress(list, child(list, name));
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            confirm((AlertDialog) ShadowAlertDialog.getLatestDialog());
            Waits.until(() -> child(list, name) < 0, 10000);
        } finally {
            peer.disconnect();
        }
    }

    /** A room found by the search shows its members on a long press (选项 → 查看成员). */
    @Test
    public void aFoundRoomShowsItsMembersOnALongPress() {
        XmppLogin.login("1001", "张伟");
        SearchGroupChatActivity search = Robolectric.buildActivity(SearchGroupChatActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.et_chatname)).setText("急诊值班群");
        search.findViewById(R.id.ll_search_layout).performClick();
        ListView rooms = search.findViewById(R.id.muclistview);
        Waits.until(() -> row(rooms, "急诊值班群") >= 0, 10000);
        int at = row(rooms, "急诊值班群");
        assertNotNull(rooms.getOnItemLongClickListener());
        rooms.getOnItemLongClickListener().onItemLongClick(rooms, rooms.getAdapter().getView(at, null, rooms), at, at);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent members = shadowOf(search).getNextStartedActivity();
        assertEquals(QueryGroupMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("急诊值班群-1005", members.getStringExtra("groupName"));
    }

    /** The members of a room (as the room's menu opens them). */
    @Test
    public void membersOfARoomAreListed() {
        XmppLogin.login("1001", "张伟");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryGroupMemberActivity.class);
        intent.putExtra("groupName", "内科交流群-1001");
        intent.putExtra("groupId", "10001");
        QueryGroupMemberActivity members = Robolectric.buildActivity(QueryGroupMemberActivity.class, intent)
                .setup().get();
        android.widget.GridView grid = members.findViewById(R.id.qun_friend_listview);
        Waits.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3, 10000);
        assertTrue(row(grid, "张伟") >= 0 && row(grid, "李娜") >= 0 && row(grid, "王强") >= 0);
    }

    private static boolean occupant(MultiUserChat room, String nick) {
        for (Iterator<String> it = room.getOccupants(); it.hasNext(); ) {
            if (it.next().endsWith("/" + nick)) {
                return true;
            }
        }
        return false;
    }

    /** Flat position of the group list's child row named so (its group expanded), or -1. */
    private static int child(ExpandableListView list, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ExpandableListAdapter a = list.getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                View v = a.getChildView(g, c, false, null, list);
                if (name.equals(((TextView) v.findViewById(R.id.group_chat_name)).getText().toString())) {
                    list.expandGroup(g);
                    return list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                }
            }
        }
        return -1;
    }

    /** Taps the dialog's positive button (its listener runs from the main looper). */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void longPress(ExpandableListView list, int flat) {
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(flat, null, list), flat, flat);
    }

    static int row(android.widget.AdapterView<?> list, String text) {
        return XmppLogin.row(list, text);
    }
}
