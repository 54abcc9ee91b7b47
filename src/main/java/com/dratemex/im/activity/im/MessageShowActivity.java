/*
 * Shows a thread of stored notices that share the title, notice type, detailed message type and
 * sender of the Notice passed in the launching Intent. Rows are read from the per-user SQLite
 * table through DBOperator, reversed into oldest-first order and drawn by the inner adapter as
 * plain text, decoded HTML or an audio clip, each with an icon chosen by type. Pull-to-refresh
 * re-reads with a larger limit, and a broadcast receiver that is registered in onResume and
 * removed in onPause reloads the first page when push actions arrive. A long press can forward a
 * row: the contact picker's result comes back through onActivityResult, and each chosen person or
 * group gets an XMPP message with a JSON Extras property, which is also saved to the local chat
 * history.
 */
package com.dratemex.im.activity.im;

import Decoder.BASE64Decoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.GroupMsgManager;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.HospitalAction;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.Model4ShowContacts;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.SelectModeAction;
import com.dratemex.im.model.SelectTypeAction;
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

@SuppressLint("SdCardPath")
public class MessageShowActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * The Notice from the launching Intent. Its title, type, detailed type and sender filter every
	 * query, its type picks the menus, and its content is the body of every forwarded message, so
	 * it must not be null once onCreate has run.
	 */
	Notice notice;
	/**
	 * Rows on screen, oldest first. getMsgsfromDBbyType replaces this with a new list each time,
	 * so callers must point adapter.list at it again after every reload.
	 */
	List<Notice> notices;
	/**
	 * Set in onResume from WorkNoticeManager's count for this notice type. Together with pageSize
	 * it limits how many pages pull-to-refresh can load.
	 */
	private double recordCount;
	/**
	 * Work message of the row that was long-pressed last. The send methods read it only when the
	 * picker returns, so onContextItemSelected must set it before the picker starts.
	 */
	private WorkDynamicMessage toSendWork;
	DBOperator dbOperator;
	/**
	 * Created in onCreate, registered on the application context in onResume and unregistered in
	 * onPause, so each register is paired with one unregister.
	 */
	public PushBroadcasstReceiver pushrec = null;
	/**
	 * 收到的转发对象
	 */
	private List<Object> selectedContacts = new ArrayList<Object>();

	/**
	 * Taken from XmppConnectionManager at the start of each sendShare batch and shared by
	 * doSend2Person and doSend2Group.
	 */
	private Connection conn = null;

	/**
	 * Kept as a double because it is divided by recordCount and multiplied by i on refresh. It is
	 * bound into the SQL LIMIT as text.
	 */
	private double pageSize = 10;
	/**
	 * Offset bound into the SQL LIMIT. No code in this class changes it, so every load starts from
	 * the newest row.
	 */
	private int currentPage = 0;
	Madapter adapter;
	RefreshListView listView;
	/**
	 * Number of pages currently requested, starting at 1. Pull-to-refresh raises it, up to
	 * ceil(recordCount / pageSize).
	 */
	int i = 1;
	/**
	 * The top bar starts visible. The message and menu panels start hidden, and the menu panel is
	 * shown only by onCreateOptionsMenu.
	 */
	LinearLayout ll_top, ll_menu, ll_msg;
	ImageButton btn_yizhu, btn_jiancha, btn_jianyan;
	AlertDialog alertdialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// im_chat must contain a RefreshListView with id swipefresh and the top, menu and message
		// panels cast below; a wrong type here throws ClassCastException.
		setContentView(R.layout.im_chat);
		listView = (RefreshListView) findViewById(R.id.swipefresh);

		ll_top = (LinearLayout) findViewById(R.id.ll_top);
		ll_menu = (LinearLayout) findViewById(R.id.ll_menu);
		ll_msg = (LinearLayout) findViewById(R.id.ll_msg);
		btn_yizhu = (ImageButton) findViewById(R.id.btn_yizhu);
		btn_jiancha = (ImageButton) findViewById(R.id.btn_jiancha);
		btn_jianyan = (ImageButton) findViewById(R.id.btn_jianyan);

		btn_jiancha.setOnClickListener(this);
		btn_jianyan.setOnClickListener(this);
		btn_yizhu.setOnClickListener(this);

		ll_top.setVisibility(View.VISIBLE);
		ll_msg.setVisibility(View.GONE);
		ll_menu.setVisibility(View.GONE);

		notices = new ArrayList<Notice>();
		// The logged-in user is kept as JSON under "loginUser" in the private "imuserInfos"
		// preferences. Its user name selects which per-user database is opened.
		SharedPreferences userInfo = getSharedPreferences("imuserInfos", Activity.MODE_PRIVATE);
		String users = userInfo.getString("loginUser", "");

		LoginModel LoginUser = new LoginModel();
		Gson gson = new Gson();
		// A parse exception is only printed, and the LoginModel created above is kept.
		try {
			LoginUser = gson.fromJson(users, new TypeToken<LoginModel>() {

			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}

		String usersf = LoginUser.getUserName();
		// Reads go through a DBOperator on the readable database of this user's helper, bound to
		// table msundoc_message. Deletes go through WorkNoticeManager instead.
		dbOperator = new DBOperator(SqliteDBHelper.getInstance(this, usersf).getReadableDatabase(), "msundoc_message");
		Intent intent = getIntent();
		// Later code calls methods on notice without a null check (onResume, both menus, the send
		// methods), so the launching Intent must carry a "notice" extra.
		notice = (Notice) intent.getSerializableExtra("notice");
		// First load: the newest pageSize rows, offset currentPage.
		getMsgsfromDBbyType(notice, currentPage, pageSize);
		adapter = new Madapter(notices);
		listView.setAdapter(adapter);
		// The list is oldest first, so selecting the last index scrolls to the newest row.
		listView.setSelection(notices.size() - 1);

		// The context menu is registered on the inner list (lv) of RefreshListView, so a long
		// press there opens onCreateContextMenu.
		registerForContextMenu(listView.lv);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// The reload runs on the main thread after a Handler delay, so the database read
				// and notifyDataSetChanged happen on the UI thread.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						int floorNumber;
						double divResult;
						double fullPageSize;
						// Example: recordCount 23 and pageSize 10 give ceil(2.3) = 3. Successive
						// pulls move i from 1 to 2 to 3, and then it stays at 3, so the limit
						// becomes 20, then 30, then 30 again. If recordCount is 0, i stays at 1.
						divResult = Math.ceil(recordCount / pageSize);
						floorNumber = (int) divResult;
						if (i < floorNumber) {
							i++;
						}
						fullPageSize = pageSize * i;
						// The whole newer set is read again with a larger cumulative limit instead
						// of adding one page on top. Older rows come first after the reverse.
						getMsgsfromDBbyType(notice, currentPage, fullPageSize);
						// A new list was just built, so the adapter must point at it before
						// notifyDataSetChanged, or it keeps drawing the old list.
						adapter.list = notices;
						adapter.notifyDataSetChanged();
						// Jumps to the top, where the older rows that were just loaded now appear.
						listView.setSelection(0);
						listView.onRefreshComplete();
					}
				}, 1000); // 显示1秒后执行run中的内容
			}
		});
		// The bar title comes from the first row. For notice type 7, work type ids "12" and "14"
		// replace it with fixed titles. With no rows the default title stays.
		if (notices != null && notices.size() != 0) {
			getSupportActionBar().setTitle(notices.get(0).getTitle());
			if (notices.get(0).getNoticeType() == 7 && notices.get(0).getWorkDynamicMsg() != null) {

				if (notices.get(0).getWorkDynamicMsg().getWorkTypeId().equals("12")) {
					getSupportActionBar().setTitle("医疗大数据");
				}
				if (notices.get(0).getWorkDynamicMsg().getWorkTypeId().equals("14")) {
					getSupportActionBar().setTitle("处方点评");
				}
			}
		}

		// Only created here. It receives nothing until onResume registers it.
		pushrec = new PushBroadcasstReceiver();
		// Tapping a row goes to message_onclick with the tapped position.
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Refreshed on every resume, with the notice type passed as a string, so the refresh cap
		// follows the current count.
		recordCount = WorkNoticeManager.getUnreadSomeNoticesSizebyWhere(this, notice.getNoticeType() + "");

		// Any broadcast with action "1" to "7", "13" or "100" reloads the list while the screen is
		// in the foreground.
		IntentFilter in = new IntentFilter();
		in.addAction("1");
		in.addAction("2");
		in.addAction("3");
		in.addAction("4");
		in.addAction("5");
		in.addAction("6");
		in.addAction("7");
		in.addAction("100");
		in.addAction("13");
		// Registered on the application context, so onPause must unregister it from that same
		// context.
		getApplication().registerReceiver(pushrec, in);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Matches the registration in onResume. Without it the receiver would stay registered
		// after the screen leaves the foreground.
		getApplication().unregisterReceiver(pushrec);
	}

	@Override
	protected void onDestroy() {
		// Releases the player shared by all audio rows, which row taps create, so no native player
		// stays open after the screen is gone.
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	/**
	 * A broadcast reloads only the newest pageSize rows. Rows added by earlier pulls drop from
	 * view until the user pulls again.
	 */
	public class PushBroadcasstReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Guards against an Intent that had no notice.
			if (notice != null) {
				getMsgsfromDBbyType(notice, currentPage, pageSize);
				adapter.list = notices;
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 按标题、类型和来源从数据库分页读取消息，按时间正序排列
	 */
	void getMsgsfromDBbyType(Notice notice, int page, double size) {
		// Column names come from DBMsg. The six placeholders are bound to title, notice type,
		// detailed type, sender (an empty string when null), offset and count. Descending time
		// order with LIMIT picks the newest rows.
		String sql = "select * from msundoc_message where " + DBMsg.TITLE.getValue() + "=? and " + DBMsg.NOTICETYPE.getValue() + "=? and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=? and " + DBMsg.FROM.getValue() + "=?" + " order by " + DBMsg.NOTICETIME + " desc limit ? , ?";
		// Replaces the field with a new list. Anything still holding the old list, such as the
		// adapter, keeps seeing the old rows.
		notices = new ArrayList<Notice>();
		// toString is called on title, notice type and detailed type, so all three must be
		// non-null. Only the sender has a null fallback.
		Cursor cursor = dbOperator.rawQuery(sql, new String[] { notice.getTitle().toString(), notice.getNoticeType().toString(),
				notice.getDetailedMsgType().toString(), (notice.getFrom() == null ? "" : notice.getFrom().toString()), page + "", size + "" });
		notices = WorkNoticeManager.cursorTOList(cursor);
		// Turns newest-first into oldest-first. Example: rows at 09:00, 10:00 and 11:00 with a
		// count of 2 come back as 11:00, 10:00 and end up as 10:00, 11:00.
		Collections.reverse(notices);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		// 设置menu
		if (notice.getNoticeType() == 6 && notice.getDetailedMsgType() == 6) {
			// Only the thread with notice type 6 and detailed type 6 gets this menu and shows the
			// bar with three image buttons.
			getMenuInflater().inflate(R.menu.msgshowmenu, menu);
			ll_menu.setVisibility(View.VISIBLE);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// 如果点击事件是菜单事件
		if (id == R.id.action_patinfo) {

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// Forward (item 1) is offered for the pairs 6/6, 6/7, 7/2, 7/3 and 7/8. Share (item 3) is
		// offered for the same pairs except 7/8. Delete (item 2) is always offered. The ids must
		// match the cases in onContextItemSelected.
		if (notice.getNoticeType() == 6 && notice.getDetailedMsgType() == 6
				|| notice.getNoticeType() == 6 && notice.getDetailedMsgType() == 7
				|| notice.getNoticeType() == 7 && notice.getDetailedMsgType() == 2
				|| notice.getNoticeType() == 7 && notice.getDetailedMsgType() == 3
				|| notice.getNoticeType() == 7 && notice.getDetailedMsgType() == 8) {
			menu.add(0, 1, 1, "转发");
			if (notice.getNoticeType() != 7 || notice.getDetailedMsgType() != 8) {
				menu.add(0, 3, 3, "分享");
			}
		}
		menu.add(0, 2, 2, "删除此条消息");
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The position from the menu info is used directly as an index into notices.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		Notice noticesend = notices.get(menuInfo.position);
		// Set for every menu item, not only forward, so it already holds the right row when the
		// picker result comes back.
		toSendWork = noticesend.getWorkDynamicMsg();
		switch (item.getItemId()) {
		case 1:
			// The picker gets the row's patient id and name, the in-hospital type, select-all type
			// and multi-select mode. Its result comes back to onActivityResult under
			// INTENT_ACTION.
			Intent intent = new Intent(this, ShowContactAndGroupActivity.class);
			intent.putExtra("patInHostId", toSendWork.getPatInHosId());
			intent.putExtra("patInHostName", toSendWork.getInPatName());
			intent.putExtra("hospital_type", HospitalAction.INHOS.getValue()); // 在院
			intent.putExtra("select_type", SelectTypeAction.ALL.getValue());
			intent.putExtra("select_mode", SelectModeAction.MULTI.getValue()); // 多选
			startActivityForResult(intent, ShowContactAndGroupActivity.INTENT_ACTION);
			break;

		case 2:// 删除掉这条数据
			// The row is deleted from the database by id. Only on success is it removed from
			// adapter.list, which after every load is the same list object as notices, so both
			// stay in step.
			if (WorkNoticeManager.deletNoticefromDB(getApplicationContext(), (DBMsg.ID.getValue() + "=?"), new String[] { notices.get(menuInfo.position).getId().toString() })) {
				adapter.list.remove(menuInfo.position);
				adapter.notifyDataSetChanged();
			}

			break;
		case 3:
			// Rebuilds a WorkDynamicMessage from the row's JSON request parameters. If parsing
			// throws, the exception is printed and the default object is kept.
			WorkDynamicMessage work = new WorkDynamicMessage();
			Gson gson = new Gson();
			try {
				work = gson.fromJson(noticesend.getRequestParam(), new TypeToken<WorkDynamicMessage>() {
				}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
			String deptid = work.getNoticeTypeid();
			String workTypeId = work.getWorkTypeId();
			if (deptid.equals("6") && workTypeId.equals("6")) {}
			else if (deptid.equals("7") && workTypeId.equals("3")) {}
			else if (deptid.equals("6") && workTypeId.equals("7")) {}
			else if (deptid.equals("7") && workTypeId.equals("2")) {}
			break;
		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * 发送转发内容
	 */
	private void sendShare(ArrayList<Model4ShowContacts.SharetoSend> sharetoSends) {
		// The connection is fetched once for the whole batch of targets.
		conn = XmppConnectionManager.getInstance().getConnection();

		// Type 0 is sent to a person. Types 1 and 2 both go through the group path.
		for (Model4ShowContacts.SharetoSend shareto : sharetoSends) {
			if (shareto.getType() == 0) {
				doSend2Person(shareto.getName());
			} else if (shareto.getType() == 1) {
				doSend2Group(shareto.getName());
			} else if (shareto.getType() == 2) {
				doSend2Group(shareto.getName());
			}
		}
	}

	/**
	 * Sends one forwarded row to a single user over a one-to-one chat. It builds the Extras JSON
	 * from toSendWork, sends the message and then saves a local copy with MessageManager.
	 */
	private void doSend2Person(String name) {
		JSONObject ex_params = new JSONObject();
		String Con = toSendWork.getInPatName();

		String workTypeId = toSendWork.getWorkTypeId();
		String noticeTypeid = toSendWork.getNoticeTypeid();
		String string = "";

		// The body is the content of the notice that opened this screen (the field), while the
		// Extras come from the long-pressed row.
		String copyContent = string + notice.getContent();

		// The pairs 6/6 and 7/3 produce workType 3 with patient identifiers. Any other non-null
		// noticeTypeid produces workType 2 with RegID. A null noticeTypeid produces workType 8
		// only when workTypeId is "8"; otherwise Extras stays the empty object {}.
		if (noticeTypeid != null) {
			if (noticeTypeid.equals("6") && workTypeId.equals("6")) {
				try {
					ex_params.put("workType", 3);
					ex_params.put("KeyNo", toSendWork.getExtendId());
					ex_params.put("BGDMC", "");
					ex_params.put("id", toSendWork.getMdDocWorkDynamicId());// 消息详情
					ex_params.put("PatInHosId", toSendWork.getPatInHosId());
					ex_params.put("OutPatId", toSendWork.getOutPatId());
					ex_params.put("IN_PAT_ID", toSendWork.getInPatId());
					ex_params.put("IN_PAT_NAME", toSendWork.getInPatName());
					ex_params.put("PAT_IN_HOS_CODE", toSendWork.getPatInHosCode());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (noticeTypeid.equals("7") && workTypeId.equals("3")) {
				try {
					ex_params.put("workType", 3);
					ex_params.put("KeyNo", toSendWork.getExtendId());
					ex_params.put("BGDMC", "");
					ex_params.put("id", toSendWork.getMdDocWorkDynamicId());// 消息详情
					ex_params.put("PatInHosId", toSendWork.getPatInHosId());
					ex_params.put("OutPatId", toSendWork.getOutPatId());
					ex_params.put("IN_PAT_ID", toSendWork.getInPatId());
					ex_params.put("IN_PAT_NAME", toSendWork.getInPatName());
					ex_params.put("PAT_IN_HOS_CODE", toSendWork.getPatInHosCode());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					ex_params.put("workType", 2);
					ex_params.put("RegID", toSendWork.getDataSourceId());
					ex_params.put("id", toSendWork.getMdDocWorkDynamicId());// 消息详情
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			if (workTypeId.equals("8")) {
				try {
					ex_params.put("workType", 8);
					ex_params.put("patInHosId", notice.getWorkDynamicMsg().getPatInHosId());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				copyContent = string + notice.getContent();
			}
		}
		// The chat is created with no listener, addressed to the name given by the picker.
		Chat newchat = conn.getChatManager().createChat(name, null);
		Calendar calendar = Calendar.getInstance();
		// Uses the same millisecond pattern that the adapter parses when it shows times.
		String time = DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss SSS");
		Message message = new Message();
		// The message carries three custom properties: send time, message type 200, and Extras as
		// a JSON string.
		message.setProperty("immessage.time", time);
		message.setProperty("MesageType", 200);
		message.setProperty("Extras", ex_params.toString());
		message.setBody(copyContent);
		// A send failure is only printed, and the local copy below is still saved.
		try {
			newchat.sendMessage(message);
		} catch (XMPPException e) {
			e.printStackTrace();
		}

		// The local record stores the recipient in fromSubJid and keeps the Extras JSON in the
		// file-name field.
		IMMessage msg = new IMMessage();
		msg.setMsgType(200);
		msg.setFromSubJid(name);
		msg.setTime(time);
		msg.setFileName(ex_params.toString());
		msg.setContent(copyContent);
		MessageManager.getInstance(this).saveIMMessage(msg);
	}

	/**
	 * Group version of the forward. The recipient name is split on "&" into room, title and
	 * subdomain. The Extras use the same workType rules but leave out PAT_IN_HOS_CODE. Unlike the
	 * person version, there is no workType 8 case.
	 */
	private void doSend2Group(String name) {
		JSONObject ex_params = new JSONObject();
		String Con = toSendWork.getInPatName();

		String workTypeId = toSendWork.getWorkTypeId();
		String noticeTypeid = toSendWork.getNoticeTypeid();
		String string = "";

		String copyContent = string + notice.getContent();

		// The constant-first equals makes a null noticeTypeid fall through to the workType 2
		// branch instead of throwing.
		if ("6".equals(noticeTypeid) && workTypeId.equals("6")) {
			try {
				ex_params.put("workType", 3);
				ex_params.put("KeyNo", toSendWork.getExtendId());
				ex_params.put("BGDMC", "");
				ex_params.put("id", toSendWork.getMdDocWorkDynamicId());// 消息详情
				ex_params.put("PatInHosId", toSendWork.getPatInHosId());
				ex_params.put("OutPatId", toSendWork.getOutPatId());
				ex_params.put("IN_PAT_ID", toSendWork.getInPatId());
				ex_params.put("IN_PAT_NAME", toSendWork.getInPatName());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if ("7".equals(noticeTypeid) && workTypeId.equals("3")) {
			try {
				ex_params.put("workType", 3);
				ex_params.put("KeyNo", toSendWork.getExtendId());
				ex_params.put("BGDMC", "");
				ex_params.put("id", toSendWork.getMdDocWorkDynamicId());// 消息详情
				ex_params.put("PatInHosId", toSendWork.getPatInHosId());
				ex_params.put("OutPatId", toSendWork.getOutPatId());
				ex_params.put("IN_PAT_ID", toSendWork.getInPatId());
				ex_params.put("IN_PAT_NAME", toSendWork.getInPatName());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			try {
				ex_params.put("workType", 2);
				ex_params.put("RegID", toSendWork.getDataSourceId());
				ex_params.put("id", toSendWork.getMdDocWorkDynamicId());// 消息详情
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The picker names a group "room&title&subdomain"; its address is room@subdomain.<service>.
		// XMPP requires joining a multi-user room before you can send groupchat messages to it, so
		// the join comes first, using the login user name as the nickname.
		MultiUserChat multiUserChat = new MultiUserChat(conn, name.split("&")[0] + "@" + name.split("&")[2] + "." + IGlobalVar.XMPP_SEIVICE_NAME);
		// Example: the name "ward5&Ward 5&conference" gives the room ward5@conference. followed by
		// the configured service name. A join failure is only printed, and the send below is still
		// attempted.
		try {
			// The login user name is the room nickname. The second argument is passed as the room
			// password.
			multiUserChat.join(IGlobalVar.LOGINUSER.getUserName(), "reserved");
		} catch (XMPPException e1) {
			e1.printStackTrace();
		}
		String time = DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss SSS");
		// Addressed to the room JID with type groupchat, so the server delivers it to every
		// occupant.
		Message msg1 = new Message(multiUserChat.getRoom(), Message.Type.groupchat);
		msg1.setProperty("immessage.time", time);
		msg1.setProperty("MesageType", 200);
		msg1.setProperty("Extras", ex_params.toString());
		// RoomName is built as room JID, "/", the connection's user, "@", and the middle title
		// segment of the picker name.
		msg1.setProperty("RoomName", multiUserChat.getRoom() + "/" + IGlobalVar.XMPP_Connection.getUser() + "@" + name.split("&")[1]);
		msg1.setBody(copyContent);
		try {
			multiUserChat.sendMessage(msg1);
		} catch (XMPPException e) {
			e.printStackTrace();
		}

		IMMessage msm = new IMMessage();
		msm.setMsgType(200);

		// Rebuilds room@subdomain from the picker name. The room JID becomes msgto, and the room
		// JID plus "/" plus the own user becomes the sender.
		String groupName = name.split("&")[0] + "@" + name.split("&")[2];
		String fromJID = groupName + "." + IGlobalVar.XMPP_SEIVICE_NAME + "/" + IGlobalVar.XMPP_Connection.getUser();
		String groupJID = groupName + "." + IGlobalVar.XMPP_SEIVICE_NAME;
		msm.setMsgto(groupJID);
		msm.setFromSubJid(fromJID);
		msm.setTime(time);
		msm.setStatus("0");// 自己发出的消息
		msm.setFileName(ex_params.toString());
		msm.setContent(copyContent);
		// Saved through the group message store, so it appears in that group's local history.
		GroupMsgManager.getInstance(this).saveGroupIMMessage(msm);
	}

	private void doSend2Quan(String name) {

	}

	/**
	 * 接收需要转发的内容 并转发
	 */
	private void getShareToSend(Intent data) {
		// The picker returns its targets as a parcelable list under "selectedcontacts".
		sendShare(data.getParcelableArrayListExtra("selectedcontacts"));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarding happens only for the picker's request code with RESULT_OK. A cancelled pick
		// sends nothing.
		if (requestCode == ShowContactAndGroupActivity.INTENT_ACTION) {
			if (resultCode == Activity.RESULT_OK) {
				getShareToSend(data);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Draws rows from list, which the activity swaps after each reload. Each row is one inflated
	 * incoming-message layout whose parts are shown or hidden by content kind.
	 */
	class Madapter extends BaseAdapter {
		List<Notice> list;
		/**
		 * Shared loader instance, used only for the remote icons of notice type 16.
		 */
		private ImageLoader imageLoader = ImageLoader.getInstance();
		private DisplayImageOptions options;

		public Madapter(List<Notice> list) {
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

		@SuppressLint({ "SimpleDateFormat", "ViewHolder", "HandlerLeak" })
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Options are rebuilt on every getView call. They use msg_oa as the placeholder for
			// empty or failed loads, cache in memory and on disk, and decode as RGB_565.
			options = new DisplayImageOptions.Builder().cacheOnDisk(true).showImageForEmptyUri(R.drawable.msg_oa).showImageOnFail(R.drawable.msg_oa).resetViewBeforeLoading(true)
					.cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(20)).displayer(new SimpleBitmapDisplayer()).build();
			View view = null;
			ViewHolder holder = null;

			// Standard recycling: a new view gets a ViewHolder stored in its tag, and a reused
			// view takes the holder back from the tag. Every branch below must therefore set
			// visibility explicitly.
			if (convertView == null) {
				view = LayoutInflater.from(MessageShowActivity.this).inflate(R.layout.im_formclient_chat_in, null);
				holder = new ViewHolder(view);
				view.setTag(holder);
			}

			else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			String noticeTime = list.get(position).getNoticeTime();
			String Content = list.get(position).getContent();

			// Puts a line break after each semicolon, so "a;b" shows as "a;" and "b" on two lines.
			Content = Content.replace(";", ";\n");
			JSONObject jsonObject = null;
			// Request parameters that fail to parse leave jsonObject null, and the row falls back
			// to plain text.
			if (list.get(position).getRequestParam() != null) {
				try {
					jsonObject = new JSONObject(list.get(position).getRequestParam().toString());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
			if (jsonObject != null && jsonObject.has("detail")) {
				String html = "";

				try {
					BASE64Decoder decoder = new BASE64Decoder();
					byte[] b = null;
					// The "detail" value is Base64 text for an HTML fragment. It is turned into a
					// string with the platform default charset.
					b = decoder.decodeBuffer(jsonObject.getString("detail"));
					html = new String(b);
					html = html.replace("src='", "src='http://" + IGlobalVar.IP);
					
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The same HTML goes both into tv_top as formatted text and into the web view.
				// Tapping tv_top behaves like tapping the row.
				holder.tv_top.setText(Html.fromHtml(html));
				holder.webview.getSettings().setDefaultTextEncodingName("UTF-8");
				holder.webview.loadData(html, "text/html; charset=UTF-8", "UTF-8");
				holder.tv_top.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						message_onclick(position);
					}
				});
				// For HTML rows the plain-text bubble is hidden and the web frame is shown. The
				// else branch restores both for recycled views.
				holder.formclient_row_msg.setVisibility(View.GONE);
				holder.rl_webview.setVisibility(View.VISIBLE);
			} else {
				holder.formclient_row_msg.setText(Content);
				holder.rl_webview.setVisibility(View.GONE);
				holder.formclient_row_msg.setVisibility(View.VISIBLE);
			}
			// For pairs 6/6 and 7/8, the sender label is the operator's department name, or a
			// fixed label when that name is empty or a single space. These rows must have a work
			// message. All other rows show the title.
			if (list.get(position).getNoticeType() == 6 && list.get(position).getDetailedMsgType() == 6) {
				if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getOperatorDeptName())
						&& !list.get(position).getWorkDynamicMsg().getOperatorDeptName().equals(" ")) {
					holder.formclient_row_userid.setText(list.get(position).getWorkDynamicMsg().getOperatorDeptName());
				} else {
					holder.formclient_row_userid.setText("医信");
				}
			} else if (list.get(position).getNoticeType() == 7 && list.get(position).getDetailedMsgType() == 8) {
				if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getOperatorDeptName())
						&& !list.get(position).getWorkDynamicMsg().getOperatorDeptName().equals(" ")) {
					holder.formclient_row_userid.setText(list.get(position).getWorkDynamicMsg().getOperatorDeptName());
				} else {
					holder.formclient_row_userid.setText("医信");
				}
			} else {
				holder.formclient_row_userid.setText(list.get(position).getTitle());
			}
			// Rows whose work message has noticeTypeid "13" are audio clips. The sender label
			// becomes the operator system name, and the audio label replaces the text bubble.
			if (list.get(position).getWorkDynamicMsg() != null && !TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getNoticeTypeid())
					&& list.get(position).getWorkDynamicMsg().getNoticeTypeid().equals("13")) {
				holder.formclient_row_userid.setText(list.get(position).getWorkDynamicMsg().getOperatorSysName());
				holder.formclient_row_msg.setVisibility(View.GONE);
				holder.formclient_row_audio.setVisibility(View.VISIBLE);
				holder.rl_audio.setVisibility(View.VISIBLE);
				final String path = list.get(position).getWorkDynamicMsg().getFileName();
				// A temporary player only measures the clip and is released at once. create
				// returns null when the file cannot be opened, which gives a duration of 0.
				final MediaPlayer player = MediaPlayer.create(MessageShowActivity.this, Uri.fromFile(new File(path)));
				int durs = player == null ? 0 : player.getDuration();// 获取音频的长度
				if (player != null) {
					player.release();
				}
				// Example: 75300 ms gives min = 75300 % 3600000 / 60000 = 1 and sen = 75300 %
				// 60000 / 1000 = 15, so the label is 1'15''. Whole hours drop out through the
				// modulo, and anything under one second shows 00''.
				int min = durs % (1000 * 60 * 60) / (1000 * 60);// 获取分钟
				int sen = durs % (1000 * 60) / 1000;// 获取秒
				String time = "";
				if (min > 0) {
					time += (min + "'");
				}
				if (sen > 0) {
					time += (sen + "''");
				}
				if ("".equals(time)) {
					time = "00''";
				}
				holder.formclient_row_audio.setText(time);
				/**
				 * 点击播放语音
				 */
				holder.formclient_row_audio.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Log.i("mark", path);

						// Stops and releases whatever the shared player was playing, so only one
						// clip plays at a time. The new player prepares synchronously before it
						// starts.
						if (MessageShowActivity.this.player != null) {
							MessageShowActivity.this.player.stop();
							MessageShowActivity.this.player.release();
							MessageShowActivity.this.player = null;
						}

						MessageShowActivity.this.player = new MediaPlayer();
						try {
							MessageShowActivity.this.player.setDataSource(path);
							MessageShowActivity.this.player.prepare();
							MessageShowActivity.this.player.start();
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
				// For non-audio rows, the text bubble is shown only when the web frame is hidden.
				// This undoes the audio layout on recycled views.
				holder.formclient_row_msg.setVisibility(holder.rl_webview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				holder.formclient_row_audio.setVisibility(View.GONE);
				holder.rl_audio.setVisibility(View.GONE);
			}
			// The time is hidden first, so a row whose time fails to parse shows no time at all.
			holder.formclient_row_date.setVisibility(View.GONE);
			holder.formclient_row_date.setText(noticeTime);
			if (list.size() >= 1) {
				try {
					// noticeTime must match "yyyy-MM-dd HH:mm:ss SSS". ld is the whole-day gap
					// between today's midnight and the notice's date at midnight.
					Date curDate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").parse(noticeTime);
					SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
					String date = s.format(new Date());
					Date SYSDate3 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
					Date NowDate2 = new SimpleDateFormat("yyyy-MM-dd").parse(noticeTime.substring(0, 10));
					Long ld = (SYSDate3.getTime() - NowDate2.getTime()) / (24 * 60 * 60 * 1000);
					// Each hour branch yields the same text, so only ld decides the format. Same
					// day or a future date shows HH:mm, the previous day shows 昨天 plus HH:mm, and
					// anything older shows yyyy-MM-dd HH:mm.
					if (ld < 1) {
						if (curDate2.getHours() < 12 && curDate2.getHours() >= 6) {
							noticeTime = "" + noticeTime.substring(11, 16);
						} else if (12 <= curDate2.getHours() && curDate2.getHours() <= 18) {
							noticeTime = "" + noticeTime.substring(11, 16);
						} else {
							noticeTime = "" + noticeTime.substring(11, 16);
						}
						holder.formclient_row_date.setText(noticeTime);
						holder.formclient_row_date.setVisibility(View.VISIBLE);
					} else if (ld >= 1 && ld < 2) {
						if (curDate2.getHours() < 12 && curDate2.getHours() >= 6) {
							noticeTime = "昨天 " + noticeTime.substring(11, 16);
						} else if (curDate2.getHours() <= 18 && curDate2.getHours() >= 12) {
							noticeTime = "昨天 " + noticeTime.substring(11, 16);
						} else {
							noticeTime = "昨天 " + noticeTime.substring(11, 16);
						}
						holder.formclient_row_date.setText(noticeTime);
						holder.formclient_row_date.setVisibility(View.VISIBLE);
					} else {
						if (curDate2.getHours() < 12 && curDate2.getHours() >= 6) {
							noticeTime = noticeTime.substring(0, 10) + " " + noticeTime.substring(11, 16);
						} else if (curDate2.getHours() <= 18 && curDate2.getHours() >= 12) {
							noticeTime = noticeTime.substring(0, 10) + " " + noticeTime.substring(11, 16);
						} else {
							noticeTime = noticeTime.substring(0, 10) + " " + noticeTime.substring(11, 16);
						}
						holder.formclient_row_date.setText(noticeTime);
						holder.formclient_row_date.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {}
			}
			
			// The icon is chosen by notice type. Image and background are both set, and a later
			// matching check overwrites an earlier one.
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
			// For type 6, detailed type 6 uses noticeTypeid "11", "13" or the department icon. Any
			// other detailed type, including null, picks the icon by workTypeId.
			if (list.get(position).getNoticeType() == 6 && list.get(position).getWorkDynamicMsg() != null) {
				if (list.get(position).getDetailedMsgType() != null && list.get(position).getDetailedMsgType() == 6) {
					if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getNoticeTypeid())
							&& list.get(position).getWorkDynamicMsg().getNoticeTypeid().equals("11")) {
						holder.imageview.setImageResource(R.drawable.msg_yixin);
						holder.imageview.setBackgroundResource(R.drawable.msg_yixin);
					} else if (!TextUtils.isEmpty(list.get(position).getWorkDynamicMsg().getNoticeTypeid())
							&& list.get(position).getWorkDynamicMsg().getNoticeTypeid().equals("13")) {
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

			// For type 7 the icon depends only on workTypeId. Ids "1" to "5" share one icon, and
			// unknown ids get the default document icon.
			if (list.get(position).getNoticeType() == 7 && list.get(position).getWorkDynamicMsg() != null) {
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
			// For type 11, detailed type 2 gets the person icon. Every other detailed type gets
			// the discussion icon.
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
			// For type 16, the icon is a remote image whose URL is "messageImg" in the request
			// parameters. Any parse or load error is ignored.
			if (list.get(position).getNoticeType() == 16) {
				try {
					JSONObject jsonObject1 = new JSONObject(list.get(position).getRequestParam().toString());
					imageLoader.displayImage(jsonObject1.getString("messageImg"), holder.imageview, options, new SimpleImageLoadingListener());
				} catch (Exception e) {}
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
			return view;
		}

		/**
		 * Holds the child views of one row, so getView does not look them up again on each rebind.
		 */
		class ViewHolder {
			TextView formclient_row_date, formclient_row_userid;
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
				// The web view bridge setup runs once per inflated row, before any HTML is loaded
				// into it.
				SystemUtils.setSafeWebViewJsBridge(webview);
				rl_webview = (FrameLayout) view.findViewById(R.id.rl_webview);
				// A focusable web view would take focus inside the row. Turning that off keeps
				// list item clicks working.
				webview.setFocusable(false);
				tv_top = (TextView) view.findViewById(R.id.tv_top);

			}
		}
	}

	/**
	 * One player shared by all audio rows. A row click replaces it, and onDestroy releases it.
	 */
	MediaPlayer player = null;

	/**
	 * Opens a row's web page. This happens only when the row's request parameters are JSON with
	 * activity "TheWebView" and a non-empty pageUrl; any other row does nothing.
	 */
	public void message_onclick(int position) {

		Intent intent = new Intent();
		int msgType = 1;
		if (notices.get(position).getWorkDynamicMsg() != null) {
			msgType = notices.get(position).getDetailedMsgType();
		}
		Notice notice = notices.get(position);
		JSONObject jsonObject = null;
		// Rows without request parameters open nothing.
		if (notices.get(position).getRequestParam() == null) {
			return;
		}
		try {
			jsonObject = new JSONObject(notices.get(position).getRequestParam());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (jsonObject != null && jsonObject.has("activity")) {
			String activityName = "";

			try {
				activityName = jsonObject.getString("activity").toString();
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			/**
			 * 资讯的跳转
			 */
			String mUrl = "";
			try {
				if (jsonObject.has("pageUrl") && jsonObject.getString("pageUrl") != null && !"".equals(jsonObject.getString("pageUrl").toString())) {
					mUrl = "http://" + IGlobalVar.IP + jsonObject.getString("pageUrl").toString();
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			/**
			 * 待办的跳转
			 */
			String Id = "";

			try {
				// dataSourceId, when present, is passed on as Id. Otherwise Id stays empty.
				if (jsonObject.has("dataSourceId")) {
					Id = jsonObject.getString("dataSourceId").toString();
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			if ("TheWebView".equals(activityName) && !"".equals(mUrl)) {

				intent.setClass(this, IYXWebView.class);
				intent.putExtra("title", "医信");
				// The query adds the login user's ids and the row's patient fields, with several
				// keys sent in two casings. The row's work message must be non-null here.
				intent.putExtra("url", mUrl + "?UserID=" + IGlobalVar.LOGINUSER.getUserSysId() + "&userCode=" + IGlobalVar.LOGINUSER.getUserCode() + "&HospitalId="
						+ IGlobalVar.LOGINUSER.getHospitalId() + "&patInHosId=" + notices.get(position).getWorkDynamicMsg().getPatInHosId() + "&PatInHosId="
						+ notices.get(position).getWorkDynamicMsg().getPatInHosId() + "&deptId=" + IGlobalVar.LOGINUSER.getDeptId() + "&DeptId="
						+ IGlobalVar.LOGINUSER.getDeptId() + "&PatInHosCode=" + notices.get(position).getWorkDynamicMsg().getPatInHosCode() + "&InPatId="
						+ notices.get(position).getWorkDynamicMsg().getInPatId() + "&OutPatId=" + notices.get(position).getWorkDynamicMsg().getOutPatId() + "&InPatName="
						+ notices.get(position).getWorkDynamicMsg().getInPatName() + "&Id=" + Id);
				startActivity(intent);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position is used directly as the index into notices.
		message_onclick(position);
	}

	@Override
	public void onClick(View v) {

	}
}
