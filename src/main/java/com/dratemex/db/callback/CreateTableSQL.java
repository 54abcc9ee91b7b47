/*
 * Builds "create table if not exists" SQL strings for two local SQLite tables: a contact roster
 * and a message log. Column names come from getValue() on the Roster and DBMsg constants. Callers
 * pass the table name and run the returned string themselves; SQLiteDBHelper.onCreate runs
 * createTableMSG. Each column is text except the autoincrement integer key and, in the message
 * table, two integer columns that default to 0.
 */
package com.dratemex.db.callback;

import android.text.TextUtils;

import com.dratemex.model.DBMsg;
import com.dratemex.model.Roster;

/**
 * 建表语句定义
 */
public class CreateTableSQL {
    /**
     * The prefix already ends with a space and both builders add another before the table name;
     * SQLite ignores the extra whitespace.
     */
    public static final String SQL_CREATE_TABLE = "create table if not exists ";

    public static String createTableRoster(String ROSTER_TABLE_NAME){
        // A null or empty name falls back to "roster". For example, createTableRoster(null) and
        // createTableRoster("") both yield a statement for a table named roster, while
        // "doc_roster" is used as given.
        String sql = SQL_CREATE_TABLE + " "+( TextUtils.isEmpty(ROSTER_TABLE_NAME) ?
                            "roster" : ROSTER_TABLE_NAME )+ "("
                            +Roster.ID.getValue()+" integer primary key autoincrement,"
                            +Roster.USERSYSID.getValue()+" text,"
                            +Roster.JID.getValue()+" text,"
                            +Roster.USERNAME.getValue()+" text,"
                            +Roster.DETPNAME.getValue()+" text,"
                            +Roster.DUTYNAME.getValue()+" text,"
                            +Roster.ISMYHOPITAL.getValue()+" text,"
                            +Roster.HOSPITALCODE.getValue()+" text,"
                            +Roster.HOSPITALNAME.getValue()+" text,"
                            +Roster.DEPTID.getValue()+" text,"
                            +Roster.ADDRESS.getValue()+" text,"
                            +Roster.fileAddress.getValue()+" text,"
                            +Roster.smallFileAddress.getValue()+" text,"
                            +Roster.NICK_NAME.getValue()+" text,"
                            +Roster.SIGNATURE.getValue()+" text,"
                            +Roster.friendWxPublicOpenId.getValue()+" text)";
        return sql;
    }

    /**
     * 新的消息记录表
     */
    public static String  createTableMSG(String msgTable){
        // msgTable is concatenated as given, with no default. A null argument becomes the literal
        // text null in the statement.
        String sql = SQL_CREATE_TABLE +" " + msgTable + "("
                    +DBMsg.ID.getValue()+" integer primary key autoincrement,"
                    +DBMsg.TITLE.getValue()+" text,"
                    +DBMsg.NOTICETIME.getValue()+" text,"
                    +DBMsg.COTENT.getValue()+" text,"
                    +DBMsg.NUMBER.getValue()+" text,"
                    +DBMsg.IMAGEPATH.getValue()+" text,"
                    +DBMsg.REQUESTPARAM.getValue()+" text,"
                    +DBMsg.NOTICETYPE.getValue()+" text,"
                    +DBMsg.MSGID.getValue()+" text,"
                    +DBMsg.FROM.getValue()+" text,"
                    +DBMsg.RECEIVER.getValue()+" text,"
                    +DBMsg.WORKMSGTYPE.getValue()+" text,"
                    +DBMsg.STATUS.getValue()+" text,"
                    +DBMsg.HANDLESTATUS.getValue()+" text,"
                    +DBMsg.CHATTYPE.getValue()+" text,"
                    +DBMsg.NOTICEURL.getValue()+" text,"
                    +DBMsg.ROOMID.getValue()+" text,"
                    +DBMsg.IS_MENTION.getValue()+" text,"
                    +DBMsg.IS_MUTE.getValue()+" integer default 0,"//0:not mute 1:is mute
                    +DBMsg.LEVEL.getValue()+" integer default 0,"
                    +DBMsg.GROUP_ID.getValue()+" text,"//group chat id
                    +DBMsg.EXTRA.getValue()+" text"
                    +")";
        return sql;
    }
}
