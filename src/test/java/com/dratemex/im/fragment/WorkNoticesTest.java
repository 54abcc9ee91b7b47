package com.dratemex.im.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dratemex.im.XmppLogin;
import com.dratemex.im.activity.im.ActivityLockedMsgShow;
import com.dratemex.im.activity.im.MessageShowActivity;
import com.dratemex.im.activity.im.ShowContactAndGroupActivity;
import com.dratemex.im.model.Notice;
import com.dratemex.im.view.RefreshListView;
import com.dratemex.im.view.RefreshSwipeMemuListView;
import com.dratemex.mobileoa.fragment.MyWorksFragment;
import com.dratemex.mobileoa.ui.notice.NoticeFragment;
import com.dratemex.testing.Waits;
import com.dratemex.yixinlib.R;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** Work notices: the list (in the Messages tab, NoticeFragment), the detail with forwarding, the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkNoticesTest {

    @Test
    public void noticesAreListedShownForwardedAndShownOverTheLockScreen() throws Exception {
        XmppLogin.befriend("1001", "1002");
        XmppLogin.login("1001", "张伟");
        XMPPConnection peer = XmppLogin.peer("1002");
        try {
            PacketCollector inbox = peer.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            MultiUserChat room = new MultiUserChat(peer, "内科交流群-1001@conference.yixin");
            room.join("1002@yixin", "");
            // The hospital system's patient reminder (a work notice of type 6) and the office's notice (type 16).
            String bed = "床" + System.nanoTime() % 1000;
            Message reminder = XmppLogin.chat(6, "赵大爷血钾偏高，请复查");
            reminder.setProperty("RequestParam", new JSONObject().put("workTypeId", "6").put("inPatName", "赵大爷")
                    .put("bedShowNo", bed).put("outPatId", "P0001").put("patInHosId", "Z0001")
                    .put("mdDocWorkDynamicId", "W1").toString());
            peer.getChatManager().createChat("1001@yixin", null).sendMessage(reminder);
            XmppLogin.post("/_stub/notice", "title=院办通知&content=下午三点开会&to=1001");

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            NoticeFragment tab = new NoticeFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            MyWorksFragment works = (MyWorksFragment) tab.getChildFragmentManager()
                    .findFragmentById(com.dratemex.mobileoa.R.id.fl_work_notices);
            RefreshSwipeMemuListView list = (RefreshSwipeMemuListView) works.getView();
            Waits.until(() -> row(list.lv, "赵大爷(" + bed + ")") >= 0 && row(list.lv, "院办通知") >= 0, 10000);

            int at = row(list.lv, "赵大爷(" + bed + ")");
            list.lv.performItemClick(null, at, at);
            Intent detail = shadowOf(host).getNextStartedActivity();
            assertEquals(MessageShowActivity.class.getName(), detail.getComponent().getClassName());
            MessageShowActivity show = Robolectric.buildActivity(MessageShowActivity.class, detail).setup().get();
            ListView shown = ((RefreshListView) show.findViewById(R.id.swipefresh)).getRefreshableView();
            assertEquals("赵大爷血钾偏高，请复查", ((Notice) shown.getAdapter().getItem(shown.getAdapter().getCount() - 1)).getContent());

            // Long press → 转发 → pick 李娜 and the room → OK.
            RoboMenuItem forward = new RoboMenuItem(1) {
                @Override
                public ContextMenu.ContextMenuInfo getMenuInfo() {
                    return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
                }
            };
            show.onContextItemSelected(forward);
            ShadowActivity.IntentForResult asked = shadowOf(show).getNextStartedActivityForResult();
            ShowContactAndGroupActivity picker = Robolectric.buildActivity(ShowContactAndGroupActivity.class,
                    asked.intent).setup().get();
            ListView friends = picker.findViewById(R.id.lv_comminucate);
            friends.performItemClick(null, row(friends, "李娜"), 0);
            picker.findViewById(R.id.ll_2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView groups = (ListView) picker.getSupportFragmentManager().getFragments().get(1).getView()
                    .findViewById(R.id.lv_comminucate);
            Waits.until(() -> row(groups, "内科交流群-1001") >= 0, 10000);
            // A search that is typed and cleared again brings the groups back.
            EditText search = picker.getSupportFragmentManager().getFragments().get(1).getView()
                    .findViewById(R.id.et_search);
            search.setText("内科");
            search.setText("");
            assertTrue(row(groups, "内科交流群-1001") >= 0);
            groups.performItemClick(null, row(groups, "内科交流群-1001"), 0);
            picker.onOptionsItemSelected(new RoboMenuItem(R.id.select_ok));
            shadowOf(show).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            Message toPerson = XmppLogin.next(inbox);
            assertEquals(200, toPerson.getProperty("MesageType"));
            assertEquals("赵大爷血钾偏高，请复查", toPerson.getBody());
            Message toRoom = nextFromOthers(room);
            assertEquals("赵大爷血钾偏高，请复查", toRoom.getBody());
            // A picker left before its groups arrive takes their answer without a crash.
            ActivityController<ShowContactAndGroupActivity> left = Robolectric.buildActivity(
                    ShowContactAndGroupActivity.class, asked.intent).setup();
            left.get().findViewById(R.id.ll_2).performClick();
            left.get().getSupportFragmentManager().executePendingTransactions();
            left.pause().stop().destroy();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // With the screen locked, a new message shows over the lock screen.
            Application app = RuntimeEnvironment.getApplication();
            shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
            peer.getChatManager().createChat("1001@yixin", null).sendMessage(XmppLogin.chat(1, "急会诊，请速来"));
            Waits.until(() -> started(app, ActivityLockedMsgShow.class) != null, 10000);
            ActivityLockedMsgShow locked = Robolectric.buildActivity(ActivityLockedMsgShow.class,
                    started(app, ActivityLockedMsgShow.class)).setup().get();
            ListView unread = locked.findViewById(R.id.listview);
            assertTrue(row(unread, "急会诊，请速来") >= 0);
            // A further message while it shows is counted in its list.
            peer.getChatManager().createChat("1001@yixin", null).sendMessage(XmppLogin.chat(1, "病人已到急诊"));
            Waits.until(() -> row(unread, "2") >= 0, 10000);
            unread.performItemClick(null, 0, 0);
            assertTrue(locked.isFinishing());
        } finally {
            peer.disconnect();
        }
    }

    private static Intent started(Application app, Class<? extends Activity> screen) {
        Intent i;
        while ((i = shadowOf(app).peekNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
            shadowOf(app).getNextStartedActivity();
        }
        return null;
    }

    /** The next live message in the room from another occupant than the one the test plays. */
    private static Message nextFromOthers(MultiUserChat room) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Message m = room.nextMessage(200);
            if (m != null && m.getBody() != null && !m.getFrom().endsWith("/1002@yixin")
                    && m.getExtension("delay", "urn:xmpp:delay") == null) {
                return m;
            }
        }
        assertNotNull(null);
        return null;
    }

    static int row(android.widget.AdapterView<?> list, String text) {
        return XmppLogin.row(list, text);
    }
}
