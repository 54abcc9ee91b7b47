/*
 * Lets the user collect friends through AddFriendSearchActivity_new, lists them, and sends one
 * add-friend request for all selected ones to the server's Roster.json endpoint. friendList is the
 * shared state. Its selected entries are handed to the search screen, and the "Selectedlist"
 * returned under request code 1000 replaces it. Long-clicks shorten it, and the invite button
 * reads it. ps holds the display row for each friendList entry at the same index, so a list
 * position addresses both.
 */
package com.dratemex.im.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.model.NewFriend;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.Utils;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

// 好友管理
public class FriendControlActivity extends BaseActivity
{

	private Button btn_cancel, btn_inivite;

	private TextView tv_addfriend;
	private ListView lv_friendlist;
	private List<NewFriend> friendList;
	private List<NewFriend> friendList1;

	ScrollView scroll;

	/**
	 * Kept parallel to friendList so a long-clicked position removes the same entry from both.
	 */
	String[] ps;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_friend_control);
		getSupportActionBar().setTitle("好友管理");

		tv_addfriend = (TextView) findViewById(R.id.tv_addfriend);
		lv_friendlist = (ListView) findViewById(R.id.lv_friendlist);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_inivite = (Button) findViewById(R.id.btn_inivite);

		scroll = (ScrollView) findViewById(R.id.scroll);

		friendList = new ArrayList<NewFriend>();

		tv_addfriend.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Rebuilt on each click from the entries still marked selected, so the search
				// screen starts with the current picks.
				friendList1 = new ArrayList<NewFriend>();
				for (int i = 0; friendList != null && i < friendList.size(); i++)
				{
					NewFriend nf = friendList.get(i);
					if (nf.isSelected())
					{
						friendList1.add(nf);
					}
				}

				Intent intent = new Intent(FriendControlActivity.this, AddFriendSearchActivity_new.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("friendList", (Serializable) friendList1);
				intent.putExtras(bundle);
				// Request code 1000 is the one matched in onActivityResult.
				startActivityForResult(intent, 1000);
			}
		});

		// 邀请按钮
		btn_inivite.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// A null user means there is no logged-in XMPP session, which leads to the "please
				// log in again" toast.
				String loginName = IGlobalVar.XMPP_Connection.getUser();
                if (loginName!=null) {
                    // Keeps the local part of the JID, e.g. "alice@host/res" becomes "alice".
                    loginName = loginName.split("@")[0];
                    if (friendList == null || friendList.size() < 1) {
                        Toast.makeText(FriendControlActivity.this, "请选择需要添加的好友。", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String friendListStr = "";
                    for (int i = 0; i < friendList.size(); i++) {
                        if (friendList.get(i).isSelected()) {
                            // Each selected name is put in front with a trailing comma: selecting
                            // a then b gives "a," then "b,a,", and trimming the last character
                            // gives "b,a".
                            friendListStr = friendList.get(i).getUSERNAME() + "," + friendListStr;
                        }
                    }
                    // The string holds a comma only if some entry is selected, so a list with
                    // nothing selected gets the same toast as an empty one.
                    if (friendListStr.contains(",")) {
                        friendListStr = friendListStr.substring(0, friendListStr.length() - 1);
                        addFriends(loginName, friendListStr);
                        // Finishes without waiting for the response; the response toasts still use
                        // this activity as their context.
                        finish();
                    } else {
                        Toast.makeText(FriendControlActivity.this, "请选择需要添加的好友。", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(FriendControlActivity.this, "网络连接异常，请重新登入。", Toast.LENGTH_SHORT).show();
                }
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Opens ContacterDanActivity without finishing, so this screen stays in the back
				// stack.
				Intent intent=new Intent(FriendControlActivity.this, ContacterDanActivity.class);
				startActivity(intent);
			}
		});
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 请求码为1000且结果为RESULT_OK时，取回选中的好友列表
		if (requestCode == 1000 && resultCode == RESULT_OK)
		{
			// The returned list fully replaces friendList, including its selected flags.
			friendList = (List<NewFriend>) data.getSerializableExtra("Selectedlist");
			showListView(friendList);
		}
	}

	/**
	 * 展示所有选择了的好友
	 */
	void showListView(List<NewFriend> data)
	{
		// A null list leaves whatever the list view already shows.
		if (data == null)
		{
			return;
		}
		 ps = new String[data.size()];
		for (int i = 0; i < data.size(); i++)
		{
			// Row text is the user name and display name separated by two spaces.
			ps[i] = data.get(i).getUSERNAME() + "  " + data.get(i).getNAME();
		}
		lv_friendlist.setAdapter(new ArrayAdapter<String>(FriendControlActivity.this, R.layout.listitem_sample_textview, ps));
		lv_friendlist.setVisibility(View.VISIBLE);

		lv_friendlist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{

			@Override
			public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long arg3)
			{
			        // Clears the removed friend's selected flag and drops it from friendList, then
			        // rebuilds ps for the same position so both stay aligned; returning false
			        // leaves the long-click unconsumed.
			        friendList.remove(position).setSelected(false);
			       ps= Utils.removeArrayItem(ps,position);
				    lv_friendlist.setAdapter(new ArrayAdapter<String>(FriendControlActivity.this, R.layout.listitem_sample_textview, ps));
					return false;
			}
		});
	}

	/**
	 * 邀请好友
	 * 
	 * @param from
	 * @param to
	 */
	public void addFriends(String from, String to)
	{
		// Plain HTTP request to the host in IGlobalVar.IP.
		String requestURl = "http://" + IGlobalVar.IP + "/ZIMServer/Roster.json";
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		JSONObject requestParam = new JSONObject();
		try
		{
			requestParam.put("from", from);
			requestParam.put("to", to);
		} catch (JSONException e1)
		{
			e1.printStackTrace();
		}
		// RequestType "1" carries a JSON body such as {"from":"alice","to":"b,a"}, where "to" is
		// the comma-joined list built by the invite button.
		requestParams.add("RequestType", "1");
		requestParams.add("RequestParam", requestParam.toString());
		client.post(requestURl, requestParams, new TextHttpResponseHandler()
		{
			private String meesage = "";

			@Override
			public void onStart()
			{
				super.onStart();
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3)
			{
				Toast.makeText(FriendControlActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onSuccess(int code, Header[] arg1,String arg2)
			{
				JSONObject obj = null;
				try
				{
					obj = new JSONObject(arg2);
					// IsSucc, Message and Result must all be present; a missing one throws
					// JSONException, which is only printed, so no toast appears. IsSucc "1" shows
					// the success toast, and any other value shows the server's Message.
					String isSuc = obj.getString("IsSucc");
					meesage = obj.getString("Message");
					obj.getString("Result");
					if ("1".equals(isSuc))
					{
						Toast.makeText(FriendControlActivity.this, "添加好用成功，等待好友确认。", Toast.LENGTH_SHORT).show();
					} else
					{
						Toast.makeText(FriendControlActivity.this, meesage, Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e)
				{
					e.printStackTrace();
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("GET CONFERENCE CONNECTION ERROR");
				}
			}
		});

	}

	public void ConfirmInviteFriends(String msjid, String jid)
	{

	}
}
