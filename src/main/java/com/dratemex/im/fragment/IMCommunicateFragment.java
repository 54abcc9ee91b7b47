/*
 * Shows the signed-in user's contact list: four fixed menu rows, then friends sorted by sort
 * letter, with a search box and a letter side bar for jumping. Friends come from the per-user
 * local "roster" table; rows that lack a user name are sent to the GetRosterByJid service, and the
 * reply is written back to the table and merged into the adapter. Broadcasts received while the
 * fragment is resumed reload the list or refresh the badges on the first row. Tapping a friend
 * opens a chat only when the XMPP roster shows a two-way subscription; otherwise a dialog offers
 * to delete the contact or send a friend request. Deleting clears chat messages, notices, the
 * roster entry, the local row and the adapter row.
 */
package com.dratemex.im.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.dratemex.im.activity.im.ChatActivity;
import com.dratemex.im.activity.im.IYXWebView;
import com.dratemex.im.activity.im.VertifyAddFriend;
import com.dratemex.im.adapter.CommunicateSortAdapter;
import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.ComminucateContact;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.MyDoctorModel;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.SortToken;
import com.dratemex.im.model.User;
import com.dratemex.im.model.UserQuanJson;
import com.dratemex.im.util.CharacterParser;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.PinyinComminucateparator;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.view.SideBar;
import com.dratemex.yixinlib.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.json.JSONException;
import org.json.JSONObject;

public class IMCommunicateFragment extends BaseFragment {
	/**
	 * Holds both the menu rows and the friend rows; every list change in this class goes through
	 * it and is then followed by notifyDataSetChanged.
	 */
	private CommunicateSortAdapter adapter;
	ListView mListView;
	/**
	 * Popup that the side bar uses to show the letter currently being touched.
	 */
	private TextView dialog;
	private SideBar sideBar;
	ImageView ivClearText;
	EditText etSearch;
	/**
	 * Converts names into the spellings used for sort letters and search tokens; initView sets it,
	 * so getSortLetter and parseSortKey need initView to have run first.
	 */
	private CharacterParser characterParser;
	private Thread newThread;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Created in onCreateView and registered or unregistered in onResume and onPause, so it must
	 * exist before the first onResume.
	 */
	public PushBroadcasstReceiver pushrec = null;
	/**
	 * Reloaded from WorkNoticeManager on resume and when the verification screen returns
	 * cancelled; nothing in this class reads it afterwards.
	 */
	private List<Notice> noticeList = new ArrayList<Notice>();
	private Roster roster = null;
	/**
	 * Reset to empty when roster presence changes.
	 */
	String strJID = "";
	/**
	 * Wraps the "roster" table of the per-user database; it stays null if opening fails in
	 * onCreate.
	 */
	DBOperator dbOperator_friends;
	XMPPConnection conn;
	String photosString = "";
	/**
	 * Preferences file "photosUri"; assigned in getDocInfo before the request, so the success
	 * handler can read and write it.
	 */
	SharedPreferences photoPref;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// The login user name chooses which per-user database SqliteDBHelper opens; any
			// failure here is only printed, and dbOperator_friends is left null.
			String currUserSysId = IGlobalVar.LOGINUSER.getUserName();

			SQLiteDatabase dbRead = SqliteDBHelper.getInstance(
					getActivity(), currUserSysId).getWritableDatabase();
			dbOperator_friends = new DBOperator(dbRead,
					"roster"); // 好友

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("======roster database open failed");
		}

	}

	/**
	 * Makes overflow menu items show their icons. When the menu is the action bar's MenuBuilder,
	 * it calls that class's setOptionalIconsVisible(true) through reflection; reflection errors
	 * are swallowed, so the menu then just keeps its default look.
	 */
	public static void setOverflowIconVisible(int featureId, Menu menu) {
		if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
			if (menu.getClass().getSimpleName()
					.equals("MenuBuilder")) {
				try {
					Method m = menu.getClass().getDeclaredMethod(
							"setOptionalIconsVisible", Boolean.TYPE);
					m.setAccessible(true);
					m.invoke(menu, true);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Fills the global XMPP connection from XmppConnectionManager when it is unset, and shows a
	 * toast asking the user to log in again if it is still null afterwards.
	 */
	public void hasConnection() {
		if (IGlobalVar.XMPP_Connection == null) {
			IGlobalVar.XMPP_Connection = XmppConnectionManager.getInstance()
					.getConnection();
		}

		if (IGlobalVar.XMPP_Connection == null) {
			Toast.makeText(getActivity(), "网络异常，请重新登入。", Toast.LENGTH_SHORT)
					.show();

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The receiver is registered on the Application context, so unregisterReceiver in onPause
		// must use that same context.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("10000");
		intentFilter.addAction("8");
		intentFilter.addAction("15");
		intentFilter.addAction("roster.presence.changed");
		intentFilter.addAction("rongcloud_loigned");
		intentFilter.addAction("rongcloud_loignouted");
		getActivity().getApplication()
				.registerReceiver(pushrec, intentFilter);
		// A refresh flag set elsewhere makes the whole list reload on resume; it is cleared
		// afterwards so the reload happens once.
		if (IGlobalVar.refresh == 1) {
			initconection();
			IGlobalVar.refresh = 0;
		}
		// Each resume reloads pending verification notices and recounts the friend-request badges
		// on the first row.
		noticeList = WorkNoticeManager.getVertifyAddFriend(getActivity(),
				"0");
		refeshAddFriend(getActivity(),
				"8");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume; without this, broadcasts would keep reaching a
		// paused fragment.
		getActivity().getApplication()
				.unregisterReceiver(pushrec);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// init must come before initconection because initconection writes into the adapter that
		// initView creates.
		View view = inflater.inflate(R.layout.layout_imcomminucat, null);
		init(view);
		initconection();
		// Clears the refresh flag, since initconection above has just loaded the list.
		IGlobalVar.refresh = 0;
		pushrec = new PushBroadcasstReceiver();
		return view;

	}

	/**
	 * Updates the first adapter row for group invitations. The sender is the text before the first
	 * space in the content of the last type-15 notice, e.g. content "X invites you" gives "X";
	 * with no such notice the name becomes empty. Unread and unhandled counts turn the badges on
	 * or off. The adapter is notified only when one of the counts is above zero.
	 */
	public void refeshAddMucChat(Context context, String noticeType) {
		List<Notice> list = WorkNoticeManager.getMsgsfromDBbyType(context,
				noticeType);
		String from = "";
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getNoticeType() == 15) {
				from = list.get(i).getContent().split(" ")[0];
			}
		}
		int unreadNumber = WorkNoticeManager.getUnreadSomeNoticesSizebyWhere(
				getActivity(), noticeType);
		int unhandleNumber = WorkNoticeManager.getUnhandleSomeNoticesSizebyWhere(
				getActivity(), noticeType);
		// Badge data always lives on row 0, so nothing happens while the adapter list is empty.
		if (adapter.getmList() != null && adapter.getmList().size() != 0) {
			adapter.getmList().get(0).setTopString("邀请您加入群");
			adapter.getmList().get(0).setName(from);
			if (unhandleNumber > 0) {
				adapter.getmList().get(0).setIsshowtop(true);
			} else {
				adapter.getmList().get(0).setIsshowtop(false);
			}
			if (unreadNumber > 0) {
				adapter.getmList().get(0).setMsgNum("" + unreadNumber);
				adapter.getmList().get(0).setIsshowmsgnum(true);
			} else {
				adapter.getmList().get(0).setIsshowmsgnum(false);
			}
			adapter.getmList().get(0).setVertifyString("hi,邀请您加入群");
			if (unreadNumber > 0 || unhandleNumber > 0) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Same scheme as refeshAddMucChat but for type-8 friend requests, and it notifies the adapter
	 * whenever row 0 exists, so badges also clear once both counts drop to zero.
	 */
	public void refeshAddFriend(Context context, String noticeType) {
		List<Notice> list = WorkNoticeManager.getMsgsfromDBbyType(context,
				noticeType);
		String from = "";
		// Later matches overwrite earlier ones, so the name shown is taken from the last type-8
		// notice returned.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getNoticeType() == 8) {
				from = list.get(i).getContent().split(" ")[0];
			}
		}
		int unreadNumber = WorkNoticeManager.getUnreadSomeNoticesSizebyWhere(
				getActivity(), noticeType);
		int unhandleNumber = WorkNoticeManager.getUnhandleSomeNoticesSizebyWhere(
				getActivity(), noticeType);
		if (adapter.getmList() != null && adapter.getmList().size() != 0) {
			adapter.getmList().get(0).setTopString("好友添加请求");
			adapter.getmList().get(0).setName(from);
			if (unhandleNumber > 0) {
				adapter.getmList().get(0).setIsshowtop(true);
			} else {
				adapter.getmList().get(0).setIsshowtop(false);
			}
			if (unreadNumber > 0) {
				adapter.getmList().get(0).setMsgNum("" + unreadNumber);
				adapter.getmList().get(0).setIsshowmsgnum(true);
			} else {
				adapter.getmList().get(0).setIsshowmsgnum(false);
			}
			adapter.getmList().get(0).setVertifyString("hi,请求加为好友");
			adapter.notifyDataSetChanged();
		}

	}

	private void init(View view) {
		initView(view);
		initListener();

	}

	/**
	 * Full reload: rebuild the menu rows, empty the friend section, then refill it from the local
	 * table and, if needed, from the server.
	 */
	private void initconection() {
		initMenu();
		resetFriendList();
		initFriendData();
	}

	/**
	 * Builds the four fixed entries: verification, add friend, groups and phone book. Each gets a
	 * single-space sort letter and its own icon. ContacterManager is pointed at the current
	 * connection first.
	 */
	void initMenu() {
		List<ComminucateContact> menuList = new ArrayList<ComminucateContact>();
		ContacterManager.init(XmppConnectionManager.getInstance()
				.getConnection());
		ComminucateContact menu1 = new ComminucateContact("好友验证", " ");
		menu1.sortLetters = " ";
		menu1.setDrawable(getResources().getDrawable(R.drawable.msg_person));
		menuList.add(menu1);
		ComminucateContact menu2 = new ComminucateContact("添加好友", " ");
		menu2.sortLetters = " ";
		menu2.setDrawable(getResources().getDrawable(R.drawable.txl_m1));
		menuList.add(menu2);

		ComminucateContact menu3 = new ComminucateContact("群组", " ");
		menu3.sortLetters = " ";
		menu3.setDrawable(getResources().getDrawable(R.drawable.txl_m2));
		menuList.add(menu3);

		ComminucateContact menu5 = new ComminucateContact("电话簿", " ");
		menu5.sortLetters = " ";
		menu5.setDrawable(getResources().getDrawable(R.drawable.txl_m3));
		menuList.add(menu5);
		setMenuList(menuList);
	}
	/**
	 * Matches one or more characters in the range U+4E00 to U+9FA5.
	 */
	String chReg = "[\\u4E00-\\u9FA5]+"; // 校验中文

	/**
	 * Reads every row of the local roster table. Rows with a USERNAME become contacts straight
	 * away. If any row has a null USERNAME, the details for the flagged JIDs are fetched through
	 * getDocInfo with type "0". Exceptions are only logged, and nothing is logged when the
	 * exception has no message.
	 */
	void initFriendData() {
		try {
			ArrayList<ComminucateContact> friendList = new ArrayList<ComminucateContact>();
			boolean needRefresh = false;
			String jid = "";
			String presensEmpty = "";
			Cursor c = null;
			// Reset here so the photo string describes only this load, plus whatever getDocInfo
			// appends for rows fetched remotely.
			photosString = "";
			c = dbOperator_friends.rawQuery("select * from roster", null);

			if (c != null) {
				while (c.moveToNext()) {
					// Only rows flagged "1" are added to the remote lookup lists. With JIDs a and
					// b, jid becomes "'a','b'" and presensEmpty becomes " SELECT 'a' userCode,
					// '离线' status  UNION ALL  SELECT 'b' userCode, '离线' status ".
					if ("1".equals(c.getString(c.getColumnIndex("ISMYHOPITAL")))) {
						// 医院好友需要连接表查询

						jid += (("".equals(jid) ? "" : ",") + "'" + c.getString(c.getColumnIndex("JID")) + "'");

						presensEmpty += (("".equals(presensEmpty) ? ""
								: " UNION ALL ")
								+ " SELECT '"
								+ c.getString(c.getColumnIndex("JID")) + "' userCode, '离线' status ");
					}
					if (c.getString(c.getColumnIndex("USERNAME")) != null) {

						User user = new User();
						// JID suffix rule: an empty flag or "1" adds "@" and the XMPP service
						// name, and any other flag keeps the stored JID as it is; getDocInfo uses
						// the same rule.
						if (TextUtils.isEmpty(c.getString(c.getColumnIndex("ISMYHOPITAL")))) {
							user.setJID(c.getString(c.getColumnIndex("JID")) + "@"
									+ IGlobalVar.XMPP_SEIVICE_NAME);
						} else {
							user.setJID(c.getString(c.getColumnIndex("JID"))
									+ (c.getString(c.getColumnIndex("ISMYHOPITAL"))
											.equals("1") ? "@"
											+ IGlobalVar.XMPP_SEIVICE_NAME
											: ""));
						}
						// Once someone is in the roster, their pending (status 0) type-8 friend
						// requests are deleted by prefix match on the sender; a failure here does
						// not stop the contact from loading.
						try {
							WorkNoticeManager
									.deletNoticefromDB(
											getActivity(),
											DBMsg.NOTICETYPE.getValue()
													+ "=8 and "
													+ DBMsg.HANDLESTATUS.getValue()
													+ " = 0 and "
													+ DBMsg.FROM.getValue()
													+ " like ?",
											new String[] { user.getJID() + "%" });
						} catch (Exception e) {
							e.printStackTrace();
						}
						user.setName(c.getString(c
								.getColumnIndex("USERNAME")));
						user.setFrom(c.getString(c
								.getColumnIndex("DETPNAME")));
						user.setGroupName(c.getString(c
								.getColumnIndex("DUTYNAME")));
						user.setAvailable(true);
						user.setStatus("在线");
						user.setSysId(c.getString(c
								.getColumnIndex("USERSYSID")));
						photosString += (c.getString(c
								.getColumnIndex("JID")) + "@");

						ComminucateContact sortModel = new ComminucateContact(
								c.getString(c
										.getColumnIndex("USERNAME")), c
										.getString(c
												.getColumnIndex("USERNAME")));
						sortModel.setDeptname(c.getString(c
								.getColumnIndex("DETPNAME")));
						sortModel
								.setUser(user);
						sortModel.sortLetters = getSortLetter(c.getString(c
								.getColumnIndex("USERNAME")));
						sortModel.sortToken = parseSortKey(c
								.getString(c.getColumnIndex("USERNAME")));
						sortModel
								.setISMYHOPITAL(c.getString(c
										.getColumnIndex("ISMYHOPITAL")));
						sortModel
								.setHOSPITALCODE(c.getString(c
										.getColumnIndex("HOSPITALCODE")));
						sortModel
								.setHOSPITALNAME(c.getString(c
										.getColumnIndex("HOSPITALNAME")));
						sortModel
								.setDEPTID(c.getString(c
										.getColumnIndex("DEPTID")));
						sortModel.setSmallFileAddress(c.getString(c
								.getColumnIndex("smallFileAddress")));
						sortModel.setFileAddress(c.getString(c
								.getColumnIndex("fileAddress")));
						photosString += (c.getString(c
								.getColumnIndex("fileAddress")) + "#");

						friendList.add(sortModel);

					} else {
						// A row without a user name has been inserted but not filled in yet; this
						// triggers the server lookup after the loop.
						needRefresh = true;
					}
				}
				c.close();
				// Runs even when no rows matched, so the sort and notify still happen.
				refreshFriendList(friendList);
			}
			if (needRefresh) {
				getDocInfo(jid, presensEmpty, "", "", "0");
			}

		} catch (Exception e) {
			if (e.getLocalizedMessage() != null) {
				Log.e("xbc", e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Replaces the menu section of the adapter and redraws.
	 */
	void setMenuList(List<ComminucateContact> menuList) {
		adapter.updateMenuListView(menuList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Empties the friend section, leaving only the menu rows, before a reload refills it.
	 */
	void resetFriendList() {
		ArrayList<ComminucateContact> list = new ArrayList<ComminucateContact>();
		Collections.sort(list, new PinyinComminucateparator());
		adapter.updateFriendListView(list);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Merges the new contacts into the adapter's current friend list, skipping any the list
	 * already contains (by the model's equals), then re-sorts with PinyinComminucateparator.
	 * Callers pass an empty list to just re-sort and redraw.
	 */
	void refreshFriendList(List<ComminucateContact> friendList) {
		List<ComminucateContact> list = adapter.getFriendList();
		if (list == null) {
			list = new ArrayList<ComminucateContact>();
		} else {
			for (int i = 0; i < friendList.size(); i++) {
				if (!list.contains(friendList.get(i)))
					list.add(friendList.get(i));
			}
		}
		Collections.sort(list, new PinyinComminucateparator());
		adapter.updateFriendListView(list);
		adapter.notifyDataSetChanged();
	}

	private void initListener() {
		ivClearText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				etSearch.setText("");
			}
		});

		etSearch.addTextChangedListener(new TextWatcher() {

			/**
			 * 当输入框内容改变的时候回调
			 */
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// Reads the box itself rather than the Editable argument; both hold the same text
				// after the change.
				String filterStr = etSearch.getText().toString();
				if ("".equals(filterStr)) {
					ivClearText.setVisibility(View.INVISIBLE);
				} else {
					ivClearText.setVisibility(View.VISIBLE);
				}

				// A non-empty query swaps in the filtered rows. Clearing the box reloads through
				// initFriendData, which merges into the current friend list and does not reset the
				// menu.
				if (filterStr.length() > 0) {
					// 过滤数据
					ArrayList<ComminucateContact> friendList = (ArrayList<ComminucateContact>) search(filterStr);
					adapter.updateListView(friendList);
				} else {
					initFriendData();
				}
				// Scrolls back to the top so the first match or the first menu row is visible.
				mListView.setSelection(0);
			}

		});

		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(final String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					mListView.setSelection(position);
				}
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
									int position, long arg3) {
				String str = ((ComminucateContact) adapter.getItem(position)).getName();
				String str2 = ((ComminucateContact) adapter.getItem(position)).getISMYHOPITAL();
				// Position 0 is treated as the verification row whatever its name, and the result
				// comes back to onActivityResult with request code 1999.
				if (str.contains("好友验证") || position == 0) {
					Intent it = new Intent(getActivity(),
							VertifyAddFriend.class);
					startActivityForResult(it, 1999);
				} else if (str.equals("添加好友")) {

				} else if (str.equals("群组")) {

				} else if (str.equals("电话簿")) {
					// The phone book opens as a web page built from the configured IP and IOA
					// prefix, with the row name as the title.
					Intent it = new Intent();
					it.setClass(getActivity(), IYXWebView.class);
					it.putExtra("url", "http://" + IGlobalVar.IP
							+ IGlobalVar.IOA
							+ "oa-web/mobileOA/mailList/mailListChild.html");
					it.putExtra("title", "电话簿");
					startActivity(it);
				} else {
					// When the connection is missing or not authenticated, a message is shown and
					// the roster check below is skipped, so control goes on to open the chat.
					if (IGlobalVar.XMPP_Connection == null) {
						showMessage("网络异常,请稍后重试");
					} else if (!IGlobalVar.XMPP_Connection.isAuthenticated()) {
						showMessage("网络异常,请稍后重试");
					}

					User friend = adapter.getmList().get(position).getUser();
					if (IGlobalVar.XMPP_Connection == null
							|| IGlobalVar.XMPP_Connection.isAuthenticated() == false) {

					} else {
						Roster r = IGlobalVar.XMPP_Connection.getRoster();
						String jid = friend.getJID();
						// Bare JIDs get a fixed chat-service domain before the roster lookup,
						// because roster entries are keyed by full JIDs.
						if (!jid.contains("@")) {
							jid = jid + "@o2o.chatservice.example";
						}
						// Chatting needs a roster entry whose subscription type is "both"; a
						// missing entry or a one-way subscription shows the delete or add-friend
						// dialog instead.
						if (r.getEntry(jid) == null
								|| !r.getEntry(jid).getType().name()
								.equals("both")) {
							final User userto = adapter.getmList()
									.get(position).getUser();
							final String userfrom = IGlobalVar.XMPP_Connection
									.getUser();

							AlertDialog.Builder valertBuilder = new AlertDialog.Builder(
									getActivity());
							valertBuilder.setTitle("好友提示");
							valertBuilder
									.setMessage("你们双方还不是好友,请添加好友再聊天");
							valertBuilder.setPositiveButton("删除",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Deletion needs an authenticated connection because
											// it also removes the roster entry on the server.
											if (!IGlobalVar.XMPP_Connection
													.isAuthenticated()) {
												showMessage("连接异常,请重试");
												return;
											}
											// Order of deletion: chat messages from this JID,
											// type-1 notices whose sender's bare name matches, the
											// roster entry, the local row keyed by bare JID, and
											// last the adapter row.
											MessageManager
													.deletNoticefromDB4(
															getActivity(),
															DBMsg.MSGFROM.getValue()
																	+ "=?",
															new String[] { userto
																	.getJID() });

											// Bare name, e.g. "u1@host" gives "u1", compared
											// against each notice sender with its domain removed.
											String from = userto.getJID()
													.split("@")[0];
											List<Notice> noticeList = new ArrayList<Notice>();
											noticeList = WorkNoticeManager
													.getNoticesFromDB(getActivity());
											for (int i = 0; i < noticeList.size(); i++) {
												if (noticeList.get(i)
														.getNoticeType() == 1
														&& noticeList.get(i)
																.getFrom()
																.split("@")[0]
																.equals(from)) {
													WorkNoticeManager
															.deletNoticefromDB(
																	getActivity(),
																	DBMsg.NOTICETYPE
																			.getValue()
																			+ "=?"
																			+ " and "
																			+ DBMsg.WORKMSGTYPE
																					.getValue()
																			+ "=?"
																			+ " and "
																			+ DBMsg.FROM
																					.getValue()
																			+ "=?",
																	new String[] {
																			noticeList
																					.get(i)
																					.getNoticeType()
																					.toString(),
																			noticeList
																					.get(i)
																					.getDetailedMsgType()
																					.toString(),
																			noticeList
																					.get(i)
																					.getFrom()
																					.toString() });
												}
											}
											String userheader = userfrom
													.split("@")[0];
											String from1 = userto.getJID();
											Roster roster = IGlobalVar.XMPP_Connection
													.getRoster();
											try {

												// A missing roster entry is skipped, and a server
												// error is only printed, so the local cleanup still
												// runs.
												if (roster.getEntry(from1) != null) {
													roster.removeEntry(roster
															.getEntry(from1));

												}
											} catch (XMPPException e) {
												e.printStackTrace();
											}
											dbOperator_friends.delete(
													"JID=?",
													new String[] { from1
															.split("@")[0] });
											// Removes by the click position captured when the
											// dialog opened.
											adapter.getmList()
													.remove(position)
													.getUser();
											adapter.notifyDataSetChanged();
										}
									});
							valertBuilder.setNegativeButton("添加好友",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Makes sure the "Friends" group exists, then requests
											// a subscription by creating an entry in it;
											// addFriendMsg runs only when createEntry succeeds.
											Roster roster = IGlobalVar.XMPP_Connection
													.getRoster();
											try {
												if (roster.getGroup("Friends") == null)
													roster.createGroup("Friends");
												roster.createEntry(
														userto.getJID(),
														userto.getName(),
														new String[] { "Friends" });
												addFriendMsg(
														userto.getJID(),
														userto.getName());
											} catch (XMPPException e) {
												e.printStackTrace();
												Toast.makeText(
														getActivity(),
														"操作失败,请重试",
														Toast.LENGTH_SHORT)
														.show();
												// On failure the toast replaces the success message,
												// and the return stops it from showing.
												return;
											}

											showMessage("好友申请已发送");
										}
									});
							valertBuilder.show();

							// Stops here so the chat screen does not open for someone who is not
							// yet a two-way friend.
							return;
						}
					}

					ComminucateContact sortModel = ((ComminucateContact) adapter
							.getmList().get(position));
					Intent it = new Intent(getActivity(), ChatActivity.class);
					it.putExtra("to", friend.getJID());
					it.putExtra("toName", friend.getName());
					// Tells the chat screen whether the peer is outside the fixed chat-service
					// domain.
					it.putExtra("ismyhopital", !friend.getJID().contains("o2o.chatservice.example"));
					startActivity(it);
				}
			}

		});
		mListView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> arg0,
												   View arg1, int position, long arg3) {
						// Menu rows and position 0 are never deletable; the event is still
						// consumed for them so no click follows.
						String str = ((ComminucateContact) adapter.getItem(position)).getName();

						if (!str.contains("好友验证") && position != 0
								&& !str.equals("添加好友") && !str.equals("群组")
								&& !str.equals("电话簿")) {
							final User userto = adapter.getmList().get(position)
									.getUser();
							// Returns false without a connection, so the long press is not
							// consumed.
							if (IGlobalVar.XMPP_Connection == null) {
								return false;
							}
							final String userfrom = IGlobalVar.XMPP_Connection
									.getUser();

							AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
									getActivity());
							alertBuilder.setMessage("删除联系人"
									+ userto.getName() + ",同时删除与该联系人的聊天记录");
							alertBuilder.setPositiveButton("删除",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Same deletion steps as the non-friend dialog in the
											// click handler, started here by a confirmation
											// prompt.
											if (!IGlobalVar.XMPP_Connection
													.isAuthenticated()) {
												showMessage("连接异常,请重试");
												return;
											}
											MessageManager
													.deletNoticefromDB4(
															getActivity(),
															DBMsg.MSGFROM.getValue()
																	+ "=?",
															new String[] { userto
																	.getJID() });

											String from = userto.getJID()
													.split("@")[0];
											List<Notice> noticeList = new ArrayList<Notice>();
											noticeList = WorkNoticeManager
													.getNoticesFromDB(getActivity());
											for (int i = 0; i < noticeList.size(); i++) {
												if (noticeList.get(i)
														.getNoticeType() == 1
														&& noticeList.get(i)
																.getFrom()
																.split("@")[0]
																.equals(from)) {
													WorkNoticeManager
															.deletNoticefromDB(
																	getActivity(),
																	DBMsg.NOTICETYPE
																			.getValue()
																			+ "=?"
																			+ " and "
																			+ DBMsg.WORKMSGTYPE
																					.getValue()
																			+ "=?"
																			+ " and "
																			+ DBMsg.FROM
																					.getValue()
																			+ "=?",
																	new String[] {
																			noticeList
																					.get(i)
																					.getNoticeType()
																					.toString(),
																			noticeList
																					.get(i)
																					.getDetailedMsgType()
																					.toString(),
																			noticeList
																					.get(i)
																					.getFrom()
																					.toString() });
												}
											}
											String userheader = userfrom
													.split("@")[0];
											String from1 = userto.getJID();
											Roster roster = IGlobalVar.XMPP_Connection
													.getRoster();
											try {

												if (roster.getEntry(from1) != null) {
													roster.removeEntry(roster
															.getEntry(from1));

												}
											} catch (XMPPException e) {
												e.printStackTrace();
											}
											dbOperator_friends.delete(
													"JID=?",
													new String[] { from1
															.split("@")[0] });
											adapter.getmList()
													.remove(position)
													.getUser();
											adapter.notifyDataSetChanged();
										}
									});
							alertBuilder.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {

										}
									});
							alertBuilder.show();

							// True marks the long press as handled, so onItemClick does not also
							// fire.
							return true;
						}
						return true;
					}
				});

	}

	private void initView(View view) {
		sideBar = (SideBar) view.findViewById(R.id.sidrbar);
		dialog = (TextView) view.findViewById(R.id.dialog);
		// The side bar shows the touched letter in this popup view.
		sideBar.setTextView(dialog);
		ivClearText = (ImageView) view.findViewById(R.id.ivClearText);
		etSearch = (EditText) view.findViewById(R.id.et_search);
		mListView = (ListView) view.findViewById(R.id.lv_comminucate);
		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();
		ArrayList<ComminucateContact> arrayList = new ArrayList<ComminucateContact>();

		// The adapter starts empty and shares the image loader; initconection fills it afterwards.
		adapter = new CommunicateSortAdapter(getActivity(), arrayList,
				imageLoader);
		mListView.setAdapter(adapter);
		// The Universal Image Loader listener pauses image loading while the list scrolls or
		// flings.
		mListView.setOnScrollListener(new PauseOnScrollListener(imageLoader,
				true, true));

	}

	/**
	 * 取名称拼音的首字母，非英文字母时返回#
	 */
	private String getSortLetter(String str) {

		// A null name gets "#". Otherwise the first character of the parser's spelling is
		// uppercased and kept only if it is A to Z, e.g. a spelling starting with "z" gives "Z"
		// and one starting with a digit gives "#".
		if (str == null) {
			return "#";
		}
		String sortStr = characterParser.getSelling(str).substring(0, 1)
				.toUpperCase(Locale.CHINESE);
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr.toUpperCase(Locale.CHINESE);
		} else {
			return "#";
		}
	}

	/**
	 * Works like getSortLetter on a ready-made key: null or blank gives null, and otherwise the
	 * first character of the trimmed key, e.g. " abc" gives "A" and "1ab" gives "#".
	 */
	private String getSortLetterBySortKey(String sortKey) {
		if (sortKey == null || "".equals(sortKey.trim())) {
			return null;
		}
		String sortString = sortKey.trim().substring(0, 1)
				.toUpperCase(Locale.CHINESE);

		return sortString.matches("[A-Z]") ? sortString
				.toUpperCase(Locale.CHINESE) : "#";
	}

	/**
	 * 根据输入框中的值过滤联系人
	 */
	private List<ComminucateContact> search(String str) {

		List<ComminucateContact> filterDateList = new ArrayList<ComminucateContact>();
		// 以数字或+、/开头时按号码匹配名称
		if (str.matches("^([0-9]|[/+]).*")) {
			str = str.replaceAll("\\-|\\s", "");
			// Searches the adapter's current rows, so only rows on screen at that moment can
			// match.
			for (ComminucateContact comminucate : adapter.getmList()) {
				String name = comminucate.getName();
				if (name != null && name.contains(str)) {
					if (!filterDateList.contains(comminucate)) {
						filterDateList.add(comminucate);
					}
				}
			}
		} else {
			for (ComminucateContact comminucate : adapter.getmList()) {
				String name = comminucate.getName();
				SortToken sort = comminucate.getSortToken();
				// Rows without a sort token are never matched by text queries.
				if (name != null && sort != null) {
					// Case-insensitive substring match on the name, the short spelling or the full
					// spelling; a row is added once even if several of them match.
					if (name.toLowerCase(Locale.CHINESE).contains(
							str.toLowerCase(Locale.CHINESE))
							|| sort.simpleSpell.toLowerCase(Locale.CHINESE)
							.contains(str.toLowerCase(Locale.CHINESE))
							|| sort.wholeSpell.toLowerCase(Locale.CHINESE)
							.contains(str.toLowerCase(Locale.CHINESE))) {
						if (!filterDateList.contains(comminucate)) {
							filterDateList.add(comminucate);
						}
					}
				}
			}

		}
		return filterDateList;
	}

	/**
	 * Builds the search token for a name: simpleSpell from getSimpleSelling and wholeSpell from
	 * getSelling.
	 */
	public SortToken parseSortKey(String sortKey) {

		SortToken token = new SortToken();
		token.simpleSpell = characterParser.getSimpleSelling(sortKey);
		token.wholeSpell = characterParser.getSelling(sortKey);

		return token;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code -1 is Activity.RESULT_OK. The picked users' codes are joined with commas in
		// reverse order, e.g. selected A then B gives "B,A,", and the trailing comma is cut off to
		// give "B,A".
		if (requestCode == 1000 && resultCode == -1) {
			List<MyDoctorModel> userList = (List<MyDoctorModel>) data
					.getSerializableExtra("Selectedlist");
			// The bare name of the current user becomes the "from" of the request.
			String userto = IGlobalVar.XMPP_Connection.getUser();
			if (userto == null) {
				Toast.makeText(getActivity(), "网络连接异常，请重新登入。",
						Toast.LENGTH_SHORT).show();
				return;
			}
			String from = userto.split("@")[0];
			if (userList == null || userList.size() < 1) {
				Toast.makeText(getActivity(), "请选择需要添加的好友。",
						Toast.LENGTH_SHORT).show();
				return;
			}
			String strA = "";
			for (int i = 0; i < userList.size(); i++) {
				if (userList.get(i).isSelected()) {
					strA = userList.get(i).getUSER_CODE() + "," + strA;
				}
			}
			// No comma means no item was selected, since every selected code adds one.
			if (!strA.contains(",")) {
				Toast.makeText(getActivity(), "请选择需要添加的好友。",
						Toast.LENGTH_SHORT).show();
				return;
			}
			strA = strA.substring(0, strA.length() - 1);
			addFriends(from, strA);
		} else if (requestCode == 1999 && resultCode == -1) {
			// A friend accepted on the verification screen gets a placeholder roster row flagged
			// "1" at once, then getDocInfo fetches its details. For JID u9 the query parts are
			// "'u9'" and "SELECT 'u9' userCode, '' status ".
			String strA = "";
			strA = "'" + data.getExtras().getString("JID") + "'";
			String strPre = "SELECT " + strA + " userCode, '' status ";
			ContentValues cv = new ContentValues();
			cv.put("JID", data.getExtras().getString("JID"));
			cv.put("ISMYHOPITAL", "1");
			dbOperator_friends.insert(cv);
			getDocInfo(
					strA,
					strPre,
					"",
					"",
					"1");
		} else if (requestCode == 1999 && resultCode == 0) {
			// Result code 0 is RESULT_CANCELED; the badges are recounted because the user may have
			// handled requests there.
			noticeList = WorkNoticeManager.getVertifyAddFriend(getActivity(),
					"0");
			refeshAddFriend(getActivity(),
					"8");
		}
	}

	/**
	 * 添加好友到好友列表
	 */
	public void addFriends(String strFrom, String strTo) {
		// Sends RequestType "1" with a JSON {from, to} payload to the roster service. The reply's
		// IsSucc "1" confirms the request was sent; otherwise the server's Message is shown as a
		// toast.
		String url = "http://" + IGlobalVar.IP + "" + "/ZIMServer"+ "/Roster" + "."
				+ "json";
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		JSONObject jo = new JSONObject();
		try {
			jo.put("from", strFrom);
			jo.put("to", strTo);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		params.add("RequestType", "1");
		params.add("RequestParam", jo.toString());
		TextHttpResponseHandler handler = new TextHttpResponseHandler() {
			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				Toast.makeText(getActivity(), "网络异常",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					String responseString) {
				try {
					JSONObject jsonObject = new JSONObject(responseString);
					String isSucc = jsonObject.getString("IsSucc");
					meesage = jsonObject.getString("Message");
					String strResult = jsonObject.getString("Result");
					if ("1".equals(isSucc)) {
						Toast.makeText(getActivity(), "已发送请求,等待对方回应",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getActivity(), meesage,
								Toast.LENGTH_SHORT).show();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("GET CONFERENCE CONNECTION ERROR");

				}
			}
		};

		client.post(url, params, handler);
	}
	/**
	 * 删除好友
	 */
	public void deleteFriends(String strFrom, String strTo) {
		// Same request shape as addFriends but with RequestType "3"; success shows a deletion
		// toast.
		String url = "http://" + IGlobalVar.IP + "" + "/ZIMServer"+ "/Roster" + "."
				+ "json";
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		JSONObject jo = new JSONObject();
		try {
			jo.put("from", strFrom);
			jo.put("to", strTo);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		params.add("RequestType", "3");
		params.add("RequestParam", jo.toString());
		TextHttpResponseHandler handler = new TextHttpResponseHandler() {
			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				Toast.makeText(getActivity(), "网络异常",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					String responseString) {
				try {
					JSONObject jsonObject = new JSONObject(responseString);
					String isSucc = jsonObject.getString("IsSucc");
					meesage = jsonObject.getString("Message");
					String strResult = jsonObject.getString("Result");
					if ("1".equals(isSucc)) {
						Toast.makeText(getActivity(), "删除好友成功",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getActivity(), meesage,
								Toast.LENGTH_SHORT).show();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("GET CONFERENCE CONNECTION ERROR");

				}
			}
		};

		client.post(url, params, handler);
	}
	/**
	 * Maps the registered broadcast actions to refreshes: "10000" and a roster presence change
	 * rebuild the whole list, "8" recounts the friend-request badges and "15" recounts the
	 * group-invitation badges. Each check is separate, so one intent could match more than one.
	 */
	public class PushBroadcasstReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(final Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("10000")) {
				initconection();
				IGlobalVar.refresh = 0;

			}
			if (action.equals("8")) {
				refeshAddFriend(getActivity(),
						"8");
			}
			if (action.equals("15")) {
				refeshAddMucChat(getActivity(),
						"15");
			}
			if (action.equals("roster.presence.changed")) {
				initconection();
				strJID = "";
				IGlobalVar.refresh = 0;
			}
		}
	}
	/**
	 * Looks up roster details for the JIDs in strA, with strPre as the presence query part. The
	 * lookup runs when strA or strAOutPut is non-empty or the connection is authenticated;
	 * otherwise it just re-sorts the current list. The empty *Out fields are sent as they are.
	 */
	public void getDocInfo(final String strA, String strPre, String strAOutPut, String strB, String type) {
		if(!"".equals(strA)||!"".equals(strAOutPut)||IGlobalVar.XMPP_Connection.isAuthenticated()==true) {
			String url = "http://" + IGlobalVar.IP + "/YXServer" + "/Chat" + "/" + "GetRosterByJid"
					+ "." + "json";
			// Assigned before the request so the success handler can compare and save the photo
			// string.
			photoPref = getActivity().getSharedPreferences("photosUri", 0);
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams params = new RequestParams();
			JSONObject jo = new JSONObject();
			try {
				jo.put("strUser", strA);
				jo.put("strPresence", strPre);
				jo.put("strUserOut", "");
				jo.put("strPresenceOut", "");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			params.add("RequestParam", jo.toString());
			TextHttpResponseHandler handler = new TextHttpResponseHandler() {
				private String meesage = "";

				@Override
				public void onStart() {
					super.onStart();
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
						String responseString, Throwable throwable) {
					showMessage("网络异常");
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						String responseString) {
					ArrayList<ComminucateContact> friendList = new ArrayList<ComminucateContact>();
					try {
						JSONObject jsonObject = new JSONObject(responseString);
						String isSucc = jsonObject.getString("IsSucc");
						meesage = jsonObject.getString("Message");
						String strResult = jsonObject.getString("Result");
						// On success, Result is parsed with gson into UserQuanJson items. Each
						// item updates its local row by JID, clears that JID's pending friend
						// requests and becomes a sorted contact, following the same steps as
						// initFriendData.
						if ("1".equals(isSucc)) {
							List<UserQuanJson> list = gson.fromJson(strResult,
									new TypeToken<ArrayList<UserQuanJson>>() {
									}.getType());
							for (int i = 0; i < list.size(); i++) {
								ContentValues cv = new ContentValues();
								cv.put("USERSYSID", list.get(i).getUSERSYSID());
								cv.put("USERNAME", list.get(i).getUSERNAME());
								cv.put("DETPNAME", list.get(i).getDETPNAME());
								cv.put("DUTYNAME", list.get(i).getDUTYNAME());
								cv.put("ISMYHOPITAL", list.get(i)
										.getISMYHOPITAL());
								cv.put("HOSPITALCODE", list.get(i).getHOSPITALCODE());
								cv.put("HOSPITALNAME", list.get(i).getHOSPITALNAME());
								cv.put("DEPTID", list.get(i).getDEPTID());
								cv.put("ADDRESS", list.get(i).getADDRESS());
								cv.put("fileAddress", list.get(i).getFileAddress());
								cv.put("smallFileAddress", list.get(i).getSmallFileAddress());
								cv.put("NICK_NAME", list.get(i).getNICK_NAME());
								cv.put("SIGNATURE", list.get(i).getSIGNATURE());
								// Fills in the placeholder row that initFriendData or
								// onActivityResult left without a USERNAME, so the next local load
								// no longer needs the server.
								dbOperator_friends.update(
										cv,
										"JID=?",
										new String[] { String.valueOf(list.get(i).getJID())});
								String from = "";
								if (TextUtils.isEmpty(list.get(i).getISMYHOPITAL())) {
									from = list.get(i).getJID() + "@"
											+ IGlobalVar.XMPP_SEIVICE_NAME;
								} else {
									from = list.get(i).getJID()
											+ (list.get(i).getISMYHOPITAL().equals("1") ? "@"
											+ IGlobalVar.XMPP_SEIVICE_NAME
											: "");
								}

								User user = new User();
								if (TextUtils.isEmpty(list.get(i).getISMYHOPITAL())) {
									user.setJID(list.get(i).getJID() + "@" + IGlobalVar.XMPP_SEIVICE_NAME);
								} else {
									user.setJID(list.get(i).getJID()
											+ (list.get(i).getISMYHOPITAL().equals("1") ? "@"
											+ IGlobalVar.XMPP_SEIVICE_NAME
											: ""));
								}
								try {
									WorkNoticeManager
											.deletNoticefromDB(
													getActivity(),
													DBMsg.NOTICETYPE.getValue()
															+ "=8 and "
															+ DBMsg.HANDLESTATUS.getValue()
															+ " = 0 and "
															+ DBMsg.FROM.getValue()
															+ " like ?",
													new String[] { user.getJID() + "%" });
								} catch (Exception e) {
									e.printStackTrace();
								}
								user.setName(list.get(i).getUSERNAME());
								user.setFrom(list.get(i).getDETPNAME());
								user.setGroupName(list.get(i).getDUTYNAME());
								user.setAvailable(true);
								user.setStatus("在线");
								user.setSysId(list.get(i).getUSERSYSID());
								// Appends to the existing photo string without resetting it, so it
								// carries on after whatever initFriendData built.
								photosString += (list.get(i).getJID()
										+ "@");
								ComminucateContact sortModel = new ComminucateContact(
										list.get(i).getUSERNAME(), list.get(i)
										.getUSERNAME());
								sortModel.setDeptname(list.get(i).getDETPNAME());
								sortModel
										.setUser(user);
								sortModel.sortLetters = getSortLetter(list.get(i)
										.getUSERNAME());
								sortModel.sortToken = parseSortKey(list.get(i)
										.getUSERNAME());
								sortModel
										.setISMYHOPITAL(list.get(i)
												.getISMYHOPITAL());
								sortModel
										.setHOSPITALCODE(list.get(i).getHOSPITALCODE());
								sortModel
										.setHOSPITALNAME(list.get(i).getHOSPITALNAME());
								sortModel
										.setDEPTID(list.get(i).getDEPTID());
								sortModel.setSmallFileAddress(list.get(i)
										.getSmallFileAddress());
								sortModel.setFileAddress(list.get(i).getFileAddress());
								photosString += (list.get(i).getFileAddress() + "#");

								friendList.add(sortModel);

							}
							refreshFriendList(friendList);
							// The preferences are written only when the combined string differs
							// from the saved one.
							String photosS = photoPref.getString("photosUri", "");
							if (!photosString.equals(photosS)) {
								SharedPreferences.Editor editor = photoPref.edit();
								editor.putString("photosUri", photosString);
								editor.commit();
							}
						} else {
							// A failed lookup still re-sorts and redraws the current rows.
							refreshFriendList(friendList);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("GET CONFERENCE CONNECTION ERROR");
					}
				}
			};

			client.post(url, params, handler);
		}else {
			// No lookup is needed, but the empty merge still sorts and notifies the adapter.
			List<ComminucateContact> friendList = new ArrayList<ComminucateContact>();
			refreshFriendList(friendList);
		}
	}
}
