/*
 * Stores the contact list in a per-user SQLite database and maps its rows back to User objects.
 * The constructor picks the database from the logged-in user name kept in shared preferences. Each
 * getInstance call overwrites the static friendsManager and manager fields. The static delete
 * methods therefore act on whichever database the latest getInstance opened, and they need it to
 * have run first. saveFriend splits a JID into a bare id plus a hospital flag, and toUser joins
 * them back together.
 */
package com.dratemex.im.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.db.DBManager;
import com.dratemex.im.db.SQLiteTemplate;
import com.dratemex.im.model.DBHisMsg;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.model.Roster;
import com.dratemex.im.model.User;
import com.dratemex.im.util.IGlobalVar;

import java.util.List;

public class FriendsManager {

    private static final String DBNAME = "roster";
    public static FriendsManager friendsManager;
    /**
     * Static, so it is shared by every instance and by the static delete methods. It is replaced
     * on each getInstance call.
     */
    private static DBManager manager;

    private FriendsManager(Context context) {
        // The database is picked by the user name from the stored login JSON; if parsing throws
        // or yields nothing, the default LoginModel is used instead.
        SharedPreferences sp = context.getSharedPreferences("imuserInfos", Context.MODE_PRIVATE);
        // An empty stored value parses to null in Gson, and the null check below covers that case
        // by keeping the default LoginModel.
        String userJsonStr = sp.getString("loginUser", "");
        LoginModel loginUser = new LoginModel();
        try {
            Gson gson = new Gson();
            LoginModel parsed = gson.fromJson(userJsonStr,new TypeToken<LoginModel>() {
            }.getType());
            if (parsed != null) {
                loginUser = parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager = DBManager.getInstance(context, loginUser.getUserName());
    }

    /**
     * This is not a cached singleton. Each call rereads preferences and reopens the database, so a
     * change of login user takes effect on the next call.
     */
    public static FriendsManager getInstance(Context context) {
        friendsManager = new FriendsManager(context);
        return friendsManager;
    }

    /** 返回通讯录数据 */
    public List<User> getFriends() {
        String sql = "select * from " + DBNAME;
        // With null arguments the query returns every roster row, each mapped through toUser.
        return (List<User>) SQLiteTemplate.getInstance(manager, false)
                .queryForList(new SQLiteTemplate.RowMapper<User>() {
                    @Override
                    public User mapRow(Cursor cursor, int index) {
                        return toUser(index, cursor);
                    }
                }, sql, null);
    }

    /** 根据字段值 查询某一条记录 */
    public User getFriendsByJid(String my){
        User user = null;
        // The JID column holds only the part before "@", so callers must pass that bare id, not
        // the full JID.
        String sql = "select * from "+DBNAME+" where "+Roster.JID+"=?";
        List<User> users = (List<User>) SQLiteTemplate.getInstance(manager, false)
                .queryForList(new SQLiteTemplate.RowMapper<User>() {
                    @Override
                    public User mapRow(Cursor cursor, int index) {
                        return toUser(index, cursor);
                    }
                }, sql, new String[]{my});
        // Returns null when nothing matches, and only the first row when several do.
        if (users.size()>0){
            user = users.get(0);
        }
        return user;
    }

    public long saveFriend(User m){
        long num = 0;
        SQLiteTemplate sqLiteTemplate = SQLiteTemplate.getInstance(manager,
                false);
        ContentValues values = new ContentValues();
        // Stored as IMChatService stores roster rows and toUser reads them back: the bare id, with
        // the hospital flag "1" for this server's users.
        values.put(Roster.JID.getValue(), m.getJID().split("@")[0]);
        // "alice@" plus XMPP_SEIVICE_NAME is stored as "alice" with flag "1". "bob@other" is
        // stored as "bob" with flag "0", and toUser later rebuilds it as plain "bob" with no
        // domain.
        values.put(Roster.ISMYHOPITAL.getValue(), m.getJID().endsWith("@" + IGlobalVar.XMPP_SEIVICE_NAME) ? "1" : "0");
        values.put(Roster.USERSYSID.getValue(), m.getSysId());
        values.put(Roster.USERNAME.getValue(), m.getName());
        values.put(Roster.DETPNAME.getValue(), m.getFrom());
        values.put(Roster.DUTYNAME.getValue(), m.getGroupName());
        values.put(Roster.fileAddress.getValue(), m.getHeadurl());
        values.put(Roster.friendWxPublicOpenId.getValue(), m.getFriendWxPublicOpenId());

        // The row id or failure value comes straight from the template's insert.
        num = sqLiteTemplate.insert(DBNAME, values);
        return num;
    }


    /** 更新某一后消息记录*/
    public void updateStatus(String  id,Integer status) {
        SQLiteTemplate sqLiteTemplate = SQLiteTemplate.getInstance(manager,
                false);
        ContentValues values = new ContentValues();
        // This writes to the message-history table "im_msg_his", matched by id, not to the roster.
        values.put(DBHisMsg.STATUS.getValue(), status);
        //根据id更新状态
        sqLiteTemplate.updateById("im_msg_his", id, values);
    }


    /**
     * 删除删除通讯录记录
     * @param field   字段
     * @param value   字段值
     * @return true false
     */
    public static boolean deletFriendfromDB(Context context,String field, String value) {
        // Returns true only when at least one row was deleted, so a missing match or an empty
        // table gives false.
        return SQLiteTemplate.getInstance(manager, false).deleteByField(DBNAME, field, value) > 0;
    }

    /**
     * 删除全部通讯录记录
     * @param context 上下文
     * @return true false
     */
    public static boolean clearDB(Context context) {
        return SQLiteTemplate.getInstance(manager, false).deleteAll(DBNAME) > 0;
    }

    /**
     * Rebuilds a full JID from the bare id and the hospital flag, and copies the remaining columns
     * unchanged.
     */
    public User toUser(int index,Cursor cursor){
        User u = new User();
        // A null or empty flag is treated like "1", so rows lacking the flag still get the server
        // domain appended. Any other value leaves the bare id.
        if (TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(Roster.ISMYHOPITAL.getValue())))){
            u.setJID(cursor.getString(cursor.getColumnIndex(Roster.JID.getValue())) + "@" + IGlobalVar.XMPP_SEIVICE_NAME);
        }else {
            u.setJID(cursor.getString(cursor.getColumnIndex(Roster.JID.getValue())) +
                    (cursor.getString(cursor.getColumnIndex(Roster.ISMYHOPITAL.getValue())).equals("1")? "@" + IGlobalVar.XMPP_SEIVICE_NAME :"") );
        }

        u.setName(cursor.getString(cursor.getColumnIndex(Roster.USERNAME.getValue())));
        u.setFrom(cursor.getString(cursor.getColumnIndex(Roster.DETPNAME.getValue())));
        u.setGroupName(cursor.getString(cursor.getColumnIndex(Roster.DUTYNAME.getValue())));
        // Availability and the online status "在线" are fixed here and are never read from the
        // table.
        u.setAvailable(true);
        u.setStatus("在线");
        u.setSysId(cursor.getString(cursor.getColumnIndex(Roster.USERSYSID.getValue())));
        u.setHeadurl(cursor.getString(cursor.getColumnIndex(Roster.fileAddress.getValue())));
        u.setFriendWxPublicOpenId(cursor.getString(cursor.getColumnIndex(Roster.friendWxPublicOpenId.getValue())));
        return u;
    }
}
