/*
 * Lets the user pick friends and name a group, then asks the server to create it. onCreate starts
 * getAllFriends, whose GET response is parsed with Gson into allFriendList and shown by getView as
 * one checkbox per user. Each checkbox click updates states and rebuilds friendNames. The create
 * button validates the picks and the name and hands them to addFriends, which POSTs to
 * Roster.json. On success it returns result code 2001 with the group name and member list, then
 * finishes.
 */
package com.dratemex.im.activity.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.model.NewFriend;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendsActivity extends Activity {
    private EditText groupNameEdt;
    private Button createButton;
    private LinearLayout multiLayout;
    private List<NewFriend> allFriendList;// 所有好友名字
    /**
     * Parallel to allFriendList: 1 where the checkbox at that index is checked, 0 otherwise. It is
     * allocated only after a successful fetch.
     */
    private int[] states;// 群聊中已选择好友状态
    private String zuName;// 群名
    private int times = 0;
    /**
     * Comma-separated USERNAMEs of the checked users, ending with a trailing comma until the
     * create button strips it.
     */
    private String friendNames = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_create_chatzu);
        // Only the view lookups and the start of the request run inside this try; the HTTP
        // callbacks run later and catch their own errors.
        try {
            this.groupNameEdt = ((EditText) findViewById(R.id.groupnameEdt));
            this.createButton = ((Button) findViewById(R.id.createButton));
            this.multiLayout = ((LinearLayout) findViewById(R.id.multichoice_Layout));
            this.createButton.setOnClickListener(onclick);
            getAllFriends();
        } catch (Exception e) {
            Toast.makeText(this, "网络异常，请重新的登入。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    View.OnClickListener onclick = new View.OnClickListener() {
        public void onClick(View v) {
            // The checks run in order: at least one member, then a non-empty trimmed name, then no
            // punctuation from the set below.
            if ((friendNames == null) || ("".equals(friendNames))) {
                Toast.makeText(AddFriendsActivity.this, "请选择群成员", Toast.LENGTH_SHORT).show();
                return;
            }
            zuName = AddFriendsActivity.this.groupNameEdt.getText().toString().trim();
            if ((zuName == null) || ("".equals(zuName))) {
                Toast.makeText(AddFriendsActivity.this, "群名不能为空，请输入有效的字符。", Toast.LENGTH_SHORT).show();
                return;
            }
            zuName = zuName.trim();
            // The class covers ASCII and full-width punctuation; letters, digits, spaces, '-' and
            // '_' pass. For example, "Team-A" is accepted, while "Team.A" is rejected because of
            // the '.'.
            Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？]");
            Matcher m = p.matcher(zuName);
            if (m.find()) {
                Toast.makeText(AddFriendsActivity.this, "名称包含特殊字符，请重新输入", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // A null connection or null user makes this block throw, and the catch below turns
                // that into the re-login toast.
                String userjid = IGlobalVar.XMPP_Connection.getUser();
                // For example, "u1,u2," becomes "u1,u2" before it is sent.
                if (friendNames.endsWith(",")) {
                    friendNames = friendNames.substring(0, friendNames.length() - 1);
                }
                addFriends(userjid, friendNames, zuName);
                return;
            } catch (Exception e) {
                Toast.makeText(AddFriendsActivity.this, "网络异常，请重新登入。", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public View getView() {
        LinearLayout l = new LinearLayout(getApplicationContext());
        l.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        l.setOrientation(LinearLayout.VERTICAL);
        // Checkbox i maps to index i in both allFriendList and states; the loop captures i in
        // position for the click handler.
        for (int i = 0; i < allFriendList.size(); i++) {
            final CheckBox chk = new CheckBox(getApplicationContext());
            chk.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            chk.setText(allFriendList.get(i).getNAME());
            chk.setTextColor(getResources().getColor(R.color.blacktext));
            final int position = i;
            chk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (chk.isChecked()) {
                        states[position] = 1;
                    } else {
                        states[position] = 0;
                    }
                    // Rebuilds from the checked USERNAMEs, not the displayed NAMEs, each followed by a comma.
                    friendNames = "";
                    for (int j = 0; j < states.length; j++) {
                        if (states[j] == 1) {
                            friendNames = (friendNames + ((NewFriend) allFriendList.get(j)).getUSERNAME() + ",");
                        }
                    }
                }
            });
            l.addView(chk);
        }
        return l;
    }

    public void getAllFriends() {
        // The response is JSON with IsSucc, Message and Result, where Result holds the user list
        // as a JSON array string. A missing key throws JSONException, which is only printed.
        String queryString = "http://" + IGlobalVar.IP + "/ZIMServer/User.json?RequestType=1";
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        final JSONObject paguserrequestParam = new JSONObject();

        client.get(queryString, params, new TextHttpResponseHandler() {
            private String meesage = "";

            public void onStart() {
                super.onStart();
            }

            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                Toast.makeText(AddFriendsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject resultObj = new JSONObject(responseString);
                    String isSucc = resultObj.getString("IsSucc");
                    meesage = resultObj.getString("Message");
                    String result = resultObj.getString("Result");
                    if ("1".equals(isSucc)) {
                        allFriendList = new ArrayList<NewFriend>();
                        Gson gson = new Gson();
                        List<NewFriend> sessions =
                                gson.fromJson(result, new TypeToken<ArrayList<NewFriend>>() {
                                }.getType());
                        for (int i = 0; i < sessions.size(); i++) {
                            allFriendList.add(sessions.get(i));
                        }
                        // getView builds one checkbox per fetched user, and states is sized to the
                        // same count so the indices line up.
                        LinearLayout l = (LinearLayout) getView();
                        multiLayout.addView(l);
                        states = new int[allFriendList.size()];
                    } else {
                        Toast.makeText(AddFriendsActivity.this, meesage, Toast.LENGTH_SHORT).show();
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

    public void addFriends(String userJID, final String friendsJIDs, final String zuName) {
        String queryString = "http://" + IGlobalVar.IP + "/ZIMServer/Roster.json";
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        JSONObject paguserrequestParam = new JSONObject();
        try {
            // "from" is the local part of the user's own JID; for example, "1001@im" sends "1001".
            // "to" is the comma-separated member list.
            paguserrequestParam.put("from", userJID.split("@")[0]);
            paguserrequestParam.put("to", friendsJIDs);
            paguserrequestParam.put("groupname", zuName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as form fields: RequestType 1, plus the JSON above as a string in RequestParam.
        params.add("RequestType", "1");
        params.add("RequestParam", paguserrequestParam.toString());
        client.post(queryString, params, new TextHttpResponseHandler() {
            private String meesage = "";

            public void onStart() {
                super.onStart();
            }

            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                Toast.makeText(AddFriendsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject resultObj = new JSONObject(responseString);
                    String isSucc = resultObj.getString("IsSucc");
                    meesage = resultObj.getString("Message");
                    String result = resultObj.getString("Result");
                    if ("1".equals(isSucc)) {
                        Toast.makeText(AddFriendsActivity.this, "添加好用成功，等待好友确认。", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("zuName", zuName);
                        bundle.putString("friendNames", friendsJIDs);
                        intent.putExtras(bundle);
                        // The calling activity receives result code 2001 (not RESULT_OK) with the
                        // extras zuName and friendNames.
                        AddFriendsActivity.this.setResult(2001, intent);
                        AddFriendsActivity.this.finish();
                    } else {
                        Toast.makeText(AddFriendsActivity.this, meesage, Toast.LENGTH_SHORT).show();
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
}
