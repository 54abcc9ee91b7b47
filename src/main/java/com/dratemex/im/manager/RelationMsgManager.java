/*
 * Stores and pages chat messages in the im_relationshipcommunity table of a per-user database. The
 * constructor reads a JSON login record from the "imuserInfos" preferences, and its user name
 * selects the DBManager held in a static field. Every public method then builds a SQLiteTemplate
 * over that manager and either writes ContentValues keyed by DBHisMsg column names or runs SQL
 * whose rows a RowMapper turns into IMMessage or ChartHisBean objects. getInstance must run before
 * any query. The recent-contact list also reads unread counts from the im_notice table.
 */
package com.dratemex.im.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.db.DBManager;
import com.dratemex.im.db.SQLiteTemplate;
import com.dratemex.im.db.SQLiteTemplate.RowMapper;
import com.dratemex.im.model.ChartHisBean;
import com.dratemex.im.model.DBHisMsg;
import com.dratemex.im.model.IMMessage;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RelationMsgManager extends ManagerSupport {
    /**
     * Static and shared by every instance, so each getInstance call replaces the database that all
     * existing instances use.
     */
    private static DBManager manager;
    private static RelationMsgManager messageManager;

    private RelationMsgManager(Context context) {
        SharedPreferences sp = context.getSharedPreferences("imuserInfos",
                Context.MODE_PRIVATE);
        // Falls back to an empty string when no login record was saved.
        String userInfoJson = sp.getString("loginUser","");
        LoginModel user = new LoginModel();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<LoginModel>() {}.getType();
            // If parsing throws, user keeps the blank LoginModel created above; if parsing yields
            // null, the next line replaces it. Either way user is non-null when the database is
            // chosen.
            user = gson.fromJson(userInfoJson, type);
            if (user == null) user = new LoginModel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager = DBManager.getInstance(context,user.getUserName());// 这里初始化的是通用DB的操作
    }

    public static RelationMsgManager getInstance(Context context) {
        // Builds a new instance on every call rather than caching one, so the preferences are
        // re-read and the static manager is reassigned each time.
        messageManager = new RelationMsgManager(context);
        return messageManager;
    }

    /**
     * 保存聊天信息到历史纪录
     * @param message
     */
    public long saveIMMessage(IMMessage message) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager, false);
        ContentValues values = new ContentValues();
        // Content, sender and receiver are added only when non-empty, so those columns are left
        // out of the insert otherwise. The fields below are always put, even when their getters
        // return null.
        if(StringUtil.notEmpty(message.getContent()))
            values.put(DBHisMsg.CONTENT.getValue(),  StringUtil.doEmpty(message.getContent()));
        if(StringUtil.notEmpty(message.getFromSubJid()))
            values.put(DBHisMsg.MSG_FROM.getValue(), StringUtil.doEmpty(message.getFromSubJid()));
        if(StringUtil.notEmpty(message.getMsgto()))
            values.put(DBHisMsg.MSG_TO.getValue(), StringUtil.doEmpty(message.getMsgto()));

        values.put(DBHisMsg.MSG_TYPE.getValue(), message.getMsgType());
        values.put(DBHisMsg.MSG_TIME.getValue(), message.getTime());
        values.put(DBHisMsg.MSG_FILENAME.getValue(), message.getFileName());
        values.put(DBHisMsg.MSG_EXTRA.getValue(), message.getExtra());
        values.put(DBHisMsg.STATUS.getValue(), message.getStatus());

        // Returns whatever the template's insert reports for the new row.
        return st.insert("im_relationshipcommunity", values);

    }
    /**
     * 更新消息状态
     * @param id
     * @param status
     */
    public void updateStatus(String id, Integer status) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager, false);
        ContentValues values = new ContentValues();

        values.put(DBHisMsg.STATUS.getValue(), status);
        // Writes only the status column of the row whose id matches; other columns are untouched.
        st.updateById("im_relationshipcommunity", id, values);
    }
    /**
     * 获取指定数目的聊天记录
     * @param msg_from 消息接收方
     * @param offset 页码(从1开始)
     * @param maxResult 每页记录数目
     * @return 聊天记录集合, msg_from为空时返回null
     */
    public List<IMMessage> getRelationMsgListByFrom(String msg_from, int offset, double maxResult) {
        // Returns null here, whereas getMessageListByFrom returns an empty list for the same
        // input. Callers must check for null.
        if (StringUtil.empty(msg_from))// 字符串判空
            return null;

        List<IMMessage> result;
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager, false);
        // The argument is compared with the msg_to column. The inner query takes one page of
        // newest-first rows, and the outer query re-sorts that page oldest-first by time. For
        // example, offset 2 and maxResult 20 skip (2-1)*20 = 20 rows and take the next 20. offset
        // 1 skips nothing.
        result =   st
                .queryForList(new RowMapper<IMMessage>() {

                    @Override
                    public IMMessage mapRow(Cursor cursor, int rowNum) {
                        IMMessage history = new IMMessage();
                        // Only the columns named in the outer select can be read here.
                        // getColumnIndex is looked up by name for each row.
                        history.setContent(cursor.getString(cursor.getColumnIndex(DBHisMsg.CONTENT.getValue())));
                        history.setFromSubJid(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_FROM.getValue())));
                        history.setMsgType(cursor.getInt(cursor.getColumnIndex(DBHisMsg.MSG_TYPE.getValue())));
                        history.setTime(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_TIME.getValue())));
                        history.setFileName(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_FILENAME.getValue())));
                        history.setExtra(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_EXTRA.getValue())));
                        // Status is read as a string even though saveIMMessage stored it from
                        // getStatus().
                        history.setStatus(cursor.getString(cursor.getColumnIndex(DBHisMsg.STATUS.getValue())));
                        return history;
                    }

                },
                        // 先按时间降序取出指定页的记录，再按时间升序返回
                        //maxResult,指定取多少条,offset,指定取第几页
                        "select " + DBHisMsg.CONTENT.getValue()+ "," + DBHisMsg.MSG_FROM.getValue() + ", "+ DBHisMsg.MSG_TYPE.getValue()+ "," +DBHisMsg.MSG_TIME.getValue()+ ","
                                + DBHisMsg.MSG_FILENAME.getValue()+ ","+DBHisMsg.MSG_EXTRA.getValue()+ ","+DBHisMsg.STATUS.getValue()+ "," +DBHisMsg.MSG_TO.getValue()+" from(select "
                        +DBHisMsg.CONTENT.getValue()+","
                                +DBHisMsg.MSG_FROM.getValue()+", "
                                +DBHisMsg.MSG_TYPE.getValue()+","
                                +DBHisMsg.MSG_TIME.getValue()+","
                                +DBHisMsg.MSG_FILENAME.getValue()+","
                                +DBHisMsg.MSG_EXTRA.getValue()+","
                                +DBHisMsg.STATUS.getValue()+","
                                +DBHisMsg.MSG_TO.getValue()
                        +"  from im_relationshipcommunity where "+DBHisMsg.MSG_TO.getValue()+"=? order by "+DBHisMsg.MSG_TIME.getValue()+" desc limit ? , ? )order by "+DBHisMsg.MSG_TIME.getValue()+" asc",
                        new String[] {msg_from,(int) ((offset - 1) * maxResult) + "",maxResult + ""});
        return result;
    }
    /**
     *
     *获取当前登录用户与这个sb的聊天记录总条数
     * @param msg_from
     * @return
     */
    public int getChatCountWithSb(String msg_from)
    {
        // An empty argument yields 0 without touching the database.
        if(StringUtil.empty(msg_from)){
            return 0;// 判断字符串是否为空
        }
        int count;
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager, false);
        // Counts rows whose msg_to equals the argument, the same filter the paging queries use.
        // This lets callers work out the number of pages.
        count = st.getCount(
                "select "+DBHisMsg.ID.getValue()+","+DBHisMsg.CONTENT.getValue()+","+DBHisMsg.MSG_TO.getValue()+" "+DBHisMsg.MSG_TYPE.getValue()+"  from im_relationshipcommunity"
                        + " where "+DBHisMsg.MSG_TO.getValue()+"=?",
                new String[] { msg_from + "" });

        return count;
    }


    /**
     *
     *删除与这个sb的聊天记录
     * @param msg_from
     * @return 删除的记录条数
     */
    public int delChatHisWithSb(String msg_from)
    {
        if(StringUtil.empty(msg_from)){
            return 0;// 判断字符串是否为空
        }
        int count;
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager, false);
        // Matches on the msg_from column, unlike the count and list methods, which match msg_to.
        // Returns the number of rows the template reports deleted.
        count =st.deleteByCondition("im_relationshipcommunity", DBHisMsg.MSG_FROM.getValue()+"=?" , new String[] { msg_from + "" });

        return count;
    }
    /**
     * 每个联系人的最后一条聊天信息 + 未读通知条数
     */
    public List<ChartHisBean> getRecentContactsWithLastMsg() {
        List<ChartHisBean> contactList;

        SQLiteTemplate st = SQLiteTemplate.getInstance(manager, false);
        // The subquery finds each sender's latest msg_time, and the join keeps the messages at
        // that time. If two messages from one sender share that time, both rows come back, giving
        // that sender two entries.
        contactList = st.queryForList(new RowMapper<ChartHisBean>(){
                    @Override
                    public ChartHisBean mapRow(Cursor cursor, int rowNum) {
                        // Cursor可以返回多条记录，对每一条记录进行操作
                        ChartHisBean contact = new ChartHisBean();
                        // 信息ID
                        String id = cursor.getString(cursor.getColumnIndex(DBHisMsg.ID.getValue()));
                        // _id is available because the outer select names m.[_id] explicitly.
                        contact.setId(id);
                        // 消息内容
                        String content = cursor.getString(cursor.getColumnIndex(DBHisMsg.CONTENT.getValue()));
                        contact.setContent(content);
                        // 消息来自于谁
                        String msg_from = cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_FROM.getValue()));
                        contact.setFrom(msg_from);
                        // 聊天记录的发送时间
                        String timeSend = cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_TIME.getValue()));

                        // The latest message's time is stored as the notice time. msg_fileName is
                        // selected but not mapped.
                        contact.setNoticeTime(timeSend);
                        return contact;
                    }

                },
                "select m.[_id],m.[content],m.[msg_time],m.msg_from,m.msg_fileName from im_relationshipcommunity  m join (select msg_from,max(msg_time) as time from im_relationshipcommunity group by msg_from) as tem  on  tem.time=m.msg_time and tem.msg_from=m.msg_from " ,
                null);
        // Runs one extra count query per contact, so the cost grows with the number of distinct
        // senders. The count matches im_notice rows with status "0", type "3" and notice_from
        // equal to this contact's sender.
        for (ChartHisBean item : contactList) {
            int count = 0;
            count = st.getCount("select _id from im_notice where status=? and type=? and notice_from=?",
                    new String[] { "0", "3", item.getFrom()});
            // Overwrites the notice sum for each contact. A sender with no matching notices gets
            // 0.
            item.setNoticeSum(count);
        }

        //返回List中包含的都有谁
        return contactList;
    }

    /**
     * 获取指定数目的聊天记录
     * @param msg_from 消息接收方
     * @param offset 页码(从1开始)
     * @param maxResult 每页记录数目
     * @return 聊天记录集合
     */
    @Override
    public List<IMMessage> getMessageListByFrom(String msg_from, int offset,
                                                  double maxResult) {
        // Returns an empty list, not null, so callers can iterate without a null check.
        if (StringUtil.empty(msg_from))
            return new ArrayList<IMMessage>();// 判断字符串是否为空
        List<IMMessage> result;

        SQLiteTemplate st = SQLiteTemplate.getInstance(manager, false);
        // Takes the same page as getRelationMsgListByFrom but also selects _id and msg_to. The
        // outer query sorts by ID ascending instead of by time, so within a page the insertion
        // order decides the result order.
        result =   st
                .queryForList(new RowMapper<IMMessage>() {

                    @Override
                    public IMMessage mapRow(Cursor cursor, int rowNum) {
                        IMMessage history = new IMMessage();
                        // The id is kept so callers can pass it to updateStatus.
                        history.set_id(cursor.getString(cursor.getColumnIndex(DBHisMsg.ID.getValue())));
                        history.setContent(cursor.getString(cursor.getColumnIndex(DBHisMsg.CONTENT.getValue())));
                        history.setFromSubJid(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_FROM.getValue())));
                        history.setMsgType(cursor.getInt(cursor.getColumnIndex(DBHisMsg.MSG_TYPE.getValue())));
                        history.setTime(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_TIME.getValue())));
                        history.setFileName(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_FILENAME.getValue())));
                        history.setExtra(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_EXTRA.getValue())));
                        history.setStatus(cursor.getString(cursor.getColumnIndex(DBHisMsg.STATUS.getValue())));
                        // Unlike the other paging method, this mapper also fills in the receiver.
                        history.setMsgto(cursor.getString(cursor.getColumnIndex(DBHisMsg.MSG_TO.getValue())));
                        return history;
                    }

                },
                        // 先按时间降序取出指定页的记录，再按ID升序返回
                        //maxResult,指定取多少条,offset,指定取第几页
                        "select " + DBHisMsg.CONTENT.getValue()+ "," + DBHisMsg.ID.getValue() + ", "+DBHisMsg.MSG_FROM.getValue() + ", "+ DBHisMsg.MSG_TYPE.getValue()+ "," +DBHisMsg.MSG_TIME.getValue()+ ","
                                + DBHisMsg.MSG_FILENAME.getValue()+ ","+DBHisMsg.MSG_EXTRA.getValue()+ ","+DBHisMsg.STATUS.getValue()+ "," +DBHisMsg.MSG_TO.getValue()+" from(select "
                                +DBHisMsg.ID.getValue()+","
                                +DBHisMsg.CONTENT.getValue()+","
                                +DBHisMsg.MSG_FROM.getValue()+", "
                                +DBHisMsg.MSG_TYPE.getValue()+","
                                +DBHisMsg.MSG_TIME.getValue()+","
                                +DBHisMsg.MSG_FILENAME.getValue()+","
                                +DBHisMsg.MSG_EXTRA.getValue()+","
                                +DBHisMsg.STATUS.getValue()+","
                                +DBHisMsg.MSG_TO.getValue()
                                +"  from im_relationshipcommunity where "+DBHisMsg.MSG_TO.getValue()+"=? order by "+DBHisMsg.MSG_TIME.getValue()+" desc limit ? , ? )order by "+DBHisMsg.ID.getValue()+" asc",
                        new String[] {msg_from,(int) ((offset - 1) * maxResult) + "",maxResult + ""});
        // The list holds at most maxResult messages and is empty when the page lies past the last
        // row.
        return result;
    }


}
