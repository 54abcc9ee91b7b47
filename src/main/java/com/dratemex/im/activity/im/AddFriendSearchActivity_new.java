/*
 * Presents the add-friend menu as a five-row list and turns row clicks into actions. Row 1 opens
 * CreateQRCodeAction with the user's QR payload, row 2 asks for the camera permission and then
 * opens the scanner, and row 3 opens AddFriendSearchYX for a result. When that search returns,
 * onActivityResult walks the returned doctors, adds each selected one to the XMPP roster under the
 * "Friends" group, and calls addFriendMsg to send a request message. Madapter draws the rows and
 * saves the phone editor's text, cursor and row in the activity fields selectIndex,
 * currentSelection and currentText, so that a rebuilt row can get them back.
 */
package com.dratemex.im.activity.im;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.client.android.CaptureActivity;
import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.MyDoctorModel;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.yixinlib.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendSearchActivity_new extends BaseActivity {

    ListView listview;
    /**
     * Position of the row whose phone editor last lost focus; -1 means none has, so getView
     * restores no editor state.
     */
    private int selectIndex = -1;
    /**
     * Cursor offset saved when that editor lost focus; getView restores it together with
     * currentText when the same row is bound again.
     */
    private int currentSelection = 0;
    private String currentText = "";
    private Madapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addfriend_activity_new);
        getSupportActionBar().setTitle("添加朋友");
        listview = (ListView) findViewById(R.id.listview);
        // Each title has the form "heading_subheading". getView splits rows 2 and up on "_" and
        // shows the two halves, while rows 0 and 1 use their own layouts and are never split.
        // titles and imageids are indexed by the same row position.
        final String[] titles = new String[]{"我的二维码", "", "扫一扫_扫描二维码名片添加好友", "医信好友_添加本系统用户为好友", "百灵好友_添加百灵医生用户为好友"};
        //图片ID
        final int[] imageids=new int[]{R.drawable.scan_p,R.drawable.scan_p,R.drawable.new_scan,R.drawable.new_yx,R.drawable.new_bl};
        mAdapter=new Madapter(titles, imageids);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The case number is the row position. Rows 0 and 4 start nothing, row 1 starts an
                // activity without a result, and rows 2 and 3 expect a result under request codes
                // 1073 and 1000.
                switch (i) {
                    case 0:
                        break;
                    case 1:
                        intent.setClass(AddFriendSearchActivity_new.this,
                                CreateQRCodeAction.class);
                        // The QR payload is "HY" followed by the login user's code, which the scan
                        // (AddFriendSearchYX) reads back as the user to add.
                        intent.putExtra("QRCode", "HY" + IGlobalVar.LOGINUSER.getUserCode());
                        startActivity(intent);
                        break;
                    case 2:
                        RxPermissions rxPermissions = new RxPermissions(AddFriendSearchActivity_new.this);
                        // The scanner starts only after the camera permission is granted; a
                        // refusal returns from onNext and nothing opens. The Intent built above is
                        // reused inside the callback.
                        rxPermissions.request(Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (!aBoolean) {
                                            return;
                                        }
                                        intent.setClass(AddFriendSearchActivity_new.this,
                                                CaptureActivity.class);
                                        startActivityForResult(intent,
                                                1073);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        break;
                    case 3:
                        intent.setClass(AddFriendSearchActivity_new.this, AddFriendSearchYX.class);
                        startActivityForResult(intent, 1000);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanner result (1073) with data is accepted but not acted on here. Only the friend
        // search result (1000) with RESULT_OK goes on to the roster work.
        if (requestCode == 1073 && data != null) {
        } else if (requestCode == 1000
                && resultCode == RESULT_OK) {
            // The returned list may hold models that are not selected; the loop below acts only on
            // those whose isSelected is true.
            List<MyDoctorModel> myDoctorModels = (List<MyDoctorModel>) data
                    .getSerializableExtra("Selectedlist");
            if (IGlobalVar.XMPP_Connection == null)
                return;// 在有些移动设备里程可能没有连接
            String userJID = IGlobalVar.XMPP_Connection.getUser();// 自己
            // A null own JID takes the else branch, which tells the user the chat server is
            // disconnected.
            if (userJID != null) {
                String jid = userJID.split("@")[0];
                if (myDoctorModels != null && myDoctorModels.size() >= 1) {
                    for (int i = 0; i < myDoctorModels.size(); i++) {
                        if (myDoctorModels.get(i).isSelected()) {
                            // The roster key is USER_CODE + "@" + service name, the same JID
                            // string later passed to createEntry and addFriendMsg. For example,
                            // code 1001 with service "im" gives "1001@im".
                            final Roster roster = IGlobalVar.XMPP_Connection
                                    .getRoster();
                            RosterEntry rosterEntry = null;
                            rosterEntry = roster
                                    .getEntry(myDoctorModels.get(i)
                                            .getUSER_CODE()
                                            + "@"
                                            + IGlobalVar.XMPP_SEIVICE_NAME);
                            // An entry that already exists with type "both" (mutual subscription)
                            // is skipped. One's own code is always skipped.
                            if ((null == rosterEntry
                                    || !rosterEntry.getType().name()
                                    .equals("both")) && !myDoctorModels
                                        .get(i).getUSER_CODE().equals(IGlobalVar.LOGINUSER.getUserCode())) {
                                // 如果要添加的好友不是自己并且不在好友列表中则添加
                                try {
                                    // The "Friends" group is created the first time it is needed,
                                    // so that createEntry can file the new contact under it.
                                    if (roster.getGroup("Friends") == null) {
                                        roster.createGroup("Friends");
                                    }
                                    // createEntry adds the contact with UESR_NAME as its display
                                    // name; addFriendMsg then sends the custom request message to
                                    // the same JID.
                                    roster.createEntry(myDoctorModels.get(i)
                                            .getUSER_CODE()
                                            + "@"
                                            + IGlobalVar.XMPP_SEIVICE_NAME,
                                            myDoctorModels.get(i).getUESR_NAME(),
                                            new String[]{"Friends"});
                                    addFriendMsg(myDoctorModels.get(i)
                                                    .getUSER_CODE()
                                                    + "@"
                                                    + IGlobalVar.XMPP_SEIVICE_NAME,
                                            myDoctorModels.get(i).getUESR_NAME());// 发送好友申请让对方同意
                                } catch (XMPPException e) {
                                    // One failure stops the whole batch: later selected doctors
                                    // are not processed and the success message is not shown.
                                    e.printStackTrace();
                                    Toast.makeText(
                                            AddFriendSearchActivity_new.this, "操作失败,请重试",
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                    // Reached whenever the list is non-empty and no exception returned early, even
                    // if no entry was selected or every entry was skipped.
                    showMessage("好友申请已发送");
                }
            } else {
                Toast.makeText(AddFriendSearchActivity_new.this,
                        "与聊天服务器断开连接,请退出重新进入程序", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 添加好友信息
     *
     * @param jid
     */
    public  void addFriendMsg(String jid, String jidUserName) {
        // Repeats the caller's self-check on the local part of the JID, so a direct call with
        // one's own JID sends nothing.
        if (jid.split("@")[0].equals(IGlobalVar.LOGINUSER.getUserCode()))
            return;// 添加自己为好友
        // The message body is the sender's user name; the request details travel as JSON in the
        // RequestParam property.
        String body = IGlobalVar.LOGINUSER.getUserName();
        JSONObject jsonObject = new JSONObject();
        // JidFrom and JidFromUserName hold the target contact, and JidTo and JidToUserName hold
        // the logged-in user. MessageID, SendState and State are sent as empty strings.
        try {
            jsonObject.put("JidFrom", jid);
            jsonObject.put("JidFromUserName", jidUserName);
            jsonObject.put("JidTo", IGlobalVar.LOGINUSER.getUserCode() + "@"
                    + IGlobalVar.XMPP_SEIVICE_NAME);
            jsonObject.put("JidToUserName", IGlobalVar.LOGINUSER.getUserName());
            jsonObject.put("MessageID", "");
            jsonObject.put("SendState", "");
            jsonObject.put("State", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One pattern both formats the timestamp and parses the two stored clock strings, so those
        // globals must use the same pattern.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        long realTime = System.currentTimeMillis();// 本地手机时间
        try {
            // Corrects the phone clock by the offset stored at sync time: now + server − phone.
            // For example, with server 10:00:05.000, phone 10:00:00.000 and now 12:00:00.000, the
            // result is 12:00:05.000. If either string is missing or unparsable, the catch keeps
            // realTime at the plain local time.
            long serverTime = System.currentTimeMillis();// 本地时间
            serverTime += fmt.parse(IGlobalVar.THEDATEONSERVER).getTime();// 加上服务器时间
            serverTime -= fmt.parse(IGlobalVar.THEDATEONPHONE).getTime();// 减去同步的手机时间
            realTime = serverTime;
        } catch (Exception e) {
            Log.w("发送消息异常", "服务器时间没有初始化");
        }
        String fiexTime = fmt.format(new Date(realTime)).toString();

        // MesageType 8, the corrected send time and the JSON request are attached as Smack message
        // properties alongside the plain-text body.
        Message message = new Message();
        message.setProperty("immessage.time", fiexTime);
        message.setProperty("MesageType", 8);
        message.setProperty("RequestParam", jsonObject.toString());
        message.setBody(body);
        message.setTo(jid);
        try {
            // Sends through the connection held by XmppConnectionManager rather than
            // IGlobalVar.XMPP_Connection, which the roster code uses. A send failure is only
            // printed, so the caller's success message still shows.
            org.jivesoftware.smack.Chat newChat = XmppConnectionManager
                    .getInstance().getConnection().getChatManager()
                    .createChat(jid, null);
            newChat.sendMessage(message);
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the parallel titles and imageid arrays; the row count is titles.length and each
     * item is its title string.
     */
    class Madapter extends BaseAdapter {
        private String[] titles;
        int[]imageid;
        Madapter(String[] titles,int[] imageid){
            this.titles=titles;
            this.imageid=imageid;
        }
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int i) {
            return titles[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in the view tag. The listeners below are
            // re-attached on every bind, so they must not pile up.
            if (convertView == null) {
                convertView = LayoutInflater.from(AddFriendSearchActivity_new.this).inflate(R.layout.find_listtextview_new, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            int position = i;
            // Row 0 shows the spacer and both phone-entry layouts, and row 1 shows the phone
            // layout plus the scan block. Every later row shows the icon, heading and subheading.
            if (position == 0) {
                holder.findspace.setVisibility(View.VISIBLE);
                holder.ll_tel_layout.setVisibility(View.VISIBLE);
                holder.ll_tel_layout1.setVisibility(View.VISIBLE);
                holder.ll_scan.setVisibility(View.GONE);
                holder.ll_layout.setVisibility(View.GONE);
            } else if (position == 1) {
                holder.findspace.setVisibility(View.GONE);
                holder.ll_tel_layout.setVisibility(View.VISIBLE);
                holder.ll_tel_layout1.setVisibility(View.GONE);
                holder.ll_scan.setVisibility(View.VISIBLE);
                holder.ll_layout.setVisibility(View.GONE);
            } else {
                holder.findspace.setVisibility(View.GONE);
                holder.ll_tel_layout.setVisibility(View.GONE);
                holder.ll_layout.setVisibility(View.VISIBLE);
                // split("_")[1] needs an underscore in the title; rows 2 and up all have one.
                holder.textView.setText(titles[position].split("_")[0]);
                holder.substring.setText(titles[position].split("_")[1]);
                holder.image.setBackgroundResource(imageid[position]);
            }

            holder.et_tel.setInputType(InputType.TYPE_CLASS_PHONE);
            holder.ivClearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.et_tel.setText("");
                }
            });
            // Without removing the watcher from the earlier bind, a recycled EditText would gain
            // one more watcher per bind and run all of them on each edit.
            if (holder.telWatcher != null) {
                holder.et_tel.removeTextChangedListener(holder.telWatcher);
            }
            holder.telWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Empty text hides the clear button and the search row. Any text shows both
                    // and mirrors the number into the search label; for example, typing 138 shows
                    // "点击搜索:138".
                    if (TextUtils.isEmpty(s)) {
                        holder.ivClearText.setVisibility(View.INVISIBLE);
                        holder.ll_search_layout.setVisibility(View.GONE);
                        holder.tv_seach.setText("");
                    } else {
                        holder.ivClearText.setVisibility(View.VISIBLE);
                        holder.ll_search_layout.setVisibility(View.VISIBLE);
                        holder.tv_seach.setText("点击搜索:" + holder.et_tel.getText().toString());
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.et_tel.addTextChangedListener(holder.telWatcher);
            holder.ll_search_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // When the editor loses focus, the row's position, cursor and text are saved to the
            // activity. A ListView rebind can give this row a different or fresh EditText, and
            // these saved values let it be restored.
            holder.et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        selectIndex = position;
                        EditText editText = (EditText) v;
                        currentSelection = editText.getSelectionStart();
                        currentText = editText.getText().toString();
                    }
                }
            });
            // The watcher is attached before this restore, so setText here also refreshes the
            // clear button and search row for the restored text. The cursor offset came from that
            // same text, so it stays in range.
            if (position == selectIndex) {
                holder.et_tel.requestFocus();
                holder.et_tel.setText(currentText);
                holder.et_tel.setSelection(currentSelection);
                holder.et_tel.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            return convertView;
        }

        /**
         * Caches each inflated row's child views once. telWatcher remembers the watcher added
         * last, so the next bind can remove it.
         */
        class ViewHolder {
            View findspace;
            LinearLayout ll_tel;
            LinearLayout ll_tel_layout;
            LinearLayout ll_tel_layout1;
            EditText et_tel;
            RelativeLayout ll_scan;
            LinearLayout ll_layout;
            TextView image;
            TextView textView;
            TextView substring;
            LinearLayout ll_search_layout;
            ImageView ivClearText;
            TextView tv_seach;
            TextWatcher telWatcher;

            public ViewHolder(View itemView) {
                findspace=itemView.findViewById(R.id.findspace);
                ll_tel_layout = (LinearLayout) itemView.findViewById(R.id.ll_tel_layout);
                ll_tel_layout1 = (LinearLayout) itemView.findViewById(R.id.ll_tel_layout1);
                ll_tel = (LinearLayout) itemView.findViewById(R.id.ll_tel);
                et_tel = (EditText) itemView.findViewById(R.id.et_tel);
                ll_scan = (RelativeLayout) itemView.findViewById(R.id.ll_scan);
                ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
                image = (TextView) itemView.findViewById(R.id.image);
                textView = (TextView) itemView.findViewById(R.id.textView);
                substring = (TextView) itemView.findViewById(R.id.substring);
                ll_search_layout = (LinearLayout) itemView.findViewById(R.id.ll_search_layout);
                ivClearText = (ImageView) itemView.findViewById(R.id.ivClearText);
                tv_seach = (TextView) itemView.findViewById(R.id.tv_seach);
            }
        }
    }



}
