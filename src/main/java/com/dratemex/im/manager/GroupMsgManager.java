/*
 * Stores, pages, counts, updates and deletes group chat messages in the im_msg_group table of a
 * per-user database. The constructor picks that database from the logged-in user's name in shared
 * preferences and keeps it in a static field. The instance methods and the static delChatHisReport
 * all reach the table through that field, so getInstance must run before any of them. The two
 * paged readers fetch a window of the newest rows and then put it back in ascending order. The
 * static setDown and setState skip the shared field and open their own helper database on each
 * call.
 */
package com.dratemex.im.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.db.DBManager;
import com.dratemex.im.db.SQLiteTemplate;
import com.dratemex.im.db.SQLiteTemplate.RowMapper;
import com.dratemex.im.model.ChartHisBean;
import com.dratemex.im.model.DBHisMsg;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.LoginModel;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMsgManager extends ManagerSupport {

	/**
	 * Shared by every instance and by the static delChatHisReport; each constructor call replaces
	 * it, so it follows the user read from the most recent Context.
	 */
	private static DBManager manager;
	/**
	 * Holds only the last instance built; getInstance overwrites it and never hands back an
	 * earlier one.
	 */
	private static GroupMsgManager messageManager;

	private GroupMsgManager(Context context) {
		// The user is stored as JSON under "loginUser"; an absent key yields an empty string.
		SharedPreferences preferences = context.getSharedPreferences("imuserInfos", 0);
		String userJsonString = preferences.getString("loginUser", "");
		LoginModel user = new LoginModel();
		try {
			// If parsing throws, the default LoginModel built above stays in place; if it returns
			// null, the check below replaces it.
			user = new Gson().fromJson(userJsonString,new TypeToken<LoginModel>() {}.getType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (user == null) {
			user = new LoginModel();
		}
		// The database is chosen by user name, so messages of different logged-in users land in
		// separate databases.
		manager = DBManager.getInstance(context,user.getUserName());
	}

	/**
	 * Builds a fresh manager on each call, which also rebinds the static database field to this
	 * Context's user.
	 */
	public static GroupMsgManager getInstance(Context context) {
		messageManager = new GroupMsgManager(context);
		return messageManager;
	}

	public long saveGroupIMMessage(IMMessage message) {
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		ContentValues values = new ContentValues();
		// Content, sender and recipient are only put when non-empty, so empty values leave those
		// columns to the table's default; the remaining columns are always put, even when null.
		if (StringUtil.notEmpty(message.getContent())) {
			values.put(DBHisMsg.CONTENT.getValue(), StringUtil.doEmpty(message.getContent()));
		}
		if (StringUtil.notEmpty(message.getFromSubJid())) {
			values.put(DBHisMsg.MSG_FROM.getValue(), StringUtil.doEmpty(message.getFromSubJid()));
		}
		if (StringUtil.notEmpty(message.getMsgto())) {
			values.put(DBHisMsg.MSG_TO.getValue(), StringUtil.doEmpty(message.getMsgto()));
		}
		values.put(DBHisMsg.MSG_TYPE.getValue(),message.getMsgType());
		values.put(DBHisMsg.MSG_TIME.getValue(), message.getTime());
		values.put(DBHisMsg.MSG_FILENAME.getValue(),message.getFileName());
		values.put(DBHisMsg.MSG_EXTRA.getValue(),message.getExtra());
		values.put(DBHisMsg.STATUS.getValue(), message.getStatus());
		values.put(DBHisMsg.DOWNLOAD_PATH.getValue(), message.getDownload_path());
		values.put(DBHisMsg.DOWNLOAD_STATUS.getValue(), message.getDownload_status());
		values.put(DBHisMsg.FILE_ORIGINAL_NAME.getValue(), message.getFile_original_name());
		// The result of template.insert is returned unchanged to the caller.
		long flag  = template.insert("im_msg_group", values);
		return flag;
	}

	/**
	 * Overwrites only the status column of the row whose id matches; other columns keep their
	 * values.
	 */
	public void updateStatus(String id,Integer status){
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		ContentValues values = new ContentValues();
		values.put(DBHisMsg.STATUS.getValue(), status);
		template.updateById("im_msg_group", id, values);
	}

	/**
	 * Returns null, not an empty list, for an empty group id. Paging is 1-based: currIndex 3 with
	 * pageSize 20.0 gives offset (int)((3-1)*20.0) = 40, and the limit is sent as the string
	 * "20.0".
	 */
	public List<IMMessage> getGroupMessageListByFrom(final String from,
			final int currIndex, final double pageSize) {
		if (StringUtil.empty(from)) {
			return null;
		}
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		// The inner query takes the page of newest rows for the group by time descending; the
		// outer query re-sorts that page by time ascending so it reads oldest to newest.
		String sql = "select " + DBHisMsg.CONTENT.getValue()+ ","+ DBHisMsg.MSG_FROM.getValue() + ", "
				+ DBHisMsg.MSG_TYPE.getValue() + "," +DBHisMsg.MSG_TIME.getValue() + "," 
				+ DBHisMsg.MSG_FILENAME.getValue() 
				+ "," + DBHisMsg.MSG_EXTRA.getValue()
				+ "," + DBHisMsg.STATUS.getValue() 
				+ "," + DBHisMsg.MSG_TO.getValue()
				+ "," + DBHisMsg.DOWNLOAD_PATH.getValue()
				+ "," + DBHisMsg.DOWNLOAD_STATUS.getValue()
				+ "," + DBHisMsg.FILE_ORIGINAL_NAME.getValue()
				+ " from(select " + DBHisMsg.CONTENT.getValue()+ ","
				+ DBHisMsg.MSG_FROM.getValue() + ", " + DBHisMsg.MSG_TYPE.getValue()
				+ "," + DBHisMsg.MSG_TIME.getValue() + "," 
				+ DBHisMsg.MSG_FILENAME.getValue() 
				+ "," + DBHisMsg.MSG_EXTRA.getValue()
				+ "," + DBHisMsg.STATUS.getValue() 
				+ "," + DBHisMsg.MSG_TO.getValue()
				+ "," + DBHisMsg.DOWNLOAD_PATH.getValue()
				+ "," + DBHisMsg.DOWNLOAD_STATUS.getValue()
				+ "," + DBHisMsg.FILE_ORIGINAL_NAME.getValue()
				+ "  from im_msg_group where "
				+ DBHisMsg.MSG_TO.getValue() + "=?" + " order by " + DBHisMsg.MSG_TIME.getValue()
				+ " desc limit ? , ? )order by " + DBHisMsg.MSG_TIME.getValue() + " asc";
		// This mapper does not set the message id; getMessageListByFrom is the variant that fills
		// it.
		List<IMMessage> msgs = template.queryForList(new RowMapper<IMMessage>() {
			@Override
			public IMMessage mapRow(Cursor cursor, int index) {

				IMMessage msg = new IMMessage();
				msg.setContent(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.CONTENT.getValue())));
				msg.setFromSubJid(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.MSG_FROM.getValue())));
				msg.setMsgType(cursor.getInt(cursor
						.getColumnIndex(DBHisMsg.MSG_TYPE.getValue())));
				msg.setTime(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.MSG_TIME.getValue())));
				msg.setFileName(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.MSG_FILENAME.getValue())));
				msg.setExtra(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.MSG_EXTRA.getValue())));
				msg.setStatus(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.STATUS.getValue())));
				msg.setMsgto(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.MSG_TO.getValue())));
				msg.setDownload_path(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.DOWNLOAD_PATH.getValue())));
				msg.setDownload_status(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.DOWNLOAD_STATUS.getValue())));
				msg.setFile_original_name(cursor.getString(cursor
						.getColumnIndex(DBHisMsg.FILE_ORIGINAL_NAME.getValue())));
				return msg;
			}
		}, sql, new String[] { from + "",((int) ((currIndex - 1) * pageSize)) + "", pageSize + "" });
		return msgs;
	}

	/**
	 * Counts the rows whose recipient equals the given group id; an empty id short-circuits to 0
	 * without touching the database.
	 */
	public int getChatCountWithSb(String from) {
		if (StringUtil.empty(from)) {
			return 0;
		}
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		String sql = "select " + DBHisMsg.ID.getValue() + ","
				+ DBHisMsg.CONTENT.getValue() + ","
				+ DBHisMsg.MSG_FROM.getValue() + " "
				+ DBHisMsg.MSG_TYPE.getValue() + "  from im_msg_group where "
				+ DBHisMsg.MSG_TO.getValue() + "=?";
		return template.getCount(sql, new String[] { from + "" });

	}

	/**
	 * Static, so it relies on the database field set by the last getInstance; it matches rows by
	 * sender together with time.
	 */
	public static int delChatHisReport(String from, String time) {
		if (StringUtil.empty(from)) {
			return 0;
		}

		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		return template.deleteByCondition("im_msg_group", DBHisMsg.MSG_FROM.getValue()
				+ "=? and " + DBHisMsg.MSG_TIME + "=?", new String[] {
				from + "", time });
	}

	/**
	 * Removes every row sent by the given sender, whatever its recipient, and returns what
	 * deleteByCondition reports.
	 */
	public int delChatHisWithSb(String from) {
		if (StringUtil.empty(from)) {
			return 0;
		}
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		return template.deleteByCondition("im_msg_group", DBHisMsg.MSG_FROM.getValue()
				+ "=?", new String[] { from + "" });
	}

	/**
	 * Builds one entry per sender, carrying that sender's latest message and a count of matching
	 * notices.
	 */
	public List<ChartHisBean> getRecentContactsWithLastMsg() {

		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		// The subquery finds each sender's largest msg_time; joining back on sender and time
		// yields that latest row, so two messages with the same top time give two entries for one
		// sender.
		String sql = "select m.[_id],m.[content],m.[msg_time],m.msg_from,m.msg_fileName "
				+ "from im_msg_group  m join (select msg_from,max(msg_time) as time from im_msg_group group by msg_from)"
				+ " as tem  on  tem.time=m.msg_time and tem.msg_from=m.msg_from ";

		List<ChartHisBean> beans = template.queryForList(
				new RowMapper<ChartHisBean>() {
					@Override
					public ChartHisBean mapRow(Cursor cursor, int index) {
						ChartHisBean chartBean = new ChartHisBean();
						chartBean.setId(cursor.getString(cursor
								.getColumnIndex(DBHisMsg.ID.getValue())));
						chartBean.setContent(cursor.getString(cursor
								.getColumnIndex(DBHisMsg.CONTENT.getValue())));
						chartBean.setFrom(cursor.getString(cursor
								.getColumnIndex(DBHisMsg.MSG_FROM.getValue())));
						chartBean.setNoticeTime(cursor.getString(cursor
								.getColumnIndex(DBHisMsg.MSG_TIME.getValue())));
						return chartBean;
					}
				}, sql, null);
		// Runs one count query per entry against im_notice, counting rows with status "0", type
		// "3" and notice_from equal to the sender.
		for (ChartHisBean chartHisBean : beans) {
			String sqlite = "select _id from im_notice where status=? and type=? and notice_from=?";
			int count = template.getCount(sqlite, new String[] { "0", "3",
					chartHisBean.getFrom() });
			chartHisBean.setNoticeSum(count);
		}

		return beans;
	}
    
	/**
	 * Lists each distinct recipient whose messages still have status "0", with any duplicates
	 * removed by the query.
	 */
	public List<String> getOfflineGroup(){
		List<String> groups = new ArrayList<String>();
		Cursor cursor = null;
		try {
			SQLiteDatabase db = manager.openDatabase();
			cursor = db.rawQuery("select distinct msg_to from im_msg_group where status = ?",new String[]{"0"});
			while(cursor.moveToNext()){
				// Only the part before the first "@" is kept, so "abc@host" becomes "abc" and a
				// value without "@" is kept whole.
				groups.add(cursor.getString(cursor.getColumnIndex("msg_to")).split("@")[0]);
			}
			
		} finally{
			if (cursor != null) {
				cursor.close();
			}
			System.out.println("获取离线群组");
		}
		return groups;
	}
	
	/**
	 * Marks every message to the given group with status 1, which removes it from what
	 * getOfflineGroup returns.
	 */
	public void setOfflineState(String group){
		Cursor cursor = null;
		try {
			SQLiteDatabase db = manager.openDatabase();
		    cursor = db.rawQuery("update im_msg_group set status = 1 where msg_to =?",new String[]{group});
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			// rawQuery is lazy; getCount runs the update
			cursor.getCount();
			// Calls getCount a second time on the same cursor, only to print its value.
			System.out.println(cursor.getCount());
			cursor.close();
		}
		
	}

	/**
	 * Like getGroupMessageListByFrom, but it also reads the _id column into each message and
	 * orders the page by _id ascending instead of by time.
	 */
	@Override
	public List<IMMessage> getMessageListByFrom(final String from, final int currIndex, final double pageSize) {
			if (StringUtil.empty(from)) {
				return null;
			}	
			SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
			// The inner query still picks the newest page by time descending; only the outer order
			// differs, using _id.
			String sql = "select " + DBHisMsg.CONTENT.getValue() + ","
					+ DBHisMsg.ID.getValue() + "," + DBHisMsg.MSG_FROM.getValue()
					+ ", " + DBHisMsg.MSG_TYPE.getValue() + ","
					+ DBHisMsg.MSG_TIME.getValue() +","
					 +  DBHisMsg.MSG_FILENAME.getValue() + ","+DBHisMsg.MSG_EXTRA.getValue()+","
					+ DBHisMsg.STATUS.getValue() + "," + DBHisMsg.MSG_TO.getValue()
					+ "," + DBHisMsg.DOWNLOAD_PATH.getValue()
					+ "," + DBHisMsg.DOWNLOAD_STATUS.getValue()
					+ "," + DBHisMsg.FILE_ORIGINAL_NAME.getValue()
					+ " from(select " + DBHisMsg.CONTENT.getValue()
					+ "," + DBHisMsg.ID.getValue() + ","
					+ DBHisMsg.MSG_FROM.getValue()+ ", "
					+ DBHisMsg.MSG_TYPE.getValue() + ","
					+ DBHisMsg.MSG_TIME.getValue() + ","
					 +  DBHisMsg.MSG_FILENAME.getValue() 
					 + ","+DBHisMsg.MSG_EXTRA.getValue()
					 +  ","+DBHisMsg.STATUS.getValue() + "," + DBHisMsg.MSG_TO.getValue() 
					 + "," + DBHisMsg.DOWNLOAD_PATH.getValue()
					+ "," + DBHisMsg.DOWNLOAD_STATUS.getValue()
					+ "," + DBHisMsg.FILE_ORIGINAL_NAME.getValue()
					 + "  from im_msg_group where "
					+ DBHisMsg.MSG_TO.getValue() + "=?" + " order by "
					+ DBHisMsg.MSG_TIME.getValue() + " desc limit ? , ? )order by "
					+ DBHisMsg.ID.getValue() + " asc";
			List<IMMessage> msgs = template.queryForList(
					new RowMapper<IMMessage>() {
						@Override
						public IMMessage mapRow(Cursor cursor, int index) {

							IMMessage msg = new IMMessage();
							msg.set_id( cursor.getString(cursor
									.getColumnIndex(DBHisMsg.ID.getValue())));
							msg.setContent(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.CONTENT.getValue())));
							msg.setFromSubJid(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.MSG_FROM.getValue())));
							msg.setMsgType(cursor.getInt(cursor
									.getColumnIndex(DBHisMsg.MSG_TYPE.getValue())));
							msg.setTime(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.MSG_TIME.getValue())));
							msg.setFileName(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.MSG_FILENAME.getValue())));
							msg.setExtra(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.MSG_EXTRA.getValue())));
							msg.setStatus(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.STATUS.getValue())));
							msg.setMsgto(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.MSG_TO.getValue())));
							msg.setDownload_path(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.DOWNLOAD_PATH.getValue())));
							msg.setDownload_status(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.DOWNLOAD_STATUS.getValue())));
							msg.setFile_original_name(cursor.getString(cursor
									.getColumnIndex(DBHisMsg.FILE_ORIGINAL_NAME.getValue())));
							return msg;
						}
					},
					sql,
					new String[] { from + "",
							((int) ((currIndex - 1) * pageSize)) + "",pageSize + "" });
			return msgs;
	}
	
	/**
	 * Marks one message as downloaded (download status 1) and records its local path; it returns
	 * the cursor count after closing the cursor.
	 */
	public static int setDown(Context context,String id,String path) {
		SharedPreferences preferences = context.getSharedPreferences(
				"imuserInfos", 0);
		String userJsonString = preferences.getString("loginUser", "");
		LoginModel user = new LoginModel();
		try {
			user = new Gson().fromJson(userJsonString,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (user == null) {
			user = new LoginModel();
		}
		// Opens the helper database for the same stored user that the constructor reads, without
		// needing getInstance first.
		SQLiteDatabase dbs = SqliteDBHelper.getInstance(context, user.getUserName()).getWritableDatabase();
		DBOperator dbOper=new DBOperator(dbs,"im_msg_his");
		// The statement names im_msg_group itself, so the table name given to DBOperator above
		// does not decide which table changes.
		String sql="update  im_msg_group set "+ DBHisMsg.DOWNLOAD_STATUS.getValue()+" =1,"+DBHisMsg.DOWNLOAD_PATH.getValue()+" =?"+
		" where "+DBHisMsg.ID.getValue()+"=?";
		Log.i("sql",sql);
		Cursor cs=dbOper.rawQuery(sql, new String[]{path, id});
		// getCount makes the lazily created cursor execute, which is what runs the update.
		int count = cs.getCount();
		cs.close();
		return count;
		
	}
	
	/**
	 * Sets the download status of one message to 2, with the same user lookup, execution through
	 * getCount and cursor closing as setDown.
	 */
	public static int setState(Context context,String id) {
		SharedPreferences preferences = context.getSharedPreferences(
				"imuserInfos", 0);
		String userJsonString = preferences.getString("loginUser", "");
		LoginModel user = new LoginModel();
		try {
			user = new Gson().fromJson(userJsonString,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (user == null) {
			user = new LoginModel();
		}
		SQLiteDatabase dbs = SqliteDBHelper.getInstance(context, user.getUserName()).getWritableDatabase();
		DBOperator dbOper=new DBOperator(dbs,"im_msg_his");
		String sql="update  im_msg_group set "+ DBHisMsg.DOWNLOAD_STATUS.getValue()+" =2  where "+DBHisMsg.ID.getValue()+"=?";
		Log.i("sql",sql);
		Cursor cs=dbOper.rawQuery(sql, new String[]{id});
		int count = cs.getCount();
		cs.close();
		return count;
		
	}

}
