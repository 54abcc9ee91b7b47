/*
 * Keeps one SQLiteOpenHelper for a database file whose path is built from the external storage
 * root, a data folder and a per-user file name, and defines the table schemas the messaging code
 * reads. getInstance keeps or replaces the helper as the file name changes; SQLiteOpenHelper then
 * calls onCreate for a new file or onUpgrade for an older version, and onOpen after either. Column
 * names come from the getValue strings of the model enums, and the table-name constants are public
 * for code that queries these tables.
 */
package com.dratemex.im.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import com.dratemex.im.model.DBCom;
import com.dratemex.im.model.DBHisMsg;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.DBPat;
import com.dratemex.im.model.DocRoster;
import com.dratemex.im.model.Roster;

public class SqliteDBHelper extends SQLiteOpenHelper {
	/** The got db. */
	public SQLiteDatabase dbReadable;

	public static final String MSG_TABLE_NAME = "msundoc_message";
	public static final String PAT_TABLE_NAME = "msundoc_patients";
	public static final String IM_MSG_TABLE_GROUP = "im_msg_group";
	public static final String IM_MSG_TABLE_HIS = "im_msg_his";
	public static final String IM_MSG_TABLE_RELATIONSHIP = "im_relationshipcommunity";
	public static final String COM_TABLE_NAME = "msundoc_communication";
	public static final String ROSTER_FRIENDS_TABLE_NAME = "roster";
	public static final String ROSTER_TABLE_NAME = "doc_roster";
	public static final String IM_NOTICE_TABLE_NAME = "im_notice";
	private static String DB_NAME = "msundocdb.db";
	/**
	 * Computed at class load for the default file name and rewritten by getInstance, so it names
	 * the file the current mInstance was built for.
	 */
	private static String DB_PATH_NAME = Utils.getSDPath()
			+ IGlobalVar.DataBasePath + DB_NAME;
	/**
	 * Raising this makes SQLiteOpenHelper run onUpgrade on existing files, so each raise needs a
	 * matching branch there; new files are built at this version directly by onCreate.
	 */
	private static final int DB_VERSION = 27;

	/**
	 * Null makes SQLite use its default cursor class.
	 */
	static SQLiteDatabase.CursorFactory factory = null;
	Context context;
	public static SqliteDBHelper mInstance = null;

	private SqliteDBHelper(Context context) {
		// The full computed path is passed as the database name, so the file is opened at that
		// location instead of under the app's private databases folder.
		super(context, DB_PATH_NAME, factory, DB_VERSION);
		this.context = context;
	}

	/**
	 * With no logged-in user and an existing instance, that instance is returned and name is
	 * ignored. Otherwise the helper for name's file is returned; a new one replaces (and closes)
	 * mInstance only when the file changes.
	 */
	public static SqliteDBHelper getInstance(Context context, String name) {
		// A null LOGINUSER counts as logged out; when no instance exists yet, even a logged-out
		// call falls through and opens name's file.
		if (!(IGlobalVar.LOGINUSER != null && IGlobalVar.LOGINUSER.isHasLogin())
				&& mInstance != null) {
			// 用户未登录且数据库已经被初始化时 直接返回已有实例
			return mInstance;
		}
		// DB_NAME is overwritten before the path check, so it tracks the last name passed even
		// when the existing helper is kept.
		DB_NAME = name;
		String path = Utils.getSDPath() + IGlobalVar.DataBasePath + DB_NAME;
		// The same file keeps its helper: callers still hold databases opened from it.
		if (mInstance != null && path.equals(DB_PATH_NAME)) {
			return mInstance;
		}
		DB_PATH_NAME = path;
		if (mInstance != null) {
			// Closing the old helper closes the database it opened, so databases obtained from it
			// stop working once the user's file changes.
			mInstance.close();
		}
		mInstance = new SqliteDBHelper(context);
		return mInstance;

	}

	/**
	 * Runs only for a file with no schema yet and builds every table in its current layout,
	 * including the three message columns that onUpgrade adds to older files; SQLiteOpenHelper
	 * wraps it in one transaction, so a failing statement rolls back all tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 消息表
		db.execSQL("create table " + MSG_TABLE_NAME + "("
				+ DBMsg.ID.getValue() + " integer primary key autoincrement,"
				+ DBMsg.TITLE.getValue() + " text," + DBMsg.NOTICETIME.getValue()
				+ " text," + DBMsg.COTENT.getValue() + " text,"
				+ DBMsg.NUMBER.getValue() + " text,"
				+ DBMsg.IMAGEPATH.getValue() + " text,"
				+ DBMsg.REQUESTPARAM.getValue() + " text,"
				+ DBMsg.NOTICETYPE.getValue() + " text,"
				+ DBMsg.MSGID.getValue() + " text," + DBMsg.FROM.getValue()
				+ " text," + DBMsg.RECEIVER.getValue() + " text,"
				+ DBMsg.WORKMSGTYPE.getValue() + " text,"
				+ DBMsg.STATUS.getValue() + " text,"
				+ DBMsg.HANDLESTATUS.getValue() + " text,"
				+ DBMsg.ROOMID.getValue() + " text," + DBMsg.EXTRA.getValue()
				+ " text," + DBMsg.CHATTYPE.getValue() + " text,"
				+ DBMsg.NOTICEURL.getValue() + " text)");
		// 病人表
		db.execSQL("create table " + PAT_TABLE_NAME + "(" + DBPat.ID.getValue()
				+ " integer primary key autoincrement," + DBPat.NAME.getValue()
				+ " text," + DBPat.BEDNO.getValue() + " text,"
				+ DBPat.SEX.getValue() + " text," + DBPat.AGE.getValue()
				+ " text," + DBPat.STATUS.getValue() + " text,"
				+ DBPat.IMAGEPATH.getValue() + " text,"
				+ DBPat.ISMYPATIENT.getValue() + " text,"
				+ DBPat.NURSINGCLASS.getValue() + " text,"
				+ DBPat.DEPT.getValue() + " text," + DBPat.ISALLOT.getValue()
				+ " text," + DBPat.DISEASENAME.getValue() + " text,"
				+ DBPat.TIME.getValue() + " text,"
				+ DBPat.DISEASEID.getValue() + " text," + DBPat.PATID.getValue()
				+ " text)");
		// 同事表
		db.execSQL("create table " + COM_TABLE_NAME + "(" + DBCom.ID.getValue()
				+ " integer primary key autoincrement," + DBCom.NAME.getValue()
				+ " text," + DBCom.DEPT.getValue() + " text,"
				+ DBCom.JOB.getValue() + " text," + DBCom.ISONLINE.getValue()
				+ " text," + DBCom.COMID.getValue() + " text)");

		// 历史聊天信息-点对点
		StringBuffer onToOneBuffer = new StringBuffer("");
		// The one-to-one and group history tables have identical columns in identical order.
		onToOneBuffer
				.append("CREATE TABLE ")
				.append(IM_MSG_TABLE_HIS)
				.append("( ")
				.append(DBHisMsg.ID.getValue())
				.append("  INTEGER  PRIMARY KEY AUTOINCREMENT  NOT NULL, ")
				.append(DBHisMsg.CONTENT.getValue())
				.append(" NVARCHAR,  ")
				.append(DBHisMsg.MSG_FROM.getValue())
				.append(" NVARCHAR,")
				.append(DBHisMsg.MSG_TO.getValue())
				.append(" NVARCHAR,")
				.append(DBHisMsg.MSG_TIME.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.MSG_TYPE.getValue())
				.append(" INTEGER,")
				.append(DBHisMsg.MSG_FILENAME.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.STATUS.getValue())
				.append(" INTEGER,")
				.append(DBHisMsg.MSG_EXTRA.getValue())
				.append("  TEXT,")
				.append(DBHisMsg.DOWNLOAD_PATH.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.DOWNLOAD_STATUS.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.FILE_ORIGINAL_NAME.getValue())
				.append(" TEXT);");
		db.execSQL(onToOneBuffer.toString());

		// 历史聊天信息-群聊
		StringBuffer onToGroupBuffer = new StringBuffer("");
		onToGroupBuffer
				.append("CREATE TABLE ")
				.append(IM_MSG_TABLE_GROUP)
				.append("( ")
				.append(DBHisMsg.ID.getValue())
				.append("  INTEGER  PRIMARY KEY AUTOINCREMENT  NOT NULL, ")
				.append(DBHisMsg.CONTENT.getValue())
				.append(" NVARCHAR,  ")
				.append(DBHisMsg.MSG_FROM.getValue())
				.append(" NVARCHAR,")
				.append(DBHisMsg.MSG_TO.getValue())
				.append(" NVARCHAR,")
				.append(DBHisMsg.MSG_TIME.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.MSG_TYPE.getValue())
				.append(" INTEGER,")
				.append(DBHisMsg.MSG_FILENAME.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.STATUS.getValue())
				.append(" INTEGER,")
				.append(DBHisMsg.MSG_EXTRA.getValue())
				.append("  TEXT,")
				.append(DBHisMsg.DOWNLOAD_PATH.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.DOWNLOAD_STATUS.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.FILE_ORIGINAL_NAME.getValue())
				.append(" TEXT);");
		db.execSQL(onToGroupBuffer.toString());
		// 历史聊天信息-关系圈
		StringBuffer RelationshipBuffer = new StringBuffer("");
		// Unlike the two history tables, this one has no download-path, download-status or
		// original-file-name columns and lists status before type, so queries on it must not use
		// those columns.
		RelationshipBuffer
				.append("CREATE TABLE ")
				.append(IM_MSG_TABLE_RELATIONSHIP)
				.append("( ")
				.append(DBHisMsg.ID.getValue())
				.append("  INTEGER  PRIMARY KEY AUTOINCREMENT  NOT NULL, ")
				.append(DBHisMsg.CONTENT.getValue())
				.append(" NVARCHAR,  ")
				.append(DBHisMsg.MSG_FROM.getValue())
				.append(" NVARCHAR,")
				.append(DBHisMsg.MSG_TO.getValue())
				.append(" NVARCHAR,")
				.append(DBHisMsg.MSG_TIME.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.STATUS.getValue())
				.append(" INTEGER,")
				.append(DBHisMsg.MSG_TYPE.getValue())
				.append(" INTEGER,")
				.append(DBHisMsg.MSG_FILENAME.getValue())
				.append(" TEXT,")
				.append(DBHisMsg.MSG_EXTRA.getValue()).append("  TEXT);");
		db.execSQL(RelationshipBuffer.toString());
		
		// 医生名册表
		db.execSQL("create table " + ROSTER_TABLE_NAME + "(" + DocRoster.ID.getValue() + " integer primary key autoincrement,"
				+ DocRoster.USERCODE.getValue() + " text,"
				+ DocRoster.CREATETIME.getValue() + " text,"
				+ DocRoster.FILEADDRESS.getValue() + " text,"
				+ DocRoster.SMALLFILEADDRESS.getValue() + " text)");
		// 好友表
		db.execSQL("create table " + ROSTER_FRIENDS_TABLE_NAME + "(" + Roster.ID.getValue() + " integer primary key autoincrement,"
				+ Roster.USERSYSID.getValue() + " text,"
				+ Roster.JID.getValue() + " text,"
				+ Roster.USERNAME.getValue() + " text,"
				+ Roster.DETPNAME.getValue() + " text,"
				+ Roster.DUTYNAME.getValue() + " text,"
				+ Roster.ISMYHOPITAL.getValue() + " text,"
				+ Roster.HOSPITALCODE.getValue() + " text,"
				+ Roster.HOSPITALNAME.getValue() + " text,"
				+ Roster.DEPTID.getValue() + " text,"
				+ Roster.ADDRESS.getValue() + " text,"
				+ Roster.fileAddress.getValue() + " text,"
				+ Roster.smallFileAddress.getValue() + " text,"
				+ Roster.NICK_NAME.getValue() + " text,"
				+ Roster.SIGNATURE.getValue() + " text,"
				+ Roster.friendWxPublicOpenId .getValue() + " text)");
		// Making the notice table here gives a new file the table before onOpen runs; IF NOT
		// EXISTS keeps the later call in onOpen from failing.
		createNoticeTable(db);
	}

	/**
	 * Unread-count table read by GroupMsgManager and RelationMsgManager. Also made on open, so
	 * databases created before it existed get it too.
	 */
	private static void createNoticeTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + IM_NOTICE_TABLE_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type INTEGER, status INTEGER, notice_from TEXT)");
	}

	@Override
	public SQLiteDatabase getReadableDatabase() {
		return super.getReadableDatabase();
	}

	@Override
	public SQLiteDatabase getWritableDatabase() {
		return super.getWritableDatabase();
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// A database opened read-only cannot run CREATE TABLE, so the notice table is only ensured
		// on writable opens.
		if (!db.isReadOnly()) {
			createNoticeTable(db);
		}

	}

	@Override
	public synchronized void close() {
		super.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 消息表
		if (oldVersion <= 26) {
			// Every file older than version 27 gets the three columns that onCreate now includes;
			// ADD COLUMN fails on a name that already exists, so this relies on them being absent
			// before 27.
			db.execSQL("ALTER TABLE " + MSG_TABLE_NAME + " ADD COLUMN "
					+ DBMsg.EXTRA.getValue() + " text");
			db.execSQL("ALTER TABLE " + MSG_TABLE_NAME + " ADD COLUMN "
					+ DBMsg.CHATTYPE.getValue() + " text");
			db.execSQL("ALTER TABLE " + MSG_TABLE_NAME + " ADD COLUMN "
					+ DBMsg.NOTICEURL.getValue() + " text");
		}
	}

	public boolean deleteDatabase(Context context) {
		// Deletes the file at the current DB_PATH_NAME together with its journal and related
		// files.
		return SQLiteDatabase.deleteDatabase(new File(DB_PATH_NAME));

	}

	/***
	 * 判断SDCard是否可用
	 * 
	 * @return true SDCard可用 false SDCard不可用
	 */
	public static boolean isSDCardEnable() {
		// "mounted" is the value of Environment.MEDIA_MOUNTED, the state in which external storage
		// can be read and written.
		if (Environment.getExternalStorageState().equals("mounted")) {
			return true;
		} else {
			return false;
		}

	}

	private boolean checkColumnExists(SQLiteDatabase db, String tableName,
			String columnName) {
		boolean result = false;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?",
					new String[]{tableName, "%" + columnName + "%"});
			// if cursor has value,then column exists
			if (cursor != null && cursor.moveToFirst()) {
				result = true;
			}

		} catch (Exception e) {
			Log.e("Tag", "checkColumnExists..." + e.getMessage());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return result;
	}
}
