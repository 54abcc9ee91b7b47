package com.dratemex.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.util.Utils;

/**
 * Hands out the IM database of one user. The file and its tables are those of SqliteDBHelper
 * (one database per user name); this class only keeps the helper so that the managers built on
 * SQLiteTemplate share one open connection.
 */
public class DBManager {

	private static DBManager dbManager;

	private final Context context;
	private final String userName;
	private SqliteDBHelper helper;

	private DBManager(Context context, String userName) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.userName = userName;
	}

	/**
	 * The instance is kept while the same user asks for it; another user name gets a new one.
	 */
	public static synchronized DBManager getInstance(Context context, String userName) {
		if (dbManager == null || !sameUser(dbManager.userName, userName)) {
			dbManager = new DBManager(context, userName);
		}
		return dbManager;
	}

	private static boolean sameUser(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Opens (or returns the already open) writable database of this user.
	 */
	public synchronized SQLiteDatabase openDatabase() {
		// The file lies on the storage (SqliteDBHelper); a helper made for another storage root is not reused.
		if (helper == null || !(Utils.getSDPath() + IGlobalVar.DataBasePath + userName).equals(helper.getDatabaseName())) {
			helper = SqliteDBHelper.getInstance(context, userName);
		}
		return helper.getWritableDatabase();
	}

	/**
	 * The connection is shared with SqliteDBHelper's other users, so it is left open; this only
	 * forgets the helper so the next openDatabase asks for it again.
	 */
	public synchronized void closeDatabase() {
		helper = null;
	}

	public String getUserName() {
		return userName;
	}
}
