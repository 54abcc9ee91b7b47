/*
 * Base for activities that enables the action bar's up arrow with a blank icon on creation and
 * finishes the activity when the home item is pressed. It also offers a static centered toast
 * shown on whatever activity AppManager reports as current. Its other method accepts a friend
 * request by broadcasting the JID locally and then sending a chat message over the shared XMPP
 * connection.
 */
package com.dratemex.im.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.yixinlib.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends BaseSupportActivity implements Serializable {

    /**
     * Set in onCreate; null before that.
     */
    protected ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a theme that provides an action bar; getSupportActionBar returns null otherwise
        // and the next line throws.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(android.R.color.transparent);
    }

    public static void showMessage(String str) {
        // Shows on the activity AppManager reports as current, which need not be the one the
        // caller is in.
        BaseActivity activity = AppManager.getAppManager().currentActivity();
        View layout = LayoutInflater.from(activity).inflate(R.layout.toastview, null);
        TextView tv = (TextView) layout.findViewById(R.id.text);
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        tv.setText(str);
        toast.setView(layout);
        toast.show();
    }

    /**
     * 同意加好友
     *
     * @param jid
     */
    public void agreeFriendMsg(String jid, String jidusername) {

        // The broadcast goes out first, so local receivers of doc_add_friend learn the JID even if
        // the send below fails.
        Intent stopIntent = new Intent("doc_add_friend");
        stopIntent.putExtra("JID", jid);
        sendBroadcast(stopIntent);
        // 获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss SSS");

        // Falls back to the phone clock; otherwise it adds the stored server-minus-phone offset to
        // now, e.g. server 10:00:05 and phone 10:00:00 give now plus 5000 ms.
        long n = System.currentTimeMillis();
        try {
            long current = formatter.parse(IGlobalVar.THEDATEONSERVER).getTime()
                    + System.currentTimeMillis();
            long old = formatter.parse(IGlobalVar.THEDATEONPHONE).getTime();
            n = current - old;
        } catch (Exception e) {
            Log.w("发送消息异常", "服务器时间没有初始化");
        }

        Date date = new Date(n);
        String mTime = formatter.format(date).toString();
        JSONObject requestoParam = new JSONObject();
        try {
            requestoParam.put("JidFrom", jid);
            requestoParam.put("JidFromUserName", jidusername);
            requestoParam.put("JidTo",
                    IGlobalVar.LOGINUSER.getUserCode() + "@" + IGlobalVar.XMPP_SEIVICE_NAME);
            requestoParam.put("JidToUserName",
                    IGlobalVar.LOGINUSER.getUserName());
            requestoParam.put("MessageID", "");
            requestoParam.put("SendState", "");
            requestoParam.put("State", "");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // Type 12 is the type this acceptance message uses, while BaseFragment.addFriendMsg sends
        // 8 for requests; JID carries the logged-in user's full JID.
        Message msg = new Message();
        msg.setProperty("immessage.time", mTime);
        msg.setProperty("MesageType", 12);
        msg.setProperty("JID",
                IGlobalVar.LOGINUSER.getUserCode() + "@" + IGlobalVar.XMPP_SEIVICE_NAME);
        msg.setProperty("RequestParam", requestoParam.toString());
        msg.setBody("我们已经是好友了，快去聊天吧");
        msg.setTo(jid);
        try {
            // An XMPPException is only printed, so the caller gets no signal that the send failed.
            XmppConnectionManager.getInstance().getConnection()
                    .getChatManager().createChat(jid, null).sendMessage(msg);
        } catch (XMPPException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // super still runs after finish().
        return super.onOptionsItemSelected(item);
    }
}
