/*
 * Base fragment with shared helpers: toasts, a loading dialog, alert dialogs built from one reused
 * builder, and XMPP friend-request and acceptance messages sent over the shared connection. The
 * instance is retained across configuration changes. It keeps subclass view state in its arguments
 * Bundle: onDestroyView calls the onSaveState hook and stores the result, and onActivityCreated
 * either passes it back through onRestoreState or calls onFirstTimeLaunched. onDetach drops the
 * dialog builder and the child fragment manager so both are rebuilt for the next host activity,
 * and refresh is an empty hook called by the inner broadcast receiver.
 */
package com.dratemex.im.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dratemex.im.interfaces.AlertDialogBtnClickListenerInterface;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.UtilOfDialog;
import com.dratemex.im.util.Utils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    protected SharedPreferences sharedPreferences;
    /**
     * Each addFriendMsg or agreeFriendMsg call overwrites conn and chat, so they hold the last
     * connection and chat used.
     */
    protected XMPPConnection conn;
    protected Chat chat = null;
    protected Gson gson;
    protected Dialog dialog;

    protected long firstTime;

    /**
     * Screen size in pixels; stays 0 until onCreateView runs.
     */
    protected int windowwidth = 0;
    protected int windowheight = 0;

    protected AlertDialog alertDialog;// 提示框
    /**
     * One builder shared by every showAlertDialog variant; it is created lazily and cleared in
     * onDetach because it is bound to the activity it was built with.
     */
    protected AlertDialog.Builder builder;// 提示框构建器

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that override this and call super get the window size and a loading dialog
        // set up first.
        WindowManager wm = (WindowManager) container.getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        windowheight = wm.getDefaultDisplay().getHeight();
        windowwidth = wm.getDefaultDisplay().getWidth();

        // Replaces the dialog made in onCreate, so a dialog from the latest view creation is the
        // one kept.
        dialog = Utils.createLoadingDialog(getActivity(), "正在加载.......");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = Utils.createLoadingDialog(getActivity(), "正在加载.......");
        gson = new Gson();
        // The instance survives configuration changes, so gson, dialogs and savedState outlive the
        // activity that is being recreated.
        setRetainInstance(true);
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    protected void showToast(CharSequence str) {
        if (!TextUtils.isEmpty(str))
            Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int ResId) {
        Toast.makeText(getActivity(), ResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 初始化dialog
     */
    protected void alertBuilderInstance(boolean bool) {
        // The builder is made once per attached activity, and the cancelable flag is applied on
        // every call.
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setCancelable(bool);
    }

    public static void showMessage(String str) {
        BaseActivity activity = AppManager.getAppManager().currentActivity();
        if (activity == null)
            return;
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * time is used as the Toast duration, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showMessage(String str, int time) {
        BaseActivity activity = AppManager.getAppManager().currentActivity();
        if (activity == null)
            return;
        Toast.makeText(activity, str, time).show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so alertBuilderInstance makes a new builder for the next activity instead of
        // reusing the detached one.
        builder = null;
        // 通过反射清空子Fragment管理器
        try {
            // Resets the private child manager to null through reflection; if that field is
            // missing in the support library in use, detach ends in a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives true only when arguments exist and hold saved state; a fragment created without
        // arguments is treated as a first launch every time.
        if (!restoreStateFromArguments()) {
            onFirstTimeLaunched();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void onFirstTimeLaunched() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Captures state whenever the view is destroyed, so the next onActivityCreated on this
        // retained instance can restore it.
        saveStateToArguments();
    }

    protected void onSaveState(Bundle outState) {
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }

    private void saveStateToArguments() {
        // With no view, the previous savedState is kept and written again.
        if (getView() != null)
            savedState = saveState();
        if (savedState != null) {
            Bundle b = getArguments();
            // Without arguments the state has nowhere to go and is dropped, so arguments must be
            // set before the fragment is added.
            if (b == null) {
                return;
            }
            // Fixed key, so the arguments hold one saved state, replaced on each save.
            b.putBundle("internalSavedViewState8954201239547", savedState);
        }
    }

    private boolean restoreStateFromArguments() {
        Bundle b = getArguments();
        if (b == null) {
            return false;
        }
        savedState = b.getBundle("internalSavedViewState8954201239547");
        if (savedState != null) {
            restoreState();
            return true;
        }
        return false;
    }

    private void restoreState() {
        if (savedState != null) {
            onRestoreState(savedState);
        }
    }

    private Bundle saveState() {
        Bundle state = new Bundle();
        onSaveState(state);
        return state;
    }

    Bundle savedState;

    /**
     * 发送添加好友消息
     *
     * @param toJid
     */
    public void addFriendMsg(String toJid, String mycn) {
        // Compares only the part before '@' with the logged-in user's code, so a request to
        // oneself is dropped silently.
        String jid = toJid.split("@")[0];

        if (jid.equals(IGlobalVar.LOGINUSER.getUserCode())) {
            return;
        }
        // The logged-in user's display name becomes the message body; MesageType 8 below marks the
        // message as a friend request.
        String cn = IGlobalVar.LOGINUSER.getUserName();
        JSONObject requestoParam = new JSONObject();
        try {
            requestoParam.put("JidFrom", toJid);
            requestoParam.put("JidFromUserName", mycn);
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
        // 获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss SSS");

        // Same clock handling as agreeFriendMsg: now plus the server-minus-phone offset, or plain
        // now if either stored time fails to parse.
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

        Message msg = new Message();
        msg.setProperty("immessage.time", mTime);
        msg.setProperty("MesageType", 8);
        msg.setProperty("RequestParam", requestoParam.toString());
        msg.setBody(cn);
        msg.setTo(toJid);

        try {

            // The manager's connection is used as-is; an XMPPException is only printed.
            conn = XmppConnectionManager.getInstance().getConnection();
            chat = conn.getChatManager().createChat(toJid, null);
            chat.sendMessage(msg);

        } catch (XMPPException e) {
            e.printStackTrace();
        }

    }

    /**
     * 同意加好友
     *
     * @param jid
     */
    public void agreeFriendMsg(String jid, String jidusername) {

        // 获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss SSS");

        // Same message as BaseActivity.agreeFriendMsg, but without the doc_add_friend broadcast,
        // and it keeps the connection and chat in fields.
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
        Message msg = new Message();
        msg.setProperty("immessage.time", mTime);
        msg.setProperty("MesageType", 12);
        msg.setProperty("JID",
                IGlobalVar.LOGINUSER.getUserCode() + "@" + IGlobalVar.XMPP_SEIVICE_NAME);
        msg.setProperty("RequestParam", requestoParam.toString());
        msg.setBody("我们已经是好友了，快去聊天吧");
        msg.setTo(jid);
        try {
            conn = XmppConnectionManager.getInstance().getConnection();
            chat = conn.getChatManager().createChat(jid, null);
            chat.sendMessage(msg);
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * toast提示
     *
     * @param msg
     */
    protected void showMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT)
                .show();
    }

    /***
     * 显示提示框
     *
     * @param Title
     * @param Message
     */
    protected void showAlertDialog(View view, CharSequence Title,
                                   CharSequence Message) {

        // 初始化dialog
        alertBuilderInstance(true);
        // Cancelable info dialog; UtilOfDialog builds it from the shared builder, and this method
        // shows it.
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, Title, Message);
        // 显示提示框
        alertDialog.show();
    }

    /***
     * 显示提示框（确定）
     *
     * @param Title              标题
     * @param Message            内容
     * @param BtnOk              确定按钮名称
     * @param btnOkOnClickListen 确认后事件
     */
    protected void showAlertDialog(View view, CharSequence Title,
                                   CharSequence Message, CharSequence BtnOk,
                                   AlertDialogBtnClickListenerInterface.OnPositiveButtonClickListener btnOkOnClickListen) {

        // 初始化dialog
        alertBuilderInstance(false);
        // Passing false makes this dialog non-cancelable.
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, Title, Message, BtnOk, btnOkOnClickListen);

        // 显示提示框
        alertDialog.show();
    }

    /***
     * 显示提示框（确定、取消）
     *
     * @param Title              标题
     * @param Message            内容
     * @param BtnOk              确定按钮名称
     * @param BtnCancel          取消按钮名称
     * @param OnYesNoButtonClickListener 确认后事件
     */
    protected void showAlertDialog(View view, CharSequence Title, CharSequence Message,
                                   CharSequence BtnOk, CharSequence BtnCancel,
                                   AlertDialogBtnClickListenerInterface.OnYesNoButtonClickListener OnYesNoButtonClickListener) {

        // 初始化dialog
        alertBuilderInstance(false);
        // Non-cancelable two-button dialog; the listener gets the click for either button.
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, Title, Message, BtnOk, BtnCancel, OnYesNoButtonClickListener);

        // 显示提示框
        alertDialog.show();
    }

    /**
     * Empty hook; subclasses override it to reload their data when the receiver fires.
     */
    public void refresh() {
    }

    BroadcastReceiver receiver;

    /**
     * Calls refresh for every broadcast it receives, whatever the intent holds; as an inner class
     * it holds a reference to this fragment.
     */
    class mBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }
}
