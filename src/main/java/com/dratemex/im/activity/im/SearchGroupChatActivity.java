/*
 * Lets the user search chat groups by text and act on the results. Typing shows a tap-to-search
 * row; tapping it calls QueryMucRooms, which posts the text and the current user's code to the
 * server plugin, parses the returned room list with Gson, and swaps the rows into myMucAdapter.
 * Each row has an apply button that sends an XMPP join request. A long press opens a dialog that
 * can start QueryGroupMemberActivity for that room. Rows are maps keyed "roomId", "roomName" and
 * "creator", read in the same way by the adapter, the dialog and the apply button.
 */
package com.dratemex.im.activity.im;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.packet.Message;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchGroupChatActivity extends BaseActivity {
    private TextView searchText;
    private LinearLayout ll_search_layout;
    private TextView tvsearch;
    private ListView muclist;
    /**
     * There is one adapter for the activity's whole life; its list field is replaced wholesale
     * after each search or clear.
     */
    private myMucAdapter myMucAdapter_2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("加入群");
        setContentView(R.layout.im_search_chatgroup);
        searchText = (TextView) findViewById(R.id.et_chatname);
        ll_search_layout = (LinearLayout) findViewById(R.id.ll_search_layout);
        tvsearch = (TextView) findViewById(R.id.tv_search);
        muclist = (ListView) findViewById(R.id.muclistview);
        // The list starts empty, so nothing shows until a search succeeds.
        List<HashMap<String, Object>> roomlist = new ArrayList<HashMap<String, Object>>();
        myMucAdapter_2 = new myMucAdapter(roomlist);
        muclist.setAdapter(myMucAdapter_2);
        muclist.setOnItemLongClickListener(onCreateContextMenuListener);
        //添加查询输入监听事件
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box hides the search row and empties the results, so stale rooms
                // disappear as soon as the text is removed.
                if (TextUtils.isEmpty(s)) {
                    ll_search_layout.setVisibility(View.GONE);
                    tvsearch.setText("");
                    List<HashMap<String, Object>> roomlist = new ArrayList<HashMap<String, Object>>();
                    myMucAdapter_2.list = roomlist;
                    myMucAdapter_2.notifyDataSetChanged();

                } else {
                    ll_search_layout.setVisibility(View.VISIBLE);
                    // Nothing is sent while typing; the query runs only when the search row is
                    // tapped.
                    tvsearch.setText("点击搜索:" + searchText.getText());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ll_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String inputtxt = searchText.getText().toString();
                    // The request is started before the keyboard is hidden, and its results arrive
                    // later in the callback.
                    QueryMucRooms(inputtxt);
                    //关闭键盘
                    InputMethodManager im = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //强制隐藏键盘
                    im.hideSoftInputFromWindow(searchText.getApplicationWindowToken(), 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Posts "params=QueryMucRoom", the search text and the logged-in user's code to the plugin
     * servlet, using IGlobalVar.IP without its port and IGlobalVar.plguinPort. The XMPP user name
     * must contain '@', because substring with index -1 would throw before the request is made.
     */
    public void QueryMucRooms(String inputtxt) {
        String url = "http://" + IGlobalVar.IP.split(":")[0] + ":" + IGlobalVar.plguinPort + "/plugins/sendmessage/mucchatservlet";
        String userName = IGlobalVar.XMPP_Connection.getUser();
        int nameEnd = userName.indexOf("@");
        String userid = userName.substring(0, nameEnd);
        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams params = new RequestParams();
        params.add("params", "QueryMucRoom");
        params.add("inputcode", inputtxt);
        params.add("usercode", IGlobalVar.LOGINUSER.getUserCode());
        client.post(url, params, new TextHttpResponseHandler() {

            private String meesage = "";

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showMessage("网络异常");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject myJsonObject = new JSONObject(responseString);
                    String isSucc = myJsonObject.getString("IsSucc");
                    meesage = myJsonObject.getString("Message");
                    // Result holds a JSON array as text, and Gson maps each object's roomName,
                    // roomId and creator fields into a myroom.
                    String myroommsg = myJsonObject.getString("Result");
                    //解析成群列表
                    Gson gson = new Gson();
                    List<myroom> unitlist = gson.fromJson(myroommsg, new TypeToken<ArrayList<myroom>>() {
                    }.getType());

                    // Rows are replaced only when the server reports success and at least one room
                    // comes back. Otherwise the server's Message is shown and the old rows stay.
                    if ("1".equals(isSucc) && unitlist.size() > 0) {
                        ll_search_layout.setVisibility(View.GONE);
                        tvsearch.setText("");
                        List<HashMap<String, Object>> roomlist = new ArrayList<HashMap<String, Object>>();
                        for (int i = 0; i < unitlist.size(); i++) {
                            // Each room becomes a map so that the adapter, the dialog and the
                            // apply button can all read it by key.
                            HashMap<String, Object> tmpmap = new HashMap<String, Object>();
                            String tmproomId = unitlist.get(i).roomId;
                            String tmproomName = unitlist.get(i).roomName;
                            String tmpcreator = unitlist.get(i).creator;
                            String alername = tmproomName.substring(tmproomName.indexOf("-") + 1);
                            tmpmap.put("roomId", tmproomId);
                            tmpmap.put("roomName", tmproomName);
                            tmpmap.put("creator", tmpcreator);
                            roomlist.add(tmpmap);
                        }
                        // Swapping the list and then calling notifyDataSetChanged makes the
                        // ListView redraw with the new rooms.
                        myMucAdapter_2.list = roomlist;
                        myMucAdapter_2.notifyDataSetChanged();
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
     * Choosing the second dialog item starts QueryGroupMemberActivity with the room's full name
     * and id; that screen trims the name at '-' itself. Returning true marks the long press as
     * consumed.
     */
    AdapterView.OnItemLongClickListener onCreateContextMenuListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            try {
                final String[] item = new String[]{"申请加群", "查看成员"};
                new AlertDialog.Builder(SearchGroupChatActivity.this).setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {

                        } else if (which == 1) {
                            Intent intent = new Intent(SearchGroupChatActivity.this, QueryGroupMemberActivity.class);
                            // The dialog reads the adapter's current list at click time, using the
                            // position captured when the long press happened.
                            intent.putExtra("groupName", myMucAdapter_2.list.get(position).get("roomName").toString());
                            intent.putExtra("groupId", myMucAdapter_2.list.get(position).get("roomId").toString());
                            startActivity(intent);
                        }
                    }

                }).setTitle("选项").show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    };

    /**
     * Gson fills these fields by name, so they must match the JSON keys roomName, roomId and
     * creator in the server's Result.
     */
    public class myroom {
        private String roomName;
        private String roomId;
        private String creator;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }
    }

    /**
     * Displays room maps; its list field is assigned directly by the activity and is never copied.
     */
    public class myMucAdapter extends BaseAdapter {
        private List<HashMap<String, Object>> list;

        public myMucAdapter(List<HashMap<String, Object>> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();

        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewCache viewCache;
            if (convertView == null) {
                convertView = LayoutInflater.from(SearchGroupChatActivity.this).inflate(R.layout.muc_chat_list_view, null);
                viewCache = new ViewCache(convertView);
                convertView.setTag(viewCache);
            } else {
                viewCache = (ViewCache) convertView.getTag();
            }
            // The listener is set again on every bind because rows are recycled; each one captures
            // this row's position.
            viewCache.btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String roomname = myMucAdapter_2.list.get(position).get("roomName").toString();
                    // The chat address is the text after the first '-' in the room name, plus '@'
                    // and the XMPP service name, so "Cardio-1001" is sent to 1001@service. A name
                    // without '-' is used whole, because indexOf returns -1 and -1 + 1 is 0.
                    Chat chat = IGlobalVar.XMPP_Connection.getChatManager().createChat(roomname.substring(roomname.indexOf("-") + 1) + "@" + IGlobalVar.XMPP_Connection.getServiceName(), null);
                    String userName = IGlobalVar.XMPP_Connection.getUser();
                    int nameEnd = userName.indexOf("@");
                    String userid = userName.substring(0, nameEnd);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                    long now = System.currentTimeMillis();
                    try {
                        // Estimates the server's current time as the stored server time plus the
                        // time the phone clock has moved since the matching phone time. For
                        // example, stored server 10:00:00.000 and stored phone 09:59:58.000, with
                        // the phone now at 10:00:05.000, give 10:00:07.000. Both stored strings
                        // must parse with the pattern, or the catch shows the failure toast.
                        long time = sdf.parse(IGlobalVar.THEDATEONSERVER).getTime() + System.currentTimeMillis() - sdf.parse(IGlobalVar.THEDATEONPHONE).getTime();
                        String TrueName = IGlobalVar.LOGINUSER.getUserName();
                        String chatTime = sdf.format(new Date(time)).toString();
                        Message msg = new Message();
                        msg.setProperty("immessage.time", chatTime);
                        // Marks the message as type 15 and carries the room's id and full name as
                        // properties, alongside the estimated time.
                        msg.setProperty("MesageType", 15);
                        msg.setProperty("roomId", myMucAdapter_2.list.get(position).get("roomId").toString());
                        msg.setProperty("roomName", roomname);
                        // The body names the room by the text before '-', the same part the list
                        // displays.
                        msg.setBody(TrueName + "申请加入" + (roomname.contains("-") ? roomname.substring(0, roomname.indexOf("-")) : roomname) + "群");
                        msg.setFrom(userid + "@" + IGlobalVar.XMPP_Connection.getServiceName());
                        msg.setTo(chat.getParticipant());
                        chat.sendMessage(msg);
                        Toast.makeText(SearchGroupChatActivity.this, "已申请", Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        // Any failure, including a date parse error or a send error, only shows a
                        // toast; nothing is retried.
                        Toast.makeText(SearchGroupChatActivity.this, "申请加群异常", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            HashMap<String, Object> hashMap = list.get(position);
            String roomid = "";
            String roomname = "";
            String creator = "";
            // Missing keys show as empty text rather than "null".
            roomname = hashMap.get("roomName") == null ? "" : hashMap.get("roomName").toString();
            roomid = hashMap.get("roomId") == null ? "" : hashMap.get("roomId").toString();
            creator = hashMap.get("creator") == null ? "" : hashMap.get("creator").toString();
            viewCache.roomid.setText("(" + roomid + ")");
            if (roomname != null) {
                // Only the text before the first '-' is displayed, which matches how
                // QueryGroupMemberActivity trims the same name.
                if (roomname.contains("-")) {
                    roomname = roomname.substring(0, roomname.indexOf("-"));
                }
            } else {
                roomname = "";
            }
            viewCache.roomname.setText(roomname);
            viewCache.creator.setText(creator);
            return convertView;
        }

        /**
         * Holds a row's views after a single findViewById pass in the constructor and is reused
         * through the row's tag.
         */
        public final class ViewCache {
            public TextView roomname;
            public TextView roomid;
            public Button btnApply;
            public TextView creator;

            public ViewCache(View baseView) {
                roomname = (TextView) baseView.findViewById(R.id.roomname);
                roomid = (TextView) baseView.findViewById(R.id.roomid);
                creator = (TextView) baseView.findViewById(R.id.creator);
                btnApply = (Button) baseView.findViewById(R.id.btnapply);
            }
        }
    }
}
