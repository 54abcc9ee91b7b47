package com.dratemex.im.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helper over the database of a DBManager: insert, update and delete by table name and
 * queries mapped row by row. SQL values always go in as arguments.
 */
public class SQLiteTemplate {

	private static final String TAG = "SQLiteTemplate";

	/** Column used by updateById. */
	private static final String ID_COLUMN = "_id";

	private final DBManager dbManager;

	/** When true, every write runs inside its own transaction. */
	private final boolean isTransaction;

	private SQLiteTemplate(DBManager dbManager, boolean isTransaction) {
		this.dbManager = dbManager;
		this.isTransaction = isTransaction;
	}

	public static SQLiteTemplate getInstance(DBManager dbManager, boolean isTransaction) {
		return new SQLiteTemplate(dbManager, isTransaction);
	}

	/**
	 * Maps the row the cursor stands on to one object.
	 */
	public interface RowMapper<T> {
		T mapRow(Cursor cursor, int index);
	}

	private SQLiteDatabase db() {
		return dbManager.openDatabase();
	}

	/**
	 * @return the new row id, or -1 when the insert failed
	 */
	public long insert(String table, ContentValues values) {
		SQLiteDatabase db = db();
		if (isTransaction) {
			db.beginTransaction();
		}
		try {
			long id = db.insert(table, null, values);
			if (isTransaction) {
				db.setTransactionSuccessful();
			}
			return id;
		} catch (Exception e) {
			Log.e(TAG, "insert into " + table + " failed", e);
			return -1;
		} finally {
			if (isTransaction) {
				db.endTransaction();
			}
		}
	}

	/**
	 * Updates the row whose _id is id. Returns the number of rows changed.
	 */
	public int updateById(String table, String id, ContentValues values) {
		return update(table, values, ID_COLUMN + "=?", new String[] { id });
	}

	private int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		SQLiteDatabase db = db();
		if (isTransaction) {
			db.beginTransaction();
		}
		try {
			int n = db.update(table, values, whereClause, whereArgs);
			if (isTransaction) {
				db.setTransactionSuccessful();
			}
			return n;
		} catch (Exception e) {
			Log.e(TAG, "update of " + table + " failed", e);
			return 0;
		} finally {
			if (isTransaction) {
				db.endTransaction();
			}
		}
	}

	/**
	 * Deletes the rows matching whereClause. Returns the number of rows deleted.
	 */
	public int deleteByCondition(String table, String whereClause, String[] whereArgs) {
		SQLiteDatabase db = db();
		if (isTransaction) {
			db.beginTransaction();
		}
		try {
			int n = db.delete(table, whereClause, whereArgs);
			if (isTransaction) {
				db.setTransactionSuccessful();
			}
			return n;
		} catch (Exception e) {
			Log.e(TAG, "delete from " + table + " failed", e);
			return 0;
		} finally {
			if (isTransaction) {
				db.endTransaction();
			}
		}
	}

	/**
	 * Deletes the rows whose column field equals value.
	 */
	public int deleteByField(String table, String field, String value) {
		return deleteByCondition(table, field + "=?", new String[] { value });
	}

	public int deleteAll(String table) {
		return deleteByCondition(table, "1", null);
	}

	/**
	 * Runs sql and maps every row. Never returns null: a failed query gives an empty list.
	 */
	public <T> List<T> queryForList(RowMapper<T> rowMapper, String sql, String[] args) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = null;
		try {
			cursor = db().rawQuery(sql, args);
			int index = 0;
			while (cursor.moveToNext()) {
				list.add(rowMapper.mapRow(cursor, index++));
			}
		} catch (Exception e) {
			Log.e(TAG, "query failed: " + sql, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Number of rows sql returns; 0 when the query fails.
	 */
	public int getCount(String sql, String[] args) {
		Cursor cursor = null;
		try {
			cursor = db().rawQuery(sql, args);
			return cursor.getCount();
		} catch (Exception e) {
			Log.e(TAG, "count failed: " + sql, e);
			return 0;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
