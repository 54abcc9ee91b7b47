/*
 * Shows the members of one chat group in a grid, loaded by an HTTP POST to a server plugin, and
 * runs in one of two modes depending on whether the launching intent carries an "isVideo" extra.
 * onCreate reads the group id and name, sets the action-bar title and calls getGroupMember. When
 * that request succeeds, its callback parses the member string into userList and installs a
 * GroupAdapter over the same list. In normal mode a tap on a member opens ChatActivity for that
 * member. In video mode each cell gets a tick box, selCount tracks the ticks, and the menu action
 * returns the ticked members' codes to the caller through setResult.
 */
package com.dratemex.im.activity.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.model.DoctorInfoMini;
import com.dratemex.im.model.User;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.view.LayoutChangeListener;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryGroupMemberActivity extends BaseActivity implements LayoutChangeListener {
    /**
     * Shared by every instance of this activity; createChat looks entries up by the part of a JID
     * before '@'.
     */
    protected static Map<String, DoctorInfoMini> doctorInfos = new HashMap<String, DoctorInfoMini>();
    protected Context context = null;
    private List<User> userList;
    private GridView groupListView;
    private String groupName;
    private String groupId;
    /**
     * Set to 1 when the launching intent has any "isVideo" string and 0 otherwise; the extra's
     * value is never read.
     */
    private int isVideo;
    /**
     * Starts at 1 so that the current user, whose cell is always drawn ticked, counts toward the
     * total. The menu action needs at least 2, and the cell click caps the count at 9.
     */
    private int selCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.im_qun_list_friend);
        groupListView = (GridView) findViewById(R.id.qun_friend_listview);
        Intent intent = getIntent();
        if (intent.getStringExtra("isVideo") == null) {
            isVideo = 0;
        } else {
            isVideo = 1;
        }
        groupId = intent.getStringExtra("groupId");
        groupName = intent.getStringExtra("groupName");
        // Only the text before the first '-' is kept, and it is used for both the title and the
        // name lookup in the parser; for example, "Cardio-1001" becomes "Cardio".
        if (groupName != null && groupName.contains("-")) {
            groupName = groupName.substring(0, groupName.indexOf("-"));
        }
        String title = null;
        if (groupName != null) {
            title = groupName + "群";
        } else {
            title = "群";
        }
        getSupportActionBar().setTitle(title);
        // The request is asynchronous, so userList stays null and the grid has no adapter until
        // the success callback fills both.
        getGroupMember(groupId);

        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // In the video picker (isVideo) a tap ticks the member instead.
                if (isVideo == 0) {
                    // position indexes userList directly; this is the same list object the adapter
                    // displays.
                    createChat(userList.get(position), doctorInfos);
                }
            }
        });

    }

    /**
     * Opens ChatActivity with the member's full JID as "to", the display name as "toName", and the
     * DoctorInfoMini stored under the JID's local part. HashMap.get returns null when that key is
     * absent.
     */
    protected void createChat(User user,
                              Map<String, DoctorInfoMini> doctors) {
        Intent intent = new Intent(this, ChatActivity.class);
        System.out.println("user.getJID():" + user.getJID());
        intent.putExtra("to",
                user.getJID());
        intent.putExtra("toName", user.getName());
        intent.putExtra("doctor", doctors.get(user.getJID().split("@")[0]));
        startActivity(intent);
    }


    /**
     * Posts "params=GetMucChatMember" and the group id to the plugin servlet. The host is
     * IGlobalVar.IP with any ":port" removed, and the port is IGlobalVar.plguinPort. The callback
     * runs later and replaces both userList and the grid's adapter.
     */
    public void getGroupMember(String groupId) {
        String url = "http://" + IGlobalVar.IP.split(":")[0] + ":" + IGlobalVar.plguinPort + "/plugins/sendmessage/mucchatservlet";
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        params.add("params", "GetMucChatMember");
        params.add("groupId", groupId);
        client.post(url, params, new TextHttpResponseHandler() {

            private String meesage = "";

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                // On a network failure only a message is shown; the grid keeps whatever it showed
                // before.
                showMessage("网络异常");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // userList is reset before parsing, so a failed parse leaves an empty list rather
                // than old members, but no adapter is set in that case.
                userList = new ArrayList<User>();
                try {
                    JSONObject myJsonObject = new JSONObject(responseString);
                    String isSucc = myJsonObject.getString("IsSucc");
                    meesage = myJsonObject.getString("Message");
                    String Result = myJsonObject.getString("Result");
                    if ("1".equals(isSucc)) {
                        // 成员列表按逗号拆分后逐项截取 JID 和名称
                        String[] memberInfos = Result.trim().split(",");
                        // Each comma-separated piece is cut by character position, not parsed as
                        // JSON. This assumes neither names nor JIDs contain commas, colons or '}'
                        // characters.
                        for (int i = 0; i < memberInfos.length; i++) {
                            String info = memberInfos[i];
                            User user = new User();
                            // The first piece starts with three framing characters and the others
                            // with two, and the JID ends one character before ':' so its closing
                            // quote is dropped. For example, Result [{"a@x":"Bob"},{"b@x":null}]
                            // splits into [{"a@x":"Bob"} and {"b@x":null}, which give the JIDs a@x
                            // and b@x.
                            String userJID = info.substring(i == 0 ? 3 : 2, info.indexOf(":") - 1);
                            String userName = info.substring(info.indexOf(":") + 1, info.indexOf("}"));
                            // A value made only of digits is kept as it is; anything else loses
                            // its first and last characters. This strips the quotes from "Bob" but
                            // turns a bare null into "ul".
                            if (!Pattern.compile("[0-9]*").matcher(userName).matches()) {
                                userName = userName.substring(1, userName.length() - 1);
                            }
                            // "ul" therefore means the server sent null. Both that and an empty
                            // name fall back to the JID's local part, so b@x becomes b.
                            if ("ul".equals(userName) || "".equals(userName)) {
                                String phone = userJID.split("@")[0];
                                userName = userJID.split("@")[0];
                                // A member whose local part is "0", in a group whose name contains
                                // the fixed marker text, gets a label built from the group name
                                // with its first six characters and its last character removed.
                                // This substring call needs a name at least seven characters long.
                                if ("0".equals(userName) && groupName != null && groupName.contains("线上服务")) {
                                    userName = "患者:" + groupName.substring(6, groupName.length() - 1);
                                }
                            }
                            user.setFrom("");
                            user.setGroupName("");
                            user.setJID(userJID);
                            user.setName(userName);
                            userList.add(user);
                        }
                        // A new adapter is created for each response and holds the same list
                        // object as userList. Tick changes made through the cells are therefore
                        // seen by onOptionsItemSelected.
                        GroupAdapter adapter = new GroupAdapter(userList);
                        groupListView.setAdapter(adapter);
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


    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        // The selection menu is inflated only in video mode, so menu_group can be chosen only
        // there.
        if (isVideo == 1) {
            getMenuInflater().inflate(R.menu.groupaddmenu, paramMenu);
        }
        return super.onCreateOptionsMenu(paramMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_group) {
            // A value below 2 means nobody besides the current user is ticked; returning false
            // keeps the activity open.
            if (selCount < 2) {
                showMessage("必须选择一个成员");
                return false;
            }
            String userCode = "";
            // Collects every member whose checkbox state is 2 and joins their JID local parts with
            // commas; ticking a@x and b@x yields "a,b". A JID without '@' is used whole.
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getCheckbox() == 2) {
                    userCode += ("".equals(userCode) ? "" : ",") +
                            (userList.get(i).getJID().toString().contains("@") ? userList.get(i).getJID().toString().split("@")[0] : userList.get(i).getJID().toString());
                }
            }
            Intent intent = new Intent();
            intent.putExtra("userCode", userCode);
            // The joined codes go back to the activity that started this one under the key
            // "userCode".
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);

    }

    /**
     * Binds the member list to grid cells and reuses inflated cells through ChoildHolder. In video
     * mode it also toggles each User's checkbox state (1 unticked, 2 ticked) and keeps the
     * activity's selCount in step.
     */
    public class GroupAdapter extends BaseAdapter {
        private List<User> userList;

        private GroupAdapter(List<User> userList) {
            this.userList = userList;
        }

        @Override
        public int getCount() {
            return userList.size();
        }

        @Override
        public Object getItem(int position) {
            return userList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final User user = userList.get(position);
            ChoildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(QueryGroupMemberActivity.this).inflate(
                        R.layout.quanchat_item, null);
                holder = new ChoildHolder();
                holder.username = (TextView) convertView
                        .findViewById(R.id.username1);
                holder.doctorinfo = (TextView) convertView
                        .findViewById(R.id.doctorinfo);
                holder.image = (ImageView) convertView
                        .findViewById(R.id.child_item_head);
                holder.checkbox = (ImageView) convertView.findViewById(R.id.checkbox);
                holder.relativeLayout = (LinearLayout) convertView.findViewById(R.id.relativeLayout);
                convertView.setTag(holder);
            } else {
                holder = (ChoildHolder) convertView.getTag();
            }
            String imagePath = null;
            // Tags on the views record the bound user and the position for anything that reads the
            // cell later.
            holder.username.setTag(user);
            holder.image.setTag(position);
            holder.username.setText(user.getName());
            holder.doctorinfo.setText(user.getFrom());
            // Online members get black text and offline members gray; both branches then load the
            // avatar in the same way.
            if (user.isAvailable()) {
                holder.username.setTextColor(Color.BLACK);
                holder.doctorinfo.setTextColor(Color.BLACK);
                // The avatar is a cached PNG found at external storage + ImageCache + "/_" + the
                // logged-in user's code + "/" + the member's JID local part + ".png". If that file
                // is missing, the default drawable is used instead.
                imagePath = "file://" + Environment.getExternalStorageDirectory().getPath()
                        + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/"
                        + user.getJID().split("@")[0] + ".png";
                File TmpFile = new File(Environment.getExternalStorageDirectory().getPath()
                        + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/"
                        + user.getJID().split("@")[0] + ".png");
                if (TmpFile.exists()) {
                    Uri TmpImg = Uri.parse(imagePath);
                    holder.image.setImageURI(TmpImg);
                } else {
                    holder.image.setImageResource(R.drawable.im_boy_on);
                }
            } else {
                holder.username.setTextColor(Color.GRAY);
                holder.doctorinfo.setTextColor(Color.GRAY);
                imagePath = "file://" + Environment.getExternalStorageDirectory().getPath()
                        + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/"
                        + user.getJID().split("@")[0] + ".png";
                File TmpFile = new File(Environment.getExternalStorageDirectory().getPath()
                        + IGlobalVar.ImageCache + "/_" + IGlobalVar.LOGINUSER.getUserCode() + "/"
                        + user.getJID().split("@")[0] + ".png");
                if (TmpFile.exists()) {
                    Uri TmpImg = Uri.parse(imagePath);
                    holder.image.setImageURI(TmpImg);
                } else {
                    holder.image.setImageResource(R.drawable.im_boy_on);
                }
            }
            if (isVideo == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
                String userJID = user.getJID().contains("@") ? user.getJID().split("@")[0] : user.getJID();
                // The current user's cell always shows ticked and has its click listener cleared,
                // because a recycled cell may still carry another member's toggle listener.
                if (userJID.equals(IGlobalVar.LOGINUSER.getUserCode())) {
                    holder.checkbox.setImageResource(R.drawable.check_true);
                    holder.relativeLayout.setOnClickListener(null);
                } else {
                    // The tick image is recomputed from the model on each bind, since a reused
                    // cell may show another member's state.
                    holder.checkbox.setImageResource(user.getCheckbox() == 2 ? R.drawable.check_true : R.drawable.check_false);
                    final ChoildHolder childHolder = holder;
                    holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // From state 1 the member is ticked and selCount grows. If the count
                            // passes 9, it is held at 9, the member goes back to state 1 and a
                            // message is shown, so at most nine people, the current user included,
                            // can be selected.
                            if (user.getCheckbox() == 1) {
                                user.setCheckbox(2);
                                selCount++;
                                if (selCount > 9) {
                                    selCount = 9;
                                    user.setCheckbox(1);
                                    showMessage("视频通话最大人数为 9 人");
                                } else {
                                    childHolder.checkbox.setImageResource(R.drawable.check_true);
                                }
                            } else {
                                // Any state other than 1 unticks the member and lowers selCount.
                                user.setCheckbox(1);
                                selCount--;
                                childHolder.checkbox.setImageResource(R.drawable.check_false);
                            }
                        }
                    });
                }
            } else {
                // The tick box is hidden outside video mode, so recycled cells never show it
                // there.
                holder.checkbox.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Holds the views of one grid cell and is stored in the cell's tag, so findViewById runs
         * only when a cell is first inflated.
         */
        class ChoildHolder {
            TextView username;
            TextView state;
            ImageView image;
            ImageView checkbox;
            TextView doctorinfo;
            LinearLayout relativeLayout;
        }
    }

    @Override
    public void doChange(int x, int y) {

    }
}
