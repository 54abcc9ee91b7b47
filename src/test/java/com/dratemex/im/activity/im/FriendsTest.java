package com.dratemex.im.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dratemex.im.XmppLogin;
import com.dratemex.im.model.MyDoctorModel;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.testing.Waits;
import com.dratemex.yixinlib.R;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.RosterPacket;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Friends (添加朋友, 好友验证, my QR code). */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Test
    public void searchADoctorAndAddHimAcceptARequestAndShowMyQrCode() throws Exception {
        XmppLogin.unfriend("1001", "1004");
        XmppLogin.unfriend("1001", "1005");
        XmppLogin.login("1001", "张伟");
        XMPPConnection liu = XmppLogin.peer("1004");
        XMPPConnection chen = XmppLogin.peer("1005");
        try {
            PacketCollector liuInbox = liu.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            PacketCollector chenInbox = chen.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
            AddFriendSearchActivity_new add = Robolectric.buildActivity(AddFriendSearchActivity_new.class).setup().get();
            ListView menu = add.findViewById(R.id.listview);

            // 医信好友: search by name, tick, confirm.
            menu.performItemClick(null, 3, 3);
            ShadowActivity.IntentForResult search = shadowOf(add).getNextStartedActivityForResult();
            AddFriendSearchYX yx = Robolectric.buildActivity(AddFriendSearchYX.class, search.intent).setup().get();

            // My QR code, from the search screen's menu (the screen an own room's 邀请成员 opens too).
            yx.onOptionsItemSelected(shadowOf(yx).getOptionsMenu().findItem(R.id.createQRCode));
            Intent qr = shadowOf(yx).getNextStartedActivity();
            assertEquals("HY1001", qr.getStringExtra("QRCode"));
            CreateQRCodeAction code = Robolectric.buildActivity(CreateQRCodeAction.class, qr).setup().get();
            assertNotNull(((ImageView) code.findViewById(R.id.image)).getDrawable());

            ((EditText) yx.findViewById(R.id.et_popwindow)).setText("刘洋");
            ListView found = yx.findViewById(R.id.lv_popwindow);
            Waits.until(() -> position(found, "1004") >= 0, 10000);
            found.getAdapter().getView(position(found, "1004"), null, found)
                    .findViewById(R.id.discuss_select_checkbox).performClick();
            yx.findViewById(R.id.tv_sure).performClick();
            shadowOf(add).receiveResult(search.intent, shadowOf(yx).getResultCode(), shadowOf(yx).getResultIntent());
            Message request = XmppLogin.next(liuInbox);
            assertEquals(8, request.getProperty("MesageType"));
            assertEquals("张伟", request.getBody());
            liu.getRoster().createEntry("1001@yixin", "张伟", new String[] {"Friends"});
            Waits.until(() -> both("1004"), 10000);

            // 好友验证: a request from 陈静, accepted.
            JSONObject param = new JSONObject().put("JidFrom", "1001@yixin").put("JidFromUserName", "张伟")
                    .put("JidTo", "1005@yixin").put("JidToUserName", "陈静");
            Message fromChen = XmppLogin.chat(8, "陈静");
            fromChen.setProperty("RequestParam", param.toString());
            chen.getChatManager().createChat("1001@yixin", null).sendMessage(fromChen);
            Waits.until(() -> XmppLogin.count("select * from msundoc_message where noticetype=8") == 1, 10000);
            chen.getRoster().createEntry("1001@yixin", "张伟", new String[] {"Friends"});
            VertifyAddFriend verify = Robolectric.buildActivity(VertifyAddFriend.class).setup().get();
            ListView requests = verify.findViewById(R.id.vertify_friend);
            requests.performItemClick(null, 0, 0);
            AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Message agreed = XmppLogin.next(chenInbox);
            assertEquals(12, agreed.getProperty("MesageType"));
            Waits.until(() -> both("1005"), 10000);
            assertEquals(0, XmppLogin.count("select * from msundoc_message where noticetype=8"));
        } finally {
            liu.disconnect();
            chen.disconnect();
        }
    }

    private static boolean both(String code) {
        RosterEntry e = IGlobalVar.XMPP_Connection.getRoster().getEntry(code + "@yixin");
        return e != null && e.getType() == RosterPacket.ItemType.both;
    }

    private static int position(ListView list, String userCode) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (userCode.equals(((MyDoctorModel) list.getAdapter().getItem(i)).getUSER_CODE())) {
                return i;
            }
        }
        return -1;
    }
}
