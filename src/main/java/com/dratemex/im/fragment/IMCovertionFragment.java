/*
 * Shows a chat-style list of the stored notices that match one notice passed in through the
 * hosting activity's intent. The match is on title, notice type, detailed type and sender, read
 * from a per-user SQLite table. onCreateView opens the user's database, loads the newest page
 * through getMsgsfromDBbyType and binds it to Madapter. Pull-to-refresh widens the page, and
 * PushBroadcasstReceiver reloads the list while the fragment is resumed. Madapter draws each row:
 * Base64 HTML detail, an audio clip length, a relative date label and an icon chosen by notice
 * type. A separate path, sendShare, forwards the current notice's work data to people or group
 * rooms over XMPP and saves a local copy of each sent message.
 */
package com.dratemex.im.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.manager.GroupMsgManager;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.Model4ShowContacts;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.WorkDynamicMessage;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.utils.DateUtil;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.view.RefreshListView;
import com.dratemex.utils.SystemUtils;
import com.dratemex.yixinlib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import httpclient.Base64;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONException;
import org.json.JSONObject;

public class IMCovertionFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Pull-to-refresh wrapper around a list; its inner ListView (lv) is the one registered for the
	 * context menu.
	 */
	RefreshListView listView;
	LinearLayout ll_top, ll_menu, ll_msg;
	ImageButton btn_jiancha, btn_jianyan, btn_yizhu;
	/**
	 * Created in onCreateView, registered in onResume and unregistered in onPause, so it exists
	 * before the first registration.
	 */
	public PushBroadcasstReceiver pushrec = null;
	/**
	 * The notice from the activity intent; every query, menu decision and outgoing message body
	 * reads it, and onResume dereferences it without a null check.
	 */
	Notice notice;
	/**
	 * Replaced by a new list on every load, so the adapter's list field must be reassigned after
	 * each call to getMsgsfromDBbyType.
	 */
	List<Notice> notices;
	/**
	 * Read by both send methods to build the JSON extras; it must be set before sendShare runs.
	 */
	private WorkDynamicMessage toSendWork;
	private List<Object> selectedContacts = new ArrayList<Object>();
	/**
	 * XMPP connection, fetched once per sendShare call and shared by the person and group send
	 * paths.
	 */
	private Connection conn = null;
	DBOperator dbOperator;
	/**
	 * Kept as doubles so Math.ceil(recordCount / pageSize) divides without truncating; recordCount
	 * is refreshed in onResume.
	 */
	private double pageSize = 10, recordCount;
	/**
	 * Row offset for every query; it is only read here, so each load starts at the newest row.
	 */
	private int currentPage = 0;
	/**
	 * Number of pages currently shown, starting at one; pull-to-refresh raises it until it reaches
	 * the total page count.
	 */
	int i = 1;
	Madapter adapter;
	/**
	 * Single shared player for audio rows; a new clip stops and releases the previous one, and
	 * onDestroy releases whatever remains.
	 */
	MediaPlayer player = null;
	AlertDialog alertdialog = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root takes no layout params from the container.
		View rootView = inflater.inflate(R.layout.im_chat, null);
		listView = (RefreshListView) rootView.findViewById(R.id.swipefresh);
		ll_top = (LinearLayout) rootView.findViewById(R.id.ll_top);
		ll_menu = (LinearLayout) rootView.findViewById(R.id.ll_menu);
		ll_msg = (LinearLayout) rootView.findViewById(R.id.ll_msg);
		btn_yizhu = (ImageButton) rootView.findViewById(R.id.btn_yizhu);
		btn_jiancha = (ImageButton) rootView.findViewById(R.id.btn_jiancha);
		btn_jianyan = (ImageButton) rootView.findViewById(R.id.btn_jianyan);
		btn_jiancha.setOnClickListener(this);
		btn_jianyan.setOnClickListener(this);
		btn_yizhu.setOnClickListener(this);
		ll_top.setVisibility(View.VISIBLE);
		ll_msg.setVisibility(View.GONE);
		ll_menu.setVisibility(View.GONE);
		notices = new ArrayList<Notice>();
		// The logged-in user is stored as JSON in private preferences, and the user name selects
		// which database file is opened.
		SharedPreferences sharedPreferences = getActivity().getSharedPreferences("imuserInfos", Context.MODE_PRIVATE);
		String imuserinfojson = sharedPreferences.getString("loginUser", "");
		LoginModel loginmodel = new LoginModel();
		try {
			// If parsing throws, the empty LoginModel created just above is kept.
			loginmodel = new Gson().fromJson(imuserinfojson, new TypeToken<LoginModel>() {
			}.getType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String dbname = loginmodel.getUserName();
		SqliteDBHelper sqLiteDBHelper = SqliteDBHelper.getInstance(getActivity(), dbname);
		SQLiteDatabase database = sqLiteDBHelper.getReadableDatabase();
		// All queries below run against the msundoc_message table through this operator.
		dbOperator = new DBOperator(database, "msundoc_message");
		notice = (Notice) getActivity().getIntent().getSerializableExtra("notice");
		// The first page is loaded before the adapter exists, so the adapter starts with that
		// list.
		getMsgsfromDBbyType(notice, currentPage, pageSize);
		adapter = new Madapter(notices);
		listView.setAdapter(adapter);
		// The list is in ascending time order after the reverse in getMsgsfromDBbyType, so the
		// last index is the newest notice; the view opens scrolled to it.
		listView.setSelection(notices.size() - 1);
		registerForContextMenu(listView.lv);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// The reload is posted with a one-second delay on a Handler created on the UI
				// thread, so the adapter update runs on that thread.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						// pulling loads one more page, up to the total page count
						int allpage = (int) Math.ceil(recordCount / pageSize);
						// Example: recordCount 25 and pageSize 10 give ceil(2.5) = 3 pages;
						// successive pulls move i from 1 to 2 to 3, and it then stays at 3.
						if (i < (allpage)) {
							i++;
						}
						// The query always starts at offset 0 with a limit of pageSize times i, so
						// each pull reloads the whole window from the newest row rather than
						// appending. With i = 3 that is up to 30 rows.
						double size = pageSize * (i);
						getMsgsfromDBbyType(notice, currentPage, size);
						// The load built a new list, so the adapter must be pointed at it before
						// notifyDataSetChanged.
						adapter.list = notices;
						adapter.notifyDataSetChanged();
						// Jumps to the top, where the older rows just brought in by the wider
						// window appear.
						listView.setSelection(0);
						listView.onRefreshComplete();
					}
				}, 1000);
			}
		});
		if (notices != null && notices.size() != 0) {
			Notice notice = notices.get(0);
			if (notice.getNoticeType() == 7) {
				if (notices.get(0).getWorkDynamicMsg() != null) {
					String workId = notices.get(0).getWorkDynamicMsg().getWorkTypeId();
					workId.equals("12");
					workId.equals("14");
				}
			}
		}
		// Created here but registered only in onResume.
		pushrec = new PushBroadcasstReceiver();
		listView.setOnItemClickListener(this);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The total used for the page count is the number of unread notices of this notice type,
		// as counted by WorkNoticeManager.
		recordCount = WorkNoticeManager.getUnreadSomeNoticesSizebyWhere(getActivity(), notice.getNoticeType() + "");
		// The receiver listens for plain string actions rather than package-qualified ones; any
		// broadcast with one of these actions triggers a reload.
		IntentFilter filter = new IntentFilter();
		filter.addAction("1");
		filter.addAction("2");
		filter.addAction("3");
		filter.addAction("4");
		filter.addAction("5");
		filter.addAction("6");
		filter.addAction("7");
		filter.addAction("100");
		filter.addAction("13");
		// Registered on the application context, so onPause must unregister on that same context
		// to undo it.
		getActivity().getApplication().registerReceiver(pushrec, filter);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume.
		getActivity().getApplication().unregisterReceiver(pushrec);
	}

	@Override
	public void onDestroy() {
		// Frees the shared audio player before the fragment goes away.
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	/**
	 * Loads one window of notices that match the given notice into the notices field. The pageSize
	 * parameter shadows the field, so pull-to-refresh can pass a widened size.
	 */
	void getMsgsfromDBbyType(Notice notice, int position, double pageSize) {
		// Rows must match title, notice type, detailed type and sender exactly. They are ordered
		// newest first and cut by LIMIT offset, count.
		String sql = "select * from msundoc_message where " + DBMsg.TITLE.getValue() + "=? and " + DBMsg.NOTICETYPE.getValue() + "=? and " + DBMsg.WORKMSGTYPE.getValue() + "=? and " + DBMsg.FROM.getValue() + "=? order by " + DBMsg.NOTICETIME + " desc limit ? , ?";
		notices = new ArrayList<Notice>();
		// A null sender is bound as an empty string, so it matches rows whose sender column holds
		// an empty string.
		Cursor rawQuery = dbOperator.rawQuery(sql, new String[] { notice.getTitle().toString(), notice.getNoticeType().toString(), notice.getDetailedMsgType().toString(), notice.getFrom() == null ? "" : notice.getFrom().toString(), position + "", pageSize + "" });
		notices = WorkNoticeManager.cursorTOList(rawQuery);
		// The query returns newest first; reversing it puts the oldest row at the top and the
		// newest at the bottom, in chat order.
		Collections.reverse(notices);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The option menu and the bottom menu bar appear only for notice type 6 with detailed type
		// 6.
		if (notice.getNoticeType() == 6) {
			if (notice.getDetailedMsgType() == 6) {
				getActivity().getMenuInflater().inflate(R.menu.msgshowmenu, menu);
				ll_menu.setVisibility(View.VISIBLE);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_patinfo) {
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// Java binds && tighter than ||, so each type pair is its own clause. Item 1 is added for
		// 6/6, 6/7, 7/2, 7/3 and 7/8.
		if ((notice.getNoticeType() == 6 && notice.getDetailedMsgType() == 6) || notice.getNoticeType() == 6 && notice.getDetailedMsgType() == 7 || notice.getNoticeType() == 7 && notice.getDetailedMsgType() == 2 || notice.getNoticeType() == 7 && notice.getDetailedMsgType() == 3 || notice.getNoticeType() == 7 && notice.getDetailedMsgType() == 8) {
			menu.add(Menu.NONE, 1, 1, "\u8f6c\u53d1");
			// Item 3 is added for the same pairs except 7/8.
			if (notice.getNoticeType() != 7 || notice.getDetailedMsgType() != 8) {
				menu.add(Menu.NONE, 3, 3, "\u5206\u4eab");
			}
		}
		// Item 2 is added for every notice type.
		menu.add(Menu.NONE, 2, 2, "\u5220\u9664\u6b64\u6761\u6d88\u606f");
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	/**
	 * Dispatches each selected contact by its type code: 0 goes to a person, 1 and 2 go to a group
	 * room, and any other code is skipped.
	 */
	private void sendShare(ArrayList<Model4ShowContacts.SharetoSend> selectedContacts2) {
		conn = XmppConnectionManager.getInstance().getConnection();
		for (Model4ShowContacts.SharetoSend c : selectedContacts2) {
			if (c.getType() == 0) {
				doSend2Person(c.getName());
			} else if (c.getType() == 1) {
				doSend2Group(c.getName());
			} else if (c.getType() == 2) {
				doSend2Group(c.getName());
			}
		}
	}

	private void doSend2Quan(String roundId) {
	}

	/**
	 * Builds the JSON extras from toSendWork and sends them to one user, with the notice content
	 * as the message body, then stores a local copy.
	 */
	private void doSend2Person(String jid) {
		JSONObject jextr = new JSONObject();
		toSendWork.getInPatName();
		String workID = toSendWork.getWorkTypeId();
		String noticeeDetailedMsgTypeTypeid = toSendWork.getNoticeTypeid();
		String content = "" + notice.getContent();
		if (noticeeDetailedMsgTypeTypeid != null) {
			// && binds tighter than ||. A noticeTypeid of "6" with workTypeId "6", or "7" with
			// "3", gives workType 3 with the patient fields. A pair such as "6" with "3" falls to
			// the else branch and gives workType 2 with only RegID and id.
			if (noticeeDetailedMsgTypeTypeid.equals("6") && workID.equals("6") || noticeeDetailedMsgTypeTypeid.equals("7") && workID.equals("3")) {
				try {
					jextr.put("workType", 3);
					jextr.put("KeyNo", toSendWork.getExtendId());
					jextr.put("BGDMC", "");
					jextr.put("id", toSendWork.getMdDocWorkDynamicId());
					jextr.put("PatInHosId", toSendWork.getPatInHosId());
					jextr.put("OutPatId", toSendWork.getOutPatId());
					jextr.put("IN_PAT_ID", toSendWork.getInPatId());
					jextr.put("IN_PAT_NAME", toSendWork.getInPatName());
					jextr.put("PAT_IN_HOS_CODE", toSendWork.getPatInHosCode());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					jextr.put("workType", 2);
					jextr.put("RegID", toSendWork.getDataSourceId());
					jextr.put("id", toSendWork.getMdDocWorkDynamicId());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			// When noticeTypeid is null, only workTypeId "8" fills the extras, as workType 8 with
			// the patInHosId of the notice's own work message. Any other id sends "{}" as the
			// extras.
			if (workID.equals("8")) {
				try {
					jextr.put("workType", 8);
					jextr.put("patInHosId", notice.getWorkDynamicMsg().getPatInHosId());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				content = "" + notice.getContent();
			}
		}
		// A one-to-one chat with no message listener. The timestamp, the fixed type 200 and the
		// extras string travel as message properties, not in the body.
		Chat newchat = conn.getChatManager().createChat(jid, null);
		// Uses the same millisecond format that the adapter parses for notice times.
		String time = DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss SSS");
		Message m = new Message();
		m.setProperty("immessage.time", time);
		m.setProperty("MesageType", 200);
		m.setProperty("Extras", jextr.toString());
		m.setBody(content);
		// A send failure is only logged; the local copy below is saved either way.
		try {
			newchat.sendMessage(m);
		} catch (XMPPException e) {
			e.printStackTrace();
		}
		// The local record keeps the extras JSON in its file-name field and the target user in its
		// from-sub-JID field.
		IMMessage msg = new IMMessage();
		msg.setMsgType(200);
		msg.setFromSubJid(jid);
		msg.setTime(time);
		msg.setFileName(jextr.toString());
		msg.setContent(content);
		MessageManager.getInstance(getActivity()).saveIMMessage(msg);
	}

	/**
	 * Group counterpart of doSend2Person. It builds the same two workType cases, but without
	 * PAT_IN_HOS_CODE and with no null branch, so getNoticeTypeid() must be non-null here.
	 */
	private void doSend2Group(String jid) {
		JSONObject jextr = new JSONObject();
		toSendWork.getInPatName();
		String wrokID = toSendWork.getWorkTypeId();
		String noticeeDetailedMsgTypeTypeid = toSendWork.getNoticeTypeid();
		String content = "" + notice.getContent();
		if (noticeeDetailedMsgTypeTypeid.equals("6") && wrokID.equals("6") || noticeeDetailedMsgTypeTypeid.equals("7") && wrokID.equals("3")) {
			try {
				jextr.put("workType", 3);
				jextr.put("KeyNo", toSendWork.getExtendId());
				jextr.put("BGDMC", "");
				jextr.put("id", toSendWork.getMdDocWorkDynamicId());
				jextr.put("PatInHosId", toSendWork.getPatInHosId());
				jextr.put("OutPatId", toSendWork.getOutPatId());
				jextr.put("IN_PAT_ID", toSendWork.getInPatId());
				jextr.put("IN_PAT_NAME", toSendWork.getInPatName());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			try {
				jextr.put("workType", 2);
				jextr.put("RegID", toSendWork.getDataSourceId());
				jextr.put("id", toSendWork.getMdDocWorkDynamicId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The room address is the given id plus "." plus the service name. A fresh MultiUserChat
		// object is made for every send.
		MultiUserChat muclogout = new MultiUserChat(conn, jid + "." + IGlobalVar.XMPP_SEIVICE_NAME);
		try {
			// Joins under the logged-in user's name and passes "reserved" as the password
			// argument. A failed join is only logged, and the send is still attempted.
			muclogout.join(IGlobalVar.LOGINUSER.getUserName(), "reserved");
		} catch (XMPPException e) {
			e.printStackTrace();
		}
		String time = DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss SSS");
		// A groupchat message addressed to the room, carrying the same three properties as the
		// one-to-one path.
		Message m = new Message(muclogout.getRoom(), Message.Type.groupchat);
		m.setProperty("immessage.time", time);
		m.setProperty("MesageType", 200);
		m.setProperty("Extras", jextr.toString());
		m.setBody(content);
		try {
			muclogout.sendMessage(m);
		} catch (XMPPException e) {
			e.printStackTrace();
		}
		IMMessage message = new IMMessage();
		message.setMsgType(200);
		// Stored as sent from room/own-user-JID to the bare room, with status "0". GroupMsgManager
		// keeps it apart from the one-to-one messages.
		String from = jid + "." + IGlobalVar.XMPP_SEIVICE_NAME + "/" + IGlobalVar.XMPP_Connection.getUser();
		String to = jid + "." + IGlobalVar.XMPP_SEIVICE_NAME;
		message.setMsgto(to);
		message.setFromSubJid(from);
		message.setTime(time);
		message.setStatus("0");
		message.setFileName(jextr.toString());
		message.setContent(content);
		GroupMsgManager.getInstance(getActivity()).saveGroupIMMessage(message);
	}

	private void getShareToSend(Intent data) {
		// Reads the chosen targets from the "selectedcontacts" parcelable list extra of the result
		// intent.
		ArrayList<Model4ShowContacts.SharetoSend> selectcontactsed = data.getParcelableArrayListExtra("selectedcontacts");
		sendShare(selectcontactsed);
	}

	/**
	 * Reloads the first window (offset 0, base pageSize) whenever a registered action arrives. The
	 * null check guards a broadcast that lands before notice is read.
	 */
	public class PushBroadcasstReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (notice != null) {
				getMsgsfromDBbyType(notice, currentPage, pageSize);
				adapter.list = notices;
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * List adapter over the notice rows. It holds only a reference to the list, so callers swap in
	 * each newly loaded list.
	 */
	class Madapter extends BaseAdapter {
		List<Notice> list;
		ImageLoader imageLoader = ImageLoader.getInstance();
		DisplayImageOptions options;

		public Madapter(List<Notice> notices) {
			list = notices;
		}

		@Override
		public int getCount() {
			// Requires a non-null list; the constructor and every reload supply one.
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
			ViewHolder holder;
			// The image options are rebuilt on every call; they are used only by the type 16
			// avatar load further down.
			options = new DisplayImageOptions.Builder().cacheOnDisk(true).showImageForEmptyUri(R.drawable.head_default).resetViewBeforeLoading(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)).displayer(new SimpleBitmapDisplayer()).build();
			JSONObject extJson = null;
			// Standard row recycling: a new row is inflated only when no recycled view is given,
			// and its ViewHolder travels in the view tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.im_formclient_chat_in, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Each semicolon keeps its place and gains a line break, so "a;b" shows as "a;" and
			// "b" on two lines. Content must be non-null.
			String tempp = list.get(position).getContent().replace(";", ";\n");
			if (list.get(position).getRequestParam() != null) {
				try {
					// A requestParam that is not valid JSON leaves extJson null, so the row falls
					// back to plain text.
					extJson = new JSONObject(list.get(position).getRequestParam().toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (extJson != null && extJson.has("detail")) {
				String detail = "";
				try {
					byte[] decode = Base64.decode(extJson.getString("detail").getBytes(), 0);
					detail = new String(decode);
					detail = detail.replace("src='", "src='http://" + IGlobalVar.IP);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The same HTML feeds both the summary TextView and the WebView. A tap on the
				// summary goes to message_onclick, the same handler list item clicks use.
				holder.tv_top.setText(Html.fromHtml(detail));
				holder.webview.getSettings().setDefaultTextEncodingName("UTF-8");
				holder.webview.loadData(detail, "text/html; charset=UTF-8", "UTF-8");
				holder.tv_top.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						message_onclick(position);
					}
				});
				// Visibility is set in both branches because a recycled row may still show the
				// other mode.
				holder.formclient_row_msg.setVisibility(View.GONE);
				holder.rl_webview.setVisibility(View.VISIBLE);
			} else {
				holder.formclient_row_msg.setText(tempp);
				holder.rl_webview.setVisibility(View.GONE);
				holder.formclient_row_msg.setVisibility(View.VISIBLE);
			}
			// Rows of type 6/6 and 7/8 show the operator's department name, falling back to a
			// fixed label when the name is empty or a single space. All other rows show the notice
			// title.
			if (list.get(position).getNoticeType() == 6 && list.get(position).getDetailedMsgType() == 6) {
				if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getOperatorDeptName()) && !list.get(position).getWorkDynamicMsg().getOperatorDeptName().equals(" ")) {
					holder.formclient_row_userid.setText(list.get(position).getWorkDynamicMsg().getOperatorDeptName());
				} else {
					holder.formclient_row_userid.setText("\u533b\u4fe1");
				}
			} else if (list.get(position).getNoticeType() == 7 && list.get(position).getDetailedMsgType() == 8) {
				if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getOperatorDeptName()) && !list.get(position).getWorkDynamicMsg().getOperatorDeptName().equals(" ")) {
					holder.formclient_row_userid.setText(list.get(position).getWorkDynamicMsg().getOperatorDeptName());
				} else {
					holder.formclient_row_userid.setText("\u533b\u4fe1");
				}
			} else {
				holder.formclient_row_userid.setText(list.get(position).getTitle());
			}
			// A work message whose noticeTypeid is "13" is an audio row: it shows the operator's
			// system name, hides the text and shows the clip length.
			if (list.get(position).getWorkDynamicMsg() != null && !TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getNoticeTypeid()) && list.get(position).getWorkDynamicMsg().getNoticeTypeid().equals("13")) {
				holder.formclient_row_userid.setText(list.get(position).getWorkDynamicMsg().getOperatorSysName());
				holder.formclient_row_msg.setVisibility(View.GONE);
				holder.formclient_row_audio.setVisibility(View.VISIBLE);
				holder.rl_audio.setVisibility(View.VISIBLE);
				final String path = list.get(position).getWorkDynamicMsg().getFileName();
				// MediaPlayer.create returns null when the file cannot be opened, and the duration
				// then stays 0. The probe player is released at once because it only reads the
				// length.
				MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), Uri.fromFile(new File(path)));
				int duration = 0;
				if (mediaPlayer == null) {
					duration = 0;
				} else {
					duration = mediaPlayer.getDuration();
					mediaPlayer.release();
				}
				StringBuffer time = new StringBuffer();
				// Hours are dropped by the modulo. For 75,500 ms, minute = 1 and second = 15,
				// giving 1' then 15''. For 500 ms both are 0, and the label falls back to 00''.
				int minute = (duration % (1000 * 60 * 60)) / (1000 * 60);
				int second = ((duration % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
				if (minute > 0) {
					time.append(minute + "'");
				}
				if (second > 0) {
					time.append(second + "''");
				}
				String VioceTime = time.toString();
				if ("".equals(time.toString())) {
					VioceTime = "00''";
				}
				holder.formclient_row_audio.setText(VioceTime);
				holder.formclient_row_audio.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Log.i("mark", path);
						// Stops and frees any clip already playing, so only one plays at a time
						// across all rows.
						if (player != null) {
							player.stop();
							player.release();
							player = null;
						}
						player = new MediaPlayer();
						// Playback errors are only logged; the player is kept and later released
						// in onDestroy or by the next tap.
						try {
							player.setDataSource(path);
							player.prepare();
							player.start();
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
			} else {
				// For non-audio rows, the text stays hidden only if the HTML view was shown
				// earlier in this call.
				holder.formclient_row_msg.setVisibility(holder.rl_webview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				holder.formclient_row_audio.setVisibility(View.GONE);
				holder.rl_audio.setVisibility(View.GONE);
			}
			TextView formclient_row_date = holder.formclient_row_date;
			Date cur = new Date();
			// The label starts hidden and becomes visible only if noticeTime parses as yyyy-MM-dd
			// HH:mm:ss SSS.
			String DateTime = list.get(position).getNoticeTime();
			formclient_row_date.setText(DateTime);
			formclient_row_date.setVisibility(View.GONE);
			if (list.size() >= 1) {
				try {
					Date noticeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").parse(DateTime);
					String curTime = new SimpleDateFormat("yyyy-MM-dd").format(cur);
					Date curDate = new SimpleDateFormat("yyyy-MM-dd").parse(curTime);
					Date msgdate = new SimpleDateFormat("yyyy-MM-dd").parse(DateTime.substring(0, 10));
					// Both dates are truncated to midnight, so the difference counts calendar
					// days: a message from late last night gives 1 even if it is only minutes old.
					Long days = (curDate.getTime() - msgdate.getTime()) / (1000 * 60 * 60 * 24);
					// Today, and any later date with a negative difference, shows just HH:mm. The
					// three hour branches here produce the same text.
					if (days < 1) {
						if (noticeDate.getHours() < 12 && noticeDate.getHours() >= 6) {
							formclient_row_date.setText("" + DateTime.substring(11, 16));
						} else if (12 <= noticeDate.getHours() && noticeDate.getHours() <= 18) {
							formclient_row_date.setText("" + DateTime.substring(11, 16));
						} else {
							formclient_row_date.setText("" + DateTime.substring(11, 16));
						}
						formclient_row_date.setVisibility(View.VISIBLE);
					} else if (days >= 1 && days < 2) {
						if (noticeDate.getHours() < 12 && noticeDate.getHours() >= 6) {
							formclient_row_date.setText("\u6628\u5929 " + DateTime.substring(11, 16));
						} else if (noticeDate.getHours() <= 18 && noticeDate.getHours() >= 12) {
							formclient_row_date.setText("\u6628\u5929 " + DateTime.substring(11, 16));
						} else {
							formclient_row_date.setText("\u6628\u5929 " + DateTime.substring(11, 16));
						}
						formclient_row_date.setVisibility(View.VISIBLE);
					} else {
						if (noticeDate.getHours() < 12 && noticeDate.getHours() >= 6) {
							formclient_row_date.setText(DateTime.substring(0, 10) + " " + DateTime.substring(11, 16));
						} else if (noticeDate.getHours() <= 18 && noticeDate.getHours() >= 12) {
							formclient_row_date.setText(DateTime.substring(0, 10) + " " + DateTime.substring(11, 16));
						} else {
							formclient_row_date.setText(DateTime.substring(0, 10) + " " + DateTime.substring(11, 16));
						}
						formclient_row_date.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
				}
			}
			// The icon is chosen by notice type. Each check is a separate if, and only one of them
			// can match a given type.
			if (list.get(position).getNoticeType() == 1) {
				holder.imageview.setImageResource(R.drawable.msg_doc);
				holder.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 2) {
				holder.imageview.setImageResource(R.drawable.msg_doc);
				holder.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 3) {
				holder.imageview.setImageResource(R.drawable.msg_doc);
				holder.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 4) {
				holder.imageview.setImageResource(R.drawable.msg_date);
				holder.imageview.setBackgroundResource(R.drawable.msg_date);
			}
			if (list.get(position).getNoticeType() == 5) {
				holder.imageview.setImageResource(R.drawable.msg_person);
				holder.imageview.setBackgroundResource(R.drawable.msg_person);
			}
			// For type 6 with detailed type 6, the icon depends on noticeTypeid ("11", "13" or
			// other). Other detailed types of type 6 pick by workTypeId "1" to "8", with a default
			// icon.
			if (list.get(position).getNoticeType() == 6) {
				if (list.get(position).getWorkDynamicMsg() != null) {
					// The null check comes before the == so the Integer is never unboxed from
					// null.
					if (list.get(position).getDetailedMsgType() != null && list.get(position).getDetailedMsgType() == 6) {
						if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getNoticeTypeid()) && list.get(position).getWorkDynamicMsg().getNoticeTypeid().equals("11")) {
							holder.imageview.setImageResource(R.drawable.msg_yixin);
							holder.imageview.setBackgroundResource(R.drawable.msg_yixin);
						} else if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getNoticeTypeid()) && list.get(position).getWorkDynamicMsg().getNoticeTypeid().equals("13")) {
							holder.imageview.setImageResource(R.drawable.msg_person);
							holder.imageview.setBackgroundResource(R.drawable.msg_person);
						} else {
							holder.imageview.setImageResource(R.drawable.mdoc_dept);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_dept);
						}
					} else {
						if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("1")) {
							holder.imageview.setImageResource(R.drawable.mdoc_gorounds);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_gorounds);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("2")) {
							holder.imageview.setImageResource(R.drawable.mdoc_discuss);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("3")) {
							holder.imageview.setImageResource(R.drawable.mdoc_diagnosis);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_diagnosis);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("4")) {
							holder.imageview.setImageResource(R.drawable.mdoc_earlywarning);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_earlywarning);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("5")) {
							holder.imageview.setImageResource(R.drawable.mdoc_doctoradvice);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_doctoradvice);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("6")) {
							holder.imageview.setImageResource(R.drawable.mdoc_checkout);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_checkout);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("7")) {
							holder.imageview.setImageResource(R.drawable.mdoc_checkup);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_checkup);
						} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("8")) {
							holder.imageview.setImageResource(R.drawable.mdoc_diagnosis);
							holder.imageview.setBackgroundResource(R.drawable.mdoc_diagnosis);
						} else {
							holder.imageview.setImageResource(R.drawable.msg_doc);
							holder.imageview.setBackgroundResource(R.drawable.msg_doc);
						}
					}
				}
			}
			// For type 7 the icon follows workTypeId: "1" to "5" share one icon, then "6" to "9",
			// "12", "14" and "15" each have their own, and anything else gets the default.
			if (list.get(position).getNoticeType() == 7) {
				if (list.get(position).getWorkDynamicMsg() != null) {
					if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("1")) {
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
						holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("2")) {
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
						holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("3")) {
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
						holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("4")) {
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
						holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("5")) {
						holder.imageview.setImageResource(R.drawable.mdoc_discuss);
						holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("6")) {
						holder.imageview.setImageResource(R.drawable.msg_oa);
						holder.imageview.setBackgroundResource(R.drawable.msg_oa);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("7")) {
						holder.imageview.setImageResource(R.drawable.zk);
						holder.imageview.setBackgroundResource(R.drawable.zk);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("8")) {
						holder.imageview.setImageResource(R.drawable.oas);
						holder.imageview.setBackgroundResource(R.drawable.oas);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("9")) {
						holder.imageview.setImageResource(R.drawable.msg_guangzhu);
						holder.imageview.setBackgroundResource(R.drawable.msg_guangzhu);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("12")) {
						holder.imageview.setImageResource(R.drawable.bigdata);
						holder.imageview.setBackgroundResource(R.drawable.bigdata);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("14")) {
						holder.imageview.setImageResource(R.drawable.prescriptions_comment);
						holder.imageview.setBackgroundResource(R.drawable.prescriptions_comment);
					} else if (list.get(position).getWorkDynamicMsg().getWorkTypeId().equals("15")) {
						holder.imageview.setImageResource(R.drawable.mdoc_dept);
						holder.imageview.setBackgroundResource(R.drawable.mdoc_dept);
					} else {
						holder.imageview.setImageResource(R.drawable.msg_doc);
						holder.imageview.setBackgroundResource(R.drawable.msg_doc);
					}
				}
			}
			// Type 11 picks by detailed type; only 2 differs from the default discussion icon.
			if (list.get(position).getNoticeType() == 11 && list.get(position).getDetailedMsgType() != null) {
				if (list.get(position).getDetailedMsgType() == 1) {
					holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
				} else if (list.get(position).getDetailedMsgType() == 2) {
					holder.imageview.setImageResource(R.drawable.msg_person);
					holder.imageview.setBackgroundResource(R.drawable.msg_person);
				} else {
					holder.imageview.setImageResource(R.drawable.mdoc_discuss);
					holder.imageview.setBackgroundResource(R.drawable.mdoc_discuss);
				}
			}
			// Type 16 loads a remote avatar from the "messageImg" URL in requestParam. Any parse
			// or missing-key error is ignored and leaves the current image.
			if (list.get(position).getNoticeType() == 16) {
				try {
					JSONObject requestParamjsonObject = new JSONObject(list.get(position).getRequestParam().toString());
					String messageImgurl = requestParamjsonObject.getString("messageImg");
					imageLoader.displayImage(messageImgurl, holder.imageview, options, new SimpleImageLoadingListener());
				} catch (Exception e) {
				}
			}
			if (list.get(position).getNoticeType() == 100) {
				holder.imageview.setImageResource(R.drawable.msg_group);
				holder.imageview.setBackgroundResource(R.drawable.msg_group);
			}
			if (list.get(position).getNoticeType() == 300) {
				holder.imageview.setImageResource(R.drawable.msg_round);
				holder.imageview.setBackgroundResource(R.drawable.msg_round);
			}
			if (list.get(position).getNoticeType() == 8) {
				holder.imageview.setImageResource(R.drawable.msg_doc);
				holder.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 9) {
				holder.imageview.setImageResource(R.drawable.msg_doc);
				holder.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			if (list.get(position).getNoticeType() == 10) {
				holder.imageview.setImageResource(R.drawable.msg_doc);
				holder.imageview.setBackgroundResource(R.drawable.msg_doc);
			}
			return convertView;
		}

		/**
		 * Caches the row's child views so getView does not search for them on every bind.
		 */
		class ViewHolder {
			TextView formclient_row_date;
			TextView formclient_row_userid;
			TextView formclient_row_msg;
			ImageView imageview;
			TextView formclient_row_audio;
			LinearLayout rl_audio;
			WebView webview;
			FrameLayout rl_webview;
			TextView tv_top;

			public ViewHolder(View view) {
				formclient_row_date = (TextView) view.findViewById(R.id.formclient_row_date);
				formclient_row_userid = (TextView) view.findViewById(R.id.formclient_row_userid);
				formclient_row_msg = (TextView) view.findViewById(R.id.formclient_row_msg);
				imageview = (ImageView) view.findViewById(R.id.from_head);
				formclient_row_audio = (TextView) view.findViewById(R.id.formclient_row_audio);
				rl_audio = (LinearLayout) view.findViewById(R.id.rl_audio);
				webview = (WebView) view.findViewById(R.id.webview);
				SystemUtils.setSafeWebViewJsBridge(webview);
				rl_webview = (FrameLayout) view.findViewById(R.id.rl_webview);
				// Keeping the WebView unfocusable leaves focus with the list row.
				webview.setFocusable(false);
				tv_top = (TextView) view.findViewById(R.id.tv_top);
			}
		}
	}

	@Override
	public void onClick(View v) {
	}

	public void message_onclick(int position) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		message_onclick(position);
	}
}
