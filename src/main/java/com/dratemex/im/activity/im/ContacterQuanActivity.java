/*
 * Shows a grid of care-circle contacts for one patient, fetched over HTTP, and opens a chat with
 * whoever is tapped. onCreate reads the patient id and name from the launching Intent, takes the
 * XMPP roster and calls getQuans with the local part of the connected user's JID. The asynchronous
 * success callback rebuilds userList and binds it through QuanAdapter, and the click listener
 * indexes that same list by position. A broadcast receiver, registered in onResume and
 * unregistered in onPause, updates availability flags on users in the static quans groups when a
 * presence-change broadcast arrives.
 */
package com.dratemex.im.activity.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DoctorInfoMini;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.User;
import com.dratemex.im.model.UserQuanJson;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.view.ContacterQuanExpandAdapter;
import com.dratemex.im.view.LayoutChangeListener;
import com.dratemex.yixinlib.R;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.jivesoftware.smack.Roster;
import org.json.JSONException;
import org.json.JSONObject;

public class ContacterQuanActivity extends BaseActivity implements LayoutChangeListener {

	/**
	 * Static, so it is shared by every instance of this activity; createChat looks entries up by
	 * the local part of a JID, the text before "@".
	 */
	protected static Map<String, DoctorInfoMini> doctorInfos = new HashMap<String, DoctorInfoMini>();

	protected Context context = null;


	private ArrayList <ContacterManager.MRosterGroup> rosterList;//联系人集合[带分组：层次结构]

	/**
	 * Public and static; onCreate replaces it with an empty list on each creation, and the
	 * receiver walks it on presence changes.
	 */
	public static List<ContacterManager.MRosterGroup> quans;

	private Roster oRoster;

	private GridView quanListView;

	private ContacterQuanExpandAdapter expandAdapter = null;

	private ContacterReceiver receiver = null;

	private List<User> userList;
	private String patInHostId;

	private String patInHostName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.im_qun_list_friend);
		quanListView = (GridView) findViewById(R.id.qun_friend_listview);



		Intent intent = getIntent();
		patInHostId = intent.getStringExtra("patInHostId");
		patInHostName = intent.getStringExtra("patInHostName");

		// Joins the fixed title and the patient name with a tab; a missing name extra shows up as
		// the text "null" through string concatenation.
		String strTitle = "诊疗圈" + "\t" + patInHostName;
		getSupportActionBar().setTitle(strTitle);
		try
		{
			oRoster = XmppConnectionManager.getInstance().getConnection().getRoster();
			
			quans = new ArrayList<ContacterManager.MRosterGroup>();
			receiver = new ContacterReceiver();
		}
		catch(Exception ex)
		{
			// quans is still set when the roster lookup throws, so the receiver's loop sees an
			// empty list rather than null; receiver stays null here, which is why onPause checks
			// it.
			quans = new ArrayList<ContacterManager.MRosterGroup>();
			Toast.makeText(this, "网络异常，请重新登入。", Toast.LENGTH_SHORT).show();
		}

		
		try
		{
			// Keeps the text before the first "@", so "alice@host/res" becomes "alice"; a missing
			// connection throws and is caught below.
			String jid = IGlobalVar.XMPP_Connection.getUser().split("@")[0];
			getQuans(jid);
		}
		catch(Exception ex)
		{
			Toast.makeText(this, "网络连接失败，请重新登入。", Toast.LENGTH_SHORT).show();
			System.out.println(ex.toString());
		}
		
		quanListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// Positions line up with userList because QuanAdapter is built on that same list
				// object.
				createChat(userList.get(position), doctorInfos);
			}
		});
	}

	public void onResume() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("roster.presence.changed");		
		// Each registration here is paired with the unregistration in onPause, so the receiver
		// only runs while the activity is in the foreground.
		context.registerReceiver(receiver, filter);
		super.onResume();
	}

	public void onPause() {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
		}
		super.onPause();
	}

	protected void createChat(User user,	Map<String, DoctorInfoMini> doctorInfos) {
		Intent intent = new Intent(this, ChatActivity.class);
		System.out.println("user.getJID():" + user.getJID());
		intent.putExtra("to", user.getJID());
		intent.putExtra("toName", user.getName());
		// Yields a null extra when the doctor map has no entry for this JID's local part.
		intent.putExtra("doctor", doctorInfos.get(user.getJID().split("@")[0]));
		startActivity(intent);
	}
	private class ContacterReceiver extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			String action = intent.getAction();
			
			User user = intent.getParcelableExtra("lovesong_user");
			Notice notice = (Notice)intent.getSerializableExtra("notice");
					
			if ("roster.presence.changed".equals(action)) {
				
				if (user == null) return;				
				if (ContacterManager.contacters == null) return;
				// Presence updates are ignored for users absent from the shared contacter map.
				if (ContacterManager.contacters.get(user.getJID())==null) return;
				
				// Acts only when the incoming presence differs from the stored contacter; the
				// matching list entry is then set to the stored contacter's state, and the inner
				// break stops at the first match in each group.
				if(!user.isAvailable()) {
					if(ContacterManager.contacters.get(user.getJID()).isAvailable()){
						for(ContacterManager.MRosterGroup group : quans) {
							List<User> items = group.getUsers();
							if (items==null || items.size()<=0) continue;
							for(int i = 0; i < items.size(); i++){
								System.out.println(i + items.get(i).getJID() + "==" + user.getJID());
								if(items.get(i).getJID().equals(user.getJID())){
									items.get(i).setAvailable(true);
									group.setUsers(items);
									expandAdapter.setContacter(quans);
									expandAdapter.notifyDataSetChanged();
									break;
								}
							}
						}
					}
				}else{
					if(!ContacterManager.contacters.get(user.getJID()).isAvailable()){
						for(ContacterManager.MRosterGroup group : quans) {
							List<User> items = group.getUsers();
							if (items==null || items.size()<=0) continue;
							for(int i = 0; i < items.size(); i++){
								if(items.get(i).getJID().equals(user.getJID())){
									items.get(i).setAvailable(false);
									group.setUsers(items);
									expandAdapter.setContacter(quans);
									expandAdapter.notifyDataSetChanged();
									break;
								}
							}
						}
					}
				}
			} else if (!String.valueOf(1).equals(action) && "action_reconnect_state".equals(action)) {
				intent.getBooleanExtra("reconnect_state", true);
				// The toast appears whenever the reconnect action arrives, whatever the
				// reconnect_state extra holds.
				Toast.makeText(context, "用户上线了", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Layout size changes are deliberately ignored on this screen.
	 */
	@Override
	public void doChange(int w, int h) {
		
	}

	public void getQuans(String truename) {
		// The JID and patient id travel both as encoded query parameters and, for the JID, again
		// as a JSON string in the RequestParam form field.
		String urlString = "http://" + IGlobalVar.IP + "/MobileDoctorBackStage/Chat/GetQaunUsers.json?JID="
				+ encodeQueryValue(truename) + "&PatInHosId=" + encodeQueryValue(patInHostId);

		AsyncHttpClient client = new AsyncHttpClient();

		RequestParams params = new RequestParams();
		JSONObject jsonParams = new JSONObject();

		try {
			jsonParams.put("JID", truename);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		params.add("RequestParam", jsonParams.toString());
		client.post(urlString, params, new TextHttpResponseHandler() {
			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int i, Header[] headers, String s,
					Throwable throwable) {
				showMessage("网络异常");
			}

			@Override
			public void onSuccess(int i, Header[] headers, String s) {
				// 构建查询用户结果列表
				userList = new ArrayList<User>();
				try {
					JSONObject jObject = new JSONObject(s);
					// Missing keys throw JSONException and end in the generic network message;
					// getString also turns a numeric IsSucc of 1 into "1", so it passes the check
					// below.
					String isSucc = jObject.getString("IsSucc");
					meesage = jObject.getString("Message");
					String result = jObject.getString("Result");
					if ("1".equals(isSucc)) {
						if(quans.size() != 0) {
							quans = new ArrayList<ContacterManager.MRosterGroup>();
						}
						Gson gson = new Gson();
						List<UserQuanJson> userquans = gson.fromJson(
								result,
								new TypeToken<ArrayList<UserQuanJson>>() {
								}.getType());
						for (int j = 0; j < userquans.size(); j++) {
							UserQuanJson userquan = userquans.get(j);
							// For example, JID "1001" with service name "svc" gives "1001@svc",
							// the form the chat screen and doctor lookup expect.
							String strJid = userquan.getJID() + "@"
									+ IGlobalVar.XMPP_SEIVICE_NAME;
							User user = new User();
							user.setName(userquan.getUSERNAME());
							user.setJID(strJid);
							// The department name is stored as the user's "from" and shown as the
							// second text line of the grid cell; the duty name goes into the group
							// name.
							user.setFrom(userquan.getDETPNAME());
							user.setGroupName(userquan.getDUTYNAME());
							userList.add(user);
						}
						// 将查询结果绑定到ContentView
						QuanAdapter adapter = new QuanAdapter(userList);
						quanListView.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					} else {
						showMessage(meesage);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					showMessage("网络异常");
				} catch (Exception ex) {
					ex.printStackTrace();
					System.out.println("GET CONFERENCE CONNECTION ERROR");
					showMessage("网络异常");
				}
			}
		});
	}

	private static String encodeQueryValue(String value) {
		try {
			// String.valueOf turns a null argument into the text "null", so a missing patient id
			// is sent literally; UTF-8 is a charset every Java platform must support, so the catch
			// only rewraps the checked exception.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public class QuanAdapter extends BaseAdapter {

		private List<User> userList;
		
		private QuanAdapter(List<User> userList) {
			// Keeps a reference to the caller's list rather than a copy, so the click handler and
			// the grid see the same users.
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
			// Recycled cells reuse the holder stored in the tag, avoiding repeated findViewById
			// calls; new cells inflate the layout and store a holder.
			View rowView = convertView;  
			User user = userList.get(position);

			ChoildHolder holder = null;
			if (rowView == null) {
				rowView = LayoutInflater.from(ContacterQuanActivity.this).inflate(R.layout.quanchat_item, null);
				holder = new ChoildHolder();
				holder.username = (TextView)rowView.findViewById(R.id.username1);
				holder.doctorinfo = (TextView)rowView.findViewById(R.id.doctorinfo);

				holder.image = (ImageView)rowView.findViewById(R.id.child_item_head);
				rowView.setTag(holder);
			} else {
				holder = (ChoildHolder) rowView.getTag();
			}
			
			// Tags are reset on every bind because a recycled cell still carries the previous
			// user's data.
			holder.username.setTag(user);
			holder.image.setTag(position);
			holder.username.setText(user.getName());
			holder.doctorinfo.setText(user.getFrom());
			// Available users get black text and the online icon; everyone else, including all
			// freshly fetched users whose flag was never set, gets gray text and the offline icon.
			if(user.isAvailable()) {
				holder.username.setTextColor(Color.BLACK);
				holder.doctorinfo.setTextColor(Color.BLACK);
				holder.image.setImageResource(R.drawable.im_boy_on);
			}
			else {
				holder.username.setTextColor(Color.GRAY);
				holder.doctorinfo.setTextColor(Color.GRAY);
				holder.image.setImageResource(R.drawable.im_boy_off);
			}
			return rowView;
		}

		class ChoildHolder {
			TextView username;
			TextView doctorinfo;
			ImageView image;
		}
	}
}
