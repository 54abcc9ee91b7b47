/*
 * Stores key/value CacheModel rows in the IM database from EimApplication, keyed by a class name
 * or a free string. The logged-in user is kept as JSON under UserModel's class name.
 * cacheCurrentUser writes that row, getCacheUser parses it back, and currentUserLogout deletes it
 * and posts YXUserLogoutEvent. Database errors are logged and swallowed, so the reads return null
 * instead of throwing.
 */
package com.dratemex.mobileoa.dao;

import android.text.TextUtils;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.application.EimApplication;
import com.dratemex.model.CacheModel;
import com.dratemex.model.UserModel;
import com.dratemex.model.event.YXUserLogoutEvent;
import com.dratemex.net.parse.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

public class CacheModelDao {

    /**
     * Upsert by the row's key, so caching a key again replaces the earlier value; a DbException is
     * only logged at debug level.
     */
    protected static void insertOrUpdate(CacheModel cacheModel) {
        DbManager dbIMManager = EimApplication.getInstance().getDbIMManager();
        try {
            dbIMManager.saveOrUpdate(cacheModel);
        } catch (DbException e) {
            LogUtil.d(e.getMessage());
        }
    }

    /**
     * The key is the class's fully qualified name, which is the key cacheCurrentUser writes; a
     * failed read gives null.
     */
    public static <T> CacheModel query(Class<T> clazz) {
        DbManager dbIMManager = EimApplication.getInstance().getDbIMManager();
        try {
            return dbIMManager.findById(CacheModel.class, clazz.getName());
        } catch (DbException e) {
            LogUtil.e(e.getMessage());
        }
        return null;
    }

    public static CacheModel query(String key) {
        DbManager dbIMManager = EimApplication.getInstance().getDbIMManager();
        try {
            return dbIMManager.findById(CacheModel.class, key);
        } catch (DbException e) {
            LogUtil.e(e.getMessage());
        }
        return null;
    }

    /**
     * 获取缓存中的当前登陆用户
     */
    public static UserModel getCacheUser() {
        CacheModel cacheModel = CacheModelDao.query(UserModel.class);
        // A null row and an empty stored string both give null without parsing.
        if (cacheModel != null && !TextUtils.isEmpty(cacheModel.getValue())) {
            return GsonUtils.jsonOnlyObject(cacheModel.getValue(), UserModel.class);
        }
        return null;
    }

    /**
     * 缓存当前登陆用户
     */
    public static void cacheCurrentUser(UserModel userModel) {
        EimMvpApp.setCurrentUser(userModel);
        CacheModel cacheModel = new CacheModel();
        cacheModel.setKey(UserModel.class.getName());
        cacheModel.setValue(GsonUtils.bean2Json(userModel));
        insertOrUpdate(cacheModel);
    }

    public static void currentUserLogout() {
        try {
            // The delete runs first; if it throws, the in-memory user stays set and no logout
            // event is posted.
            EimApplication.getInstance().getDbIMManager().deleteById(CacheModel.class, UserModel.class.getName());
            EimMvpApp.setCurrentUser(null);
            EventBus.getDefault().post(new YXUserLogoutEvent());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
