/*
 * Shows friend-request notices and lets the user accept or refuse each one over the XMPP
 * connection. Notices are loaded from WorkNoticeManager on every resume and held in the inner
 * adapter's list. Tapping an unhandled request opens a dialog whose buttons update the roster,
 * then delete the notice from the database and from the list. When the last notice is gone the
 * activity finishes; on accept it returns the accepted user's JID local part. agreeAddFriend and
 * disagreeAddFriend reach the same outcome through an HTTP call to the server instead of XMPP.
 */
package com.dratemex.im.activity.im;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.model.Notice;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.Utils;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.XMPPException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证加好友
 */
public class VertifyAddFriend extends BaseActivity implements AdapterView.OnItemClickListener {

	private VertifyAdapter adapter;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_vertify_list_friend);
		context = this;
		getSupportActionBar().setTitle("好友验证");
		ListView lv = (ListView) findViewById(R.id.vertify_friend);
		adapter = new VertifyAdapter(context, new ArrayList<Notice>());
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		// Marks stored notices of type "8", the friend-request type checked in onItemClick, as
		// read once when the screen is created.
		WorkNoticeManager.setSomeTypeRead(context, "8");
	}

	@Override
	protected void onResume() {
		// Reloads on every resume and replaces the adapter's list object; the dialog handlers read
		// adapter.noticeList at click time, so they act on this replacement.
		List<Notice> notices = WorkNoticeManager.getVertifyAddFriend(context, "0");
		adapter.noticeList = notices;
		adapter.notifyDataSetChanged();
		super.onResume();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		final List<Notice> noticeList = adapter.noticeList;
		// Only type 8 notices react; the sender name is the first space-separated word of the
		// content, e.g. "alice requests" gives "alice".
		if (noticeList.get(position).getNoticeType() == 8) {
			String requestparam = noticeList.get(position).getRequestParam();
			String messageid = noticeList.get(position).getId();
			final String name = noticeList.get(position).getContent().split(" ")[0];
			String title = name + "邀请您为好友";
			// The dialog is built for every type 8 tap but shown only when the handle status is
			// "0"; both buttons act on the captured position, so the list must not change between
			// showing and clicking.
			final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							// Without an authenticated connection nothing is changed and the
							// notice stays listed.
							if (!IGlobalVar.XMPP_Connection.isAuthenticated()) {
								showMessage("连接异常,请重试");
								return;
							}
							String jid = "";
							// Strips the resource: "alice@host/phone" becomes "alice@host"; a bare
							// JID is used as is.
							if (adapter.noticeList.get(position).getFrom().contains("/")) {
								jid = adapter.noticeList.get(position).getFrom().split("/")[0];
							} else {
								jid = adapter.noticeList.get(position).getFrom();
							}
							Roster roster = IGlobalVar.XMPP_Connection.getRoster();
							try {
								// The Friends group is created first so createEntry can place the
								// new contact in it; an XMPPException from these roster calls
								// shows a toast and returns before the notice is deleted, so the
								// request stays listed for a retry.
								if (roster.getGroup("Friends") == null) {
									roster.createGroup("Friends");
								}
								roster.createEntry(jid, name, new String[] { "Friends" });
								// 回执消息过去
								agreeFriendMsg(jid, name);
							} catch (XMPPException e) {
								e.printStackTrace();
								Toast.makeText(context, "连接异常,请重试", Toast.LENGTH_SHORT).show();
								return;
							}
							Toast.makeText(context, "已同意", Toast.LENGTH_SHORT).show();
							// The row leaves the list only if the database delete reports success,
							// keeping both in step. When no notices remain, the JID local part,
							// e.g. "alice" from "alice@host", goes back with RESULT_OK.
							if (WorkNoticeManager.deletNoticefromDB(context, "id=?", new String[] { adapter.noticeList.get(position).getId() })) {
								adapter.noticeList.remove(position);
								adapter.notifyDataSetChanged();
								if (adapter.noticeList == null || adapter.noticeList.size() <= 0) {
									Intent intent = new Intent();
									intent.putExtra("JID", jid.split("@")[0]);
									setResult(RESULT_OK, intent);
									finish();
								}
							}
						}

					})
					.setNegativeButton("拒绝 ", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							if (!IGlobalVar.XMPP_Connection.isAuthenticated()) {
								showMessage("连接异常,请重试");
								return;
							}
							try {
								// Refusing removes the sender through ContacterManager using the
								// full from value, resource included.
								ContacterManager.deleteUser(adapter.noticeList.get(position).getFrom());
							} catch (XMPPException e) {
								e.printStackTrace();
								Toast.makeText(context, "操作失败,请重试", Toast.LENGTH_SHORT).show();
								return;
							}
							if (WorkNoticeManager.deletNoticefromDB(context, "id=?", new String[] { adapter.noticeList.get(position).getId() })) {
								adapter.noticeList.remove(position);
								adapter.notifyDataSetChanged();
								if (adapter.noticeList == null || adapter.noticeList.size() <= 0) {
									Intent intent = new Intent();
									// Emptying the list by refusal returns RESULT_CANCELED with no
									// extras.
									setResult(RESULT_CANCELED, intent);
									finish();
								}
							}
							// This toast shows even when the database delete fails.
							Toast.makeText(context, "已拒绝", Toast.LENGTH_SHORT).show();
						}

					}).create();

			String handlestatus = noticeList.get(position).getHandlestauts();
			if (!TextUtils.isEmpty(handlestatus)) {
				if (noticeList.get(position).getHandlestauts().equals("0")) {
					dialog.show();
				}
			}
		}
	}

	/**
	 * Sends acceptance as a form POST to the server's Roster.json with RequestType "2" and a JSON
	 * RequestParam holding the roster message id, IsAgree "1" and the target group; position is
	 * the row dropped once the server confirms.
	 */
	public void agreeAddFriend(String id, final int position) {
		String url = "http://" + IGlobalVar.IP + "/ZIMServer/Roster.json";
		AsyncHttpClient mclient = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		JSONObject jsonst = new JSONObject();
		try {
			jsonst.put("RosterMessageID", id);
			jsonst.put("IsAgree", "1");
			jsonst.put("groupname", "我的好友");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		params.add("RequestType", "2");
		params.add("RequestParam", jsonst.toString());
		mclient.post(url, params, new TextHttpResponseHandler() {
			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
				Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, String arg2) {
				try {
					// The reply must carry IsSucc, Message and Result; a missing key throws
					// JSONException and nothing but a stack trace follows. Only IsSucc "1" deletes
					// the notice; any other value toasts the server's Message.
					JSONObject post = new JSONObject(arg2);
					String isSucc = post.getString("IsSucc");
					meesage = post.getString("Message");
					String jsonStr = post.getString("Result");
					if ("1".equals(isSucc)) {
						Toast.makeText(context, "已同意", Toast.LENGTH_SHORT).show();
						if (WorkNoticeManager.deletNoticefromDB(context, "id=?", new String[] { adapter.noticeList.get(position).getId() })) {
							adapter.noticeList.remove(position);
							adapter.notifyDataSetChanged();
							if (adapter.noticeList == null || adapter.noticeList.size() <= 0) {
								finish();
							}
						}
					} else {
						Toast.makeText(context, meesage, Toast.LENGTH_SHORT).show();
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
	 * Same request as agreeAddFriend with IsAgree "0" and an empty group name; on success the
	 * notice is removed, and the refusal toast shows even when the database delete fails.
	 */
	public void disagreeAddFriend(String id, final int position) {

		String url = "http://" + IGlobalVar.IP + "/ZIMServer/Roster.json";
		AsyncHttpClient mclient = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		JSONObject jsonst = new JSONObject();
		try {
			jsonst.put("RosterMessageID", id);
			jsonst.put("IsAgree", "0");
			jsonst.put("groupname", "");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		params.add("RequestType", "2");
		params.add("RequestParam", jsonst.toString());
		mclient.post(url, params, new TextHttpResponseHandler() {
			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
				Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, String arg2) {
				try {
					JSONObject post = new JSONObject(arg2);
					String isSucc = post.getString("IsSucc");
					meesage = post.getString("Message");
					String jsonStr = post.getString("Result");
					if ("1".equals(isSucc)) {
						if (WorkNoticeManager.deletNoticefromDB(context, "id=?", new String[] { adapter.noticeList.get(position).getId() })) {
							adapter.noticeList.remove(position);
							adapter.notifyDataSetChanged();
							if (adapter.noticeList == null || adapter.noticeList.size() <= 0) {
								finish();
							}
						}
						Toast.makeText(context, "已拒绝", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(context, meesage, Toast.LENGTH_SHORT).show();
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
	 * Holds the notice list that the activity reads and mutates directly; position doubles as item
	 * id, so ids shift whenever rows are removed.
	 */
	class VertifyAdapter extends BaseAdapter {

		private Context context;
		private List<Notice> noticeList;

		public VertifyAdapter(Context context, List<Notice> noticeList) {
			this.context = context;
			this.noticeList = noticeList;
		}

		@Override
		public int getCount() {
			return this.noticeList.size();
		}

		@Override
		public Object getItem(int position) {
			return this.noticeList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_vertify_friend, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textview.setText(noticeList.get(position).getContent().split(" ")[0]);
			holder.bottomname.setText("请求加为好友");
			// Notice times are stored as "yyyy-MM-dd HH:mm:ss SSS" and shown to the minute,
			// dropping seconds and milliseconds.
			holder.tv_time.setText(Utils.getshortDate(noticeList.get(position).getNoticeTime(), "yyyy-MM-dd HH:mm:ss SSS", "yyyy-MM-dd HH:mm"));
			// A null or empty status becomes "" and, like any value other than 0, 1 or 2, leaves
			// whatever button text a recycled row already had.
			String handlestatus = "";
			if (!TextUtils.isEmpty(noticeList.get(position).getHandlestauts())) {
				handlestatus = noticeList.get(position).getHandlestauts();
			}
			if (handlestatus.equals("0")) {
				holder.button.setText("未处理");
			} else if (handlestatus.equals("1")) {
				holder.button.setText("已添加");
			} else if (handlestatus.equals("2")) {
				holder.button.setText("已拒绝");
			}
			return convertView;
		}

		/**
		 * Caches the four child views in the row's tag so recycled rows skip findViewById.
		 */
		class ViewHolder {
			TextView textview;
			TextView bottomname;
			TextView tv_time;
			TextView button;

			ViewHolder(View view) {
				textview = (TextView) view.findViewById(R.id.name);
				bottomname = (TextView) view.findViewById(R.id.bottomname);
				button = (TextView) view.findViewById(R.id.button);
				tv_time =  (TextView)view.findViewById(R.id.tv_time);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		setResult(RESULT_OK, new Intent());
	}
}
