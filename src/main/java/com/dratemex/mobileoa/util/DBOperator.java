/*
 * Runs inserts, updates, deletes and queries against one table of an SQLiteDatabase supplied by
 * the caller, and turns the outcomes into booleans, counts or cursors. Apart from getstatebyID and
 * check_same, the database calls catch and print exceptions instead of throwing them. All methods
 * share the one handle. query, getstatebyID and check_same close it before returning, so later
 * calls need an open database set through setDbReadable. The caller owns the cursors returned by
 * selectAll, query and rawQuery and must close them; each of the three returns null when its query
 * throws.
 */
package com.dratemex.mobileoa.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/*
 * 操作数据库的数据结构的操作类
 */
public class DBOperator {

    /**
     * Concatenated directly into the SQL text of getstatebyID and check_same, so it must be a
     * valid table name exactly as given.
     */
    private String TABLE_NAME = null;// 操作的表名
    private SQLiteDatabase dbReadable = null;

    public DBOperator(SQLiteDatabase db, String tableName) {
        dbReadable = db;
        TABLE_NAME = tableName;
    }

    /**
     * 插入一条记录
     *
     * @param initialValues
     * @return 是否插入成功
     */
    public boolean insert(ContentValues initialValues) {
        // SQLiteDatabase.insert returns the new row id, or -1 on error, so only an id of 1 or more
        // counts as success. For example, 7 gives true and -1 gives false.
        long rowId = 0;
        boolean num = false;
        try {
            rowId = dbReadable
                    .insert(TABLE_NAME, null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
            return num;
        }
        if (rowId >= 1) {
            num = true;
        }
        return num;
    }

    /*
     * 更新记录
     */
    public boolean update(ContentValues contentValues,
                          String whereClause, String[] whereArgs) {
        int dbresult = 0;
        boolean flag = false;
        try {
            dbresult = dbReadable.update(TABLE_NAME,
                    contentValues, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }
        // Success means at least one row changed. A where clause matching nothing and a thrown
        // exception both give false.
        if (dbresult != 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * 删除一条记录 by whereClause
     *
     * @param whereClause
     * @param whereArgs
     * @return 是否删除成功
     */
    public boolean delete(String whereClause, String[] whereArgs) {
        boolean flag = false;

        int dbresult = 0;// 返回值
        try {
            dbresult = dbReadable.delete(TABLE_NAME, whereClause,
                    whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }

        // Same rule as update: a nonzero deleted-row count gives true. A null whereClause makes
        // SQLiteDatabase delete every row of the table.
        if (dbresult != 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * 查询表中所有数据
     *
     * @return Cursor游标
     */
    public Cursor selectAll() {
        dbReadable.beginTransaction();
        Cursor cursor = null;
        try {
            // All columns and all rows, with no filter or order.
            cursor = dbReadable.query(TABLE_NAME, null,
                    null, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return cursor;
        } finally {
            dbReadable.endTransaction();
        }
        return cursor;
    }

    public int collectTable() {
        Cursor cursor = null;
        // -1 marks a failed query, which keeps it apart from an empty table's 0. The cursor is
        // used only for its count and is closed in finally on both paths.
        int count = -1;
        try {
            cursor = dbReadable.query(TABLE_NAME, null,
                    null, null, null, null, null);
            count = cursor.getCount();

        } catch (Exception e) {
            e.printStackTrace();
            return count;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * 条件查询，查询后关闭数据库
     */
    public Cursor query(boolean distinct, String[] columns, String selection,
                        String[] selectionArgs, String groupBy, String having,
                        String orderBy, String limit) {
        Cursor f_cursor = null;
        try {
            f_cursor = dbReadable.query(distinct, TABLE_NAME,
                    columns, selection, selectionArgs, groupBy, having,
                    orderBy, limit);
        } catch (Exception e) {
            e.printStackTrace();
            return f_cursor;
        }

        // The database is closed only after a successful query, once the rows are read into the
        // cursor's window; the exception path returns null and leaves it open.
        f_cursor.getCount();
        dbReadable.close();
        return f_cursor;
    }

    /**
     * 通过sql语句查询
     *
     * @param sql           sql
     * @param selectionArgs 参数
     * @return Cursor
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // Null when the SQL fails to compile or run. The caller closes a non-null cursor.
            cursor = dbReadable.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public int getstatebyID(int userid) {//通过id 查询state
        int state = -1;

        String sql2 = "SELECT state FROM " + TABLE_NAME + " where id=?";
        String[] params2 = new String[1];

        params2[0] = String.valueOf(userid);

        Cursor cursor = dbReadable.rawQuery(sql2, params2);
        cursor.moveToFirst();
        // On no match, moveToFirst leaves the cursor after the last row, so the loop is skipped
        // and -1 is returned. With several matches, the last row's state wins.
        while (!cursor.isAfterLast()) {
            state = cursor.getInt(0);
            cursor.moveToNext();


        }
        Log.e("database", "图片状态state" + String.valueOf(state));
        cursor.close();
        dbReadable.close();

        return state;
    }


    public boolean check_same(int userid) {
        String sql2 = "SELECT id from " + TABLE_NAME + " where id = ?";
        String[] params2 = new String[1];

        params2[0] = String.valueOf(userid);

        Cursor cursor = dbReadable.rawQuery(sql2, params2);
        // Only the row count matters: one or more rows with this id gives true. Both branches
        // close the cursor and also the shared database.
        if (cursor.getCount() == 0) {
            Log.e("database", "return false and not exist the same result" + String.valueOf(cursor.getCount()));
            cursor.close();
            dbReadable.close();
            return false;
        } else {
            Log.e("database", "return true and exist the same result" + String.valueOf(cursor.getCount()));
            cursor.close();
            dbReadable.close();
            return true;
        }
    }

    public SQLiteDatabase getDbReadable() {
        return dbReadable;
    }

    /**
     * Lets this operator be used again after one of its methods has closed the database.
     */
    public void setDbReadable(SQLiteDatabase dbReadable) {
        this.dbReadable = dbReadable;
    }

}
