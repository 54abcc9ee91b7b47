/*
 * Stores and queries notification rows for the signed-in user in a per-user SQLite database,
 * mostly in the msundoc_message table and, for two download-state updates, in im_msg_his. Most
 * methods repeat the same setup. They read the "loginUser" JSON from the "imuserInfos"
 * preferences, parse it with Gson into a LoginModel, get the database from SqliteDBHelper with its
 * user name, and wrap it in a DBOperator bound to the table. List readers turn cursor rows into
 * Notice objects and map empty numeric text to -1, and the grouped readers also parse requestParam
 * into a WorkDynamicMessage. The class keeps no state of its own, so calls may come in any order;
 * they share only the preferences and the database.
 */
package com.dratemex.im.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.model.DBHisMsg;
import com.dratemex.im.model.DBMsg;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.Notice;
import com.dratemex.im.model.WorkDynamicMessage;
import com.dratemex.mobileoa.util.DBOperator;
import com.dratemex.im.util.SqliteDBHelper;
import com.dratemex.im.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All members are static and the class holds no fields, so each call builds its own Gson,
 * LoginModel and DBOperator and fetches the database again through SqliteDBHelper.
 */
public class WorkNoticeManager {
    /**
     * Returns one Notice per group of rows that share notice type, sender and work message type,
     * with groups ordered by notice time descending. The query mixes plain columns with a sum, so
     * SQLite fills each group's plain columns from one of its rows; content, title, id and status
     * therefore come from some member of the group, not a chosen one.
     */
    public static List<Notice> getNoticesFromDB(Context context) {
    	// Preferences are opened private to the app; if no user is stored, userNameStr is the
    	// empty string.
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		// If parsing throws, the exception is only printed and the blank LoginModel built just
		// above stays in use, so the database is then requested with whatever user name that model
		// carries.
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
        // A writable database is requested even though this method only reads; the helper is
        // looked up by the context and the parsed user name.
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
        		userInfoModel.getUserName()).getWritableDatabase();
        // The DBOperator is bound to msundoc_message; this method uses only its rawQuery.
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        // The sum(case ...) expression counts the rows in each group whose status is 0 and names
        // the result after the NUMBER column; a group whose rows have statuses 0, 1 and 0 yields
        // 2. The grouping keys are notice type, sender and work message type, and the outer order
        // sorts the groups by notice time descending.
        String raw = "select " 
                +  DBMsg.COTENT.getValue()
                +  ","
                + DBMsg.EXTRA.getValue()
                + ","
                + DBMsg.CHATTYPE.getValue()
                + ","
                + DBMsg.NOTICEURL.getValue()
                + ","
                +  DBMsg.FROM.getValue()
                +  ","
                + DBMsg.REQUESTPARAM.getValue()
                + ","
                +  DBMsg.ID.getValue()
                +  ","
                +  DBMsg.IMAGEPATH.getValue()
                + ","
                +  DBMsg.MSGID.getValue()
                +  ","
                +  DBMsg.NOTICETIME.getValue()
                +  ","
                + DBMsg.ROOMID.getValue()
                + ","
                +  DBMsg.NOTICETYPE.getValue()
                +  ",sum(case when "
                +  DBMsg.STATUS.getValue() 
                +  "=" 
                + 0 
                + " then 1 else 0 end ) as "
                +  DBMsg.NUMBER.getValue()
                +  ","
                +  DBMsg.RECEIVER.getValue()
                +  ","
                +  DBMsg.TITLE.getValue()
                +  ","
                + DBMsg.STATUS.getValue()
                +  ","
                + DBMsg.WORKMSGTYPE.getValue()
                + " from ("
                + "msundoc_message" 
                + ") group by  " 
                +  DBMsg.NOTICETYPE.getValue()
                +  ","
                +  DBMsg.FROM.getValue()
                +  ","
                + DBMsg.WORKMSGTYPE.getValue()
                + " order by " 
                +  DBMsg.NOTICETIME.getValue()
                + " desc";
        // No arguments are bound because the statement has no placeholders.
        Cursor cursor = dBOperator.rawQuery(raw, null);
        List<Notice> noticeList=new ArrayList<Notice>();
        // A null cursor or an empty result skips the loop, and the method returns an empty list
        // rather than null.
        if (cursor != null && cursor.getCount() > 0) 
        {
        	while (cursor.moveToNext()) 
        	{
        		// Every column is looked up by name. getColumnIndex gives -1 for a name missing
        		// from the select list and getString on -1 throws, so every field read here must
        		// stay in the query above.
        		Notice notice = new Notice();
        		notice.setId(cursor.getString(cursor.getColumnIndex(DBMsg.ID.getValue())));
        		notice.setContent(cursor.getString(cursor.getColumnIndex(DBMsg.COTENT.getValue())));//内容
        		notice.setNoticeTime(cursor.getString(cursor.getColumnIndex(DBMsg.NOTICETIME.getValue())));//时间
        		// Notice type is read as text. Empty or null text becomes -1; any other value must
        		// be a decimal integer, or parseInt throws NumberFormatException and aborts the
        		// whole read.
        		String noticeType=cursor.getString(cursor.getColumnIndex(DBMsg.NOTICETYPE.getValue()));
        		notice.setNoticeType(TextUtils.isEmpty(noticeType) ? -1 : Integer.parseInt(noticeType));
        		// Work message type follows the same rule: empty or null text is replaced by the
        		// string "-1" before parsing, so the detailed type becomes -1.
        		String workType=cursor.getString(cursor.getColumnIndex(DBMsg.WORKMSGTYPE.getValue()));
        		if (TextUtils.isEmpty(workType)) {
        			workType=-1+"";
				}
        		notice.setDetailedMsgType(Integer.parseInt(workType));
        		// NUMBER here is the unread count computed by the query, not the number column
        		// stored at insert time.
        		String number=cursor.getString(cursor.getColumnIndex(DBMsg.NUMBER.getValue()));
        		if (TextUtils.isEmpty(noticeType)) {
        			number=-1+"";
				}
        		notice.setNumber(Integer.parseInt(number));
        		// An empty or null status maps to -1, which matches neither the 0 nor the 1 that
        		// the SQL in this class tests for.
        		String status = cursor.getString(cursor.getColumnIndex(DBMsg.STATUS.getValue()));
        		if (TextUtils.isEmpty(status)) {
        			status = -1+"";
				}
        		// Room id, extra and notice URL are copied only by this reader; the filtered
        		// readers and cursorTOList leave them unset.
        		notice.setRoomId(cursor.getString(cursor.getColumnIndex(DBMsg.ROOMID.getValue())));					
        		notice.setStatus( Integer.parseInt(status));
        		notice.setTitle(cursor.getString(cursor.getColumnIndex(DBMsg.TITLE.getValue())));//标题
        		notice.setFrom(cursor.getString(cursor.getColumnIndex(DBMsg.FROM.getValue())));//from
        		notice.setTo(cursor.getString(cursor.getColumnIndex(DBMsg.RECEIVER.getValue())));
        		notice.setRequestParam(cursor.getString(cursor.getColumnIndex(DBMsg.REQUESTPARAM.getValue())));
        		notice.setExtra(cursor.getString(cursor.getColumnIndex(DBMsg.EXTRA.getValue())));
        		notice.setNoticeUrl(cursor.getString(cursor.getColumnIndex(DBMsg.NOTICEURL.getValue())));//拓展URL
        		// requestParam holds JSON for a WorkDynamicMessage. If it cannot be parsed, the
        		// exception is printed and the notice is still added without that object.
        		try {
					WorkDynamicMessage workDynamicMessage = gson.fromJson(notice.getRequestParam(),
							new TypeToken<WorkDynamicMessage>() {
							}.getType());
					notice.setWorkDynamicMsg(workDynamicMessage);
				} catch (Exception e) {
					e.printStackTrace();
				}
        		
        		// Each group contributes exactly one Notice, so the list length equals the number
        		// of groups.
        		noticeList.add(notice);
        	}
        }
        // The cursor is closed whenever one was returned, including the empty case.
        if (cursor != null) {
        	cursor.close();
        }
        
        // The list keeps the query's order of newest groups first.
        return noticeList;
    }

    /**
     * Returns the same grouped list as getNoticesFromDB(Context), in one piece.
     */
    public static List<Notice> getNoticesFromDBPage(Context context, int page) {
        // 不分页，page 未使用
        List<Notice> list = getNoticesFromDB(context);

        return list;
    }

    /**
     * Moves groups with status 0 to the front and keeps the query's time order within each part,
     * but only when there are more than 8 groups; with 8 or fewer the list comes back as read. For
     * example, nine groups with statuses 1,0,1,0,1,1,1,1,0 return as the three status-0 groups
     * followed by the six others.
     */
    public static List<Notice> getNoticesFromDBListPage(Context context, int page) {
        List<Notice> rsNotices = new ArrayList<Notice>();
        // dbList comes from the unfiltered grouped read, so each status is the one SQLite took
        // from some row of that group.
        List<Notice> dbList = getNoticesFromDB(context);
        if (dbList != null && dbList.size() > 8) {
            List<Notice> unReadList = new ArrayList<Notice>();
            List<Notice> hadReadList = new ArrayList<Notice>();
            int size = dbList.size();
            for (int index = 0; index < size; index++) {
                // A status of -1 from an empty column is not 0, so such notices land in the second
                // part.
                if (dbList.get(index).getStatus() == 0) {
                    unReadList.add(dbList.get(index));
                } else {
                    hadReadList.add(dbList.get(index));
                    Utils.getQuot(Utils.getToday("yyyy-MM-dd HH:mm:ss"), dbList.get(index).getNoticeTime(),
                            "yyyy-MM-dd HH:mm:ss");
                }
            }
            // Unread part first, then the rest; addAll keeps each part's order.
            rsNotices.addAll(unReadList);
            rsNotices.addAll(hadReadList);
        } else {
            rsNotices.addAll(dbList);
        }
        return rsNotices;
    }

    /**
     * Joins two lists: first all unread groups, then read groups whose notice time falls inside
     * the last day days. The parts cannot overlap, because one query keeps status 0 and the other
     * keeps status 1.
     */
    public static List<Notice> getNoticesFromDByDate(Context context, int day) {
        List<Notice> notices = new ArrayList<Notice>();
        List<Notice> noticesunRead = new ArrayList<Notice>();
        // readedFlag false and publicFlag -1 select every unread row, with no ispub test.
        List<Notice> allNotices = getNoticesFromDB(context, false, -1);
        notices.addAll(allNotices);
        // Both bounds use the pattern yyyy-MM-dd HH:mm:ss. The SQL range test compares them with
        // the stored notice times as text, so the stored times must use the same layout for the
        // range to hold.
        String today = Utils.getToday("yyyy-MM-dd HH:mm:ss");
        String beforeDay = Utils.getBeforeDay("yyyy-MM-dd HH:mm:ss", day);
        // beforeDay is passed as the lower bound and today as the upper bound; the query excludes
        // both ends.
        noticesunRead = getNoticesFromDByPage(context, beforeDay, today);
        notices.addAll(noticesunRead);
        return notices;
    }

    /**
     * Grouped read filtered by status and, optionally, by the ispub column. readedFlag true keeps
     * status 1 and false keeps status 0. publicFlag -1 adds no ispub test, 1 adds ispub=1, and any
     * other value adds ispub=0, so 2 behaves like 0.
     */
    public static List<Notice> getNoticesFromDB(Context context, boolean readedFlag, int publicFlag) {
        SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
        		userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        
        // The inner select filters the rows and orders them by notice time before grouping.
        // Because the filter fixes the status, the computed NUMBER equals the group size when
        // readedFlag is false and is 0 when it is true; a group of four unread rows yields 4.
        String s = "select "
                + DBMsg.COTENT.getValue()
                + ","
                + DBMsg.STATUS.getValue()
                + ","
                + DBMsg.FROM.getValue()
                + ","
                + DBMsg.REQUESTPARAM.getValue()
                + ","
                + DBMsg.ID.getValue()
                + ","
                + DBMsg.IMAGEPATH.getValue()
                + ","
                + DBMsg.MSGID.getValue()
                + ","
                + DBMsg.NOTICETIME.getValue()
                + ","
                + DBMsg.NOTICETYPE.getValue()
                + ",sum(case when "
                + DBMsg.STATUS.getValue()
                + "="
                + 0
                + " then 1 else 0 end ) as "
                + DBMsg.NUMBER.getValue()
                + ","
                + DBMsg.RECEIVER.getValue()
                + ","
                + DBMsg.TITLE.getValue()
                + ","
                + DBMsg.STATUS.getValue()
                + ","
                + DBMsg.WORKMSGTYPE.getValue()
                + " from ( select * from "
                + "msundoc_message"
                + " where "
                + DBMsg.STATUS.getValue()
                + "="
                + (readedFlag ? "1" : "0")
                + (publicFlag != -1 ? (publicFlag == 1 ?
                " and ispub=1" : " and ispub=0") :
                "") + " order by " + DBMsg.NOTICETIME.getValue()
                + ") group by " + DBMsg.TITLE + ","
                + DBMsg.NOTICETYPE.getValue() + ","
                + DBMsg.FROM.getValue() + ","
                + DBMsg.WORKMSGTYPE.getValue() + " order by " + DBMsg.STATUS.getValue() + ","
                + DBMsg.NOTICETIME.getValue() + " desc ";
        Cursor cursor = dBOperator.rawQuery(s, null);
        List<Notice> noticeList = new ArrayList<Notice>();
        // A null cursor or no rows gives an empty list.
        if (cursor != null && cursor.getCount() > 0) {
        	
            while (cursor.moveToNext()) {
                Notice notice = new Notice();
                notice.setId(cursor.getString(cursor.getColumnIndex(DBMsg.ID
                		.getValue())));
                notice.setContent(cursor.getString(cursor.getColumnIndex(DBMsg
                		.COTENT.getValue())));
                // Keeps the first 19 characters, the length of yyyy-MM-dd HH:mm:ss, and drops
                // anything after the seconds. A stored time shorter than 19 characters makes
                // substring throw StringIndexOutOfBoundsException, and a null time throws
                // NullPointerException.
                notice.setNoticeTime(cursor.getString(cursor.getColumnIndex(DBMsg.
						NOTICETIME.getValue())).substring(0, 19));
                String noticeType=cursor.getString(cursor.getColumnIndex(DBMsg.
						NOTICETYPE.getValue()));
                // Same empty-to-minus-one rule as the unfiltered reader; a non-numeric type aborts
                // the read.
                notice.setNoticeType(TextUtils.isEmpty(noticeType) ? -1 : Integer.parseInt(noticeType));
                String workType=cursor.getString(cursor.getColumnIndex(DBMsg.WORKMSGTYPE.getValue()));
                if (TextUtils.isEmpty(workType)) {
                	workType=-1+"";
				}
                notice.setDetailedMsgType(Integer.parseInt(workType));
                String number=cursor.getString(cursor.getColumnIndex(DBMsg.NUMBER.getValue()));
                if (TextUtils.isEmpty(noticeType)) {
                	number=-1+"";
				}
                notice.setNumber(Integer.parseInt(number));
                String status = cursor.getString(cursor.getColumnIndex(DBMsg.STATUS.getValue()));
                if (TextUtils.isEmpty(status)) {
                	status = -1+"";
				}
                notice.setStatus( Integer.parseInt(status));
                notice.setTitle(cursor.getString(cursor.getColumnIndex(DBMsg.TITLE.getValue())));//标题
                notice.setFrom(cursor.getString(cursor.getColumnIndex(DBMsg.FROM.getValue())));//from
                notice.setTo(cursor.getString(cursor.getColumnIndex(DBMsg.RECEIVER.getValue())));
        		// requestParam is kept as raw text on the notice and is also parsed just below.
        		notice.setRequestParam(cursor.getString(cursor.getColumnIndex(DBMsg.REQUESTPARAM.getValue())));
        		// The JSON parse is best effort: on failure the exception is printed and the
        		// notice is added without a parsed WorkDynamicMessage.
        		try {
					WorkDynamicMessage workDynamicMessage = gson.fromJson(notice.getRequestParam(),
							new TypeToken<WorkDynamicMessage>() {
							}.getType());
					notice.setWorkDynamicMsg(workDynamicMessage);
				} catch (Exception e) {
					e.printStackTrace();
				}
                noticeList.add(notice);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return noticeList;
    }

    /**
     * Grouped read of rows with status 1 whose notice time lies strictly between startTime and
     * endTime; a row stamped exactly at either bound is left out.
     */
    public static List<Notice> getNoticesFromDByPage(Context context,
                                                     String startTime,
                                                     String endTime) {
    	 SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                 Context.MODE_PRIVATE);
     	String userNameStr = userInfo.getString("loginUser", "");
 		Gson gson = new Gson();
 		LoginModel userInfoModel = new LoginModel();
 		try {
 			userInfoModel = gson.fromJson(userNameStr,
 					new TypeToken<LoginModel>() {
 					}.getType());
 		} catch (Exception e) {
 			e.printStackTrace();
 		}
 		
    	
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
        		userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        // Status is fixed to 1 in the inner select, so the computed NUMBER is 0 for every group
        // returned.
        String s = "select "
                + DBMsg.COTENT.getValue()
                + ","
                + DBMsg.STATUS.getValue()
                + ","
                + DBMsg.FROM.getValue()
                + ","
                + DBMsg.REQUESTPARAM.getValue()
                + ","
                + DBMsg.ID.getValue()
                + ","
                + DBMsg.IMAGEPATH.getValue()
                + ","
                + DBMsg.MSGID.getValue()
                + ","
                + DBMsg.NOTICETIME.getValue()
                + ","
                + DBMsg.NOTICETYPE.getValue()
                + ",sum(case when "
                + DBMsg.STATUS.getValue()
                + "="
                + 0
                + " then 1 else 0 end ) as "
                + DBMsg.NUMBER.getValue()
                + ","
                + DBMsg.RECEIVER.getValue()
                + ","
                + DBMsg.TITLE.getValue()
                + ","
                + DBMsg.STATUS.getValue()
                + ","
                + DBMsg.WORKMSGTYPE.getValue()
                + " from ( select * from "
                + "msundoc_message" 
                + " where "
                + DBMsg.STATUS.getValue()
                + "="
                + 1
                + " and "
                + DBMsg.NOTICETIME.getValue()
                + " >?"
                + " and "
                + DBMsg.NOTICETIME.getValue()
                + " <?"
                + " order by "
                + DBMsg.NOTICETIME.getValue()
                + " ) group by  " 
                + DBMsg.TITLE + ", "
                + DBMsg.NOTICETYPE.getValue()
                + "," 
                + DBMsg.FROM.getValue()
                + "," 
                + DBMsg.WORKMSGTYPE.getValue()
                + " order by " 
                + DBMsg.STATUS.getValue()
                + "," 
                + DBMsg.NOTICETIME.getValue()
                + " desc";
        List<Notice> noticeList = new ArrayList<Notice>();
        // The two times fill the placeholders in order: startTime for the lower bound, endTime for
        // the upper bound.
        Cursor cursor = dBOperator.rawQuery(s, new String[]{startTime, endTime});
        if (cursor != null && cursor.getCount() > 0) {
        	
            while (cursor.moveToNext()) {
                Notice notice = new Notice();
                notice.setId(cursor.getString(cursor.getColumnIndex(DBMsg.ID.getValue())));
                notice.setContent(cursor.getString(cursor.getColumnIndex(DBMsg.COTENT.getValue())));
                // Same 19-character cut as the flag-driven reader, with the same exceptions for
                // short or null times.
                notice.setNoticeTime(cursor.getString(cursor.getColumnIndex(DBMsg.
						NOTICETIME.getValue())).substring(0, 19));
                String noticeType=cursor.getString(cursor.getColumnIndex(DBMsg.
						NOTICETYPE.getValue()));
                notice.setNoticeType(TextUtils.isEmpty(noticeType) ? -1 : Integer.parseInt(noticeType));
                String workType=cursor.getString(cursor.getColumnIndex(DBMsg.WORKMSGTYPE.getValue()));
                if (TextUtils.isEmpty(workType)) {
                	workType=-1+"";
				}
                notice.setDetailedMsgType(Integer.parseInt(workType));
                String number=cursor.getString(cursor.getColumnIndex(DBMsg.NUMBER.getValue()));
                if (TextUtils.isEmpty(noticeType)) {
                	number=-1+"";
				}
                notice.setNumber(Integer.parseInt(number));
                String status = cursor.getString(cursor.getColumnIndex(DBMsg.STATUS.getValue()));
                if (TextUtils.isEmpty(status)) {
                	status = -1+"";
				}
                notice.setStatus( Integer.parseInt(status));
                notice.setTitle(cursor.getString(cursor.getColumnIndex(DBMsg.TITLE.getValue())));//标题
                notice.setFrom(cursor.getString(cursor.getColumnIndex(DBMsg.FROM.getValue())));//from
                notice.setTo(cursor.getString(cursor.getColumnIndex(DBMsg.RECEIVER.getValue())));
        		notice.setRequestParam(cursor.getString(cursor.getColumnIndex(DBMsg.REQUESTPARAM.getValue())));
        		try {
					WorkDynamicMessage workDynamicMessage = gson.fromJson(notice.getRequestParam(),
							new TypeToken<WorkDynamicMessage>() {
							}.getType());
					notice.setWorkDynamicMsg(workDynamicMessage);
				} catch (Exception e) {
					e.printStackTrace();
				}
                noticeList.add(notice);
                
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return noticeList;
    }

    /**
     * 把消息存储到数据库里
     *
     * @param context  上下文
     * @param notice   消息
     * @return 是否存储成功，如果重复不进行存储
     */
    public static boolean insertNoticeToDB(Context context, Notice notice) {
    	// Checks msgId for duplicates first. A matching row blocks the insert only when the
    	// incoming msgId is non-empty, so a notice with an empty or null msgId is inserted every
    	// time it is passed in.
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}

		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		// The duplicate lookup and the insert both go through this DBOperator on msundoc_message.
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
        //如果存在跳过
        String s = "select * from msundoc_message where " + DBMsg.MSGID.getValue() + "=?";
        // String.valueOf turns a null msgId into the text "null", so the lookup then searches for
        // that literal.
        Cursor cursor = dBOperator.rawQuery(s, new String[]{String.valueOf(notice.getMsgId())});
        // exit becomes true only when a duplicate was found.
        boolean exit = false;
        if (!TextUtils.isEmpty(notice.getMsgId()) && cursor != null && cursor.getCount() > 0) {
            exit = true;
        }
        // The lookup cursor is closed before the insert, whichever branch follows.
        if (cursor != null) {
            cursor.close();
        }
        ContentValues values = null;
        if(!exit) {
            // Number, work message type, status and msgId are written as strings built with "" +,
            // so a null msgId is stored as the text "null". Notice type is put as the value the
            // Notice returns.
            values = new ContentValues();
            values.put(DBMsg.COTENT.getValue(), notice.getContent());
            values.put(DBMsg.NUMBER.getValue(), "" + notice.getNumber());
            values.put(DBMsg.NOTICETIME.getValue(), notice.getNoticeTime());

            values.put(DBMsg.TITLE.getValue(), notice.getTitle());
            values.put(DBMsg.NOTICETYPE.getValue(), notice.getNoticeType());
            values.put(DBMsg.WORKMSGTYPE.getValue(), "" + notice.getDetailedMsgType());
            values.put(DBMsg.STATUS.getValue(), "" + notice.getStatus());
            values.put(DBMsg.FROM.getValue(), notice.getFrom());
            values.put(DBMsg.RECEIVER.getValue(), notice.getTo());
            values.put(DBMsg.REQUESTPARAM.getValue(), notice.getRequestParam());
            values.put(DBMsg.HANDLESTATUS.getValue(), notice.getHandlestauts());
            values.put(DBMsg.ROOMID.getValue(), notice.getRoomId());
            values.put(DBMsg.EXTRA.getValue(), notice.getExtra());
            // Rows written by this method carry chat type 0.
            values.put(DBMsg.CHATTYPE.getValue(), 0);
            // A null notice URL is stored as an empty string rather than SQL NULL.
            values.put(DBMsg.NOTICEURL.getValue(), (null == notice.getNoticeUrl()) ? "" : notice.getNoticeUrl());
            values.put(DBMsg.MSGID.getValue(), "" + notice.getMsgId());
            // Returns whatever DBOperator.insert reports; a skipped duplicate returns false below.
            return dBOperator.insert(values);
        }
        return false;
    }

    /**
     * Deletes through DBOperator.delete with the caller's where text and arguments passed
     * unchanged, so callers supply the column names and placeholders themselves, and the method
     * returns the boolean that delete reports.
     */
    public static boolean deletNoticefromDB(Context context, String selection,
    		String[] selectionArgs) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
        return dBOperator.delete(selection, selectionArgs);
    }

    /**
     * 查询出来当前类型的消息数量
     *
     * @param context 上下文
     * @param noticeType    需要查询的那条类消息类型
     */
    public static int getUnreadSomeNoticesSizebyWhere(Context context, String noticeType) {
    	// Counts every row of the given notice type, whatever its status or handle status. The
    	// matching rows are loaded into a cursor only so that getCount can be read.
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",
                Context.MODE_PRIVATE);
        String userNameStr = userInfo.getString("loginUser", "");
        Gson gson = new Gson();
        LoginModel userInfoModel = new LoginModel();
        try {
            userInfoModel = gson.fromJson(userNameStr,
                    new TypeToken<LoginModel>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
                userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "select * from msundoc_message where " + DBMsg.NOTICETYPE.getValue() +
                "=? ";
        Log.i("sql", sql);
        // The type is bound as a string argument to the single placeholder.
        Cursor cursor = dBOperator.rawQuery(sql, new String[]{noticeType});
        int count = cursor.getCount();
        // The cursor is closed before the count is returned.
        cursor.close();
        return count;
    }

    /**
     * 查询出来所有消息数量
     *
     * @param context 上下文
     * @param type    需要查询的那条类消息类型
     */
    public static int getAllSomeNoticesSizebyWhere(Context context, String type) {
    	 // Counts every row in msundoc_message. Unlike the other methods, it takes the database
    	 // user name directly from the plain "UserName" preference (empty string if absent) and
    	 // does not parse the loginUser JSON.
    	 SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                 Context.MODE_PRIVATE);
         String userName = userInfo.getString("UserName", "");
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
        		userName).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "select * from msundoc_message";
        Log.i("sql", sql);
        Cursor cursor = dBOperator.rawQuery(sql, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * 查询出来当前类型的未处理消息数量
     *
     * @param context 上下文
     * @param type    需要查询的那条类消息类型
     */
    public static int getUnhandleSomeNoticesSizebyWhere(Context context, String type) {
    	// Counts rows of the given notice type whose handle status is 0; the order by clause does
    	// not change the count.
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
        		userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "select * from msundoc_message where " + DBMsg.NOTICETYPE.getValue() +
                "=? and "+DBMsg.HANDLESTATUS.getValue()+"=0 order by "+DBMsg.NOTICETIME.getValue()+" desc";
        Log.i("sql", sql);
        Cursor cursor = dBOperator.rawQuery(sql, new String[]{type});
        int count=cursor.getCount();
        // The cursor is closed only if it is still open.
        if (!cursor.isClosed()) {
        	cursor.close();
		}
        sqLiteDatabase.close();
        return count;
    }


    /**
     * Deletes every row whose notice time is at or before SQLite's datetime('now','-3 day'). That
     * function yields UTC text in YYYY-MM-DD HH:MM:SS form, and the test compares it with the
     * stored time as text, so a row stamped 72 hours or more before the current UTC time is
     * removed.
     */
    public static void deletDateInDays(Context context) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
        		userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        // The inner select collects the ids of the old rows, and the outer delete removes rows
        // with those ids.
        String sql = "delete from msundoc_message where "+DBMsg.ID.getValue()+" in (select "+DBMsg.ID.getValue()+" from  msundoc_message  where "+DBMsg.NOTICETIME.getValue()+" <=datetime('now','-3 day'))";
        Log.i("sql", sql);
        // execSQL runs the statement directly on the database and returns no row count.
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Deletes the row whose id equals noticeId; if no row matches, the table is left unchanged.
     */
    public static void deletDatebyNoticeId(Context context,String noticeId) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "delete from msundoc_message where "+DBMsg.ID.getValue()+" =?";
        Log.i("sql", sql);
        // String.valueOf turns a null noticeId into the text "null" before binding.
        sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(noticeId)});
    }

    /**
     * 查询出来类型不为8的未读数量
     *
     * @param context 上下文
     */
    public static int getUnreadNoticesSizebyWhere(Context context) {
    	// Counts rows with status 0 and a notice type other than 8. A row whose type is NULL makes
    	// the <> test NULL in SQL, so it is not counted.
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        // The status and the type are literals in the SQL, so no arguments are bound.
        String sql = "select * from msundoc_message where " + DBMsg.STATUS.getValue() +
                "=0 and " + DBMsg.NOTICETYPE.getValue() + "<>8";
        Log.i("sql", sql);
        Cursor cursor = dBOperator.rawQuery(sql, null);
        return cursor.getCount();
    }

    /**
     * 查询出来类型为8（加好友）的未读数量
     *
     * @param context 上下文
     */
    public static int getAddFriendUnreadNoticesSizebyWhere(Context context) {
    	// Counts rows with status 0 and notice type 8. Together with the previous count, this
    	// covers every status-0 row whose type is not NULL.
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "select * from msundoc_message where " + DBMsg.STATUS.getValue() +
                "=0 and " + DBMsg.NOTICETYPE.getValue() + "=8";
        Log.i("sql", sql);
        Cursor cursor = dBOperator.rawQuery(sql, null);
        return cursor.getCount();
    }

    /**
     * Shared mapper for the select * readers below. It turns every row of the cursor into a Notice
     * and closes the cursor when done, so callers must not use the cursor afterwards. Unlike the
     * grouped readers, it copies handle status but not extra, notice URL, room id or a parsed
     * WorkDynamicMessage, and it keeps the notice time uncut.
     */
    public static List<Notice> cursorTOList(Cursor cursor) {
        List<Notice> noticeList = new ArrayList<Notice>();
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Notice notice = new Notice();
                notice.setId(cursor.getString(cursor.getColumnIndex(DBMsg.ID.getValue())));
                notice.setContent(cursor.getString(cursor.getColumnIndex(DBMsg.COTENT.getValue())));
                notice.setNoticeTime(cursor.getString(cursor.getColumnIndex(DBMsg.NOTICETIME.getValue())));
                String noticeType = cursor.getString(cursor.getColumnIndex(DBMsg.
						NOTICETYPE.getValue()));
                // Empty or null type becomes -1; otherwise the text must parse as an integer.
                int noticeTypeint = -1;
                if (TextUtils.isEmpty(noticeType)) {
                	noticeTypeint = -1;
                }else{
                	noticeTypeint = Integer.parseInt(noticeType);
                }
                notice.setHandlestauts(DBMsg.HANDLESTATUS.getValue());
                notice.setNoticeType(noticeTypeint);
                //消息类型
                String workType = cursor.getString(cursor.getColumnIndex(DBMsg.WORKMSGTYPE.getValue()));
                // Empty or null work type becomes -1 before parsing.
                if (TextUtils.isEmpty(workType)) {
                	workType = -1+"";
				}
                notice.setDetailedMsgType(Integer.parseInt(workType));
                // With select *, NUMBER is the stored column written at insert time, not a
                // computed unread count.
                String number = cursor.getString(cursor.getColumnIndex(DBMsg.NUMBER.getValue()));
                if (TextUtils.isEmpty(noticeType)) {
                	number = -1+"";
				}
                notice.setNumber(Integer.parseInt(number));
               
                String status = cursor.getString(cursor.getColumnIndex(DBMsg.STATUS.getValue()));
                // Handle status is copied as raw text, with no -1 default.
                notice.setHandlestauts(cursor.getString(cursor.getColumnIndex(DBMsg.HANDLESTATUS.getValue())));
                if (TextUtils.isEmpty(status)) {
                	status = -1+"";
				}
                notice.setStatus( Integer.parseInt(status));
                
                notice.setTitle(cursor.getString(cursor.getColumnIndex(DBMsg.TITLE.getValue())));
                notice.setFrom(cursor.getString(cursor.getColumnIndex(DBMsg.FROM.getValue())));
                notice.setTo(cursor.getString(cursor.getColumnIndex(DBMsg.RECEIVER.getValue())));
                notice.setRequestParam(cursor.getString(cursor.getColumnIndex(DBMsg.REQUESTPARAM.getValue())));
                noticeList.add(notice);
            }
        }
        if (cursor != null) {
            // The cursor is closed here, including when it held no rows.
            cursor.close();
        }
        return noticeList;
    }

    

    /**
     * Marks unread rows of one notice type and work message type as read. The UPDATE is compiled
     * so that executeUpdateDelete returns the number of rows changed. Only status-0 rows match, so
     * a first call over three unread rows returns 3 and an immediate second call returns 0.
     */
    public static int setRead(Context context, String type, String msgType) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
        SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
        		userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "update  msundoc_message set " + DBMsg.STATUS.getValue() + " =1"
        		+ " where " + DBMsg.STATUS.getValue() + "=0"
        		+ " and " + DBMsg.NOTICETYPE.getValue() + "=? and " + DBMsg.WORKMSGTYPE.getValue() + "=?";
        Log.i("sql", sql);
        SQLiteStatement statement = sqLiteDatabase.compileStatement(sql);
        // Arguments fill the placeholders in order: type for notice type, msgType for work message
        // type.
        statement.bindAllArgsAsStrings(new String[]{type, msgType});
        int count = statement.executeUpdateDelete();
        // The compiled statement is closed after it runs, which releases it.
        statement.close();
        return count;
    }
    
    /**
     * Builds an UPDATE that turns status 1 back to 0 for one notice type and work message type,
     * and issues it through rawQuery rather than a compiled statement.
     */
    public static int setNotRead(Context context, String type, String msgType) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "update  msundoc_message set "
				+ DBMsg.STATUS.getValue() + " =0"
				+ " where " + DBMsg.STATUS.getValue() + "=1"
				+ " and "
				+ DBMsg.NOTICETYPE.getValue() + "=? and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=?";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type, msgType });
		return cursor.getCount();
    }
    
    /**
     * Sets status 0 on the single row with the latest notice time among rows of this type pair,
     * whatever that row's current status. The subquery picks the row's id with ORDER BY ... DESC
     * LIMIT 1. For three rows of the pair only the newest changes; with none, the subquery yields
     * NULL and no row matches.
     */
    public static int setTheLastOneNotRead(Context context, String type, String msgType) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "update  msundoc_message set "
				+ DBMsg.STATUS.getValue() + " =0"
				+ " where id =(SELECT id FROM msundoc_message WHERE "
				+ DBMsg.NOTICETYPE.getValue() + "=?" + " and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=?"
				+ " ORDER BY " + DBMsg.NOTICETIME.getValue()
				+ " DESC LIMIT 1)";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type, msgType });
		return cursor.getCount();
    }

    /**
     * Sets handle status to msgType on the row whose id is type, but only while that row's handle
     * status is still 0.
     */
    public static int sethandle(Context context, String type, String msgType) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "update  msundoc_message set "
				+ DBMsg.HANDLESTATUS.getValue() + " =?"
				+ " where " + DBMsg.HANDLESTATUS.getValue() + "=0"
				+ " and "
				+ DBMsg.ID.getValue() + "=?";
		Log.i("sql", sql);
		// The arguments are bound as msgType then type, which matches the order of the two
		// placeholders in the SQL.
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { msgType, type });
		return cursor.getCount();
    }

    /**
     * Marks every unread row of one notice type as read, across all work message types and
     * senders.
     */
    public static int setSomeTypeRead(Context context, String type) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "update  msundoc_message set "
				+ DBMsg.STATUS.getValue() + " =1"
				+ " where " + DBMsg.STATUS.getValue() + "=0"
				+ " and "
				+ DBMsg.NOTICETYPE.getValue() + "=?";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type });
		return cursor.getCount();
    }

    /**
     * Narrower form of setRead that marks read only the unread rows that also match the sender
     * form. form fills the sender placeholder, after type and msgType.
     */
    public static int setRead(Context context, String type, String msgType, String form) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "update  msundoc_message set "
				+ DBMsg.STATUS.getValue() + " =1"
				+ " where " + DBMsg.STATUS.getValue() + "=0"
				+ " and "
				+ DBMsg.NOTICETYPE.getValue() + "=?" + " and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=?" + " and "
				+ DBMsg.FROM.getValue() + " =? ";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type, msgType,
				form });
		return cursor.getCount();
    }
    
    /**
     * Works on im_msg_his, not the notice table: sets download status 1 and the download path to
     * url on the history row whose id is type. String.valueOf turns a null url into the text
     * "null", which would then be stored as the path.
     */
    public static int setDown(Context context, String type, String url) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "im_msg_his");
		String sql = "update  im_msg_his set "
				+ DBHisMsg.DOWNLOAD_STATUS.getValue() + " =1"
				+ "," +DBHisMsg.DOWNLOAD_PATH.getValue() + " =?"
				+ " where "				
				+ DBHisMsg.ID.getValue() + "=?";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { String.valueOf(url), type});
		return cursor.getCount();
    }
    
    /**
     * Sets download status 2 on the im_msg_his row whose id is type and leaves its download path
     * as it is.
     */
    public static int setState(Context context, String type) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "im_msg_his");
		String sql = "update  im_msg_his set "
				+ DBHisMsg.DOWNLOAD_STATUS.getValue() + " =2"
				+ " where "				
				+ DBHisMsg.ID.getValue() + "=?";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type});
		return cursor.getCount();
    }
    
    /**
     * Turns status 1 back to 0 only for rows that match notice type, work message type and sender,
     * bound in that placeholder order.
     */
    public static int setNotRead(Context context, String type, String msgType, String form) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "update  msundoc_message set "
				+ DBMsg.STATUS.getValue() + " =0"
				+ " where " + DBMsg.STATUS.getValue() + "=1"
				+ " and "
				+ DBMsg.NOTICETYPE.getValue() + "=?" + " and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=?" + " and "
				+ DBMsg.FROM.getValue() + " =?";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type, msgType,
				form });
		return cursor.getCount();
    }
    
    /**
     * Sender-scoped form of setTheLastOneNotRead: among rows of this type, work type and sender,
     * only the one with the latest notice time gets status 0. If nothing matches, nothing changes.
     */
    public static int setTheLastOneNotRead(Context context, String type, String msgType, String from) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "update  msundoc_message set "
				+ DBMsg.STATUS.getValue() + " =0"
				+ " where id =(SELECT id FROM msundoc_message WHERE "
				+ DBMsg.NOTICETYPE.getValue() + "=?" + " and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=?" + " and "
				+ DBMsg.FROM.getValue() + "=?"
				+ " ORDER BY " + DBMsg.NOTICETIME.getValue()
				+ " DESC LIMIT 1)";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type, msgType, from });
		return cursor.getCount();
    }
    
    /**
     * Deletes every row that matches notice type, work message type and sender, read or unread.
     */
    public static int delNoticeBytype(Context context, String type, String msgType, String from) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "delete from msundoc_message where "
				+ DBMsg.NOTICETYPE.getValue() + "=?" + " and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=?" + " and "
				+ DBMsg.FROM.getValue() + " =?";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type, msgType, from });
		return cursor.getCount();
    }
    
    /**
     * Deletes every row of the type pair, for all senders.
     */
    public static int delNoticeBytype(Context context, String type, String msgType) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
		DBOperator dBOperator = new DBOperator(sqLiteDatabase, "msundoc_message");
		String sql = "delete from msundoc_message where "
				+ DBMsg.NOTICETYPE.getValue() + "=?" + " and "
				+ DBMsg.WORKMSGTYPE.getValue() + "=?";
		Log.i("sql", sql);
		Cursor cursor = dBOperator.rawQuery(sql, new String[] { type, msgType });
		return cursor.getCount();
    }

    /**
     * Marks only the row with the highest id as read, and only if it is unread now; other unread
     * rows stay unread. With ids 1 to 5 and row 5 at status 0, row 5 becomes 1. If row 5 is
     * already read, nothing changes even when rows 1 to 4 are unread.
     */
    public static int setRead(Context context) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        // The subquery takes the maximum id over the whole table, not only over unread rows.
        String sql = "update  msundoc_message set "
        		+ DBMsg.STATUS.getValue() + " =1"
        		+ " where " + DBMsg.STATUS.getValue() + "=0"
        		+ " and " + DBMsg.ID.getValue() + "=(" +
                "select max(" + DBMsg.ID.getValue() + ") from msundoc_message" +
                ")";
        Cursor cursor = dBOperator.rawQuery(sql, null);
        return cursor.getCount();
    }

    /**
     * Marks one row read by id. A row that is already read, or an id that matches nothing, leaves
     * the table unchanged.
     */
    public static int setRead(Context context, String id) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "update  msundoc_message set "
        		+ DBMsg.STATUS.getValue() + " =1"
        		+ " where " + DBMsg.STATUS.getValue() + "=0"
        		+ " and " + DBMsg.ID.getValue() + "=?";
        Cursor cursor = dBOperator.rawQuery(sql, new String[] { id });
        return cursor.getCount();
    }

    /**
     * Returns one page of rows for the model's notice type and work message type. It selects
     * newest first with LIMIT start, per and then reverses the page so it runs oldest to newest.
     * start is the number of newest rows skipped, so start 0 gives the newest rows.
     */
    public static List<Notice> getMsgsfromDBbyTypePage(Context context, Notice model, int start,
                                                       double per) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        // The two LIMIT values are bound as text arguments, offset first and row count second.
        String sql = "select * from msundoc_message where " + DBMsg.NOTICETYPE.getValue
                () + "=?" + " and " + DBMsg.WORKMSGTYPE.getValue() + "=?" +
                " order by " + DBMsg.NOTICETIME + " desc limit ? , ?";
        List<Notice> rsBeanList = new ArrayList<Notice>();
        // getNoticeType and getDetailedMsgType are turned into text with toString, so both must be
        // set on model; a null value throws NullPointerException.
        Cursor cursor = dBOperator.rawQuery(sql, new String[]{model.getNoticeType().toString(),
                model.getDetailedMsgType().toString(), start + "", per + ""});
        // cursorTOList consumes and closes the cursor.
        rsBeanList = cursorTOList(cursor);
        // Reversing turns the newest-first query order into oldest-first order.
        Collections.reverse(rsBeanList);
        return rsBeanList;
    }

    /**
     * Returns all rows of the model's type pair, oldest first after reversing the newest-first
     * query; model must carry both types.
     */
    public static List<Notice> getMsgsfromDBbyType(Context context, Notice model) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "select * from msundoc_message where " + DBMsg.NOTICETYPE.getValue
                () + "=?" + " and " + DBMsg.WORKMSGTYPE.getValue() + "=?" +
                " order by " + DBMsg.NOTICETIME + " desc";
        List<Notice> rsBeanList = new ArrayList<Notice>();
        Cursor cursor = dBOperator.rawQuery(sql, new String[]{model.getNoticeType().toString(),
                model.getDetailedMsgType().toString()});
        rsBeanList = cursorTOList(cursor);
        Collections.reverse(rsBeanList);
        return rsBeanList;
    }

    /**
     * Returns all rows of one notice type across work message types, oldest first after the
     * reversal.
     */
    public static List<Notice> getMsgsfromDBbyType(Context context, String
            noticeType) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "select * from msundoc_message where " + DBMsg.NOTICETYPE.getValue
                () + "=?" + " order by " + DBMsg.NOTICETIME + " desc";
        List<Notice> rsBeanList = new ArrayList<Notice>();
        Cursor cursor = dBOperator.rawQuery(sql, new String[]{noticeType});
        rsBeanList = cursorTOList(cursor);
        Collections.reverse(rsBeanList);
        return rsBeanList;
    }
    /**
     * Reads rows through the where clause below, which names notice types 8 and 9 and the
     * handlestatus argument, maps them with cursorTOList and reverses them. The SQL has no order
     * by, so the order before reversal is whatever SQLite returns.
     */
    public static List<Notice> getVertifyAddFriend(Context context, String handlestatus ) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");
        String sql = "select * from msundoc_message where " + DBMsg.NOTICETYPE.getValue
                () + "=8 or " + DBMsg.NOTICETYPE.getValue
                () + "=9 and " + DBMsg.HANDLESTATUS.getValue
                () + " = ?"
                ;
        List<Notice> rsBeanList = new ArrayList<Notice>();
        Cursor cursor = dBOperator.rawQuery(sql, new String[]{handlestatus});
        rsBeanList = cursorTOList(cursor);
        Collections.reverse(rsBeanList);
        return rsBeanList;
    }
    /**
     * Every row whose form column equals user gets title newUser and notice URL headImage. The
     * method returns DBOperator.update's boolean, and the where text and its single argument are
     * passed through unchanged.
     */
    public static boolean updateMsgUser(Context context, String user, String newUser, String headImage) {
    	SharedPreferences userInfo = context.getSharedPreferences("imuserInfos",  
                Context.MODE_PRIVATE);
    	String userNameStr = userInfo.getString("loginUser", "");
		Gson gson = new Gson();
		LoginModel userInfoModel = new LoginModel();
		try {
			userInfoModel = gson.fromJson(userNameStr,
					new TypeToken<LoginModel>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		SQLiteDatabase sqLiteDatabase = SqliteDBHelper.getInstance(context,
				userInfoModel.getUserName()).getWritableDatabase();
        DBOperator dBOperator = new DBOperator(sqLiteDatabase,
                "msundoc_message");

        ContentValues values = new ContentValues();
        values.put(DBMsg.TITLE.getValue(), newUser);
        values.put(DBMsg.NOTICEURL.getValue(), headImage);
        String fields = "form=?";
        return dBOperator.update(values, fields, new String[]{user});
    }

}
