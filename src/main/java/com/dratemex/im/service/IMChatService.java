/*
 * Runs a sticky Android service that keeps an XMPP session open for the saved login user. It turns
 * incoming one-to-one and group packets into stored IMMessage records and Notice alerts, then
 * alerts by sound, vibration, notification or a lock-screen activity. onStartCommand starts a
 * worker runnable that reloads the login JSON and retries OpenFireLogin until authenticated.
 * initChatManager then attaches the packet and invitation listeners and joins rooms, and getRoster
 * syncs friends into SQLite and pulls avatars over HTTP. Most messages are confirmed with a server
 * plugin over HTTP before they are saved and broadcast. The static fields of IGlobalVar
 * (connection, server IP, login user, group lists) and the handler tick counters are shared by
 * every path.
 */
package com.dratemex.im.service;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.EventBus.MessageEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.activity.im.ActivityLockedMsgShow;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.FriendsManager;
import com.dratemex.im.manager.GroupMsgManager;
import com.dratemex.im.manager.MessageManager;
import com.dratemex.im.manager.WorkNoticeManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.DocRoster;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.ImageUrlModel;
import com.dratemex.im.model.LoginConfig;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.RequestParam;
import com.dratemex.im.model.UserCodeModel;
import com.dratemex.im.model.WorkDynamicMessage;
import com.dratemex.im.util.BadgeUtil;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.utils.DateUtil;
import com.dratemex.im.util.FileUtil;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.util.Utils;
import com.dratemex.im.util.VibratorUtil;
import com.dratemex.yixinlib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.util.Base64;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.packet.DelayInformation;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 即时通讯 <Service>
 *
 * @Title: 消息监听，消息通知
 */
public class IMChatService extends Service {

	public static String ACTION = "com.dratemex.md.service.IMChatService";
	/**
	 * Notification id that InnerService cancels after leaving the foreground; the alerts posted by
	 * showNotify and longRing use id 1 instead.
	 */
	public static final int NOTIFICATION_ID = 17;
	private ConnectivityManager connectivityManager;
	private NetworkInfo info;
	private Context context;
	SqliteDBHelper dbHelper;
	/**
	 * Starts bound to the doc_roster table, which downloadimage queries through it; the login
	 * runnable and the reconnect path can rebind it to the msundoc_message table of the same
	 * per-user database.
	 */
	DBOperator dbOperator; 
	//好友数据库
	DBOperator dbOperator_friends; 
	/**
	 * Parsed from the "loginUser" JSON in the "imuserInfos" preferences, both in onCreate and
	 * again in the login runnable; stays null when that JSON is missing or fails to parse.
	 */
	LoginModel loginuser;
	/**
	 * Set by initChatManager after each login; used for the message notifications and cleared with
	 * cancelAll in onDestroy.
	 */
	private NotificationManager notificationManager;
	/**
	 * Set by init() only after a successful login; onDestroy cancels its notification 0.
	 */
	private NotificationManager myNotiManager;
	private Timer tExit;

	/**
	 * Packet ids of group messages already handled; groupListener skips any id found here, so a
	 * packet delivered twice is processed once. onCreate replaces it with a new list for each
	 * service instance.
	 */
	private static List<String> messagelist=new ArrayList<String>();
	// 图片保存
	private String basePath = Environment.getExternalStorageDirectory() .getAbsolutePath();

	private int logintime = 2000;
	boolean connectFlag = false;
	private Roster roster = null; 
	/**
	 * Tick limit for timerunnable: ticks come every 100 ms, so after the 11th tick the ring window
	 * closes. That is roughly 1.05 s after the 50 ms first post.
	 */
	public static int RING_TIME_BLANK = 10;
	/**
	 * Prompt kinds passed to noticeRingAndShake: 1 plays the notification sound, 2 vibrates and 3
	 * posts an insistent notification.
	 */
	public static int NOTICETYPE_RING=1;
	public static int NOTICETYPE_SHAKE=2;
	public static int NOTICETYPE_LONGRING=3;
	/**
	 * Non-zero while the ring window is open; noticeRingAndShake refuses new alerts until
	 * timerunnable resets it to 0.
	 */
	int ringStart=0;
	//为0时请求失败会切换IP重试一次
	int nettype = 0;
	/**
	 * Created in onCreate, so it posts to the thread that created the service; the listener
	 * threads use it to push Toasts and timer ticks there.
	 */
	Handler handler;
	Runnable timerunnable;
	/**
	 * Counts ltime up by one every 100 ms and stops rescheduling once ltime reaches 200, about 20
	 * s after it first runs.
	 */
	Runnable ltimerunnable;
	int ltime = 0;
	int firstltime = 0;
	/**
	 * Last avatar record list returned by selectExecRecord; downloadimage replaces it on each
	 * successful response.
	 */
	List<ImageUrlModel> imageUrlList = new ArrayList<ImageUrlModel>();
	/**
	 * Group-chat member codes from getMucMember; getRoster adds them to the avatar request list.
	 */
	List<UserCodeModel> userCodeList = new ArrayList<UserCodeModel>();
	@Override
	public void onCreate() {
		context=this;
		// Resets the shared duplicate list so that a recreated service does not carry packet ids
		// over from an earlier instance.
		messagelist=new ArrayList<String>();
		// A single receiver is registered for screen-on, connectivity change and the app's own
		// "doc_add_friend" broadcast; its onReceive only acts on the last one.
		IntentFilter mScreenFilter= new IntentFilter();
		mScreenFilter.addAction("android.intent.action.SCREEN_ON");
		mScreenFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		mScreenFilter.addAction("doc_add_friend");
		// From API 33, dynamic receivers must state whether they are exported;
		// RECEIVER_NOT_EXPORTED keeps other apps from sending to it, while system broadcasts still
		// arrive. Older versions use the two-argument overload.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mScreenFilterReceiver, mScreenFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mScreenFilterReceiver, mScreenFilter);
		}
		handler = new Handler();
		//提醒间隔计时，计时期间不重复响铃
		timerunnable = new Runnable() {
			
			@Override
			public void run() {
				// Each tick raises ringStart and reposts itself 100 ms later; once the count
				// passes RING_TIME_BLANK, the pending repost is removed and the count returns to
				// 0, which reopens noticeRingAndShake.
				ringStart++;
				handler.postDelayed(timerunnable, 100);
				if(ringStart>RING_TIME_BLANK)
				{
					handler.removeCallbacks(timerunnable);
					ringStart=0;
				}
			}
		};
		
		ltimerunnable = new Runnable() {
			
			@Override
			public void run() {
				ltime++;
				handler.postDelayed(ltimerunnable, 100);
				// At 200 ticks the queued repost is removed; a later post runs once and stops
				// again, because ltime is not reset here.
				if(ltime>=200) {
					handler.removeCallbacks(ltimerunnable);
				}
			}
		};
		//自动获取登录用户信息放进loginuser这个对象中
		SharedPreferences sharedPreferences = context.getSharedPreferences("imuserInfos", MODE_PRIVATE); 
		String userJson = sharedPreferences.getString("loginUser","");
		try {
			Gson gson = new Gson();
			// Any parse failure is only logged, so loginuser can remain null and the user-name
			// guard below then skips opening the database.
			loginuser = gson.fromJson(userJson, new TypeToken<LoginModel>() {}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String userName = loginuser == null ? null : loginuser.getUserName();
		if(!TextUtils.isEmpty(userName)){
			// SqliteDBHelper supplies one database per user name; both operators share it but
			// point at different tables.
			SQLiteDatabase db = SqliteDBHelper.getInstance(context, userName).getWritableDatabase();
			dbOperator = new DBOperator(db, "doc_roster");
			dbOperator_friends = new DBOperator(db, "roster");
			//清空赋给好友的数据库
			FriendsManager.getInstance(this);
			FriendsManager.clearDB(this);
		}
		super.onCreate();
	}
	
	/**
	 * Builds two quoted, comma-separated code lists with matching SQL UNION fragments: S for local
	 * users (ISMYHOPITAL "1") and T for partner-domain users. With a non-empty userJid it only
	 * registers that one friend and returns; otherwise it adds mutual XMPP roster entries and
	 * group members, then passes the S lists to downloadimage. Example: rows A(1) and B(0) give
	 * uIdS "'A'", usersqlS " SELECT 'A' userCode, '离线' status " and uIdT "'B'". The empty-jid path
	 * needs a connected IGlobalVar.XMPP_Connection and blocking network access.
	 */
	void getRoster(String userJid) {
	    //读取本地好友
		Cursor cursor=dbOperator_friends.rawQuery("select JID,ISMYHOPITAL from roster", null);
		String uIdS = "";
		String usersqlS = "";
		String uIdT = "";
		String usersqlT = "";
	    if(cursor != null) {
	    	while(cursor.moveToNext()){
	    		if(cursor.getString(cursor.getColumnIndex("ISMYHOPITAL")).equals("1")) {
	    			// The first item gets only an opening quote and each later one a ",'" prefix,
	    			// so codes A then C give "'A','C'".
	    			uIdS += ("".equals(uIdS)?"'":",'") + cursor.getString(cursor.getColumnIndex("JID")) + "'";
	    			// Each fragment ends in a space, so a following " UNION ALL " or "UNION ALL"
	    			// piece always joins into valid SQL.
	    			usersqlS += ("".equals(usersqlS)?"":" UNION ALL ") + " SELECT '"+cursor.getString(cursor.getColumnIndex("JID"))+"' userCode, '离线' status ";
	    		}else {
		    		uIdT += ("".equals(uIdT)?"'":",'") + cursor.getString(cursor.getColumnIndex("JID")) + "'";
		    		usersqlT += ("".equals(usersqlT)?"":" UNION ALL ") + " SELECT '"+cursor.getString(cursor.getColumnIndex("JID"))+"' userCode, '离线' status ";
	    		}
	    	}
	    	cursor.close();
	    }
		// Non-empty jid path, reached from the friend-confirmation message types in pListener.
		if(!"".equals(userJid)) {
			if(!uIdS.contains("'" + userJid + "'")) {
				uIdS += "".equals(uIdS)?"":(",'" + userJid +"'");
				usersqlS += "".equals(usersqlS)?"":(" UNION ALL SELECT   '"+userJid+"' userCode, '离线' status ");
			}
		    String sql = "select JID,ISMYHOPITAL from roster where JID=?";
		    Cursor cur = dbOperator_friends.rawQuery(sql,new String[]{userJid});
		    // Inserts the JID as a local user only when no row exists for it, so repeated
		    // confirmations do not add duplicate rows.
		    if(cur == null || cur != null && cur.getCount() == 0) {
		    	ContentValues contentValues = new ContentValues();
	    		contentValues.put("JID", userJid);
	    		contentValues.put("ISMYHOPITAL", "1");
	    		dbOperator_friends.insert(contentValues);
		    }
		    if(cur != null) cur.close();
		    // The broadcast plus the refresh flag let the contact screens reload after the new row
		    // is written.
		    sendBroadcast(new Intent("roster.presence.changed"));
		    IGlobalVar.refresh = 1;
		    return;
		}
	    //获取联系人
	    Roster roster = IGlobalVar.XMPP_Connection.getRoster();
	    Collection<RosterEntry> entries = roster.getEntries();
	    if(entries.size() > 0) {
	    	boolean q = false;
	    	Iterator<RosterEntry> iterator = entries.iterator();
	    	while(iterator.hasNext()) {
	    		RosterEntry entry = iterator.next();
		    	//判断好友是不是相互的
		    	if(entry.getType().name().equals("both")) {
			    	String uId = entry.getUser().split("@")[0];
		    		//接入系统用户
			    	if(entry.getUser().split("@")[1].contains("partner.example")) {
			    		if(!uIdT.contains("'" + uId + "@partner.example'")) {
			    			String sql = "select JID,ISMYHOPITAL from roster where JID=?";
			    			Cursor cur = dbOperator_friends.rawQuery(sql,new String[]{uId});
			    			if(cur == null || cur != null && cur.getCount() == 0) {
			    				ContentValues contentValues = new ContentValues();
					    		contentValues.put("JID", uId);
					    		contentValues.put("ISMYHOPITAL", "0");
					    		dbOperator_friends.insert(contentValues);
			    			}
			    			if(cur != null) cur.close();
				    		uIdT += ("".equals(uIdT)?"'":",'") + uId + "@partner.example'";
				    		usersqlT += ("".equals(usersqlT)?"":" UNION ALL ") + " SELECT '"+uId+"@partner.example'  userCode, '离线' status  from dual ";
				    		// q records that at least one new entry was added, so the
				    		// roster-changed broadcast below fires once after the loop rather than
				    		// per entry.
				    		q = true;
			    		}
			    	}
			    	//本院系统用户
			    	if(!entry.getUser().split("@")[1].contains("partner.example")) {
			    		if(!uIdS.contains("'" + uId + "'")) {
			    			String sql = "select JID,ISMYHOPITAL from roster where JID=?";
			    			Cursor cur = dbOperator_friends.rawQuery(sql,new String[]{uId});
			    			if(cur == null || cur != null && cur.getCount() == 0) {
				    			ContentValues contentValues = new ContentValues();
					    		contentValues.put("JID", uId);
					    		contentValues.put("ISMYHOPITAL", "1");
					    		dbOperator_friends.insert(contentValues);
			    			}
			    			if(cur != null) cur.close();
				    		uIdS += ("".equals(uIdS)?"'":",'") + uId + "'";
				    		usersqlS += ("".equals(usersqlS)?"":" UNION ALL ") + " SELECT '"+uId+"' userCode, '离线' status ";
				    		q = true;
			    		}
			    	}
		    	}
	    	}
	    	if(q == true) {
	    		sendBroadcast(new Intent("roster.presence.changed"));
	    		IGlobalVar.refresh = 1;
	    	}
	    }
	    // Refreshes userCodeList over HTTP on this thread; its return value is ignored because the
	    // field is read directly below.
	    getMucMember();
	    if(!(userCodeList == null || userCodeList.size() == 0)) {
	    	for(UserCodeModel userCodeModel:userCodeList) {
	    		// Group members are added without the contains check used for roster entries, so a
	    		// member who is also a friend appears in the lists twice.
	    		uIdS += "".equals(uIdS)?("'"+userCodeModel.getUSERCODE()+"'"):(",'"+userCodeModel.getUSERCODE()+"'");
	    		// The "UNION ALL" piece has no leading space, which works because every earlier
	    		// fragment ends with a space.
	    		usersqlS += "".equals(usersqlS)?(" SELECT '"+userCodeModel.getUSERCODE()+"' userCode, '离线' status "):("UNION ALL SELECT '"+userCodeModel.getUSERCODE()+"' userCode, '离线' status ");
	    	}
	    }
    	// Passing "0" picks the full-sync branch of downloadimage, which compares these users with
    	// doc_roster.
    	downloadimage(uIdS,usersqlS,"0");
	}
	//获取群聊成员
	public List<UserCodeModel> getMucMember(){
		// Requires IGlobalVar.IP and IGlobalVar.LOGINUSER to be set, which the login runnable does
		// before getRoster calls this.
		String url="http://"+IGlobalVar.IP+"/YXServer/Upload/getMucMember.json?userCode="+IGlobalVar.LOGINUSER.getUserCode();
			HttpGet request = new HttpGet(url);
			try {
				HttpClient httpClient = new DefaultHttpClient();
				HttpResponse httpResponse = httpClient.execute(request);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					String jsonStr = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
					if (!TextUtils.isEmpty(jsonStr)){
						String IsSucc,Message,hashMapList;
						try {
							JSONObject jsonObject = new JSONObject(jsonStr);
							// 是否成功
							IsSucc = jsonObject.getString("IsSucc");
							Message = jsonObject.getString("Message");
							hashMapList = jsonObject.getString("hashMapList");
							// Only IsSucc "1" replaces the list and mirrors it into
							// IGlobalVar.userCodeListBak; any other reply keeps the previous list.
							if(IsSucc.equals("1")) {
								Gson gson = new Gson();
								userCodeList = gson.fromJson(hashMapList, new TypeToken<ArrayList<UserCodeModel>>() {}.getType());
								IGlobalVar.userCodeListBak = userCodeList ;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		return userCodeList;
	}
	/**
	 * Works out which users need avatars, asks selectExecRecord for their image records, and
	 * downloads each one through downloadPhoto. hp "1" comes from the add-friend receiver: uIdS is
	 * sent directly as the new-user list and the known-user list is "''". Any other hp compares
	 * usersqlS with doc_roster to find new users and also sends the newest createtime. In both
	 * modes, doc_roster users without a cached file are added so their images are fetched again.
	 */
	public void downloadimage(String uIdS, String usersqlS, String hp) {
		String usersql = "";
		String where_ = "";
		String dateStr = "";
		if("1".equals(hp)) {
			where_ = "''";
			usersql = uIdS;
		}else {
			// Example: usersqlS " SELECT 'A' userCode, '离线' status " and login user U give a
			// derived table of A and U, left-joined to doc_roster on the user-code column. Only
			// codes with no matching row (ID null) come back, so only users never recorded are
			// treated as new.
			String aS = "select a.userCode from (" +
						usersqlS +
						" " + (usersqlS.equals("")?"":" union all") +
						" select '" + IGlobalVar.LOGINUSER.getUserCode() + "' userCode,'离线' status " +
						") a left join " +
						"doc_roster" +
						" b on a.userCode = b." +
						DocRoster.USERCODE.getValue() + " where " +
						DocRoster.ID.getValue() + " is null";
			Cursor cursor=dbOperator.rawQuery(aS, null);
			if(cursor != null){
				while(cursor.moveToNext()){
					usersql += ("".equals(usersql)?"'":",'") + cursor.getString(cursor.getColumnIndex("userCode")) + "'";
		    	}
				cursor.close();
			}
			// "''" keeps the newStrUserCode parameter a well-formed quoted list when no user is
			// new.
			if(TextUtils.isEmpty(usersql)) {
				usersql="''";
			}
			//获取下载图片的时间
			cursor = dbOperator.rawQuery("select max(createtime) maxtime from doc_roster", null);
			while(cursor != null && cursor.moveToNext()){
				dateStr = cursor.getString(cursor.getColumnIndex("maxtime"));
			}
			if(cursor != null) cursor.close();
			if(TextUtils.isEmpty(dateStr)){
				dateStr="";
			}
			// Example: uIdS "'A','B'" and user U give "'A','B','U'"; an empty uIdS gives just
			// "'U'".
			where_ += TextUtils.isEmpty(uIdS)?("'"+IGlobalVar.LOGINUSER.getUserCode()+"'"):(uIdS +",'"+ IGlobalVar.LOGINUSER.getUserCode() + "'");
		}
		// The avatar cache is one folder per login user: external storage, then
		// IGlobalVar.ImageCache, then "_" plus the user code.
		File file_ = new File(Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache + "/_"+IGlobalVar.LOGINUSER.getUserCode());
	    String sql_ = "";
	    if(file_.listFiles() == null || file_.listFiles().length == 0) {}else {
			for(File file: file_.listFiles()) {
				// Cutting the last four characters turns downloadPhoto's "A.png" into "A" and
				// "big_U.png" into "big_U", giving the codes that already have a file.
				String AS = file.getName().substring(0,file.getName().length() - 4);
				sql_ += "".equals(sql_)?("'" + AS + "'"):(",'" + AS + "'");
	    	}
	    }
		// Any doc_roster user whose image file is no longer in the cache folder is added to
		// usersql, so a deleted file leads to a new download.
		String sqlId_ = "select " + DocRoster.USERCODE.getValue() + " userCode from doc_roster where " + DocRoster.USERCODE.getValue() + " not in (" + sql_ + ")";
		Cursor cursorId_ = dbOperator.rawQuery(sqlId_, null);
		while(cursorId_ != null && cursorId_.moveToNext()) {
			usersql += ("".equals(usersql)?"'":",'") + cursorId_.getString(cursorId_.getColumnIndex("userCode")) + "'";
		}
		if(cursorId_ != null) cursorId_.close();
		try {
			// Only maxTime is URL-encoded; the quoted code lists are placed in the query string
			// exactly as built.
			String url="http://"+ IGlobalVar.IP+"/YXServer/Upload/selectExecRecord.json?strUserCode="+where_+"&maxTime="+URLEncoder.encode(dateStr,"utf-8") + "&newStrUserCode=" + usersql;
		    HttpGet request = new HttpGet(url);
			try {
				HttpClient httpClient = new DefaultHttpClient();
				HttpResponse httpResponse = httpClient.execute(request);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					String jsonStr = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
					if (!TextUtils.isEmpty(jsonStr)){
						String IsSucc,Message,hashMapList;
						try {
							JSONObject jsonObject = new JSONObject(jsonStr);
							IsSucc = jsonObject.getString("IsSucc");
							Message = jsonObject.getString("Message");
							hashMapList = jsonObject.getString("hashMapList");
							// Each record triggers the small image as <code>.png, and the login
							// user's own record also fetches the large image as big_<code>.png.
							// refresh is raised only when at least one record came back.
							if(IsSucc.equals("1")) {
								Gson gson = new Gson();
								imageUrlList = gson.fromJson(hashMapList, new TypeToken<ArrayList<ImageUrlModel>>() {}.getType());
								if(!(imageUrlList == null || imageUrlList.size() == 0)) {
									for(ImageUrlModel iumodel : imageUrlList) {
										downloadPhoto(iumodel.getSMALL_FILE_ADDRESS(), iumodel,iumodel.getUSER_CODE());//小图
										if(iumodel.getUSER_CODE().equals(IGlobalVar.LOGINUSER.getUserCode())) {
											downloadPhoto(iumodel.getFILE_ADDRESS(), iumodel,"big_"+iumodel.getUSER_CODE());//大图
										}
									}
									IGlobalVar.refresh = 1;
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	// 下载头像并记录到doc_roster
	private File downloadPhoto( String path,ImageUrlModel iumodel,String userCode) {
		// Target file name is the given code plus ".png" in the per-user cache folder;
		// downloadimage passes either the user code or "big_" plus the code.
		File dir = new File(Environment.getExternalStorageDirectory().getPath() + IGlobalVar.ImageCache + "/_"+IGlobalVar.LOGINUSER.getUserCode()+"/" + userCode+".png");
		FileUtil.createNewFile(dir);
		try {
			URL url = new URL("http://" + IGlobalVar.IP + path);
			HttpURLConnection connection = null;
			InputStream inputStream = null;
			FileOutputStream outputStream = null;
			try {
				connection = (HttpURLConnection) url
						.openConnection();
				// HttpURLConnection.getInputStream throws for error statuses, so those go to the
				// catch below, which deletes the file and skips the database update.
				inputStream = connection.getInputStream();
				outputStream = new FileOutputStream(dir);
				byte[] buffer = new byte[256];
				int len = 0;
				connection.connect();
				if (connection.getResponseCode() < 400) {
					// Copies 256 bytes at a time until read returns -1; the len > 0 test also ends
					// the loop on a zero-length read.
					while (inputStream != null) {
						len = inputStream.read(buffer);
						if (len > 0) {
							outputStream.write(buffer, 0, len);
						} else {
							break;
						}
					}
				}
				
				// Opens the doc_roster table again by login user name instead of using dbOperator,
				// because that field may have been rebound to the msundoc_message table.
				String userName = loginuser.getUserName();
				SQLiteDatabase db = SqliteDBHelper.getInstance(context, userName).getWritableDatabase();
				DBOperator currentDBOperator = new DBOperator(db, "doc_roster");
				// Delete then insert keeps at most one row per user code; the stored createtime is
				// what downloadimage later reads as maxtime.
				currentDBOperator.delete("usercode=?", new String[]{iumodel.getUSER_CODE()});
				ContentValues contentValues = new ContentValues();
				contentValues.put("usercode", iumodel.getUSER_CODE());
				contentValues.put("createtime", iumodel.getCREATE_TIME());
				contentValues.put("fileaddress", iumodel.getFILE_ADDRESS());
				contentValues.put("smallfileaddress", iumodel.getSMALL_FILE_ADDRESS());
				currentDBOperator.insert(contentValues);
			} catch (IOException e) {
				if(dir.exists()) {
					FileUtil.deleteFile(dir);
				}
				e.printStackTrace();
			} finally {
				FileUtil.close(outputStream);
				FileUtil.close(inputStream);
				if (connection != null) {
					connection.disconnect();
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// The path is returned even after a failed download; downloadimage ignores the return
		// value.
		return dir;
	}

	// 文件必须位于指定文件夹内
	private static File fileInDir(File dir, String fileName) throws IOException {
		// Both paths are made canonical so ".." parts and links are resolved before comparing. The
		// result must lie strictly inside the base, because base plus a separator must be a
		// prefix. Example: base /sd/recv with "a/b.png" gives /sd/recv/a/b.png and passes; "../x"
		// gives /sd/x and throws. Callers catch the IOException and skip writing the file, but the
		// message is still recorded.
		File base = dir.getCanonicalFile();
		File file = new File(base, fileName).getCanonicalFile();
		if (!file.getPath().startsWith(base.getPath() + File.separator)) {
			throw new IOException("Invalid file name: " + fileName);
		}
		return file;
	}

	/**
	 * Fills the IGlobalVar plug-in port, IP and file path from the "xmpp_info" preferences only
	 * when they are still empty strings, so values already in memory win. The host is the IP text
	 * before the first ':', so "host:port" gives "host". The XMPP port comes from
	 * IGlobalVar.XMPP_SEIVICE_PORT, not from that text. Credentials and flags come from
	 * "imuserInfos", and the flags default to the app's boolean resources.
	 */
	public LoginConfig getLoginConfig() {
		LoginConfig loginConfig = new LoginConfig();
		SharedPreferences sharedPreferences = getSharedPreferences("imuserInfos", MODE_PRIVATE);
		SharedPreferences sharedPreferencesxmpp = getSharedPreferences("xmpp_info", MODE_PRIVATE);
		// xmpp端口号
		if(("").equals(IGlobalVar.plguinPort)) {
			IGlobalVar.plguinPort = sharedPreferencesxmpp.getString("plguinPort", "");
		}
		// IP地址:端口
		if ("".equals(IGlobalVar.IP)) {
			IGlobalVar.IP = sharedPreferencesxmpp.getString("IP", "");
		}
		if (("").equals(IGlobalVar.filePath)) {
			IGlobalVar.filePath = sharedPreferencesxmpp.getString("filePath", "");
		}
		loginConfig.setXmppHost(IGlobalVar.IP.split(":")[0]);// openfire服务器地址，也可以是域名
		loginConfig.setXmppPort(IGlobalVar.XMPP_SEIVICE_PORT);// openfire服务器端口
		loginConfig.setUsername(sharedPreferences.getString("UserName", null));
		loginConfig.setPassword(sharedPreferences.getString("password", null));
		loginConfig.setXmppServiceName(sharedPreferencesxmpp.getString("XMPP_SEIVICE_NAME", null));
		loginConfig.setAutoLogin(sharedPreferences.getBoolean("isAutoLogin", getResources().getBoolean(R.bool.is_autologin)));
		loginConfig.setNovisible(sharedPreferences.getBoolean("isNovisible", getResources().getBoolean(R.bool.is_novisible)));
		loginConfig.setRemember(sharedPreferences.getBoolean("isRemember", getResources().getBoolean(R.bool.is_remember)));
		loginConfig.setFirstStart(sharedPreferences.getBoolean("isFirstStart", true));
		return loginConfig;
	}
	
	/**
	 * Returns 1 after connect, login and the available presence all succeed. An XMPPException
	 * returns 1 only if the presence had already been sent; any other exception returns 0. The
	 * callers ignore the result and poll isAuthenticated instead.
	 */
	private int OpenFireLogin(String username, String password) {
		int flag = 0;
		int presenceSent = 0;
		try {
			// 初始化xmpp
			XmppConnectionManager.getInstance().init(getLoginConfig());
			IGlobalVar.XMPP_Connection = XmppConnectionManager.getInstance().getConnection();
			IGlobalVar.XMPP_Connection.connect();
			IGlobalVar.XMPP_Connection.login(username, "1");
			Presence presence = new Presence(Presence.Type.available);
			presence.setStatus("在线");
			IGlobalVar.XMPP_Connection.sendPacket(presence);
			presenceSent = 1;
			IGlobalVar.XMPP_Connection.isAuthenticated();
			// init() runs only on the success path, so myNotiManager stays unset until a login
			// completes.
			init();
			flag = 1;
		} catch (Exception xee) {
			if (xee instanceof XMPPException) {
				XMPPException xe = (XMPPException) xee;
				XMPPError error = xe.getXMPPError();
				if (error != null) {
					error.getCode();
				}
				flag = presenceSent;
			}
		}
		return flag;
	}
	
	@Override
	@Deprecated
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		//开启服务后，如果已经手动登录 开启长连接
		if (getSharedPreferences("imuserInfos", MODE_PRIVATE).getBoolean("loginstate", false)) {
			new Thread(runnable).start();
		}
		return START_STICKY;
	}

	/**
	 * Fetches the notification manager that onDestroy later uses to cancel notification 0.
	 */
	private void init() {
		this.myNotiManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	public void onDestroy() {
		// Listeners are removed before disconnecting, so the closing connection does not call back
		// into this service during teardown.
		if (IGlobalVar.XMPP_Connection != null) {
			IGlobalVar.XMPP_Connection.removePacketListener(pListener);
			IGlobalVar.XMPP_Connection.removePacketListener(groupListener);
			IGlobalVar.XMPP_Connection.removeConnectionListener(connectionListener);
			MultiUserChat.removeInvitationListener(IGlobalVar.XMPP_Connection, invitationListener);
		}
		if (IGlobalVar.XMPP_Connection != null) {
			IGlobalVar.XMPP_Connection.disconnect();
			// Clearing the shared handle makes any code that checks for a connection treat the
			// session as gone.
			IGlobalVar.XMPP_Connection = null;
		}
		unregisterReceiver(mScreenFilterReceiver);
		if (notificationManager != null) {
			notificationManager.cancelAll();
		}
		if (myNotiManager != null) {
			myNotiManager.cancel(0);
		}
		ContacterManager.destroy();
		connectionListener = null;
		// Drops the manager's cached connection so the next init creates a new one.
		XmppConnectionManager.getInstance().connection = null;
		// Tells other components that the chat service has stopped.
		sendBroadcast(new Intent("com.dratemex.im.IMChatService.destroy"));
		super.onDestroy();
	}
	
	/**
	 * Login worker. It reparses the saved user, because it may have changed since onCreate, and
	 * stops the service when the user is absent or not logged in. When isrelogin is 0 it drops any
	 * existing connection and logs in once. It then loops until the connection is authenticated,
	 * waits 2 s before each retry and logs in again. Last it attaches the connection listener and
	 * packet listeners and syncs the roster.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			SharedPreferences _sharedPreferences = getSharedPreferences("imuserInfos", Context.MODE_PRIVATE); 
			String userJson = _sharedPreferences.getString("loginUser","");
			try {
				Gson gson = new Gson();
				loginuser = gson.fromJson(userJson, new TypeToken<LoginModel>() {}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
			IGlobalVar.LOGINUSER = loginuser;
			// A null user means the saved JSON is gone, and hasLogin false means the user logged
			// out; either way the service stops itself.
			if (IGlobalVar.LOGINUSER == null) {
				// 已经注销登录
				stopSelf();
			} else if (!(IGlobalVar.LOGINUSER.isHasLogin())) {
				stopSelf();
			} else {
				//登录
				if(IGlobalVar.isrelogin == 0) {
					//退出登录
					if (IGlobalVar.XMPP_Connection != null) {
						IGlobalVar.XMPP_Connection.disconnect();
						IGlobalVar.XMPP_Connection = null;
					}
					// Restarts ltimerunnable, whose first tick comes 1 s from now.
					firstltime = 0;
					handler.removeCallbacks(ltimerunnable);
					handler.postDelayed(ltimerunnable, 1000);
					OpenFireLogin(IGlobalVar.LOGINUSER.getUserCode(), IGlobalVar.LOGINUSER.getPassword());
				}
				try {
					// OpenFireLogin swallows its own exceptions, so this loop relies only on
					// isAuthenticated. A failed attempt is disconnected and followed by a 2 s wait
					// before the next try.
					while (IGlobalVar.XMPP_Connection == null || !IGlobalVar.XMPP_Connection.isAuthenticated()) {
						if (IGlobalVar.XMPP_Connection != null) {
							try {
								IGlobalVar.XMPP_Connection.disconnect();
								IGlobalVar.XMPP_Connection = null;
								Thread.sleep(2000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						OpenFireLogin(IGlobalVar.LOGINUSER.getUserCode(), IGlobalVar.LOGINUSER.getPassword());
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
				//添加连接监听
				IGlobalVar.XMPP_Connection.addConnectionListener(connectionListener);
				//初始化聊天信息的管理器，添加消息监听
				initChatManager();
				//连接成功后重新获取联系人列表
				if(IGlobalVar.XMPP_Connection.isConnected()){
					getRoster("");
					// Fallback when onCreate had no user name: dbOperator is bound here to
					// msundoc_message, not doc_roster, and both shared group-message lists are
					// reset.
					if(dbOperator == null || dbOperator_friends == null){
						String userName = loginuser.getUserName();
						SQLiteDatabase db = SqliteDBHelper.getInstance(context, userName).getWritableDatabase();
						dbOperator = new DBOperator(db, "msundoc_message");
						dbOperator_friends = new DBOperator(db, "roster");
						IGlobalVar.groupMsgList = new ArrayList<IMMessage>();
						IGlobalVar.quanMsgList = new ArrayList<IMMessage>();
					}
				}
			}
		}
	};
	
	//单聊消息监听
	PacketListener pListener = new PacketListener() {
		// Handles chat-type packets whose body is present and not the text "null". It reads the
		// optional RequestParam JSON, applies the per-user receive settings, and fills an
		// IMMessage and a Notice according to the MesageType property. Everything then goes to
		// backFunc. It runs on the connection's listener thread, so the blocking file and HTTP
		// work below stays off the main thread.
		@Override
		public void processPacket(Packet packet) {
			try {
				Message message = (Message)packet;
				//groupchat 消息  chat 一对一消息
				if(message != null && message.getBody() != null && !(message.getBody().equals("null"))) {
					JSONObject obj=null;
					try {
						// The parsed object goes to backFunc, whose type 11 path reads
						// msgPromptType from it; bad JSON leaves it null.
						if(message.getPropertyNames().contains("RequestParam")){
							String RequestParam = message.getProperty("RequestParam").toString();
							obj = new JSONObject(RequestParam);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					int messageType=0;
					if( message.getProperty("MesageType")!=null)
						messageType=Integer.parseInt(message.getProperty("MesageType").toString());
					// For each setting whose user code equals the local part of the recipient and
					// whose message type equals DataSourceType, a flag of "false" drops the
					// message before anything is stored. Errors in this check are logged and the
					// message continues.
					for(int i = 0; i < IGlobalVar.messageRecievelist.size(); i++) {
						if(IGlobalVar.messageRecievelist.get(i).GetUserCode().equals(message.getTo().substring(0,message.getTo().indexOf("@")))) {
							try {
								//判断是否接收消息和接收数据是否更新
								if(message.getProperty("DataSourceType") != null
										&& message.getProperty("DataSourceType").equals(IGlobalVar.messageRecievelist.get(i).GetMessageType())){
									if(IGlobalVar.messageRecievelist.get(i).GetFlagStatus().equals("false")) {
										//数据接收不更新
										return ;
									}
								}
							}catch(Exception e){e.printStackTrace();}
						}
					}
					IMMessage imMessage = new IMMessage();
					// The time property must be present; it becomes the message time and, at the
					// end, the notice time.
					String immessageTime = message.getProperty("immessage.time").toString();
					if(message.getProperty("DownloadPath")!=null)
						imMessage.setDownload_path(message.getProperty("DownloadPath").toString());
					imMessage.setMsgType(0);
					imMessage.setTime(immessageTime);
					// A missing MesageType gives 0, which matches none of the branches below, so
					// the message goes on with only the defaults set here.
					int type;
					if(message.getProperty("MesageType")!=null)
						type = Integer.parseInt(message.getProperty("MesageType").toString());
					else type=0;
					
					Notice notice = new Notice();
					RequestParam requestParam = new RequestParam();
					// Drops the resource part, so "u@host/res" becomes "u@host".
					String username = message.getFrom();
					if( username.contains("/") )
						username = message.getFrom().split("/")[0];
					imMessage.setFromSubJid(username);
					
					notice.setFrom(username);
					// When a FileName property exists, the body holds file data or a marker, so
					// the file branches set the notice text instead.
					if( message.getProperty("FileName")==null )	
						notice.setContent(message.getBody());
					//发送消息者
					notice.setFrom(username);
					//是否已读 
					notice.setStatus(0);
					notice.setNoticeTime(immessageTime);
						//聊天内容
						if(type == 1){
							imMessage.setContent(message.getBody());
							//名称  
							notice.setTitle(ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName());
							//接收消息类型
							notice.setNoticeType(1);
						//图片、文件、音乐等
						}else if(type==2){
							String savePath,fileType ;
							if(message.getProperty("DownloadPath")!=null){
								if( !message.getBody().equals("文件") ){
									notice.setNoticeType(1);
									String fileName=message.getProperty("FileName").toString();
									String url=message.getProperty("DownloadPath").toString();
									savePath=basePath+IGlobalVar.FilePathReceive;
									fileType = "文件";
									notice.setContent("[消息中包含"+fileType+"]");
									notice.setTitle(ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName());
									String filePath = message.getProperty("FileName").toString();
									String dir=filePath;
									// The file is written only when external storage is mounted;
									// otherwise dir stays the bare file name.
									if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
										dir = basePath+IGlobalVar.FilePathReceive;
										File destDir=new File(dir);
										if(!destDir.exists()){
											destDir.mkdirs();
										}
										dir = dir+"/"+filePath;
										//保存文件
										FileOutputStream fileOutputStream = null;
										try {
											File file = fileInDir(destDir, filePath);
											if( !file.exists()) {
												Log.i("mark",savePath);
													file.createNewFile();
												} 
												fileOutputStream  = new FileOutputStream(file);
												//Base64解码后写入文件
												fileOutputStream.write(Base64.decode(message.getBody()));
										} catch (IOException e) {
											e.printStackTrace();
										} finally {
											if (fileOutputStream != null) {
												try {
													fileOutputStream.flush();
													fileOutputStream.close();
												} catch (IOException e) {
													e.printStackTrace();
												}
											}
										}
									}
									imMessage.setContent(fileName);
									JSONObject ContentjsonObject = new JSONObject();
									try {
										// The stored JSON holds the full saved path, such as
										// {"fileName":"<base><FilePathReceive>/a.doc"}, or just
										// the name when storage was unavailable.
										ContentjsonObject.put("fileName",dir);
									} catch (JSONException e) {
										e.printStackTrace();
									}
									imMessage.setFileName(ContentjsonObject.toString());
									imMessage.setDownload_status("0");
								}else{
								notice.setNoticeType(1);
								String fileName=message.getProperty("FileName").toString();
								String url=message.getProperty("DownloadPath").toString();
								savePath=basePath+IGlobalVar.FilePathReceive;
								fileType = "文件";
								notice.setContent("[消息中包含"+fileType+"]");
								notice.setTitle(ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName());
								imMessage.setContent(fileName);
								JSONObject ContentjsonObject = new JSONObject();
								try {
									// Nothing is written in this path, so the JSON keeps only the
									// bare name.
									ContentjsonObject.put("fileName",fileName);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								imMessage.setFileName(ContentjsonObject.toString());
								imMessage.setDownload_status("0");
								}
							}else{
								notice.setNoticeType(1);
								String fileName = message.getProperty("FileName").toString();
								savePath = basePath+IGlobalVar.FilePathReceive;
								fileType = "文件";
								
								// Checks run audio, image, then video, and the first match sets
								// both the folder and the label shown in the notice; anything else
								// stays "文件".
								if (FileUtil.isAudioFileType(fileName)) {
									savePath = basePath+IGlobalVar.AudioFilePathReceive;
									fileType = "语音";
								}else if (FileUtil.isImageFileType(fileName)) {
									savePath = basePath+IGlobalVar.ImagePathReceive;
									fileType = "图片";
								}else if (FileUtil.isVideoFileType(fileName)) {
									savePath = basePath+IGlobalVar.VedioPathReceive;
									fileType = "视频";
								}
								// 通知中显示
								notice.setContent("[消息中包含"+fileType+"]");
								// 名称
								notice.setTitle(ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName());
								imMessage.setContent(fileName);
								imMessage.setDownload_status("0");
								String dir=fileName;
								if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
									File destDir = new File(savePath);
									if(!destDir.exists()){
										destDir.mkdirs();
									}
									dir = savePath+"/"+fileName;
									//保存文件
									FileOutputStream fileOutputStream = null;
									try {
										File file = fileInDir(destDir, fileName);
										if( !file.exists()) {
											Log.i("mark",savePath);
												file.createNewFile();
											} 
											fileOutputStream  = new FileOutputStream(file);
											//Base64解码后写入文件
											fileOutputStream.write(Base64.decode(message.getBody()));
									} catch (IOException e) {
										e.printStackTrace();
									} finally {
										if (fileOutputStream != null) {
											try {
												fileOutputStream.flush();
												fileOutputStream.close();
											} catch (IOException e) {
												e.printStackTrace();
											}
										}
									}
								}else{
									// Posted through the handler so the Toast is built on the
									// thread that created the service rather than the packet
									// thread.
									handler.post(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(context, "", 0).show();
										}
									});
								}
								JSONObject ContentjsonObject = new JSONObject();
								try {
									ContentjsonObject.put("fileName",dir);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								imMessage.setFileName(ContentjsonObject.toString());
							}
						//系统通知
						}else if(type==3){//系统通知
							imMessage.setContent(message.getBody());
							notice.setTitle("通知");
							notice.setNoticeType(3);
						// 日程消息
						}else if(type==4){//日程消息
							imMessage.setContent(message.getBody());
							notice.setRequestParam( message.getProperty("RequestParam").toString());
							notice.setTitle("日程消息");
							notice.setNoticeType(4);
						//视频会诊
						}else if(type==5){//视频会诊
							imMessage.setContent( message.getBody() );	
							notice.setTitle( ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName() );
							notice.setNoticeType(1);
							notice.setStatus(1);
							String video = message.getProperty("video").toString();
							imMessage.setFileName(video);
							//视频会诊 
							if(video.startsWith("msnu_call_video")){
								String roomId = video.substring(15);
								// While a call is running, the caller gets an "is.busynow"
								// broadcast and the method returns without storing anything.
								if(IGlobalVar.isInVideo){
									Intent intent1 = new Intent("is.busynow");
									intent1.putExtra("to", username);
									sendBroadcast(intent1);
									return ;
								}
								Intent openIntent = new Intent();
								openIntent.setAction("android.intent.action.callalert");
								openIntent.addCategory(Intent.CATEGORY_DEFAULT);
								openIntent.putExtra("room", roomId);
								openIntent.putExtra("to", username);
								openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								// FLAG_ACTIVITY_NEW_TASK is required because the activity is
								// started from a service context.
								startActivity(openIntent);
							}
							// A stop marker is also broadcast as "roster.newmessage" so an open
							// call alert can react; backFunc later stores type 5 without sound.
							if(video.startsWith("stop_video_msun") && video.endsWith("callAlertStop")){
								Intent intent = new Intent("roster.newmessage");
								intent.putExtra("immessage.key", imMessage);
								sendBroadcast(intent);
							}
						//待办消息	
						}else if(type==6){
							imMessage.setContent(message.getBody());
							notice.setRequestParam( message.getProperty("RequestParam").toString() );
							String requestParam1 = message.getProperty("RequestParam").toString();
							WorkDynamicMessage dynamicMesageInput = new WorkDynamicMessage();
							try {
								Gson gson = new Gson();
								dynamicMesageInput = gson.fromJson(requestParam1, new TypeToken<WorkDynamicMessage>() {}.getType());
							} catch (Exception e) {
								e.printStackTrace();
							}
							String typeId = dynamicMesageInput.getWorkTypeId();
							String nmaeTitle = dynamicMesageInput.getInPatName();
							String bedNo = dynamicMesageInput.getBedShowNo();
							String deptName = dynamicMesageInput.getDeptName();
							//消息标题
							if( typeId.equals("1") ){
								notice.setTitle("查房");
								notice.setDetailedMsgType(1);
								notice.setRequestParam( new Gson().toJson(dynamicMesageInput));
							}else if( typeId.equals("2") ){
								notice.setTitle("病例讨论");
								notice.setDetailedMsgType(2);
							}else if( typeId.equals("3") ){
								notice.setTitle("会诊");
								notice.setDetailedMsgType(3);
							}else if( typeId.equals("4") ){
								notice.setTitle("危急值");
								notice.setDetailedMsgType(4);
							}else if( typeId.equals("5") ){
								notice.setTitle("未执行医嘱");
								notice.setDetailedMsgType(5);
							}else if( typeId.equals("6") ){
								notice.setTitle(nmaeTitle+"("+bedNo+")");
								notice.setDetailedMsgType(6);
								notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
								//此处没有noticeTypeid，添加一个（跳转病人详细时使用）
								dynamicMesageInput.setNoticeTypeid("6");
								notice.setRequestParam( new Gson().toJson(dynamicMesageInput));
							}else if( typeId.equals("7") ){
								notice.setTitle(nmaeTitle+"("+bedNo+")");
								notice.setDetailedMsgType(6);
								notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
								dynamicMesageInput.setNoticeTypeid("6");
								notice.setRequestParam( new Gson().toJson(dynamicMesageInput));
							}else if( typeId.equals("10") ){
								notice.setTitle("视频会诊通知");
								notice.setDetailedMsgType(1);
							}
							// backFunc skips saving an IMMessage for type 6, so this kind lives
							// only as a notice.
							notice.setNoticeType(6);
							String messageId = message.getProperty("MesageType").toString();
						//质控
						}else if(type==7){
							imMessage.setContent(message.getBody());
							notice.setRequestParam( message.getProperty("RequestParam").toString() );
							String requestParam1 = message.getProperty("RequestParam").toString();
							WorkDynamicMessage dynamicMesageInput = new WorkDynamicMessage();
							try {
								Gson gson = new Gson();
								dynamicMesageInput = gson.fromJson(requestParam1, new TypeToken<WorkDynamicMessage>() {}.getType());
							} catch (Exception e) {
								e.printStackTrace();
							}
							String typeId = dynamicMesageInput.getWorkTypeId();
							String nmaeTitle = dynamicMesageInput.getInPatName();
							String bedNo = dynamicMesageInput.getBedShowNo();
							String deptName = dynamicMesageInput.getDeptName();
							String dataSourcetype = dynamicMesageInput.getDataSourceType();
							//消息标题
							notice.setNoticeType(7);
							if( typeId.equals("1") ){
								notice.setTitle("消息");
								notice.setDetailedMsgType(1);
								notice.setHandlestauts("0");
								if("10001".equals(dataSourcetype)){
									notice.setTitle(nmaeTitle + "(" + bedNo + ")");
									//此处为消息提醒  病人提醒
									notice.setNoticeType(6);
									notice.setDetailedMsgType(6);
									notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
									//此处没有noticeTypeid，添加一个（跳转病人详细时使用）
									dynamicMesageInput.setNoticeTypeid("7");
									notice.setRequestParam( new Gson().toJson(dynamicMesageInput));
								}else if("10002".equals(dataSourcetype)){
									notice.setTitle(nmaeTitle + "(" + bedNo + ")");
									if(!TextUtils.isEmpty(deptName)){
										// With a department the title reads name, then "(", the
										// department, three spaces, the bed and ")".
										notice.setTitle(nmaeTitle + "(" + deptName + "   " + bedNo + ")" );
									}
									//此处为消息提醒  病人提醒
									notice.setNoticeType(6);
									notice.setDetailedMsgType(6);
									notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
									//此处没有noticeTypeid，添加一个（跳转病人详细时使用）
									dynamicMesageInput.setNoticeTypeid("7");
									notice.setRequestParam( new Gson().toJson(dynamicMesageInput));
								}
							}else if( typeId.equals("2") ){
								notice.setTitle(nmaeTitle+"("+bedNo+")");
								notice.setDetailedMsgType(6);
								//此处为消息提醒  病人提醒
								notice.setNoticeType(6);
								notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
								//此处没有noticeTypeid，添加一个（跳转病人详细时使用）
								dynamicMesageInput.setNoticeTypeid("7");
								notice.setRequestParam( new Gson().toJson(dynamicMesageInput));
							}else if( typeId.equals("3") ){
								notice.setTitle(nmaeTitle+"("+bedNo+")");
								notice.setDetailedMsgType(6);
								//此处为消息提醒  病人提醒
								notice.setNoticeType(6);
								notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
								//此处没有noticeTypeid，添加一个（跳转病人详细时使用）
								dynamicMesageInput.setNoticeTypeid("7");
								notice.setRequestParam( new Gson().toJson(dynamicMesageInput));
							}else if( typeId.equals("4") ){
								notice.setTitle("临床路径 ");
								notice.setDetailedMsgType(4);
							}else if( typeId.equals("5") ){
								notice.setTitle("院感信息 ");
								notice.setDetailedMsgType(5);
							}else if( typeId.equals("6") ){
								notice.setTitle("医院办公");
								notice.setDetailedMsgType(6);
							}else if( typeId.equals("7") ){
								notice.setTitle("质控");
								notice.setDetailedMsgType(7);
							}else if( typeId.equals("8") ){
								notice.setTitle("手麻系统");
								notice.setDetailedMsgType(8);
								if("80000".equals(dataSourcetype)){
									notice.setTitle("会诊");
								}
							}else if( typeId.equals("9") ){
								notice.setTitle("关注患者邀请");
								notice.setDetailedMsgType(9);
								notice.setHandlestauts("0");
							}else if( typeId.equals("10") ){
								notice.setTitle("电子病历");
								notice.setDetailedMsgType(10);
								if("100000".equals(dataSourcetype)){
									notice.setTitle("手术");
								}
							}else if( typeId.equals("11") ){
								notice.setTitle("预警值");
								notice.setDetailedMsgType(11);
							}else if( typeId.equals("12") ){
								notice.setTitle("医疗大数据");
								notice.setDetailedMsgType(12);
								if("110000".equals(dataSourcetype)){
									notice.setTitle("深静脉血栓");
								}else if("110001".equals(dataSourcetype)){
									notice.setTitle("PICC置管提醒");
								}
							}else if( typeId.equals("13") ){
								notice.setTitle("MEWS评分");
								notice.setDetailedMsgType(13);
							}else if( typeId.equals("14") ){
								notice.setTitle("处方点评");
								notice.setDetailedMsgType(14);
							}else if( typeId.equals("15") ){
								notice.setTitle("转科消息");
								notice.setDetailedMsgType(15);
								notice.setHandlestauts("0");
							}else if( typeId.equals("16") ){
								notice.setTitle("护理检查");
								notice.setDetailedMsgType(16);
								notice.setHandlestauts("0");
							}else if( typeId.equals("17") ){
								notice.setTitle("MDT通知");
								notice.setDetailedMsgType(17);
								notice.setHandlestauts("0");
							}else {
								if(!connectFlag){
									
								}
							}
						}else if( type==16){
							imMessage.setContent(message.getBody());
							String requestParam1 = message.getProperty("RequestParam").toString();
							WorkDynamicMessage dynamicMesageInput = new WorkDynamicMessage();
							try {
								Gson gson = new Gson();
								dynamicMesageInput = gson.fromJson(requestParam1, new TypeToken<WorkDynamicMessage>() {}.getType());
							} catch (Exception e) {
								e.printStackTrace();
							}
							String nmaeTitle = dynamicMesageInput.getInPatName();
							String bedNo = dynamicMesageInput.getBedShowNo();
							String isPatientGroup = dynamicMesageInput.getIsPatientGroup();
							if( !dynamicMesageInput.getClientType().contains("5") ){
								return ;
							}
							notice.setRequestParam(requestParam1);
							if("1".equals(isPatientGroup)){
								notice.setTitle(nmaeTitle + "(" + bedNo + ")");
							}else{
								notice.setTitle(dynamicMesageInput.getMessageGroup());
							}
							notice.setNoticeType(16);
							notice.setDetailedMsgType(-1);
							notice.setHandlestauts("0");
							// The sender is replaced only when OutPatId is present and not "-1".
							if(dynamicMesageInput.getOutPatId() != null && !dynamicMesageInput.getOutPatId().equals("-1")){
								notice.setFrom(dynamicMesageInput.getOutPatId());
							}
						//好友添加
						}else if(type==8){//好友添加
							// 已存在好友
							if(IGlobalVar.XMPP_Connection.getRoster().getEntry(message.getFrom().split("/")[0]) != null && (IGlobalVar.XMPP_Connection.getRoster().getEntry(message.getFrom().split("/")[0])==null||(!IGlobalVar.XMPP_Connection.getRoster().getEntry(message.getFrom().split("/")[0]).getType().name().equals("none")))){
								String nameTitles = ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName();
								agreeFriendMsg(message.getFrom().split("/")[0],nameTitles);
								SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
								long dateServerAndPhone = System.currentTimeMillis();
								try {
									Date dateServer = simpl.parse(IGlobalVar.THEDATEONSERVER);// 服务器的时间
									Date dateserver1 = dateServer;
									dateServer = simpl.parse(IGlobalVar.THEDATEONPHONE); // 手机时间
									// Server time plus the phone time elapsed since the saved
									// phone time. Example: server 10:00:00.000, saved phone
									// 09:59:58.000, phone now 10:05:00.000 gives 10:05:02.000. A
									// parse failure keeps the phone time.
									dateServerAndPhone =dateserver1.getTime()+ (System.currentTimeMillis() - dateServer.getTime());
								} catch (Exception e1) {
									Log.w("发送消息异常","服务器时间没有初始化");
								}
								immessageTime = simpl.format(new Date(dateServerAndPhone)).toString();
								imMessage.setContent("我们已经是好友了，快去聊天吧");
								notice.setTitle(nameTitles);
								notice.setNoticeType(1);
								notice.setContent("我们已经是好友了，快去聊天吧");
								notice.setNoticeTime(immessageTime);
								getRoster(message.getFrom().split("/")[0]);
								type = 12;
								
							}else{
								imMessage.setContent(message.getBody()+"申请加你为好友");
								String requestParamStr = (String) message.getProperty("RequestParam");
								try {
									Gson gson = new Gson();
									requestParam = gson.fromJson(requestParamStr, new TypeToken<RequestParam>() {}.getType());
								} catch (Exception e) {
									e.printStackTrace();
								}
								requestParam.getJidFrom();
								String xmppSeviceName = IGlobalVar.XMPP_SEIVICE_NAME;
								notice.setNoticeType(8);
								notice.setTitle("系统通知");
								notice.setContent(message.getBody());
								notice.setRequestParam(requestParamStr);
								notice.setNoticeTime(immessageTime);
								notice.setFrom(message.getFrom());
								notice.setStatus(0);
								notice.setHandlestauts("0");
							}
						}else if(type==10){// 已同意好友请求
							String requestParamStr = (String) message.getProperty("RequestParam");
							try {
								Gson gson = new Gson();
								requestParam = gson.fromJson(requestParamStr, new TypeToken<RequestParam>() {}.getType());
							} catch (Exception e) {
								e.printStackTrace();
							}
							String toSubJid, nameTitles;
							// The other party is whichever side of RequestParam is not this user's
							// bare JID, so the same message works for both sender and receiver.
							if(IGlobalVar.XMPP_Connection.getUser().split("/")[0].equals(requestParam.getJidFrom())){
								toSubJid = requestParam.getJidTo();
								nameTitles = requestParam.getJidToUserName();
							}else{
								toSubJid = requestParam.getJidFrom();
								nameTitles = requestParam.getJidFromUserName();
							}
							imMessage.setContent(message.getBody());
							notice.setTitle(nameTitles);
							notice.setNoticeType(1);
							notice.setRequestParam(requestParamStr);
							//发送消息者
							notice.setFrom(toSubJid);
							imMessage.setFromSubJid(toSubJid);
							// Broadcast "10000" is sent before the roster entry is created, and a
							// createEntry failure is only logged.
							Intent intent = new Intent("10000");
							sendBroadcast(intent);
							Roster rosters = IGlobalVar.XMPP_Connection.getRoster();
							try {
								rosters.createEntry(
										toSubJid,// 要添加好友的JID
										nameTitles, // 设置添加该Roster的昵称
										new String[] { "我的好友" });// 将Roster添加到指定的分组
							} catch (XMPPException e) {
								e.printStackTrace();
							}
							// Rewritten to 1 so backFunc broadcasts it as an ordinary chat message
							// with action "1".
							type = 1;
						}else if(type==11){// 预警消息
							imMessage.setContent(message.getBody());
							String requestParam1 = message.getProperty("RequestParam").toString();
							notice.setRequestParam(requestParam1);
							WorkDynamicMessage dynamicMesageInput = new WorkDynamicMessage();
							try {
								Gson gson = new Gson();
								dynamicMesageInput = gson.fromJson(requestParam1, new TypeToken<WorkDynamicMessage>() {}.getType());
							} catch (Exception e) {
								e.printStackTrace();
							}
							dynamicMesageInput.getWorkTypeId();
							String dataSourcetype = dynamicMesageInput.getDataSourceType();
							String nmaeTitle = dynamicMesageInput.getInPatName();
							String bedNo = dynamicMesageInput.getBedShowNo();
							dynamicMesageInput.getDeptName();
							notice.setNoticeType(11);
							if( dataSourcetype.equals("1") ){
								notice.setTitle("预警消息");
								notice.setDetailedMsgType(1);
							}else if( dataSourcetype.equals("2") ){
								notice.setTitle(nmaeTitle+"("+bedNo+")");
								notice.setDetailedMsgType(6);
								notice.setNoticeType(6);
								notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
								dynamicMesageInput.setNoticeTypeid("11");
								notice.setRequestParam(new Gson().toJson(dynamicMesageInput));
							}else if( dataSourcetype.equals("3") ){
								notice.setTitle("工作计划");
								notice.setDetailedMsgType(3);
							}else if( dataSourcetype.equals("4") ){
								notice.setTitle("工作提醒");
								notice.setDetailedMsgType(3);
							}
						}else if(type==12 ){// 通知
							imMessage.setContent(message.getBody());
							notice.setTitle(ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName());
							notice.setNoticeType(1);
							//发送消息者
							String jid = message.getProperty("JID").toString();
							if(jid.contains("@"))
							{
								String[] jids = jid.split("@");
								jid = jids[0];
							}
							getRoster(jid);
						//护士留言
						}else if(type==13){
							String requestParam1 = message.getProperty("RequestParam").toString();
							notice.setRequestParam(requestParam1);
							WorkDynamicMessage dynamicMesageInput = new WorkDynamicMessage();
							try {
								Gson gson = new Gson();
								dynamicMesageInput = gson.fromJson(requestParam1, new TypeToken<WorkDynamicMessage>() {}.getType());
							} catch (Exception e) {
								e.printStackTrace();
							}
							dynamicMesageInput.getWorkTypeId();
							dynamicMesageInput.getDataSourceType();
							notice.setTitle(dynamicMesageInput.getInPatName()+"("+dynamicMesageInput.getBedShowNo()+")");
							notice.setDetailedMsgType(6);
							notice.setNoticeType(6);
							notice.setFrom(!TextUtils.isEmpty(dynamicMesageInput.getOutPatId())?dynamicMesageInput.getOutPatId():"-1");
							notice.setRequestParam(new Gson().toJson(dynamicMesageInput));
							//此处没有noticeTypeid，添加一个（跳转病人详细时使用）
							dynamicMesageInput.setNoticeTypeid("13");
							String fileName = message.getProperty("FileName").toString();
							String savePath = basePath+IGlobalVar.NurseFilePath;
							if (FileUtil.isAudioFileType(fileName)) {
								savePath = basePath+IGlobalVar.NurseFilePath;
							}
							notice.setContent("护士留言");
							if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
								File destDir = new File(savePath);
								if(!destDir.exists()){
									destDir.mkdirs();
								}
								String dir = savePath+"/"+fileName;
								dynamicMesageInput.setFileName(dir);
								notice.setRequestParam(new Gson().toJson(dynamicMesageInput));
								//保存文件
								FileOutputStream fileOutputStream = null;
								try {
									File file = fileInDir(destDir, fileName);
									if( !file.exists()) {
										Log.i("mark",savePath);
										file.createNewFile();
									}
									fileOutputStream  = new FileOutputStream(file);
									//Base64解码后写入文件
									fileOutputStream.write(Base64.decode(message.getBody()));
								} catch (IOException e) {
									e.printStackTrace();
								} finally {
									if (fileOutputStream != null) {
										try {
											fileOutputStream.flush();
											fileOutputStream.close();
										} catch (IOException e) {
											e.printStackTrace();
										}
									}
								}
							}else{
								Toast.makeText(context, "", 0).show();
							}
							// Rewritten to 6 so backFunc skips saving an IMMessage and broadcasts
							// with action "6".
							type = 6;
						}else if(type==200){
							imMessage.setFileName(message.getProperty("Extras").toString());
							imMessage.setContent(message.getBody());
							notice.setNoticeType(1);
							notice.setTitle(ContacterManager.getByUserJid(message.getFrom().split("/")[0], IGlobalVar.XMPP_Connection).getName());
							notice.setContent(message.getBody());
							notice.setNoticeTime(immessageTime);
							notice.setFrom(message.getFrom().split("/")[0]);
							notice.setStatus(0);
						}else if(type==15){
							imMessage.setContent(message.getBody());
							notice.setTitle("群通知");
							notice.setNoticeType(15);
							notice.setHandlestauts("0");
						}
					// Smack error-type packets are marked with type 1 so the stored message can be
					// shown as failed.
					if (Message.Type.error == message.getType()) {
						imMessage.setType(1);
					}else{
						imMessage.setType(0);
					}
					if( message.getProperty("FileName") == null && (notice.getNoticeType()==12)){
						notice.setContent(message.getBody());
					}
					// Only the value 1 set by the video path is kept; every other notice is forced
					// to unread 0.
					if( notice.getStatus() == null || notice.getStatus().intValue() != 1 )
						notice.setStatus(0);
					notice.setNoticeTime(immessageTime);
					backFunc(message,imMessage,notice,type,obj);
					}
			}catch(Throwable e){
				throw e;
			}
		}
	};
	
	//群聊消息监听
	PacketListener groupListener = new PacketListener() {
		
		public void processPacket(Packet packet) {
			try {
				Message message = (Message) packet;
				//忽略延迟送达的消息
				DelayInformation delay = (DelayInformation)message.getExtension("x", "jabber:x:delay"); 
				if(delay != null){ 
					return;
				}
				// RoomName must be present; from here on getFrom returns that value instead of the
				// packet sender.
				message.setFrom(message.getProperty("RoomName").toString());
				// The part after '/' is compared with this user's bare JID, so a message whose
				// RoomName ends in the user's own JID is ignored.
				if(IGlobalVar.XMPP_Connection.getUser().split("/")[0].equals(message.getFrom().split("/")[1])) {
					return ;
				}
				if(!messagelist.contains(message.getPacketID())) {
					messagelist.add(message.getPacketID());
					if (message.getFrom().contains("conference")
							|| message.getFrom().contains("zhenliaoquan")
							|| message.getFrom().contains("mdt")
							|| message.getFrom().contains("zhfwq")
							|| message.getFrom().contains("emergency")
							|| Pattern.matches(".+@\\w+[.].+", message.getFrom())) {
						if( message != null && message.getBody() != null && !(message.getBody().equals("null"))) {
							IMMessage msg = new IMMessage();
							String immessageTime = message.getProperty("immessage.time").toString();
							//会话标题
							String nameTitle = "";
							//发送类型
							String msgfileType = "";
							String subject_ = message.getProperty("RoomName").toString();
							if(subject_.contains("@conference.")){
								msgfileType = "conference";
							}else if(subject_.contains("@zhenliaoquan.")){
								msgfileType = "zhenliaoquan";
							}else if(subject_.contains("@mdt.")){
								msgfileType = "mdt";
							}else if(subject_.contains("@zhfwq.")){
								msgfileType = "zhfwq";
							}else if(subject_.contains("@emis.")){
								msgfileType = "emis";
							}else if(Pattern.matches(".+@\\w+[.].+", message.getFrom())){
								Pattern jidRegex = Pattern.compile("@\\w+[.]");
								Matcher matcher = jidRegex.matcher(message.getFrom()); 
								if (matcher.find())
									msgfileType = matcher.group(0).replace("@", "").replace(".", "");
								else msgfileType = "";
							}
							
							String room = "";
							//消息标题和房间名称
							if(subject_.split("@").length >= 4 ) {
								room = subject_.split("@")[0];
								nameTitle = subject_.split("@")[3];
							} else {
								room = subject_.split("@")[0];
								nameTitle = subject_.split("@")[0];
							}
							
							String fromuser = "";
							try{
								// The sender's local part is looked up in the login user's roster
								// map to prefix the notice text with "name:"; unknown senders get
								// no prefix.
								if (subject_.split("/").length > 1) {
									String userSubject = subject_.split("/")[1];
									fromuser = (String) ( IGlobalVar.LOGINUSER.getRoster() ).get(userSubject.split("@")[0]);
									if (!TextUtils.isEmpty(fromuser))
										fromuser += ":";
									else fromuser = "";
								}
							}catch (Exception e) {
								e.printStackTrace();
							}
							msg.setTime(immessageTime);
							if(message.getProperty("HandleUrl")!=null) msg.setExtra(message.getProperty("HandleUrl").toString());
							
							msg.setContent(message.getBody());
							if (Message.Type.error == message.getType()) {
								msg.setType(1);
							}else{
								msg.setType(0);
							}
							String fromSubJid_message = message.getFrom().split("/")[1];
							msg.setFromSubJid(message.getFrom());
							if (fromSubJid_message.equals(IGlobalVar.XMPP_Connection.getUser().contains( "/" ) ? IGlobalVar.XMPP_Connection.getUser().split("/")[0] : IGlobalVar.XMPP_Connection.getUser() ) ){
								msg.setMsgType(1);
							}else msg.setMsgType(0);
							if(message.getProperty("DownloadPath")!=null)
								msg.setDownload_path(message.getProperty("DownloadPath").toString());
							
							int type;
							if( message.getProperty("MesageType")!=null)
								type = Integer.parseInt(message.getProperty("MesageType").toString());
							else type=0;
							
							Notice notice = new Notice();
							// Type 200 is saved and its notice inserted at once, without the
							// server check or any sound, then broadcast as "100".
							if( type == 200 ){
								if( message.getProperty("Extras").toString() != null ){
									msg.setFileName(message.getProperty("Extras").toString());
								}
								notice .setNoticeType(100);
								//消息标题
								notice.setTitle(room+"&"+nameTitle+"&"+msgfileType);
								notice.setContent(fromuser+message.getBody());
								notice.setNoticeTime(immessageTime);
								notice.setFrom(message.getFrom().split("@")[0]);
								notice.setStatus(0);
								msg.setStatus("1");
								msg.setMsgto(message.getTo().split("/")[0]);
								if(type != 6 || type != 7 ){
									GroupMsgManager.getInstance(context).saveGroupIMMessage(msg);
								}
								Intent intent = new Intent("100");
								intent.putExtra("notice", notice);
								intent.putExtra("groupchat_immessage.key", msg);
								if(notice .getNoticeType().intValue()!= 5 && !(notice .getNoticeType().intValue()==7  && notice .getDetailedMsgType().intValue()==9) ) WorkNoticeManager.insertNoticeToDB(context, notice);
								sendBroadcast(intent);
							} else if(type == 102){
								String fileName = message.getProperty("FileName").toString();
								String savePath,fileType ;
								savePath = basePath+IGlobalVar.FilePathReceive;
								fileType = "文件";
								if (FileUtil.isAudioFileType(fileName)) {
									savePath = basePath+IGlobalVar.AudioFilePathReceive;
									fileType = "语音";
								}else if (FileUtil.isImageFileType(fileName)) {
									savePath = basePath+IGlobalVar.ImagePathReceive;
									fileType = "图片";
								}else if (FileUtil.isVideoFileType(fileName)) {
									savePath=basePath+IGlobalVar.VedioPathReceive;
									fileType = "视频";
								}
								// 通知中显示
								notice.setContent("[消息中包含"+fileType+"]");
								// 名称
								notice.setTitle(room+"&"+nameTitle+"&"+msgfileType);
								notice.setNoticeType(100);
								notice.setNoticeTime(immessageTime);
								notice.setFrom(message.getFrom().split("@")[0]);
								notice.setStatus(0);
								notice.setRoomId(message.getProperty("RoomId").toString());
								msg.setContent(fileName);
								if(!"文件".equals(fileType)){
									if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
										//文件路径上创建文件夹
										File destDir = new File(savePath);
										if(!destDir.exists()){
											destDir.mkdirs();
										}
										//保存文件
										FileOutputStream fileOutputStream = null;
										try {
											//创建在这个文件夹下的文件
											File file = fileInDir(destDir, fileName);
											if( !file.exists()) {
												Log.i("mark",savePath);
												file.createNewFile();
											} 
											fileOutputStream  = new FileOutputStream(file);
											//Base64解码后写入文件
											fileOutputStream.write(Base64.decode(message.getBody()));
										} catch (IOException e) {
											e.printStackTrace();
										} finally {
											if (fileOutputStream != null) {
												try {
													fileOutputStream.flush();
													fileOutputStream.close();
												} catch (IOException e) {
													e.printStackTrace();
												}
											}
										}
									}else{
										Toast.makeText(context, "创建文件失败", Toast.LENGTH_SHORT).show();
									}
								}
								JSONObject ContentjsonObject = new JSONObject();
								try {
									// Media files record the full saved path, plain files just the
									// name; only plain files also get this JSON as their content.
									ContentjsonObject.put("fileName",!"文件".equals(fileType)?(savePath+"/"+fileName):fileName);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if(fileType.equals("文件")){
									msg.setContent(ContentjsonObject.toString());
								}
								msg.setDownload_status("0");
								msg.setStatus("1");
								msg.setMsgto(message.getFrom().split("/")[0]);
								msg.setFileName(ContentjsonObject.toString());
								Intent intent_102 = new Intent("102");
								intent_102.putExtra("immessage.key", msg);
								intent_102.putExtra("notice", notice);
								BackMucChatFunc(message,msg,notice,type,intent_102);
							}else if(type == 5){
								if( msg.getContent().startsWith("groupchat.video.call") ){
								}
							}else{
								// Other group texts are sorted by service name in the room JID,
								// and the first match wins. Conference, mdt, emis and zhfwq
								// messages go into IGlobalVar.groupMsgList, zhenliaoquan into
								// quanMsgList; each needs the RoomId property.
								Intent intent;
								if(msg.getFromSubJid().contains("conference")){
									notice.setNoticeType(100);
									notice.setTitle(room+"&"+nameTitle+"&"+msgfileType);
									notice.setContent(fromuser+message.getBody());
									notice.setNoticeTime(immessageTime);
									notice.setFrom(message.getFrom().split("@")[0]);
									notice.setStatus(0);
									notice.setRoomId(message.getProperty("RoomId").toString());
									intent = new Intent("100");
									intent.putExtra("notice", notice);
									intent.putExtra("groupchat_immessage.key", msg);
									msg.setStatus("1");
									msg.setMsgto(message.getFrom().split("/")[0]);
									IGlobalVar.groupMsgList.add(msg);
								}else if(msg.getFromSubJid().contains("mdt")){
									notice.setNoticeType(100);
									notice.setTitle(room+"&"+nameTitle+"&"+msgfileType);
									notice.setContent(fromuser+message.getBody());
									notice.setNoticeTime(immessageTime);
									notice.setFrom(message.getFrom().split("@")[0]);
									notice.setStatus(0);
									notice.setRoomId(message.getProperty("RoomId").toString());
									intent = new Intent("100");
									intent.putExtra("notice", notice);
									intent.putExtra("groupchat_immessage.key", msg);
									msg.setStatus("1");
									msg.setMsgto(message.getFrom().split("/")[0]);
									IGlobalVar.groupMsgList.add(msg);
								}else if(msg.getFromSubJid().contains("emis")){
									notice.setNoticeType(100);
									notice.setTitle(room+"&"+nameTitle+"&"+msgfileType);
									notice.setContent(fromuser+message.getBody());
									notice.setNoticeTime(immessageTime);
									notice.setFrom(message.getFrom().split("@")[0]);
									notice.setStatus(0);
									notice.setRoomId(message.getProperty("RoomId").toString());
									intent = new Intent("100");
									intent.putExtra("notice", notice);
									intent.putExtra("groupchat_immessage.key", msg);
									msg.setStatus("1");
									msg.setMsgto(message.getFrom().split("/")[0]);
									IGlobalVar.groupMsgList.add(msg);
								}else if(msg.getFromSubJid().contains("zhfwq")){
									notice.setNoticeType(100);
									notice.setTitle(room+"&"+nameTitle+"&"+msgfileType);
									notice.setContent(fromuser+message.getBody());
									notice.setNoticeTime(immessageTime);
									notice.setFrom(message.getFrom().split("@")[0]);
									notice.setStatus(0);
									notice.setRoomId(message.getProperty("RoomId").toString());
									intent = new Intent("100");
									intent.putExtra("notice", notice);
									intent.putExtra("groupchat_immessage.key", msg);
									msg.setStatus("1");
									msg.setMsgto(message.getFrom().split("/")[0]);
									IGlobalVar.groupMsgList.add(msg);
								}else if(msg.getFromSubJid().contains("zhenliaoquan")){
									notice = new Notice();
									notice.setFrom(message.getFrom().split("@")[0]);
									notice.setNoticeTime(immessageTime);
									notice.setContent(fromuser+message.getBody());
									notice.setStatus(0);
									notice.setTitle(room+"&"+nameTitle+"&"+msgfileType);
									notice.setNoticeType(100);
									notice.setRoomId(message.getProperty("RoomId").toString());
									intent = new Intent("100");
									intent.putExtra("notice", notice);
									intent.putExtra("groupchat_immessage.key", msg);
									msg.setStatus("1");
									msg.setMsgto(message.getFrom().split("/")[0]);
									IGlobalVar.quanMsgList.add(msg);
								}else{
									// With no matching service name the intent stays null and is
									// passed on as is.
									intent = null;
								}
								BackMucChatFunc(message,msg,notice,type,intent);
							}
						}
					}
				}
			}catch(Throwable e){
				throw e;
			}
		}
	};
	

	
	/**
	 * Only logs reconnect events; all recovery is done in connectionClosedOnError.
	 */
	ConnectionListener connectionListener = new ConnectionListener() {
		@Override
		public void reconnectionSuccessful() {
			Log.i("mark", "reconnectionSuccessful");

		}
		@Override
		public void reconnectionFailed(Exception arg0) {
			Log.i("mark", "reconnectionFailed");
		}
		@Override
		public void reconnectingIn(int arg0) {
			Log.i("mark", "reconnectingIn" + "---" + arg0);
		}
		@Override
		public void connectionClosedOnError(Exception arg0) {
			Log.i("smack", arg0.getMessage());
			// An error text containing "conflict" means another session took this account. Unless
			// Multiplelanding is "1", the service only flags it and, when still logged in,
			// broadcasts "xmpp_connection_leave" instead of reconnecting.
			if (arg0.getMessage().contains("conflict") && !"1".equals(IGlobalVar.Multiplelanding)) {
				// 账号在别处登录，且不是多端登录模式
				IGlobalVar.isconflict = 1;
				SharedPreferences _sharedPreferences = getSharedPreferences("imuserInfos", Context.MODE_PRIVATE);
				if (_sharedPreferences.getBoolean("loginstate", false)) {
					Intent intent=new Intent("xmpp_connection_leave");
					sendBroadcast(intent);
				}
			} else {
				// Blocks this callback thread in the same 2 s retry loop as the login runnable
				// until a connection is authenticated.
				while (IGlobalVar.XMPP_Connection == null|| (!IGlobalVar.XMPP_Connection.isAuthenticated())) {
					try {
						IGlobalVar.XMPP_Connection.disconnect();
						IGlobalVar.XMPP_Connection = null;
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					firstltime = 1;
					OpenFireLogin(IGlobalVar.LOGINUSER.getUserCode(), IGlobalVar.LOGINUSER.getPassword());
				}
				// Taken from the manager because OpenFireLogin stores each new connection there.
				IGlobalVar.XMPP_Connection = XmppConnectionManager.getInstance().getConnection();
				// The listeners belong to the old connection, so they are attached again to the
				// new one.
				IGlobalVar.XMPP_Connection.addConnectionListener(connectionListener);
				initChatManager();
				if(IGlobalVar.XMPP_Connection.isConnected()){
					//网络恢复时刷新列表
					getRoster("");
					String userName = loginuser.getUserName();
					SQLiteDatabase db = SqliteDBHelper.getInstance(context, userName).getWritableDatabase();
					// Rebinds dbOperator to msundoc_message and resets both shared group lists
					// after the roster refresh.
					dbOperator = new DBOperator(db, "msundoc_message");
					IGlobalVar.groupMsgList = new ArrayList<IMMessage>();
					IGlobalVar.quanMsgList = new ArrayList<IMMessage>();
				}
			}
		}
		@Override
		public void connectionClosed() {
			Log.i("mark", "connectionClosedOnError");
		}
	};
	
	/**
	 * Called after each login. It routes chat packets to pListener and groupchat packets to
	 * groupListener, registers the room invitation listener and joins the rooms the server lists,
	 * all on the current connection object.
	 */
	private void initChatManager() {
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		new PacketTypeFilter(Message.class);
		// 监听单聊和群聊消息
		IGlobalVar.XMPP_Connection.addPacketListener(pListener, new MessageTypeFilter(Message.Type.chat));
		
		IGlobalVar.XMPP_Connection.addPacketListener(groupListener, new MessageTypeFilter(Message.Type.groupchat));
		// 群主同意入群申请后发来的邀请
		MultiUserChat.addInvitationListener(IGlobalVar.XMPP_Connection, invitationListener);
		
		// getJoinRooms makes a blocking HTTP call; a NullPointerException from it is logged so the
		// listeners above stay registered.
		try {
			getJoinRooms();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	/**
	 * The early return enforces the ring window: a second alert inside roughly one second of the
	 * last is silent. The timer is posted 50 ms ahead and only then begins counting.
	 */
	private void noticeRingAndShake(Notice notice,int noticetype){
		if(ringStart!=0 ){ 
			return ;
		}
		handler.postDelayed(timerunnable, 50);
		if( noticetype==NOTICETYPE_RING ){ // 铃声
			ring();
		}
		if( noticetype==NOTICETYPE_SHAKE ){ // 震动
			shake();
		}
		if( noticetype==NOTICETYPE_LONGRING ){ // 长声
			longRing(notice);
		}
	}
	 
	/**
	 * 铃声提醒
	 */
	private void ring() {
		// The default notification sound plays once, and only when the notification stream volume
		// is not zero, so a silenced device stays quiet.
		try {
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			MediaPlayer mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setDataSource(this, notification);
			final AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
				mMediaPlayer.setLooping(false);
				mMediaPlayer.prepare();
				mMediaPlayer.start();
			}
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

	/**
	 * 震动提醒
	 */
	private void shake() {
		Vibrator mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
		VibratorUtil.Vibrate(context,3000);
	}
	
	/**
	 * Posts a custom-layout notification that keeps sounding. Default vibrate and sound are added,
	 * and flags are set to FLAG_INSISTENT alone, replacing any flags the builder set. It uses id
	 * 1, the same as showNotify, so each replaces the last.
	 */
	private void longRing(Notice notice) {
		RemoteViews contentView;
		contentView = new RemoteViews(getPackageName(), R.layout.view_custom_notice);
		contentView.setImageViewResource(R.id.custom_icon, R.drawable.icnotice);
		contentView.setTextViewText(R.id.tv_custom_title, notice.getTitle());
		contentView.setTextViewText(R.id.tv_custom_content, notice.getContent());
		contentView.setTextViewText(R.id.tv_custom_time, notice.getNoticeTime());
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, Utils.imMessageChannel(notificationManager));
		builder.setContent(contentView)
				.setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL))
				.setWhen(System.currentTimeMillis())
				.setTicker(notice.getContent())
				.setPriority(Notification.PRIORITY_DEFAULT)
				.setOngoing(false)
				.setSmallIcon(R.drawable.icnotice);
		Notification notification = builder.build();
		//通过builder.build();方法生成Notification对象,并发送通知,id=1
		notification.contentView = contentView;
		notification.defaults |= Notification.DEFAULT_VIBRATE; 			// 默认振动
		notification.defaults |= Notification.DEFAULT_SOUND; 			// 默认声音
		notification.flags = Notification.FLAG_INSISTENT;				//重复提醒，直到响应notification
		Intent intent = new Intent();
		// Replaces the builder's content intent with one for an empty intent.
		notification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		notificationManager.notify(1, notification);
	}
	
	/**
	 * Confirms a group message through the mucchatservlet ChangeMucMessageState call, using the
	 * packet id and this user's bare JID. A "0" reply drops the message; any other reply with HTTP
	 * 200 saves it and inserts the notice, except for notice type 5 or type 7 with detailed type
	 * 9. If that succeeds it broadcasts and alerts. A non-200 status does nothing, and the client
	 * is shut down in finally.
	 */
	public void BackMucChatFunc(Message message,IMMessage immessage, Notice notice, int flieTYpe_, Intent intent_notice){
		// The connection's user must be a full JID with a '/', because the query takes the text
		// before it.
		String from = IGlobalVar.XMPP_Connection.getUser();
		String serverUrls[] = IGlobalVar.IP.split(":");
		String url = "http://" + serverUrls[0] + ":" + IGlobalVar.plguinPort+"/plugins/sendmessage/mucchatservlet?params=ChangeMucMessageState&messageid="+message.getPacketID()+
				"&reciveid="+from.substring(0, from.indexOf("/"));
				
		//通过服务端接口查询更改状态
		DefaultHttpClient httpClient = new DefaultHttpClient(); 
		HttpGet request = new HttpGet(url); 
		try {
			HttpResponse httpResponse = httpClient.execute(request);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				if (!TextUtils.isEmpty(strResult)) {
					if(strResult.equals("1")){
					}else if(strResult.equals("0")){
						return ;
					}
				}
				GroupMsgManager.getInstance(context).saveGroupIMMessage(immessage);
				boolean flage = false;
				if(notice .getNoticeType().intValue()!= 5 && !(notice .getNoticeType().intValue()==7  && notice .getDetailedMsgType().intValue()==9) )
				{
					flage = WorkNoticeManager.insertNoticeToDB(context, notice);
				}else flage = true;
				if(flage){
				sendBroadcast(intent_notice);
					// The default 0 rings; a missing work message makes the getter throw, and the
					// empty catch keeps 0.
					int msgPromptType = 0;
					try {
						msgPromptType = notice.getWorkDynamicMsg().getMsgPromptType();
					} catch (Exception e) {
					}
					if( msgPromptType == 0 ){ // 声音
						noticeRingAndShake(notice, IMChatService.NOTICETYPE_RING);
					}else if(msgPromptType == 1){ // 声音
						noticeRingAndShake(notice, IMChatService.NOTICETYPE_RING);
					}else if(msgPromptType == 2){ // 震动
						noticeRingAndShake(notice, IMChatService.NOTICETYPE_SHAKE);
					}else if(msgPromptType == 3){ // 长声
						noticeRingAndShake(notice, IMChatService.NOTICETYPE_LONGRING);
					}
				}
				//在锁屏状态下消息提醒
				KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);
				// On a locked screen the lock-screen activity opens; otherwise a notification is
				// posted only when the app is in the background.
				if (keyguardManager.inKeyguardRestrictedInputMode()) {
					Intent intent = new Intent(context, ActivityLockedMsgShow.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
				// 后台运行，消息提醒
				else if (!Utils.isAppOnForeground(context)) {
					showNotify(notice);
				}
			}
			
		}catch(ClientProtocolException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			httpClient.getConnectionManager().shutdown();
		}
	}

	InvitationListener invitationListener = new InvitationListener() {
		@Override
		public void invitationReceived(Connection conn, String room, String inviter, String reason, String password, Message message) {
			// The invited room is joined with this user's bare JID as the nickname.
			backMucChatInvite(message, new MultiUserChat(conn, room), StringUtils.parseBareAddress(conn.getUser()), password);
		}
	};

	/**
	 * Asks messageservlet about the invitation packet. Only a "1" reply joins the room and
	 * broadcasts "refresh.grouplist"; a join failure is logged, and the broadcast is still sent.
	 */
	public void backMucChatInvite(Message message,MultiUserChat user_,String nickName,String password) {
		String url = "http://" + IGlobalVar.IP.split(":")[0] + ":" + IGlobalVar.plguinPort+"/plugins/sendmessage/messageservlet?"+
				"RequestType="+message.getPacketID();
		//通过服务端接口查询更改状态
		DefaultHttpClient httpClient = new DefaultHttpClient(); 
		HttpGet request = new HttpGet(url); 
		try {
			HttpResponse httpResponse = httpClient.execute(request);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				if (!TextUtils.isEmpty(strResult)) {
					if(strResult.equals("1")){
						try{
							user_.join(nickName, password);
						}catch (Exception e) {
							e.printStackTrace();
						}
						sendBroadcast(new Intent("refresh.grouplist"));
					}else if(strResult.equals("0")){
						return ;
					}
				}
			}
		}catch(ClientProtocolException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	//单聊消息入库并提醒
	public void backFunc(Message message,IMMessage immessage, Notice notice, int flieTYpe_, JSONObject jsonobj){
		// Stores a chat message and alerts, but only while IGlobalVar.ISONDUTY is set.
		// messageservlet is asked about the packet id. Types 6 and 7 are kept only as notices, and
		// type 5 is stored quietly. Other types insert the notice, post the unread count on
		// EventBus, broadcast with the type as action and pick a prompt. On a non-200 status it
		// switches the server IP once and calls itself again.
		if( !IGlobalVar.ISONDUTY ){
			return ;
		}
		String serverUrls[] = IGlobalVar.IP.split(":");
		String url = "http://" + serverUrls[0] + ":" + IGlobalVar.plguinPort+"/plugins/sendmessage/messageservlet?"+
				"RequestType="+message.getPacketID();
		//通过服务端接口查询更改状态
		DefaultHttpClient httpClient = new DefaultHttpClient(); 
		HttpGet request = new HttpGet(url); 
		try {
			HttpResponse httpResponse = httpClient.execute(request);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				if (!TextUtils.isEmpty(strResult)) {
					// A reply of "1", or Multiplelanding "1", goes on; "0" drops the message; an
					// empty or other reply also goes on.
					if(strResult.equals("1")||"1".equals(IGlobalVar.Multiplelanding)){
					}else if(strResult.equals("0")){
						return ;
					}
				}
				if(flieTYpe_ != 6 && flieTYpe_ != 7 )
					MessageManager.getInstance(context).saveIMMessage(immessage);
				if( flieTYpe_ == 5 ){
					WorkNoticeManager.insertNoticeToDB(context, notice);
					return ;
				}
				boolean flage = WorkNoticeManager.insertNoticeToDB(context, notice);
				EventBus.getDefault().post(new MessageEvent(WorkNoticeManager.getUnreadNoticesSizebyWhere(context)+""));
				// Nothing is broadcast or sounded when the notice insert fails or the content is a
				// group video-call marker.
				if (flage && (TextUtils.isEmpty(immessage.getContent()) || !immessage.getContent().startsWith("groupchat.video.call") ) ) {
					// The action is the type as text, such as "1", "6" or "12"; receivers register
					// for these actions.
					Intent openFileInter_ = new Intent(String.valueOf(flieTYpe_));
					openFileInter_.putExtra("immessage.key", immessage);
					openFileInter_.putExtra("notice", notice);
					sendBroadcast(openFileInter_);
					String imageMessage;
					imageMessage = notice.getContent();
					imageMessage = imageMessage.endsWith(".amr")?"音乐":imageMessage;
					imageMessage.endsWith(".jpg");
					//在锁屏状态下消息提醒
					KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);
					// On a locked screen the lock-screen activity opens; in the background this
					// path shows no notification.
					if (keyguardManager.inKeyguardRestrictedInputMode()) {
						Intent intent = new Intent(context, ActivityLockedMsgShow.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					// 后台运行
					else if (!Utils.isAppOnForeground(context)) {
						Uri.parse("oa://com.dratemex.yx?push=1");
					}
						// Type 11 takes msgPromptType from its own RequestParam unless
						// DataSourceType is one of 90004 to 90007. All others use the receive
						// setting whose message type equals DataSourceType. A missing
						// DataSourceType makes the comparison throw, the empty catch keeps 0, and
						// 0 rings.
						int msgPromptType = 0;
						//预警消息取消息自带的提醒方式，其余按消息来源配置
						if (flieTYpe_ == 11 && !"90004".equals(message.getProperty("DataSourceType")) && !"90005".equals(message.getProperty("DataSourceType"))
										&& !"90006".equals(message.getProperty("DataSourceType")) && !"90007".equals(message.getProperty("DataSourceType")) ) {
							if(jsonobj!=null&&jsonobj.has("msgPromptType")){
								try {
									msgPromptType = Integer.parseInt(jsonobj.getString("msgPromptType").toString());
								} catch (NumberFormatException e) {
									e.printStackTrace();
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						} else {
							try {
								for (int i = 0; i < IGlobalVar.messageRecievelist.size(); i++) {
									if (message.getProperty("DataSourceType").equals(IGlobalVar.messageRecievelist.get(i).GetMessageType())) {
										msgPromptType = Integer.parseInt(IGlobalVar.messageRecievelist.get(i).GetMessagePromptType());
										break;
									}
								}
							} catch (Exception e) {
							}
						}
						// 判断该消息来源是否能声音提醒
						if(msgPromptType == 0){ // 声音
							noticeRingAndShake(notice, IMChatService.NOTICETYPE_RING);
						}else if(msgPromptType == 1){ // 声音
							noticeRingAndShake(notice, IMChatService.NOTICETYPE_RING);
						}else if(msgPromptType == 2){ // 震动
							noticeRingAndShake(notice, IMChatService.NOTICETYPE_SHAKE);
						}else if(msgPromptType == 3){ // 长声
							noticeRingAndShake(notice, IMChatService.NOTICETYPE_LONGRING);
						}
				}
			}else{
				// Switches IGlobalVar.IP from the SD-card files: when ip.txt already equals the
				// current IP it moves to outip.txt, otherwise to ip.txt. The retry passes a null
				// object, so a type 11 retry falls back to the default prompt.
				if(  nettype == 0){
					String ips = FileUtil.replaceBlank(FileUtil.ReadTxtFile(FileUtil.getSDPath()+IGlobalVar.filePath+"/ip/ip.txt"));
					boolean xmpp_IP = ips.equals(IGlobalVar.IP);

					if(!xmpp_IP)
						IGlobalVar.IP = FileUtil.replaceBlank(FileUtil.ReadTxtFile(FileUtil.getSDPath()+IGlobalVar.filePath+"/ip/ip.txt"));
					else IGlobalVar.IP = FileUtil.replaceBlank(FileUtil.ReadTxtFile(FileUtil.getSDPath()+IGlobalVar.filePath+"/ip/outip.txt"));
					nettype = 1;
					backFunc(message,immessage,notice,flieTYpe_,null);
				}
				return ;
			}
		}catch(ClientProtocolException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * 消息提醒
	 */
	public void showNotify(Notice notice) {
		// Posts the background notification with id 1 and auto-cancel; its content intent carries
		// the "noticemsg" extra. The app badge is then set to the unread notice count.
		String content = "";
		String nameTitle = notice.getTitle();
		// Group titles built as "room&name&service" show only the name, so "r1&Team&conference"
		// gives "Team"; titles with another number of '&' parts are kept whole.
		if(nameTitle .contains("&") && nameTitle .split("&").length == 3){
			nameTitle = nameTitle .split("&")[1];
		}
		if(nameTitle .contains("emis")){
			nameTitle =  nameTitle .replace("emiscva", "卒中诊疗圈")
			.replace("emiscp", "胸痛诊疗圈")
			.replace("emisst", "急诊诊疗圈")
			;
		}
			content = notice .getContent() ;
		String taxtTime = "";
		try {
			// A time that cannot be formatted leaves the time field empty instead of failing the
			// notification.
			taxtTime = Utils.formatTime(notice .getNoticeTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		RemoteViews contentView;
		contentView = new RemoteViews(getPackageName(), R.layout.view_custom);
		contentView.setImageViewResource(R.id.custom_icon, R.drawable.msg_doc);
		contentView.setTextViewText(R.id.tv_custom_title, nameTitle);
		contentView.setTextViewText(R.id.tv_custom_content, content);
		contentView.setTextViewText(R.id.tv_custom_time, taxtTime );
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, Utils.imMessageChannel(notificationManager));
		builder.setContent(contentView)
				.setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL))
				.setWhen(System.currentTimeMillis())
				.setTicker(content)			//通知的时候显示的文字,在状态栏显示
				.setPriority(Notification.PRIORITY_DEFAULT)
				.setOngoing(false)
				.setSmallIcon(R.drawable.msg_doc);
		Notification notification = builder.build();
		//通过builder.build();方法生成Notification对象,并发送通知,id=1
		notification.contentView = contentView;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent();
		intent.putExtra("noticemsg", true);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		notification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		notificationManager.notify(1, notification);
		Context context = IMChatService.this.context;
		BadgeUtil.setBadgeCount(context, WorkNoticeManager.getUnreadNoticesSizebyWhere(context));
	}

	public PendingIntent getDefalutIntent(int flags){
		// Request code 1 with an empty intent; FLAG_IMMUTABLE is added to whatever flags the
		// caller passes.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(), flags | PendingIntent.FLAG_IMMUTABLE);
		return pendingIntent;
	}

	private void sendMessage(String user,String message,String video) {
		// Builds the type 5 message with a video property that pListener's type 5 branch reads on
		// the receiving side; send failures are only logged.
		Chat chat = IGlobalVar.XMPP_Connection.getChatManager().createChat(user, null);
		String sendTime = DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss SSS");
		Message mess = new Message();
		mess.setBody(message);
		mess.setProperty("MesageType", 5);
		mess.setProperty("immessage.time", sendTime);
		mess.setProperty("video", video);
		try {
			chat.sendMessage(mess);
		} catch(XMPPException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks mucchatservlet GetJoinedRomm for this user's rooms and joins each one with the bare JID
	 * as nickname and no password. The Result array is flattened by removing brackets and quotes
	 * and splitting on commas. Each item's second and third '@' parts form the room, so
	 * "a@r1@conference" joins "r1@conference." plus IGlobalVar.XMPP_SEIVICE_NAME. Rooms are joined
	 * only when IsSucc is "1", and each failed join is logged without stopping the rest.
	 */
	public void getJoinRooms(){
		//加入群聊
		String user = IGlobalVar.XMPP_Connection.getUser();
		if( user.equals(null) || user.equals("") )
			return ;
		// The connection's user must include a '/' resource; the bare JID before it is used as the
		// query value and the nickname.
		String jid = user.substring(0,user.indexOf("/"));
		String serverUrls[] = IGlobalVar.IP.split(":");
		String url = "http://" + serverUrls[0] + ":" + IGlobalVar.plguinPort+"/plugins/sendmessage/mucchatservlet?params=GetJoinedRomm&jid="+jid;
				
		//获取已加入的群
		DefaultHttpClient httpClient = new DefaultHttpClient(); 
		HttpGet request = new HttpGet(url); 
		try {
			HttpResponse httpResponse = httpClient.execute(request);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				if (TextUtils.isEmpty(strResult) || jid.trim().equals(null) || jid.equals("") )
					return ;
				List<String> Ary = new ArrayList<String>();
				String IsSucc = "", Message,Result;
				try {
					JSONObject jsonObject = new JSONObject(strResult);
					//是否成功
					IsSucc = jsonObject.getString("IsSucc");
					//错误信息
					Message = jsonObject.getString("Message");
					// 已加入的群
					Result = jsonObject.getString("Result");
					Result = Result.trim();
				} catch (JSONException e) {
					e.printStackTrace();
					// A JSON error leaves Result empty, so the split yields one empty item, which
					// the loop skips.
					Result = "";
				}
				Result = Result.replace("[", "");
				Result = Result.replace("]", "");
				Result = Result.replace("\"", "");
				String[] RequestParamAry = Result.split(",");
				if("1".equals(IsSucc)) {
					try {
						for (int i = 0; i < RequestParamAry.length; i++) {
							if( RequestParamAry[i].equals("") || RequestParamAry[i].equals(null) )
								continue;
							String subject = RequestParamAry[i].split("@")[1];
							String groupName = RequestParamAry[i].split("@")[2];
							MultiUserChat mul = new MultiUserChat(IGlobalVar.XMPP_Connection,subject+"@"+groupName+"."+IGlobalVar.XMPP_SEIVICE_NAME);
								try {
									mul.join(jid, "");
								} catch (XMPPException e) {
									e.printStackTrace();
								}
							
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}catch(ClientProtocolException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	} 
	
	/**
	 * 通知对方已成为好友
	 */
	public void agreeFriendMsg(String username,String nickname) {
		// The "doc_add_friend" broadcast reaches this service's own receiver, which downloads the
		// new friend's avatar. The confirmation is sent as MesageType 12 with a JID property
		// naming this user. On the other side, pListener's type 12 branch reads it and registers
		// this user as a friend.
		Intent intent = new Intent("doc_add_friend");
		intent.putExtra("JID", username);
		sendBroadcast(intent);
		SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		long dateServerAndPhone = System.currentTimeMillis();
		try {
			Date dateServer = simpl.parse(IGlobalVar.THEDATEONSERVER);// 服务器的时间
			Date dateserver1 = dateServer;
			dateServer = simpl.parse(IGlobalVar.THEDATEONPHONE); // 手机时间
			// Same server-adjusted clock as in pListener's friend-request branch; a parse failure
			// keeps the phone time.
			dateServerAndPhone =dateserver1.getTime()+ (System.currentTimeMillis() - dateServer.getTime());
		} catch (Exception e1) {
			Log.w("发送消息异常","服务器时间没有初始化");
		}
		String immessageTime = simpl.format(new Date(dateServerAndPhone)).toString();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("JidFrom", username);
			jsonObject.put("JidFromUserName", nickname);
			jsonObject.put("JidTo", IGlobalVar.LOGINUSER.getUserCode() + "@" + IGlobalVar.XMPP_SEIVICE_NAME);
			jsonObject.put("JidToUserName", IGlobalVar.LOGINUSER.getUserName());
			jsonObject.put("MessageID", "");
			jsonObject.put("SendState", "");
			jsonObject.put("State", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Message immessage = new Message();
		immessage.setProperty("immessage.time", immessageTime);
		immessage.setProperty("MesageType", 12);
		immessage.setProperty("JID", IGlobalVar.LOGINUSER.getUserCode() + "@" + IGlobalVar.XMPP_SEIVICE_NAME);
		immessage.setProperty("RequestParam", jsonObject.toString());
		immessage.setBody("我们已经是好友了，快去聊天吧");
		immessage.setTo(username);
		
		try {
			// Re-reads the connection from the manager before sending, replacing the shared handle
			// with the manager's current one.
			IGlobalVar.XMPP_Connection =  XmppConnectionManager.getInstance().getConnection();
			Chat chat = IGlobalVar.XMPP_Connection.getChatManager().createChat(username, null);
			chat.sendMessage(immessage);
		} catch (XMPPException e) {
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	
	/**
	 * Starts, then at once leaves the foreground state, cancels NOTIFICATION_ID and stops itself.
	 * The zero-delay post still runs only after onCreate returns, on the next pass of the main
	 * looper.
	 */
	public static class InnerService extends Service {
		@Override
		public void onCreate() {
			super.onCreate();
			new Handler().postDelayed(new Runnable() {
				public void run() {
					//不显示通知
					InnerService.this.stopForeground(true);
					NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
					manager.cancel(IMChatService.NOTIFICATION_ID);
					InnerService.this.stopSelf();
				}
			}, 0);

		}
		@Override
		public int onStartCommand(Intent intent, int flags, int startId) {
			return super.onStartCommand(intent, flags, startId);
		}
		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}
	}

	/**
	 * Only "doc_add_friend" is handled: the JID extra's local part becomes single-user lists, so
	 * "u@host" gives "'u'". downloadimage then runs in "1" mode on a new thread because it makes
	 * blocking HTTP calls.
	 */
	private BroadcastReceiver mScreenFilterReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("doc_add_friend")) {
				String strUserCode = intent.getExtras().getString("JID");
				strUserCode = strUserCode.split("@")[0];
				String usersql = "'"+strUserCode+"'";
				String usersqlAS = " SELECT '"+strUserCode+"' userCode, '离线' status ";
				final String usersqlAS_ = usersqlAS;
				final String usersql_ = usersql;
				new Thread(){ 
					public void run() {
						downloadimage(usersql_,usersqlAS_,"1");
						IGlobalVar.refresh = 1;
					};
				}.start();
			}
		}
	};
	AlertDialog bingdialog = null;
}
