/*
 * Shows the signed-in user's group chats in an expandable list sorted into sections by room type,
 * and lets the user create, search for, join, invite others to, leave or dissolve rooms. onResume
 * registers a broadcast receiver and calls getGroups, which asks an HTTP servlet for the joined
 * rooms. getJoinRooms parses the reply and refills groupList in place, then tells the adapter to
 * redraw. A long press on a room runs IsCreateof, which stores selectedGroupName and
 * selectedGroupId. When the invite screen returns, onActivityResult reads those two fields back to
 * address the invitations. XMPP work goes through the shared connection and the MultiUserChat held
 * in IGlobalVar, and server replies arrive asynchronously in TextHttpResponseHandler callbacks.
 */
package com.dratemex.im.activity.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.GroupMsgManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.DoctorInfoMini;
import com.dratemex.im.model.MyDoctorModel;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.User;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.StringUtil;
import com.dratemex.im.view.ContacterGroupExpandAdapter;
import com.dratemex.im.view.LayoutChangeListener;
import com.dratemex.im.view.ScrollLayout;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.FormField;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment despite its name; it reaches views, the action bar and dialogs through getActivity()
 * and the context captured in onCreate, so it must be hosted by an AppCompatActivity that has a
 * support action bar.
 */
@SuppressLint("ValidFragment")
@SuppressWarnings("ALL")
public class ContacterGroupActivity extends BaseFragment implements LayoutChangeListener {
    /**
     * Roster groups that the presence branch of ContacterReceiver walks when a contact's
     * availability changes.
     */
    public List<ContacterManager.MRosterGroup> groups;
    public List<ContacterManager.MRosterGroup> groupsForJoined;
    public ViewGroup customView_patient;
    TextView title;
    LinearLayout addbedbutton;
    View popupWindow_view;
    public PopupWindow popupWindow;
    LinearLayout popup_create;
    LinearLayout popup_search;
    private ContacterGroupExpandAdapter expandAdapter = null;
    private View view;
    /**
     * Sections of rows for the expandable list: each inner list is one section, and each map is
     * one room with keys such as groupId, id, text, name, creator and title. getJoinRooms clears
     * and refills this same list object rather than replacing it.
     */
    private List<List<Map<String, String>>> groupList;
    protected Context context = null;
    /**
     * Registered in onResume and unregistered in onPause, so refresh and presence broadcasts only
     * reach the fragment while it is resumed.
     */
    private ContacterReceiver receiver = null;
    /**
     * Shade view laid over the list while the create/search popup is open; it is shown with an
     * enter animation on open and hidden with an exit animation in the popup's dismiss override.
     */
    private View viewBg;
    private ScrollLayout layout_2;
    private XMPPConnection conn;
    /**
     * Set by the four-argument IsCreateof as the group name joined by "-" to the creator, then
     * read by onActivityResult to build the room address and the invitation text.
     */
    private String selectedGroupName;
    private String selectedGroupId;

    /**
     * Captures the host activity as context and prepares the data list before any view exists,
     * because the click listeners and adapter created in onCreateView read groupList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held in a field so that listeners and dialogs created later can use it without calling
        // getActivity() again.
        context = getActivity();
        // If fetching the XMPP connection throws, only groupList is created in the catch, so the
        // list still exists for onCreateView and onResume.
        try {
            conn = XmppConnectionManager.getInstance().getConnection();
            groupList = new ArrayList<List<Map<String, String>>>();
            receiver = new ContacterReceiver();
        } catch (Exception e) {
            groupList = new ArrayList<List<Map<String, String>>>();
        }
        //添加右上角的Menu
        setHasOptionsMenu(true);
    }

    /**
     * Reads the offline group list from GroupMsgManager and stores it in
     * IGlobalVar.offlineMessageGroups for other screens to read.
     */
    public void getOfflineGroups() {
        IGlobalVar.offlineMessageGroups = GroupMsgManager.getInstance(getActivity()).getOfflineGroup();
    }

    /**
     * Builds the action bar title view, the list and the popup menu, and wires every click
     * handler. initPopupWindow must run before the popup_create and popup_search listeners are
     * set, because it is what assigns those two fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated title bar replaces the action bar's own title and home icon, which is why
        // both are switched off before setCustomView.
        customView_patient = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.muctitlebar, null);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(customView_patient);
        title = (TextView) customView_patient.findViewById(R.id.title_real);
        title.setText("群聊列表");
        addbedbutton = (LinearLayout) customView_patient.findViewById(R.id.addbedbutton);

        // The fragment's main layout, which holds the ScrollLayout, the shade view and the
        // expandable list.
        view = inflater.inflate(R.layout.im_chatgroup, null);
        //下拉列表
        layout_2 = (ScrollLayout) view.findViewById(R.id.scrolllayout);
        viewBg = view.findViewById(R.id.shadeView);
        // Starts hidden; only the add button shows it, and the popup's dismiss override hides it
        // again.
        viewBg.setVisibility(View.GONE);

        //初始化PopupWindow
        initPopupWindow();
        // Registers this fragment as the ScrollLayout change listener; its doChange callback does
        // nothing.
        layout_2.addChangeListener(this);
        View view_test = inflater.inflate(R.layout.im_contacter_tab2, null);
        layout_2.addView(view_test);
        addbedbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.addbedbutton) {
                    // A ColorDrawable built with 0 is fully transparent, and giving the popup a
                    // background lets touches outside it close the popup.
                    ColorDrawable cd = new ColorDrawable(0);
                    popupWindow.setBackgroundDrawable(cd);
                    viewBg.setVisibility(View.VISIBLE);
                    viewBg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bookshelf_folder_editer_enter));
                    // Opens the popup below the add button, shifted left by the fixed offset given
                    // here.
                    popupWindow.showAsDropDown(view, -260, 0);
                }
            }
        });

        // Request code 1000 is shared with the invite flow in IsCreateof; onActivityResult tells
        // the two apart by the result code, where 1001 means a room was created.
        popup_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateChatGroupActivity.class);
                startActivityForResult(intent, 1000);
            }
        });
        popup_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchGroupChatActivity.class);
                startActivityForResult(intent, 1001);

            }
        });

        //群成员列表
        ExpandableListView expandList = (ExpandableListView) view.findViewById(R.id.main_expand_list_new);
        // Starts with an empty list; onResume later hands groupList to the adapter with
        // setContacter.
        expandAdapter = new ContacterGroupExpandAdapter(context, new ArrayList<List<Map<String, String>>>());
        expandList.setAdapter(expandAdapter);
        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // Toggles the section by hand and expands it with animation; returning true stops
                // the list's default handling, so it does not toggle a second time.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, true);
                }
                return true;
            }
        });

        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition and childPosition index straight into groupList, so the adapter's
                // rows must match this list section for section.
                Map<String, String> childMap = groupList.get(groupPosition).get(childPosition);
                String isRongCloud = (String) childMap.get("isRongCloud");
                // Rows flagged isRongCloud "1", such as the one added by getRongCloudGrops, do not
                // open ChatGroupActivity; any other row opens it with its groupId and its text as
                // the groupName.
                if (TextUtils.isEmpty(isRongCloud) || !isRongCloud.equals("1")) {
                    String groupId = (String) childMap.get("groupId");
                    String title = (String) childMap.get("text");
                    Intent intent = new Intent(getActivity(), ChatGroupActivity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("groupName", title);
                    startActivity(intent);
                }
                // Returning false leaves the click unconsumed, so the list still performs its
                // default child-click handling.
                return false;
            }
        });
        expandList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter tags each row view with its child position under
                // R.layout.group_chat_item; a tag of -1 is treated as a row that is not a room,
                // and the long press is ignored for it.
                int c = (Integer) view.getTag(R.layout.group_chat_item);
                if (c != -1) {

                    int groupPos = (Integer) view.getTag(R.layout.group_father_item);
                    int childPos = (Integer) view.getTag(R.layout.group_chat_item);
                    // Rows from sections other than conference have no "creator" key, so
                    // grpCreator is null for them; IsCreateof then treats the user as a non-owner
                    // and builds the room name with "-null".
                    String groupName = groupList.get(groupPos).get(childPos).get("name");
                    String grpCreator = groupList.get(groupPos).get(childPos).get("creator");
                    // The user's local id is the part of the full XMPP user before the first "@",
                    // and it is compared with the creator id taken from the room name.
                    String userJID = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
                    String grpJID = groupList.get(groupPos).get(childPos).get("groupId");
                    IsCreateof(userJID, groupName, grpCreator, grpJID);//用户编号，群名字，群创建者编号,群jid
                }
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
        return view;
    }

    //创建和加入群组的自选框
    private void initPopupWindow() {
        // Inflated without a parent and then wrapped in a PopupWindow that wraps its content and
        // is not focusable until setFocusable is called below.
        popupWindow_view = getActivity().getLayoutInflater().inflate(R.layout.popuwindow_mucchat, null, false);
        // The dismiss override fades out and hides the shade view before the window closes; both
        // outside taps and the explicit dismiss in onActivityResult go through it.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false) {
            @Override
            public void dismiss() {
                viewBg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bookshelf_folder_editer_exit));
                viewBg.setVisibility(View.GONE);
                super.dismiss();
            }
        };
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 软键盘弹出时平移窗口
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A background drawable has to be set for outside-touch dismissal to take effect;
        // onCreateView replaces it with a transparent ColorDrawable before each show.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // These two rows are assigned here and given their click handlers in onCreateView.
        popup_create = (LinearLayout) popupWindow_view.findViewById(R.id.popup_muc_create);
        popup_search = (LinearLayout) popupWindow_view.findViewById(R.id.popup_invite_muc);
        popupWindow.setFocusable(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1001 from request 1000 means a room was created. The new room is created and
        // joined on XMPP with the returned groupName and the user's local id as nickname, and the
        // list is then reloaded.
        if (requestCode == 1000 && resultCode == 1001) {
            String roomName = data.getStringExtra("groupName");
            data.getParcelableArrayListExtra("userList");
            // initMultiUserChat runs on the calling thread and waits for the server's replies, so
            // this result handler blocks until the room has been created and joined.
            initMultiUserChat(roomName, IGlobalVar.XMPP_Connection.getUser().split("@")[0]);

            getGroups(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // RESULT_OK from request 1000 comes from the invite screen started in IsCreateof, and
            // carries the chosen doctors as a serializable list.
            List<MyDoctorModel> list = (List<MyDoctorModel>) data.getSerializableExtra("Selectedlist");
            // A missing or empty selection returns at once, which skips the popup dismissal and
            // the super call at the end of the method.
            if (list == null || list.size() < 1) {
                return;
            }
            //执行邀请步骤
            MultiUserChat muc = new MultiUserChat(IGlobalVar.XMPP_Connection, selectedGroupName + "@" + "conference" + "." + IGlobalVar.XMPP_Connection.getServiceName());
            // Only entries marked selected are invited; each gets a one-to-one chat message rather
            // than an XMPP room invitation.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    try {
                        conn = IGlobalVar.XMPP_Connection;
                        // The invitee's address is built from their user code and the connection's
                        // service name; createChat opens a chat with no message listener.
                        Chat newChat = conn.getChatManager().createChat(list.get(i).getUSER_CODE() + "@" + IGlobalVar.XMPP_Connection.getServiceName(),
                                null);
                        String text = IGlobalVar.XMPP_Connection.getUser();
                        String jid = text.substring(0, text.indexOf("@"));
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                        long localTime = System.currentTimeMillis();
                        String time = "0000-00-00 00:00:00 000";
                        String textTime = "0000-00-00 00:00:00 000";
                        try {
                            // Converts the phone's clock to server time using the pair saved at
                            // sync. For example, with a server time of 1,000,000 ms, a phone time
                            // of 900,000 ms and a current time of 905,000 ms, diff is 5,000 and
                            // the stamp is 1,005,000 ms. Parsing uses the pattern "yyyy-MM-dd
                            // HH:mm:ss SSS", so both saved strings must match it.
                            textTime = IGlobalVar.THEDATEONSERVER;
                            Date serverDate = df.parse(textTime);
                            long serverTime = serverDate.getTime();

                            String theDateOnPhone = IGlobalVar.THEDATEONPHONE;
                            Date phoneDate = df.parse(theDateOnPhone);
                            long phoneTime = phoneDate.getTime();

                            long diff = localTime - phoneTime;
                            long endTime = serverTime + diff;
                            String userName = IGlobalVar.LOGINUSER.getUserName();
                            time = df.format(new Date(endTime)).toString();
                            Message message = new Message();
                            message.setProperty("immessage.time", time);
//                        MesageType 15 --管理员邀请某人加群
                            message.setProperty("MesageType",15);
//                        相应的群ID 例如：10001
                            message.setProperty("roomId",selectedGroupId);
//                      相应的群名称 例如 ：测试群
                            message.setProperty("roomName",selectedGroupName);
                            // selectedGroupName always has the form name-creator because
                            // IsCreateof builds it that way, so cutting at the first "-" leaves
                            // the plain name. For example, "Team-42" gives "Team".
                            message.setBody(userName + "邀请您加入" + selectedGroupName.substring(0, selectedGroupName.indexOf("-") )+ "群");
                            String roomJid = jid + "@" + IGlobalVar.XMPP_Connection.getServiceName();
                            message.setFrom(roomJid);
                            message.setTo(newChat.getParticipant());
                            newChat.sendMessage(message);
                            Toast.makeText(getActivity(), "已申请", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            // A parse or send failure for one invitee shows a toast and moves on
                            // to the next selected entry.
                            Toast.makeText(getActivity(), "申请加群异常", Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "操作失败,请重试", Toast.LENGTH_SHORT).show();
                        // A failure while creating the chat stops the whole loop and returns
                        // before the popup is dismissed and before super.onActivityResult runs.
                        return;
                    }
                }
            }
            showMessage("已发送");
        }
        // Reached for every other request code and result, including the search screen's request
        // 1001, so the create/search popup closes after any returning activity.
        popupWindow.dismiss();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void doChange(int whichScreen, int total) {
    }

    @Override
    public void onResume() {
        // Listens only for presence changes and list refresh requests; the reconnect branch in the
        // receiver gets no broadcasts through this filter.
        IntentFilter filter = new IntentFilter();
		/* 用户状态变化广播 */
        filter.addAction("roster.presence.changed");
        filter.addAction("refresh.grouplist");
        // Paired with unregisterReceiver in onPause; registering twice without that call in
        // between would leak the receiver.
        context.registerReceiver(receiver, filter);
        // Hands the current groupList to the adapter before the reload starts, so the rows from
        // the previous load stay visible until the HTTP reply arrives.
        if (expandAdapter != null) {
            expandAdapter.setContacter(groupList);
            expandAdapter.notifyDataSetChanged();
        }
        // Any exception here, for example when there is no XMPP connection yet, is ignored and the
        // list keeps its previous contents.
        try {
            getGroups(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
        } catch (Exception e) {

        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Must match the registration made in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(receiver);
        super.onPause();
    }

    /**
     * Opens a one-to-one chat. The doctor extra is looked up in friendsHead by the part of the JID
     * before "@", and it is null when the map has no such entry.
     */
    protected void createChat(User u, Map<String, DoctorInfoMini> friendsHead) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("to", u.getJID());
        intent.putExtra("toName", u.getName());
        DoctorInfoMini doctorInfoMini = friendsHead.get(u.getJID().split("@")[0]);
        intent.putExtra("doctor", doctorInfoMini);
        startActivity(intent);
    }

    /**
     * Reacts to the two actions registered in onResume. A refresh request reloads the list, and a
     * presence change rewrites the availability flag of the matching users in groups.
     */
    private class ContacterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            User u = intent.getParcelableExtra("lovesong_user");
            Notice notice = (Notice) intent.getSerializableExtra("notice");
            if ("refresh.grouplist".equals(action)) {
                //接受刷新群列表的广播
                getGroups(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
                // getGroups only starts an asynchronous request, so this redraw still shows the
                // old rows; the new rows appear when getJoinRooms' reply is handled.
                expandAdapter.setContacter(groupList);
                expandAdapter.notifyDataSetChanged();
            }
            // Returns early when the broadcast has no user, when there is no contact map, or when
            // the user is not in it. The roster is only walked when the incoming presence and the
            // stored contact's availability differ.
            if ("roster.presence.changed".equals(action)) {
                if (u == null) {
                    return;
                }
                if (ContacterManager.contacters == null) {
                    //找不到联系人不弹出最新信息
                    return;
                }
                if (ContacterManager.contacters.get(u.getJID()) == null) {
                    return;
                }
                if (!u.isAvailable()) {
                    if (ContacterManager.contacters.get(u.getJID()).isAvailable()) {
                        for (ContacterManager.MRosterGroup group : groups) {
                            List<User> users = group.getUsers();
                            if (users != null && users.size() > 0) {
                                for (int i = 0; i < users.size(); i++) {
                                    System.out.println(i + users.get(i).getJID() + "==" + u.getJID());
                                    // Within one roster group only the first user with the same
                                    // JID is updated, because of the break; the outer loop still
                                    // visits every group.
                                    if (users.get(i).getJID().equals(u.getJID())) {
                                        users.get(i).setAvailable(true);
                                        group.setUsers(users);
                                        expandAdapter.setContacter(groupList);
                                        expandAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (!ContacterManager.contacters.get(u.getJID()).isAvailable()) {
                        for (ContacterManager.MRosterGroup group : groups) {
                            List<User> users = group.getUsers();
                            if (users != null && users.size() > 0) {
                                for (int i = 0; i < users.size(); i++) {
                                    if (users.get(i).getJID().equals(u.getJID())) {
                                        users.get(i).setAvailable(false);
                                        group.setUsers(users);
                                        expandAdapter.setContacter(groupList);
                                        expandAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (String.valueOf(1).equals(action)) {

            } else if ("action_reconnect_state".equals(action)) {
                // Defaults to true when the extra is missing, so a broadcast of this action
                // without the extra still shows the toast.
                boolean isConnectRefuse = intent.getBooleanExtra(
                        "reconnect_state", true);
                if (isConnectRefuse) {
                    showToast("用户已上线");
                }
            }
        }
    }

    /**
     * Creates a persistent, password-protected room, submits its configuration, and then joins it
     * again as nickName with a small history window. The room is created under the nickname
     * "user2", and the final instance is kept in IGlobalVar.multiUserChat for the rest of the app.
     */
    public void initMultiUserChat(String roomName, String nickName) {
        String user = IGlobalVar.XMPP_Connection.getUser();
        roomName += "." + IGlobalVar.XMPP_SEIVICE_NAME;
        // roomName now carries "." and the service name after the caller's name; the MUC is
        // addressed by that string as it stands.
        IGlobalVar.multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection, roomName);
        try {
            // 创建房间
            IGlobalVar.multiUserChat.create("user2");
            //--------创建房间并设置房间配置-----------
            Form f = IGlobalVar.multiUserChat.getConfigurationForm();
            // The answer form starts empty, so every visible field that has a variable is given
            // its default answer first; the room's existing defaults are then kept except for the
            // settings overridden below.
            Form submitForm = f.createAnswerForm();
            for (Iterator fields = f.getFields(); fields.hasNext(); ) {
                FormField formField = (FormField) fields.next();
                if (!FormField.TYPE_HIDDEN.equals(formField.getType())
                        && formField.getVariable() != null) {
                    submitForm.setDefaultAnswer(formField.getVariable());
                }
            }
            List<String> owners = new ArrayList<String>();

            // The owner entry is the full user string with its last six characters removed.
            owners.add(user.substring(0, user.length() - 6));

            // The owner list, password requirement, secret, description and persistence are set
            // explicitly; a persistent room outlives its last occupant.
            submitForm.setAnswer("muc#roomconfig_roomowners", owners);
            submitForm.setAnswer("muc#roomconfig_passwordprotectedroom", true);
            submitForm.setAnswer("muc#roomconfig_roomsecret", "reserved");
            submitForm.setAnswer("muc#roomconfig_roomdesc", "新创建的" + "reserved" + "聊天室");
            submitForm.setAnswer("muc#roomconfig_persistentroom", true);
            IGlobalVar.multiUserChat.sendConfigurationForm(submitForm);
            //-----------------------------------------------------------------
            IGlobalVar.multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection, roomName);
            // 设置房间回溯消息数，也就是进入房间时，如果聊天室有历史消息，会拉下来多少条
            DiscussionHistory history = new DiscussionHistory();
            // On joining, the server sends at most 5 past messages from the room's history.
            history.setMaxStanzas(5);
            // Waits up to Smack's packet reply timeout; an XMPPException from create,
            // configuration or join is only printed, and IGlobalVar.multiUserChat may then hold an
            // instance that was never joined.
            IGlobalVar.multiUserChat.join(nickName, "reserved", history, SmackConfiguration.getPacketReplyTimeout());
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Loads the user's joined rooms from the servlet and rebuilds groupList as sections. The host
     * is the part of IGlobalVar.IP before ":", and the port is plguinPort.
     */
    public void getJoinRooms(final String userJID) {
        String ip = IGlobalVar.IP;
        String server = ip.split(":")[0];
        String serverPath = "http://" + server + ":" + IGlobalVar.plguinPort + "/plugins/sendmessage/mucchatservlet";

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("params", "GetJoinedRomm");
        params.add("jid", userJID);
        Log.v("grouppath", serverPath);
        // The request is asynchronous; groupList changes only inside onSuccess, after the reply
        // arrives.
        client.post(serverPath, params,
                new TextHttpResponseHandler() {
                    private String meesage = "";

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
                        showMessage("网络异常");
                    }

                    @Override
                    public void onSuccess(int arg0, Header[] arg1, String arg2) {
                        // 获取数据
                        try {
                            List<Map<String, String>> groupItemList = new ArrayList<Map<String, String>>();
                            // The reply is a JSON object whose IsSucc, Message and Result fields
                            // must all be present; a missing one throws JSONException, and the
                            // list stays unchanged.
                            JSONObject obj = new JSONObject(arg2);
                            String isSucc = obj.getString("IsSucc");
                            meesage = obj.getString("Message");
                            // Result is handled as text: every "[", "]" and double quote is
                            // removed and the rest is split on commas. A room name that contains a
                            // comma, a bracket or a quote is therefore split or altered.
                            String resList = obj.getString("Result").trim();
                            resList = resList.replace("[", "");
                            resList = resList.replace("]", "");
                            resList = resList.replace("\"", "");
                            // An empty Result, or one holding only "[]", gives one empty string,
                            // which the loop skips, so the list ends up empty.
                            String[] roomLists = resList.split(",");
                            if ("1".equals(isSucc)) {
                                // 获取群组列表成功
                                List<Map<String, String>> createImGroupItem = new ArrayList<Map<String, String>>();
                                List<Map<String, String>> joinImGroupItem = new ArrayList<Map<String, String>>();

                                List<Map<String, String>> onlineServiceGroupItem = new ArrayList<Map<String, String>>();
                                List<Map<String, String>> clinicGroupItem = new ArrayList<Map<String, String>>();
                                List<Map<String, String>> mdtGroupItem = new ArrayList<Map<String, String>>();

                                List<Map<String, String>> emiscvaGroupItem = new ArrayList<Map<String, String>>();
                                List<Map<String, String>> emiscpGroupItem = new ArrayList<Map<String, String>>();

                                List<Map<String, String>> emisstGroupItem = new ArrayList<Map<String, String>>();
                                for (int i = 0; i < roomLists.length; i++) {
                                    String roomStr = roomLists[i].trim();
                                    if ("".equals(roomStr)) {
                                        continue;
                                    } else {
                                        // Each entry must have at least four "@"-separated parts:
                                        // groupId, id, type and name. For
                                        // "r1@10001@conference@Team-42" this gives groupId "r1",
                                        // id "10001" and text "10001&Team-42&conference". An entry
                                        // with fewer parts throws, the generic catch ends the
                                        // handler, and groupList keeps its old contents because
                                        // clear has not run yet.
                                        String[] confs = roomStr.split("@");
                                        Map<String, String> item = new HashMap<String, String>();
                                        item.put("groupId", confs[0]);
                                        item.put("id", confs[1]);
                                        item.put("text", confs[1] + "&" + confs[3] + "&" + confs[2]);
                                        // Conference rooms whose name contains "-" are split into
                                        // a display name and a creator code. With "Team-42", the
                                        // room goes to the created section only if the logged-in
                                        // user's code is "42"; otherwise it goes to the joined
                                        // section. Rooms without "-" get an empty creator and are
                                        // filed as joined.
                                        if ("conference".equals(confs[2])) {
                                            if (confs[3].contains("-")) {
                                                String keyWord[] = confs[3].split("-");
                                                item.put("name", keyWord[0]);
                                                // Only the first two pieces of the split are used,
                                                // so "A-B-C" gives name "A" and creator "B".
                                                item.put("creator", keyWord[1]);
                                                // 创建人和当前用户相等
                                                if (IGlobalVar.LOGINUSER.getUserCode().equals(keyWord[1])) {
                                                    item.put("title", "我创建的群");
                                                    createImGroupItem.add(item);
                                                } else {
                                                    item.put("title", "我加入的群");
                                                    joinImGroupItem.add(item);
                                                }
                                            } else {
                                                item.put("name", confs[3]);
                                                item.put("creator", "");
                                                item.put("title", "我加入的群");
                                                joinImGroupItem.add(item);
                                            }
                                        } else if ("zhfwq".equals(confs[2])) {
                                            // The known service types each get their own section
                                            // and a fixed title, and their name is the raw fourth
                                            // part.
                                            item.put("title", "线上服务圈");
                                            item.put("name", confs[3]);
                                            onlineServiceGroupItem.add(item);
                                        } else if ("mdt".equals(confs[2])) {
                                            item.put("title", "MDT群");
                                            item.put("name", confs[3]);
                                            mdtGroupItem.add(item);
                                        } else if ("zhenliaoquan".equals(confs[2])) {
                                            item.put("title", "诊疗圈");
                                            item.put("name", confs[3]);
                                            clinicGroupItem.add(item);
                                        } else if ("emiscva".equals(confs[2])) {
                                            item.put("title", "卒中诊疗圈");
                                            // For these three types the type tag in parentheses is
                                            // removed from the displayed name.
                                            item.put("name", confs[3].replace("(emiscva)", ""));
                                            emiscvaGroupItem.add(item);
                                        } else if ("emiscp".equals(confs[2])) {
                                            item.put("title", "胸痛诊疗群");
                                            item.put("name", confs[3].replace("(emiscp)", ""));
                                            emiscpGroupItem.add(item);
                                        } else if ("emisst".equals(confs[2])) {
                                            item.put("title", "急诊诊疗群");
                                            item.put("name", confs[3].replace("(emisst)", ""));
                                            emisstGroupItem.add(item);
                                        } else {
                                            // Any other type is titled with the type plus "群"
                                            // (group) and shares the created-rooms section.
                                            item.put("title", confs[2] + "群");
                                            item.put("name", confs[3]);
                                            createImGroupItem.add(item);
                                        }
                                    }
                                }
                                // 用本次结果替换旧列表，避免重复
                                groupList.clear();
                                // Fixed section order: chest pain, stroke, emergency, created,
                                // joined, online service, clinic, MDT. Empty sections are left
                                // out, so a section's position in the list changes with the data.
                                if (emiscpGroupItem.size() > 0) {
                                    groupList.add(emiscpGroupItem);
                                }
                                if (emiscvaGroupItem.size() > 0) {
                                    groupList.add(emiscvaGroupItem);
                                }
                                if (emisstGroupItem.size() > 0) {
                                    groupList.add(emisstGroupItem);
                                }

                                if (createImGroupItem.size() > 0) {
                                    groupList.add(createImGroupItem);
                                }
                                if (joinImGroupItem.size() > 0) {
                                    groupList.add(joinImGroupItem);
                                }
                                if (onlineServiceGroupItem.size() > 0) {
                                    groupList.add(onlineServiceGroupItem);
                                }
                                if (clinicGroupItem.size() > 0) {
                                    groupList.add(clinicGroupItem);
                                }
                                if (mdtGroupItem.size() > 0) {
                                    groupList.add(mdtGroupItem);
                                }

                                // Only notifies, without calling setContacter; the redraw relies
                                // on the adapter having been given this same list object earlier,
                                // as onResume does.
                                expandAdapter.notifyDataSetChanged();
                            } else {
                                // 获取群组列表失败

                                showMessage(meesage);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            // Also catches index errors from malformed entries, as well as
                            // failures in the adapter notify.
                            e.printStackTrace();
                            System.out.println("GET CONFERENCE CONNECTION ERROR");
                        }
                    }
                });
    }


    /**
     * Derives the bare JID by cutting the connected user's full JID at the first "/" and passes it
     * to getJoinRooms; if there is no "/" or no connection, the exception is printed and nothing
     * is requested.
     */
    public void getGroups(String userJID) {
        String jid = "";
        try {
            jid = IGlobalVar.XMPP_Connection.getUser().substring(0, IGlobalVar.XMPP_Connection.getUser().indexOf("/"));
            getJoinRooms(jid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one section holding a single fixed row flagged isRongCloud "1", then redraws. A
     * later reload clears groupList, which removes this row too.
     */
    public void getRongCloudGrops() {
        if (groupList == null) {
            groupList = new ArrayList<List<Map<String, String>>>();
        }
        List<Map<String, String>> fuwuItemList = new ArrayList<Map<String, String>>();
        Map<String, String> fuwu = new HashMap<>();
        // This flag is what makes onChildClick skip opening a group chat for the row.
        fuwu.put("isRongCloud", "1");
        fuwu.put("groupId", "1");
        fuwu.put("groupName", "测试");
        fuwu.put("title", "院外");
        fuwu.put("name", "测试");
        fuwuItemList.add(fuwu);
        groupList.add(fuwuItemList);
        expandAdapter.setContacter(groupList);
        expandAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the shared MultiUserChat with one for roomId and joins it as nikeName with the
     * fixed password. A failed join is only printed, and the new instance stays in IGlobalVar.
     */
    public void join(String roomId, String nikeName) {
        IGlobalVar.multiUserChat = null;
        IGlobalVar.multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection, roomId);
        try {
            // Runs on the calling thread and waits for the server's answer to the join.
            IGlobalVar.multiUserChat.join(nikeName, "reserved");
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins only when no shared MultiUserChat exists yet. If one already exists it is kept, even
     * when it belongs to a different room than roomId.
     */
    public void joinVideo(String roomId, String nikeName) {
        if (IGlobalVar.multiUserChat == null) {
            IGlobalVar.multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection, roomId);
            try {
                IGlobalVar.multiUserChat.join(nikeName, "reserved");
            } catch (XMPPException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the backend to remove jid from the group gName, and reloads the list when the reply's
     * Result is "1".
     */
    public void deleteFomGroups(final String jid, String gName) {
        String serverPath = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/Chat/DeleteFomGroup.json?";
        AsyncHttpClient client = new AsyncHttpClient();
        JSONObject jsonObject = new JSONObject();
        RequestParams params = new RequestParams();
        params.add("JID", jid);
        params.add("GroupName", gName);
        client.post(serverPath, params,
                new TextHttpResponseHandler() {
                    String message;

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int arg0, Header[] arg1, String arg2) {
                        try {

                            JSONObject obj = new JSONObject(arg2);
                            String isSucc = obj.getString("IsSucc");
                            String result = obj.getString("Result");
                            message = obj.getString("Message");
                            // The branch is chosen on Result, not on IsSucc. "0" shows the
                            // server's message, and any other value does nothing. A missing field
                            // throws JSONException, which is only printed.
                            if (result.equals("1")) {
                                getGroups(jid);
                            } else if (result.equals("0")) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
                        // Uses the message field, which only onSuccess assigns.
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Asks the backend to dissolve gName for its owner jid, reloading on success and showing the
     * server's message otherwise. A transport failure is silently ignored.
     */
    public void HostJieSanQuen(final String jid, final String gName) {
        String serverPath = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/Chat/HostJieSanQuen.json?";
        AsyncHttpClient client = new AsyncHttpClient();
        JSONObject jsonObject = new JSONObject();
        RequestParams params = new RequestParams();
        params.add("JID", jid);
        params.add("GroupName", gName);
        client.post(serverPath, params,
                new TextHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int arg0, Header[] arg1, String arg2) {
                        try {

                            JSONObject obj = new JSONObject(arg2);
                            String isSucc = obj.getString("IsSucc");
                            String message = obj.getString("Message");
                            String resultold = obj.getString("Result");
                            // Here the outcome is taken from IsSucc; Result is read but not used
                            // in the branch.
                            if (isSucc.equals("1")) {
                                getGroups(jid);
                            } else {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {

                    }
                });

    }


    /**
     * Destroys the room over XMPP using its address under the conference subdomain. The call runs
     * on the calling thread and blocks until the server replies, and a failure is only printed.
     */
    public void destoryRoom(final String roomName) {
        try {
            // roomName is the name-creator string built in IsCreateof, so "Team-42" becomes
            // "Team-42@conference." followed by the service name.
            String jid = roomName + "@" + "conference" + "." + IGlobalVar.XMPP_Connection.getServiceName();
            //删除群
            MultiUserChat multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection, jid);
            // The empty string is the destroy reason, and the room's own address is passed as the
            // alternate address.
            multiUserChat.destroy("", jid);
            //删除之后扫描列表
            getGroups(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
            // The reload started above is asynchronous, so this redraw still shows the old rows
            // until getJoinRooms' reply arrives.
            expandAdapter.notifyDataSetChanged();
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the servlet to remove the user from roomId. On success it reloads the list and deletes
     * the saved to-do notices for this room, then tells the work screen to refresh if anything was
     * deleted.
     */
    public void leaveRoom(String toId, String roomId, final String roomName) {
        XMPPConnection conn = IGlobalVar.XMPP_Connection;
        String ip = IGlobalVar.IP;
        String server = ip.split(":")[0];
        // Uses the same host and plugin port as getJoinRooms.
        String serverPath = "http://" + server + ":" + IGlobalVar.plguinPort + "/plugins/sendmessage/mucchatservlet";
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.add("params", "leaveRoom");
        params.add("roomId", roomId);
        // toId is the user's local id, and the full address is rebuilt with the connection's
        // service name.
        params.add("jid", toId + "@" + conn.getServiceName());
        client.post(serverPath, params,
                new TextHttpResponseHandler() {
                    private String meesage = "";

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
                        showMessage("网络异常");
                    }

                    @Override
                    public void onSuccess(int arg0, Header[] arg1, String arg2) {
                        // 获取数据
                        try {
                            List<Map<String, String>> groupItemList = new ArrayList<Map<String, String>>();
                            JSONObject obj = new JSONObject(arg2);
                            String isSucc = obj.getString("IsSucc");
                            meesage = obj.getString("Message");
                            String resList = obj.getString("Result").trim();
                            // The notice rows are matched by notice type "100", work message type
                            // "-1" and a sender equal to roomName, the name-creator string. A
                            // notice saved under another sender string is not removed.
                            if (isSucc.equals("1")) {
                                getGroups(IGlobalVar.XMPP_Connection.getUser().split("@")[0]);
                                //需要删除数据库中的通知信息，也就是删除数据库保存的增选此群为代办的信息
                                boolean b = WorkNoticeManager.deletNoticefromDB(getActivity(), DBMsg.NOTICETYPE.getValue() + "=? and " + DBMsg.WORKMSGTYPE.getValue() + "=? and "
                                        + DBMsg.FROM.getValue() + "=?", new String[]{"100", "-1", roomName});
                                // The broadcast is only sent when the delete reports success, so
                                // the work screen is not refreshed when nothing matched.
                                if (b) {
                                    Intent intent = new Intent("refresh.myworksfragment");
                                    getActivity().sendBroadcast(intent);
                                }
                            } else {

                                showMessage(meesage);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("GET CONFERENCE CONNECTION ERROR");
                        }
                    }
                });
    }

    /**
     * 判断是否是群主，显示不同选项
     *
     * @param jid
     */
    public void IsCreateof(final String jid, final String groupName, final String creator, final String roomId) {
        // Decides ownership locally by comparing the user's id with the creator parsed from the
        // room name, then shows a menu with two choices for owners and one choice for everyone
        // else. The selected room is recorded first, so the invite result can find it later.
        try {
            final String isCreat;
            if (jid.equals(creator)) {
                isCreat = "1";
            } else {
                isCreat = "0";
            }
            // For example, "Team" and "42" give "Team-42". A row with no creator gives
            // "Team-null", and a conference row without "-" gives "Team-".
            final String roomName = groupName + "-" + creator;
            selectedGroupName = roomName;
            selectedGroupId = roomId;
            String[] item = null;
            // Owners get dissolve and invite; non-owners only get leave, so which == 1 can only
            // happen for owners.
            if (isCreat.equals("1")) {
                item = new String[]{"解散该群", "邀请成员"};
            } else {
                item = new String[]{"退出该群"};
            }
            new AlertDialog.Builder(context).setItems(item, new DialogInterface.OnClickListener() {
                // 点击后触发
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Choice 0 is dissolve for owners and leave for others, and each goes through
                    // a confirmation dialog before destoryRoom or leaveRoom runs.
                    if (which == 0) {
                        if (isCreat.equals("1")) {
                            // 解散群
                            new AlertDialog.Builder(context).setTitle("确定要删除？")
                                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            destoryRoom(roomName);

                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                        } else if (isCreat.equals("0")) {
                            // 退出群
                            new AlertDialog.Builder(context).setTitle("确定要退出吗？")
                                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            leaveRoom(jid, roomId, roomName);

                                        }

                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                        }
                    } else if (which == 1) {
                        //跳转到邀请成员页面
                        Intent intent = new Intent();
                        // The invite screen is started with request code 1000, and its RESULT_OK
                        // is handled in onActivityResult using selectedGroupName and
                        // selectedGroupId.
                        intent.setClass(getActivity(), AddFriendSearchYX.class);
                        intent.putExtra("FLAG_INVITE", "SHOW_FRIEND");
                        startActivityForResult(intent, 1000);
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 向服务器查询是否是群主，显示不同选项
     *
     * @param jid
     */
    public void IsCreateof(final String jid, final String groupName) {
        // Asks the backend whether jid created groupName, then builds the options menu from the
        // reply's IsCreate flag when the reply comes back.
        String url = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/Chat/IsCreateof.json";
        AsyncHttpClient client = new AsyncHttpClient();
        JSONObject jsonObject = new JSONObject();
        RequestParams params = new RequestParams();
        params.add("JID", jid);
        params.add("GroupName", groupName);
        client.post(url, params,
                new TextHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int arg0, Header[] arg1, String arg2) {
                        try {
                            // A reply without IsCreate throws JSONException, which is only
                            // printed, and no menu is shown.
                            final String IsCreate = new JSONObject(arg2).getString("IsCreate");
                            String[] item = null;
                            // An empty name, or the name "我的医生" (my doctors), gets the single
                            // "群组讨论" (group discussion) item. Other names get dissolve when
                            // IsCreate is "1" and leave when it is "0".
                            if (StringUtil.notEmpty(groupName) && !"我的医生".equals(groupName)) {
                                if (IsCreate.equals("1")) {
                                    item = new String[]{"解散该群"};
                                } else if (IsCreate.equals("0")) {
                                    item = new String[]{"退出该群"};
                                }
                            } else {
                                item = new String[]{"群组讨论"};
                            }
                            new AlertDialog.Builder(context)
                                    .setItems(item, new DialogInterface.OnClickListener() {
                                        // 点击后触发
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The action for choice 0 depends only on IsCreate, so
                                            // picking the discussion item still leads to the
                                            // dissolve or leave confirmation when IsCreate is "1"
                                            // or "0".
                                            if (which == 0) {
                                                if (IsCreate.equals("1")) {
                                                    new AlertDialog.Builder(context)
                                                            .setTitle("确定要删除？")
                                                            .setPositiveButton("删除",
                                                                    new DialogInterface.OnClickListener() {

                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            HostJieSanQuen(jid, groupName);
                                                                        }
                                                                    })
                                                            .setNegativeButton("取消",
                                                                    new DialogInterface.OnClickListener() {

                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {

                                                                        }
                                                                    }).show();
                                                } else if (IsCreate.equals("0")) {
                                                    new AlertDialog.Builder(context)
                                                            .setTitle("确定要退出吗？")
                                                            .setPositiveButton("退出",
                                                                    new DialogInterface.OnClickListener() {

                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            deleteFomGroups(jid, groupName);
                                                                        }
                                                                    })
                                                            .setNegativeButton("取消",
                                                                    new DialogInterface.OnClickListener() {

                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {

                                                                        }
                                                                    }).show();
                                                }
                                            }
                                        }
                                    }).setTitle("选项").show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {

                    }
                });
    }

}
