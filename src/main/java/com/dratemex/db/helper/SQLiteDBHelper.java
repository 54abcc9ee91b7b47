/*
 * Opens a named, versioned SQLite database through SQLiteOpenHelper. When the database is first
 * created, only the message table named by MSG_TABLE_NAME is built, using CreateTableSQL. A
 * version change runs an empty upgrade, so existing tables keep their old columns.
 */
package com.dratemex.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dratemex.db.callback.CreateTableSQL;

/**
 * 本地数据库操作帮助类
 */
public class SQLiteDBHelper extends SQLiteOpenHelper
{

    public static final String ROSTER_TABLE_NAME = "doc_roster";
    public static final String ROSTER_FRIENDS_TABLE_NAME = "roster";
    public static final String MSG_TABLE_NAME = "msundoc_message";
    public static final String COM_TABLE_NAME = "msundoc_communication";
    public static final String PAT_TABLE_NAME = "msundoc_patients";

    public static final String IM_MSG_TABLE_HIS = "im_msg_his";
    public static final String IM_MSG_TABLE_GROUP = "im_msg_group";
    public static final String IM_MSG_TABLE_RELATIONSHIP = "im_relationshipcommunity";

    private int DB_VERSION ;
    private String dbName;
    /**
     * 构造函数
     *
     * @param context 上下文环境
     * @param name    数据库名称
     * @param version 当前数据库版本
     */
    public SQLiteDBHelper(Context context, String name, int version)
    {

        // Passing null as the cursor factory gives default cursors. The framework calls onCreate
        // or onUpgrade only when the database is first opened for reading or writing, not in this
        // constructor.
        super(context, name, null, version);
        DB_VERSION = version;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist.
        db.execSQL(CreateTableSQL.createTableMSG(MSG_TABLE_NAME));
    }

    /**
     * Empty, so a higher version number alters nothing. Columns added to createTableMSG reach only
     * newly created databases.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }

}
