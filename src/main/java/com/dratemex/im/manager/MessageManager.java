package com.dratemex.im.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.db.DBManager;
import com.dratemex.im.db.SQLiteTemplate;
import com.dratemex.im.db.SQLiteTemplate.RowMapper;
import com.dratemex.im.model.DBHisMsg;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat history of the logged-in user, kept in the im_msg_his table. A row's msg_from
 * is the other party of the conversation (for sent and received messages alike) and msg_type
 * tells the direction: 0 received, 1 sent.
 */
public class MessageManager extends ManagerSupport {

	private static final String TABLE = SqliteDBHelper.IM_MSG_TABLE_HIS;

	private static MessageManager messageManager;
	private final DBManager manager;

	private MessageManager(Context context) {
		manager = DBManager.getInstance(context, loginUserName(context));
	}

	/**
	 * A new instance on every call, so a change of logged-in user takes effect at once.
	 */
	public static MessageManager getInstance(Context context) {
		messageManager = new MessageManager(context);
		return messageManager;
	}

	/** User name of the stored login, which names the user's database. */
	private static String loginUserName(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("imuserInfos", Context.MODE_PRIVATE);
		String userJson = preferences.getString("loginUser", "");
		LoginModel user = null;
		try {
			user = new Gson().fromJson(userJson, new TypeToken<LoginModel>() {}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (user == null) {
			user = new LoginModel();
		}
		return user.getUserName();
	}

	private static SQLiteDatabase openDatabase(Context context) {
		return DBManager.getInstance(context, loginUserName(context)).openDatabase();
	}

	/**
	 * Stores one message. Returns the new row id (-1 on failure).
	 */
	public long saveIMMessage(IMMessage message) {
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		ContentValues values = new ContentValues();
		if (StringUtil.notEmpty(message.getContent())) {
			values.put(DBHisMsg.CONTENT.getValue(), StringUtil.doEmpty(message.getContent()));
		}
		if (StringUtil.notEmpty(message.getFromSubJid())) {
			values.put(DBHisMsg.MSG_FROM.getValue(), StringUtil.doEmpty(message.getFromSubJid()));
		}
		if (StringUtil.notEmpty(message.getMsgto())) {
			values.put(DBHisMsg.MSG_TO.getValue(), StringUtil.doEmpty(message.getMsgto()));
		}
		values.put(DBHisMsg.MSG_TYPE.getValue(), message.getMsgType());
		values.put(DBHisMsg.MSG_TIME.getValue(), message.getTime());
		values.put(DBHisMsg.MSG_FILENAME.getValue(), message.getFileName());
		values.put(DBHisMsg.MSG_EXTRA.getValue(), message.getExtra());
		values.put(DBHisMsg.STATUS.getValue(), message.getStatus());
		values.put(DBHisMsg.DOWNLOAD_PATH.getValue(), message.getDownload_path());
		values.put(DBHisMsg.DOWNLOAD_STATUS.getValue(), message.getDownload_status());
		values.put(DBHisMsg.FILE_ORIGINAL_NAME.getValue(), message.getFile_original_name());
		return template.insert(TABLE, values);
	}

	public void updateStatus(String id, Integer status) {
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		ContentValues values = new ContentValues();
		values.put(DBHisMsg.STATUS.getValue(), status);
		template.updateById(TABLE, id, values);
	}

	/**
	 * The conversation with from, one page: the newest currIndex-th page of pageSize rows, returned
	 * oldest first. An empty list for an empty key.
	 */
	@Override
	public List<IMMessage> getMessageListByFrom(final String from, final int currIndex, final double pageSize) {
		if (StringUtil.empty(from)) {
			return new ArrayList<IMMessage>();
		}
		String columns = DBHisMsg.ID.getValue() + "," + DBHisMsg.CONTENT.getValue() + ","
				+ DBHisMsg.MSG_FROM.getValue() + "," + DBHisMsg.MSG_TO.getValue() + ","
				+ DBHisMsg.MSG_TYPE.getValue() + "," + DBHisMsg.MSG_TIME.getValue() + ","
				+ DBHisMsg.MSG_FILENAME.getValue() + "," + DBHisMsg.MSG_EXTRA.getValue() + ","
				+ DBHisMsg.STATUS.getValue() + "," + DBHisMsg.DOWNLOAD_PATH.getValue() + ","
				+ DBHisMsg.DOWNLOAD_STATUS.getValue() + "," + DBHisMsg.FILE_ORIGINAL_NAME.getValue();
		String sql = "select " + columns + " from (select " + columns + " from " + TABLE + " where "
				+ DBHisMsg.MSG_FROM.getValue() + "=? order by " + DBHisMsg.MSG_TIME.getValue()
				+ " desc limit ?, ?) order by " + DBHisMsg.MSG_TIME.getValue() + " asc, "
				+ DBHisMsg.ID.getValue() + " asc";
		int offset = (int) ((currIndex - 1) * pageSize);
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		return template.queryForList(new RowMapper<IMMessage>() {
			@Override
			public IMMessage mapRow(Cursor cursor, int index) {
				IMMessage msg = new IMMessage();
				msg.set_id(cursor.getString(cursor.getColumnIndex(DBHisMsg.ID.getValue())));
				msg.setContent(cursor.getString(cursor.getColumnIndex(DBHisMsg.CONTENT.getValue())));
				msg.setFromSubJid(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_FROM.getValue())));
				msg.setMsgto(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_TO.getValue())));
				msg.setMsgType(cursor.getInt(cursor.getColumnIndex(DBHisMsg.MSG_TYPE.getValue())));
				msg.setTime(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_TIME.getValue())));
				msg.setFileName(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_FILENAME.getValue())));
				msg.setExtra(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_EXTRA.getValue())));
				msg.setStatus(cursor.getString(cursor.getColumnIndex(DBHisMsg.STATUS.getValue())));
				msg.setDownload_path(cursor.getString(cursor.getColumnIndex(DBHisMsg.DOWNLOAD_PATH.getValue())));
				msg.setDownload_status(cursor.getString(cursor.getColumnIndex(DBHisMsg.DOWNLOAD_STATUS.getValue())));
				msg.setFile_original_name(cursor.getString(cursor.getColumnIndex(DBHisMsg.FILE_ORIGINAL_NAME.getValue())));
				return msg;
			}
		}, sql, new String[] { from, String.valueOf(offset), String.valueOf((int) pageSize) });
	}

	/**
	 * Number of stored messages of the conversation with from; 0 for an empty key.
	 */
	public int getChatCountWithSb(String from) {
		if (StringUtil.empty(from)) {
			return 0;
		}
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		return template.getCount("select " + DBHisMsg.ID.getValue() + " from " + TABLE + " where "
				+ DBHisMsg.MSG_FROM.getValue() + "=?", new String[] { from });
	}

	/**
	 * Deletes the whole conversation with from.
	 */
	public int delChatHisWithSb(String from) {
		if (StringUtil.empty(from)) {
			return 0;
		}
		SQLiteTemplate template = SQLiteTemplate.getInstance(manager, false);
		return template.deleteByCondition(TABLE, DBHisMsg.MSG_FROM.getValue() + "=?", new String[] { from });
	}

	/**
	 * Deletes single-chat history rows (im_msg_his) matching the selection; true when a row went.
	 */
	public static boolean deletNoticefromDB2(Context context, String selection, String[] selectionArgs) {
		return delete(context, TABLE, selection, selectionArgs);
	}

	/**
	 * Deletes group-chat history rows (im_msg_group) matching the selection; true when a row went.
	 */
	public static boolean deletNoticefromDB3(Context context, String selection, String[] selectionArgs) {
		return delete(context, SqliteDBHelper.IM_MSG_TABLE_GROUP, selection, selectionArgs);
	}

	/**
	 * Deletes a conversation's single-chat history, usually selected by msg_from; true when a row
	 * went.
	 */
	public static boolean deletNoticefromDB4(Context context, String selection, String[] selectionArgs) {
		return delete(context, TABLE, selection, selectionArgs);
	}

	private static boolean delete(Context context, String table, String selection, String[] selectionArgs) {
		try {
			return openDatabase(context).delete(table, selection, selectionArgs) > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
