package com.dratemex.im.activity.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.FriendsManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.User;

import org.jivesoftware.smack.XMPPConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * The single contacts (friends) of the user, with their online state; a tap opens the chat with
 * that friend. Friends come from the local roster table, or from the XMPP roster when that is
 * empty; the state follows "roster.presence.changed" from IMChatService.
 */
public class ContacterDanActivity extends BaseActivity {

	private final List<User> friends = new ArrayList<User>();
	private FriendAdapter adapter;
	private TextView emptyView;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			User changed = intent.getParcelableExtra("lovesong_user");
			if (changed == null || changed.getJID() == null) {
				return;
			}
			for (User user : friends) {
				if (changed.getJID().equals(user.getJID())) {
					user.setAvailable(changed.isAvailable());
					adapter.notifyDataSetChanged();
					break;
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle("我的好友");
		FrameLayout root = new FrameLayout(this);
		ListView listView = new ListView(this);
		root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView = new TextView(this);
		emptyView.setText("暂无好友");
		emptyView.setGravity(Gravity.CENTER);
		root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		listView.setEmptyView(emptyView);
		setContentView(root);

		adapter = new FriendAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				User user = friends.get(position);
				Intent intent = new Intent(ContacterDanActivity.this, ChatActivity.class);
				intent.putExtra("to", user.getJID());
				intent.putExtra("toName", user.getName());
				startActivity(intent);
			}
		});
		loadFriends();
	}

	private void loadFriends() {
		friends.clear();
		try {
			friends.addAll(FriendsManager.getInstance(this).getFriends());
		} catch (Exception e) {
			e.printStackTrace();
		}
		XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
		boolean online = connection != null && connection.isAuthenticated();
		if (online) {
			ContacterManager.init(connection);
		}
		if (friends.isEmpty() && ContacterManager.contacters != null) {
			friends.addAll(ContacterManager.contacters.values());
		} else if (ContacterManager.contacters != null) {
			for (User user : friends) {
				User rosterUser = ContacterManager.contacters.get(user.getJID());
				user.setAvailable(rosterUser != null && rosterUser.isAvailable());
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver(receiver, new IntentFilter("roster.presence.changed"));
	}

	@Override
	protected void onPause() {
		try {
			unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
			// not registered
		}
		super.onPause();
	}

	private class FriendAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return friends.size();
		}

		@Override
		public Object getItem(int position) {
			return friends.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView != null ? convertView
					: getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
			User user = friends.get(position);
			TextView name = (TextView) view.findViewById(android.R.id.text1);
			TextView state = (TextView) view.findViewById(android.R.id.text2);
			name.setText(TextUtils.isEmpty(user.getName()) ? user.getJID() : user.getName());
			String dept = TextUtils.isEmpty(user.getFrom()) ? "" : user.getFrom() + "  ";
			state.setText(dept + (user.isAvailable() ? "在线" : "离线"));
			return view;
		}
	}
}
