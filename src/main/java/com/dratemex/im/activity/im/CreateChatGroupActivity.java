/*
 * Lists the signed-in user's mutual XMPP roster contacts, lets the user tick some of them, and
 * creates a persistent multi-user chat room that the ticked contacts are invited to. onCreate
 * starts an async fetch of existing group names (getAllGroups). It then walks the roster into
 * quoted JID lists and SELECT fragments, split by domain, and posts them through getDocInfo, whose
 * response fills mAllContactsList, sorted by pinyin. The menu item opens a name dialog, and the
 * name passes through saveGroup (character and duplicate checks), createRoom (room configuration)
 * and addMember (collects ticked users into userList and sends each one an invitation message).
 * Finally the name and userList go back to the caller with result code 1001.
 */
package com.dratemex.im.activity.im;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.adapter.CommunicateSortAdapter;
import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.ComminucateContact;
import com.dratemex.im.model.GroupNameBean;
import com.dratemex.im.model.SortToken;
import com.dratemex.im.model.User;
import com.dratemex.im.model.UserQuanJson;
import com.dratemex.im.util.CharacterParser;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.PinyinComminucateparator;
import com.dratemex.im.view.SideBar;
import com.dratemex.yixinlib.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.RosterGroup;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.FormField;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建群组
 */

public class CreateChatGroupActivity extends BaseActivity {
	private ListView lv_comminucate;
	private SideBar sidrbar;
	private TextView dialog;
	/**
	 * Incremented by addMember for each contact left unticked and never cleared there; saveGroup
	 * compares it to the list size and resets it to 0 only in its last branch.
	 */
	private int times = 0;
	private Roster roster = null;
	/**
	 * Renders mAllContactsList; updateListView is called after every tick toggle and after each
	 * batch of contacts is loaded.
	 */
	CommunicateSortAdapter adapter;
	AlertDialog alertDialog;
	ImageLoader imageLoader = ImageLoader.getInstance();
	CharacterParser characterParser;//拼音转换工具
	PinyinComminucateparator pinyinComparator;//排序器


	/**
	 * Filled only by getDocInfo's success callback; checkbox value 2 marks a ticked contact and 1
	 * an unticked one.
	 */
	private List<ComminucateContact> mAllContactsList;
	/**
	 * Stays null until GetAllQun succeeds; while null, saveGroup skips its duplicate-name check.
	 */
	private List<String> groupNames;
	/**
	 * Matches one or more CJK unified ideographs in the range U+4E00 to U+9FA5.
	 */
	String chReg = "[\\u4E00-\\u9FA5]+";

	private ContacterManager.MRosterGroup rosterGroup;
	/**
	 * Collects the User of every ticked contact in addMember; it is then returned to the caller as
	 * a parcelable extra.
	 */
	private ArrayList<User> userList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_create_chatgroup);
		// A "title" extra overrides the action bar title; without it a fixed default title is
		// used.
		if(getIntent().getExtras() != null && getIntent().getExtras().get("title") != null){
			getSupportActionBar().setTitle(getIntent().getExtras().get("title").toString());
		}else{
			getSupportActionBar().setTitle("\u53d1\u8d77\u7fa4\u804a");
		}
		try {
			// Reuses the shared global connection and fetches one from the manager only when none
			// is stored yet.
			if (IGlobalVar.XMPP_Connection == null) {
				IGlobalVar.XMPP_Connection = XmppConnectionManager.getInstance().getConnection();
			}

			userList = new ArrayList<User>();

			// 实例化汉字转拼音类
			lv_comminucate = (ListView) findViewById(R.id.lv_comminucate);
			dialog = (TextView) findViewById(R.id.dialog);
			sidrbar = (SideBar) findViewById(R.id.sidrbar);
			characterParser = CharacterParser.getInstance();
			pinyinComparator = new PinyinComminucateparator();

			mAllContactsList = new ArrayList<ComminucateContact>();
			// The list is still empty here, so the sort changes nothing; contacts arrive later in
			// getDocInfo's callback.
			Collections.sort(mAllContactsList, pinyinComparator);
			adapter = new CommunicateSortAdapter(this, mAllContactsList, imageLoader);
			lv_comminucate.setAdapter(adapter);
			sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
				@Override
				public void onTouchingLetterChanged(String s) {
					// 将触摸滑动到的数据适配给listView
					int position = adapter.getPositionForSection(s.charAt(0));
					// -1 means no contact's section starts with the touched letter, so the list
					// keeps its scroll position.
					if (position != -1) {
						lv_comminucate.setSelection(position);
					}
				}
			});
			lv_comminucate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Toggles between 1 and 2; any value other than 1 becomes 1.
					if (mAllContactsList.get(position).getCheckbox() == 1) {
						mAllContactsList.get(position).setCheckbox(2);// 置为选中状态
					} else {
						mAllContactsList.get(position).setCheckbox(1);// 置为未选中状态
					}
					adapter.updateListView(mAllContactsList);
				}
			});
			// Runs asynchronously alongside the roster read below, so groupNames may still be null
			// when the user saves a group.
			getAllGroups();
			// 读取用户联系人列表
			try {
				ContacterManager.init(XmppConnectionManager.getInstance().getConnection());
				roster = IGlobalVar.XMPP_Connection.getRoster();
				Collection<RosterGroup> rosterGroups = roster.getGroups();
				Collection<RosterEntry> rosterEntries;
				Iterator<RosterGroup> groupIterator = rosterGroups.iterator();
				// Four accumulators. The JID strings are comma-separated quoted accounts, and the
				// SQL strings chain SELECT rows with UNION ALL. For example, local accounts a (no
				// status) and b (status "busy") give localJids 'a','b' and localSql " SELECT 'a'
				// userCode, '<fallback>' status  UNION ALL  SELECT 'b' userCode, 'busy' status ".
				String localJids = "";
				String localSql = "";
				String remoteJids = "";
				String remoteSql = "";
				while (groupIterator.hasNext()) {
					RosterGroup rosterGroup = groupIterator.next();
					rosterEntries = rosterGroup.getEntries();
					Iterator<RosterEntry> entryIterator = rosterEntries.iterator();
					while (entryIterator.hasNext()) {
						RosterEntry rosterEntry = entryIterator.next();
						// Only entries with subscription type both are kept; one-way or pending
						// entries are skipped.
						if (rosterEntry.getType().name().equals("both")) {
							Presence presence = roster.getPresence(rosterEntry.getUser());
							// Takes the part before '@' and doubles single quotes so the value
							// stays inside its quoted literal, e.g. o'neil@host becomes o''neil.
							String account = rosterEntry.getUser().split("@")[0].replace("'", "''");
							// A JID without '@' makes index [1] throw; the outer catch then ends
							// onCreate, and getDocInfo is never called. Domains containing the
							// remote suffix go to the remote lists with the full JID and a "from
							// dual" row, and all others go to the local lists as bare accounts.
							if (rosterEntry.getUser().split("@")[1].contains("o2o.vendor.example")) {
								
								remoteJids += ("".equals(remoteJids) ? "'" : ",'") + account
										+ "@o2o.vendor.example'";
								remoteSql += "".equals(remoteSql) ? "" : " UNION ALL ";
								remoteSql = remoteSql
										+ " SELECT '"
										+ account
										+ "@o2o.vendor.example'  userCode, '"
										+ (presence.getStatus() == null ? "\u79BB\u7EBF" : presence.getStatus().replace("'", "''"))
										+ "' status  from dual ";

							} else {
								
								localJids += ("".equals(localJids) ? "'" : ",'") + account + "'";
								localSql += "".equals(localSql) ? "" : " UNION ALL ";
								localSql = localSql + " SELECT '" + account + "' userCode, '"
										+ (presence.getStatus() == null ? "\u79BB\u7EBF" : presence.getStatus().replace("'", "''"))
										+ "' status ";
							}
						}
					}
				}
				// 获取未分组好友
				Collection<RosterEntry> unfiledEntry = roster.getUnfiledEntries();
				// A failure while reading unfiled entries is only logged, and getDocInfo still
				// runs with whatever the group loop collected.
				try {
					Iterator<RosterEntry> entryIterator = unfiledEntry.iterator();
					while (entryIterator.hasNext()) {
						RosterEntry rosterEntry = entryIterator.next();
						if (rosterEntry.getType().name().equals("both")) {
							Presence presence = roster.getPresence(rosterEntry.getUser());
							String account = rosterEntry.getUser().split("@")[0].replace("'", "''");
							if (rosterEntry.getUser().split("@")[1].contains("o2o.vendor.example")) {
								remoteJids += ("".equals(remoteJids) ? "'" : ",'") + account
										+ "@o2o.vendor.example'";
								remoteSql += "".equals(remoteSql) ? "" : " UNION ALL ";
								remoteSql = remoteSql
										+ " SELECT '"
										+ account
										+ "@o2o.vendor.example'  userCode, '"
										+ (presence.getStatus() == null ? "\u79BB\u7EBF" : presence.getStatus().replace("'", "''"))
										+ "' status   from dual ";

							} else {
								localJids += ("".equals(localJids) ? "'" : ",'") + account + "'";
								localSql += "".equals(localSql) ? "" : " UNION ALL ";
								localSql = localSql + " SELECT '" + account + "' userCode, '"
										+ (presence.getStatus() == null ? "\u79BB\u7EBF" : presence.getStatus().replace("'", "''"))
										+ "' status ";
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("GET CONFERENCE CONNECTION ERROR");
				}
				getDocInfo(localJids, localSql, remoteJids, remoteSql);
			} catch (Exception e) {
				// Exceptions with a null message are dropped without any log line.
				if (e.getLocalizedMessage() != null) {
					Log.e("xbc", e.getLocalizedMessage());
				}
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.groupaddmenu, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_group) {

			// The inflated layout's root is cast straight to EditText, so dialog_signin must have
			// an EditText as its root.
			final EditText et = (EditText) LayoutInflater.from(CreateChatGroupActivity.this).inflate(R.layout.dialog_signin,
					null);
			new AlertDialog.Builder(CreateChatGroupActivity.this).setTitle("\u521B\u5EFA\u7FA4\u7EC4")
					.setPositiveButton("\u786E\u5B9A", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							// Empty input closes the dialog silently, with no message.
							if (TextUtils.isEmpty(et.getText().toString())) {
								return;
							}

							// The typed name gets a '-' and the local part of the current user
							// appended. For example, "team" typed by doc01@host/res becomes
							// "team-doc01". A JID without '@' makes indexOf return -1 and
							// substring throw.
							String temp = IGlobalVar.XMPP_Connection.getUser();

							String curAccountName = temp.substring(0, temp.indexOf("@"));

							saveGroup(et.getText().toString()+"-"+curAccountName);
						}
					}).setCancelable(true).setNegativeButton("\u53D6\u6D88", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
						}
					}).setView(et).show();

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	// 获取联系人信息
	public void getDocInfo(String strUser, String strPresence, String strUserOut, String strPresenceOut) {

		String url = "http://" + IGlobalVar.IP
				+ "/MobileDoctorBackStage/Chat/GetRosterByJid.json";
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		JSONObject jb = new JSONObject();
		try {
			jb.put("strUser", strUser);
			jb.put("strPresence", strPresence);
			jb.put("strUserOut", strUserOut);
			jb.put("strPresenceOut", strPresenceOut);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.add("RequestParam", jb.toString());
		client.post(url, params, new TextHttpResponseHandler() {
			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String response, Throwable arg3) {
				// On a network failure only a message is shown, and the contact list stays as it
				// was.
				BaseActivity.showMessage("\u7F51\u7EDC\u5F02\u5E38");
				return;
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, String response) {
				List<ComminucateContact> simpleList = new ArrayList<ComminucateContact>();
				try {
					JSONObject jb_1 = new JSONObject(response);
					// getString throws if IsSucc, Message or Result is missing; the catch below
					// logs it, and the list is left unchanged.
					String IsSucc = jb_1.getString("IsSucc");
					meesage = jb_1.getString("Message");
					String result = jb_1.getString("Result");
					// Any IsSucc other than "1" leaves the list untouched and shows nothing,
					// although Message is read.
					if ("1".equals(IsSucc)) {
						// 需要解析的String（解析array）
						Gson gson = new Gson();
						List<UserQuanJson> userQuan = gson.fromJson(result,
								new TypeToken<ArrayList<UserQuanJson>>() {
								}.getType());

						String jid = "";

						for (int i = 0; i < userQuan.size(); i++) {
							UserQuanJson userQuanObj = userQuan.get(i);

							// 处理JID，有些JID后面带有@符号
							if (TextUtils.isEmpty(userQuanObj.getISMYHOPITAL())) {
								jid = userQuanObj.getJID();
							} else {
								jid = userQuanObj.getJID()
										+ (userQuanObj.getISMYHOPITAL().equals("1") ? "@"
												+ IGlobalVar.XMPP_SEIVICE_NAME : "");
							}

							User userInfo = new User();
							// 用户的JID
							if (TextUtils.isEmpty(userQuanObj.getISMYHOPITAL())) {
								userInfo.setJID(userQuanObj.getJID() + "@"
										+ IGlobalVar.XMPP_SEIVICE_NAME);
							} else {
								userInfo.setJID(userQuanObj.getJID()
										+ (userQuanObj.getISMYHOPITAL().equals("1") ? "@"
												+ IGlobalVar.XMPP_SEIVICE_NAME : ""));
							}
							// 设置用户呢称
							userInfo.setName(userQuanObj.getUSERNAME());
							userInfo.setFrom(userQuanObj.getDETPNAME());
							userInfo.setGroupName(userQuanObj.getDUTYNAME());
							userInfo.setAvailable(true);

							// Every returned contact is marked available with the same fixed
							// status, whatever its roster presence was.
							userInfo.setStatus("\u5728\u7EBF");
							userInfo.setSysId(userQuanObj.getUSERSYSID());

							ComminucateContact commincateContact = new ComminucateContact(
									userQuanObj.getUSERNAME(), userQuanObj.getUSERNAME());
							commincateContact.setDeptname(userQuanObj.getDETPNAME());// 设置部门名称
							commincateContact.setUser(userInfo);
							// sortLetters drives the side-bar sections, and sortToken holds the
							// initials and the full spelling that search matches against.
							String pinyin = getSortLetter(userQuanObj.getUSERNAME());
							commincateContact.sortLetters = pinyin;
							commincateContact.sortToken = parseSortKey(userQuanObj.getUSERNAME());
							commincateContact.setISMYHOPITAL(userQuanObj.getISMYHOPITAL());// 设置ISMYHOPITAL
							commincateContact.setHOSPITALCODE(userQuanObj.getHOSPITALCODE());// 设置HOSPITALCODE
							commincateContact.setHOSPITALNAME(userQuanObj.getHOSPITALNAME());// 设置HOSPITALNAME
							commincateContact.setDEPTID(userQuanObj.getDEPTID());// 设置DEPTID
							simpleList.add(commincateContact);
						}

						// Appends rather than replaces, so a second successful response would add
						// the same contacts again.
						mAllContactsList.addAll(simpleList);

						Collections.sort(mAllContactsList, pinyinComparator);
						// After sorting, every contact is reset to unticked (1), including any
						// ticked before the response arrived.
						for (int i = 0; i < mAllContactsList.size(); i++) {
							mAllContactsList.get(i).setCheckbox(1);
							mAllContactsList.get(i).setIsshowtop(true);
						}

						adapter.updateListView(mAllContactsList);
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
	 * Null gives "#". Otherwise the first character of the pinyin spelling is uppercased and
	 * returned if it is A to Z, and "#" is returned for anything else. An empty spelling makes
	 * substring throw, and onSuccess's catch then drops the whole batch.
	 */
	private String getSortLetter(String str) {
		if (str == null) {
			return "#";
		}
		String firstChar = characterParser.getSelling(str).substring(0, 1).toUpperCase(Locale.CHINESE);
		if(firstChar.matches("[A-Z]")){
			return firstChar.toUpperCase(Locale.CHINESE);
		}		
		return "#";
	}
	
	/**
	 * Same A-to-Z rule applied to the first character of a trimmed sort key, but a null or blank
	 * key returns null instead of "#".
	 */
	private String getSortLetterBySortKey(String sortKey){
		if (sortKey == null || "".equals(sortKey.trim())){
			return null;
		}
		
		String str = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
		if(str.matches("[A-Z]")){
			return str.toUpperCase(Locale.CHINESE);
		}
		return "#";
	}

	
	/**
	 * Input starting with a digit, '/' or '+' is treated as a number: hyphens and whitespace are
	 * stripped ("138-0000" becomes "1380000") and only names are substring-matched. Other input is
	 * matched case-insensitively against the name, the initials or the full spelling. Contacts
	 * without a sortToken are skipped in that mode, and contains() stops any contact from being
	 * added twice. A null input throws.
	 */
	private List<ComminucateContact> search(String str) {
		List<ComminucateContact> filterdList = new ArrayList<ComminucateContact>();

		if (str.matches("^([0-9]|[/+]).*")) {
			str = str.replaceAll("\\-|\\s", "");
			for (ComminucateContact simpleContact : mAllContactsList) {
				if (simpleContact.name != null && simpleContact.name.contains(str)
						&& !filterdList.contains(simpleContact)) {
					filterdList.add(simpleContact);
				}
			}

		} else {
			for (ComminucateContact pinyinContact : mAllContactsList) {
				if (pinyinContact.name != null && pinyinContact.getSortToken() != null
						&& (pinyinContact.name.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
								|| pinyinContact.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(
										str.toLowerCase(Locale.CHINESE)) || pinyinContact.sortToken.wholeSpell
								.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))
						&& !filterdList.contains(pinyinContact)) {
					filterdList.add(pinyinContact);
				}
			}
		}
		return filterdList;
	}
	
	
	/**
	 * Both spellings come from CharacterParser; search compares user input against them in
	 * lowercase.
	 */
	public SortToken parseSortKey(String sourceStr){
		SortToken token = new SortToken();
		token.simpleSpell = characterParser.getSimpleSelling(sourceStr);
		token.wholeSpell = characterParser.getSelling(sourceStr);
		return token;
	}
	
	public void saveGroup(String groupName) {

		// Only a null list is rejected; a list with no ticked contacts still goes on to room
		// creation.
		if (mAllContactsList == null) {
			Toast.makeText(CreateChatGroupActivity.this, "\u8BF7\u9009\u62E9\u7FA4\u6210\u5458", Toast.LENGTH_SHORT)
					.show();
		} else if (groupName == null || "" == groupName) {
			Toast.makeText(CreateChatGroupActivity.this,
					"\u7FA4\u540D\u4E0D\u80FD\u4E3A\u7A7A\uFF0C\u8BF7\u8F93\u5165\u6709\u6548\u7684\u5B57\u7B26\u3002", Toast.LENGTH_SHORT).show();
		} else {
			// 输入框不能输入特殊符号
			String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uFF01@#\uFFE5%\u2026\u2026&;*\uFF08\uFF09\u2014\u2014+|{}\u3010\u3011\u2018\uFF1B\uFF1A\u201D\u201C\u2019\u3002\uFF0C\u3001\uFF1F]";

			Pattern p = Pattern.compile(regEx);
			Matcher m = p.matcher(groupName.trim());
			if (m.find()) {
				Toast.makeText(CreateChatGroupActivity.this, "\u540D\u79F0\u5305\u542B\u7279\u6B8A\u5B57\u7B26\uFF0C\u8BF7\u91CD\u65B0\u8F93\u5165",
						Toast.LENGTH_SHORT).show();
			} else {
				// For example, "Team-doc01 " becomes "team-doc01@conference". The duplicate check
				// compares this against the server's names exactly as stored, without lowercasing
				// them.
				String multUserGroupName=(groupName.trim() + "@conference").toLowerCase();
				boolean isCheck=false;
				if(groupNames!=null){
					for (int i = 0; i < groupNames.size(); i++) {
						if(multUserGroupName.equals(groupNames.get(i))){
							isCheck=true;
							break;
						}
					}
				}
				if(isCheck==true){
					Toast.makeText(CreateChatGroupActivity.this, "已存在同名群组，请重新输入群名。",Toast.LENGTH_SHORT).show();
				}
				else{
					// A true result means the room was configured and addMember has already run;
					// both branches below return code 1001 with the name and userList and close
					// the screen.
					if (!createRoom(multUserGroupName)) {
						Toast.makeText(CreateChatGroupActivity.this, "创建群组失败", Toast.LENGTH_SHORT).show();
					} else if (times < mAllContactsList.size()) {
						rosterGroup = new ContacterManager.MRosterGroup("", multUserGroupName, userList);
						Intent i = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("groupName", multUserGroupName);
						bundle.putParcelableArrayList("userList", userList);
						i.putExtras(bundle);
						setResult(1001, i);
						finish();
					} else {
						times = 0;
						Intent i = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("groupName", multUserGroupName);
						bundle.putParcelableArrayList("userList", userList);
						i.putExtras(bundle);
						setResult(1001, i);
						finish();
					}
				}
				
			}

		}

	}

	public boolean createRoom(String roomName) {
		if (IGlobalVar.XMPP_Connection == null)
			return false;
		try {
			MultiUserChat muc = new MultiUserChat(IGlobalVar.XMPP_Connection, roomName + "." + IGlobalVar.XMPP_Connection.getServiceName());

			// 创建聊天室
			muc.create(roomName);
			// 获得聊天室的配置表单
			Form form = muc.getConfigurationForm();
			// 根据原始表单创建一个要提交的新表单。
			Form submitForm = form.createAnswerForm();
			// 向要提交的表单添加默认答复
			for (Iterator<FormField> fields = form.getFields(); fields.hasNext();) {
				// Copies a default answer for every visible field that has a variable. Smack's
				// setAnswer rejects variables that are absent from the answer form, so each
				// variable set below must be offered by the server.
				FormField field = (FormField) fields.next();
				if (!FormField.TYPE_HIDDEN.equals(field.getType()) && field.getVariable() != null) {
					// 设置默认值作为答复
					submitForm.setDefaultAnswer(field.getVariable());
				}
			}
			// 设置聊天室的新拥有者 拥有者可能为多个
			List<String> owners = new ArrayList<String>();
			// The owner is the full connection JID, including its resource.
			owners.add(IGlobalVar.XMPP_Connection.getUser());// 用户JID
			submitForm.setAnswer("muc#roomconfig_roomowners", owners);
			// 设置聊天室是持久聊天室，即将要被保存下来
			submitForm.setAnswer("muc#roomconfig_persistentroom", true);
			// 房间仅对成员开放
			submitForm.setAnswer("muc#roomconfig_membersonly", false);
			// 允许占有者邀请其他人
			submitForm.setAnswer("muc#roomconfig_allowinvites", true);
			// 登陆房间对话
			submitForm.setAnswer("muc#roomconfig_enablelogging", true);
			// 仅允许注册的昵称登陆
			submitForm.setAnswer("x-muc#roomconfig_reservednick", true);
			// 允许使用者修改昵称
			submitForm.setAnswer("x-muc#roomconfig_canchangenick", false);
			// 允许用户注册房间
			submitForm.setAnswer("x-muc#roomconfig_registration", false);
			// 仅允许持有密码的用户登录
			submitForm.setAnswer("muc#roomconfig_passwordprotectedroom", true);
			// 发送已完成的表单（有默认值）到服务器来配置聊天室
			muc.sendConfigurationForm(submitForm);

			// Invitations go out only after the configuration form has been accepted.
			addMember(muc);
		} catch (XMPPException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Pass one moves every ticked contact's User into userList and counts the rest into times;
	 * neither is cleared first, so repeated calls accumulate. Pass two sends one invitation chat
	 * message to each collected user.
	 */
	public void addMember(MultiUserChat muc) {
		for (int i = 0; i < mAllContactsList.size(); i++) {
			if (mAllContactsList.get(i).getCheckbox() == 2) {
				userList.add(mAllContactsList.get(i).getUser());
			} else {
				times++;
			}
		}
		for (User user : userList) {
			try {
				org.jivesoftware.smack.packet.Message sMessage;

				// 获取服务器名称
				String server = IGlobalVar.XMPP_Connection.getServiceName();

				Chat newchat = IGlobalVar.XMPP_Connection.getChatManager().createChat(
						user.getJID().split("@")[0] + "@" + server, null);

				// 获得当前登录账号
				String temp = IGlobalVar.XMPP_Connection.getUser();
				String curAccountName = temp.substring(0, temp.indexOf("@"));

				// 处理时间
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");// 设置日期格式
				long nowTime = System.currentTimeMillis();// 这个是手机当前时间
				try {
					// Corrects the phone clock by the server-minus-phone offset recorded in the
					// two globals. If the stored server time is 5000 ms ahead of the stored phone
					// time, a current reading T is sent as T+5000.
					nowTime = df.parse(IGlobalVar.THEDATEONSERVER).getTime() + nowTime
							- df.parse(IGlobalVar.THEDATEONPHONE).getTime();
					String loginUser = IGlobalVar.LOGINUSER.getUserName();
					String sendTime = df.format(new Date(nowTime)).toString();
					sMessage = new org.jivesoftware.smack.packet.Message();
					sMessage.setProperty("immessage.time", sendTime);
					// roomId==""表示添加群组的邀请信息，Mesagetype=15
					sMessage.setProperty("MesageType", 15);
					sMessage.setProperty("roomId", "");
					// roomName carries the room's local part (team-doc01), while the body uses the
					// text before the first '-' (team). A typed name that itself contains '-' is
					// therefore cut short in the body.
					sMessage.setProperty("roomName", muc.getRoom().split("@")[0]);
					sMessage.setBody(loginUser + "\u9080\u8BF7\u60A8\u52A0\u5165" + muc.getRoom().split("-")[0]
							+ "\u7FA4");
					sMessage.setFrom(curAccountName + "@" + IGlobalVar.XMPP_Connection.getServiceName());
					sMessage.setTo(newchat.getParticipant());
					newchat.sendMessage(sMessage);
				} catch (Exception e) {
					// A failure for one user shows a toast and moves on to the next user; the
					// outer catch below instead stops the loop and skips the final toast.
					Toast.makeText(CreateChatGroupActivity.this, "\u7533\u8BF7\u52A0\u7FA4\u5F02\u5E38", 0).show();
				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(CreateChatGroupActivity.this, "\u64CD\u4F5C\u5931\u8D25,\u8BF7\u91CD\u8BD5", 0).show();
				return;
			}
		}

		// Shown once after the loop, even when userList is empty.
		Toast.makeText(CreateChatGroupActivity.this, "\u5DF2\u53D1\u51FA\u9080\u8BF7", 0).show();
	}

	// 接受邀请 加入会话室
	public static void joinMultiUserChat(String user, MultiUserChat muc) {
		try {
			// 聊天室服务将会决定要接受的历史消息的数量
			DiscussionHistory history = new DiscussionHistory();
			history.setMaxStanzas(20);
			// 用户加入聊天室
			muc.join("0368@workstation.example", "", history, SmackConfiguration.getPacketReplyTimeout());
			System.out.println("会议室加入成功........");
		} catch (XMPPException e) {
			e.printStackTrace();
			System.out.println("会议室加入失败........");

		}
	}

	// 创建一个多用户聊天室
	public void initMultiUserChat(String chatRoomName, String user) {

		String room = chatRoomName + "." + IGlobalVar.XMPP_SEIVICE_NAME;
		IGlobalVar.multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection, room);
		try {
			// 创建一个多人聊天室
			IGlobalVar.multiUserChat.create("user2");
			// 获得聊天室的配置表单
			Form form = IGlobalVar.multiUserChat.getConfigurationForm();
			// 根据原始表单创建一个要提交的新表单。
			Form submitForm = form.createAnswerForm();
			// 向要提交的表单添加默认答复
			for (Iterator<FormField> fields = form.getFields(); fields.hasNext();) {
				FormField field = (FormField) fields.next();
				if (!FormField.TYPE_HIDDEN.equals(field.getType()) && field.getVariable() != null) {
					// 设置默认值作为答复
					submitForm.setDefaultAnswer(field.getVariable());
				}
			}
			// 设置聊天室的新拥有者
			List<String> owners = new ArrayList<String>();
			String temp = IGlobalVar.XMPP_Connection.getUser();
			// Drops the last six characters of the connection JID, e.g. u1@h/Smack becomes u1@h; a
			// shorter JID makes substring throw.
			owners.add(temp.substring(0, temp.length() - 6));// 用户JID
			submitForm.setAnswer("muc#roomconfig_roomowners", owners);
			// muc#roomconfig_passwordprotectedroom 是否需要密码才能进入房间
			submitForm.setAnswer("muc#roomconfig_passwordprotectedroom", false);
			// muc#roomconfig_roomsecret 进入房间密码
			submitForm.setAnswer("muc#roomconfig_roomsecret", "reserved");
			// muc#roomconfig_roomdesc 房间说明
			submitForm.setAnswer("muc#roomconfig_roomdesc", "新创建的reserved聊天室");
			// muc#roomconfig_persistentroom 房间是否持久存在
			submitForm.setAnswer("muc#roomconfig_persistentroom", true);
			// 发送已完成的表单（有默认值）到服务器来配置聊天室
			IGlobalVar.multiUserChat.sendConfigurationForm(submitForm);

			// After configuration the global is replaced by a new, unjoined object for the same
			// room.
			IGlobalVar.multiUserChat = new MultiUserChat(IGlobalVar.XMPP_Connection, room);
			// 会议室消息显示个数
			DiscussionHistory history = new DiscussionHistory();
			history.setMaxStanzas(5);
		} catch (XMPPException e) {
			e.printStackTrace();
		}
	}

	// 发出邀请
	public void sendInvitation(String jid) {// jid 被邀请的人在服务器上的地址
		// Needs initMultiUserChat to have set the global first; otherwise the call hits a null
		// reference.
		IGlobalVar.multiUserChat.invite(jid, "大家来谈谈人生");
	}
	
	// 查询获得所有群名的list
	public void getAllGroups() {
		String requestUrl = "http://" + IGlobalVar.IP 
				+ "/MobileDoctorBackStage/Chat/GetAllQun.json";

		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		JSONObject jb = new JSONObject();

		client.post(requestUrl, params, new TextHttpResponseHandler() {

			private String meesage = "";

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String response, Throwable arg3) {
				Toast.makeText(CreateChatGroupActivity.this, "网络异常", 0).show();
				return;
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, String response) {
				try {
					JSONObject jb_1 = new JSONObject(response);
					String IsSucc = jb_1.getString("IsSucc");
					meesage = jb_1.getString("Message");
					String result = jb_1.getString("Result");
					if ("1".equals(IsSucc)) {
						// The list is replaced only on success, so after a failed or unparsable
						// response it keeps its previous value, null on first load.
						groupNames = new ArrayList<String>();
						Gson gson = new Gson();
						List<GroupNameBean> groupNameBeans = gson.fromJson(result,
								new TypeToken<ArrayList<GroupNameBean>>() {
								}.getType());
						for (int i = 0; i < groupNameBeans.size(); i++) {
							groupNames.add(groupNameBeans.get(i).getGROUPNAME());
						}

					} else {
						Toast.makeText(CreateChatGroupActivity.this, meesage, 0).show();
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
