package com.dratemex.mobileoa.dao

import android.text.TextUtils
import com.dratemex.mobileoa.application.EimApplication
import com.dratemex.mobileoa.base.AppManager
import com.dratemex.mobileoa.util.GlobalVar
import com.dratemex.model.NoticeModel
import com.dratemex.model.NoticeSysModel
import org.xutils.DbManager
import org.xutils.common.util.KeyValue
import org.xutils.common.util.LogUtil
import org.xutils.db.sqlite.WhereBuilder

/**
 * The local conversation list of the messages tab: one row per conversation (table msun_message,
 * keyed by the conversation's target id, "form"), holding the last message, its time, the
 * title and picture, and the unread count. System notices go to msun_sys_msg, one row per
 * sender and login account.
 *
 * All methods work on the logged-in user's database and do nothing (or return an empty list)
 * before login or when the database fails.
 */
object MsgNoticeDao {

    private fun db(): DbManager? = EimApplication.getInstance()?.dbIMManager

    /**
     * Stores an incoming message: updates its conversation's row with the new content and adds
     * one to the unread count, or adds the row when the conversation is new. A conversation
     * stays marked as mentioning the user until it is read. A message for the conversation that
     * is open on screen is already read, so it does not count.
     */
    @Synchronized
    fun saveOrUpdateMsg(model: NoticeModel?) {
        if (model == null || TextUtils.isEmpty(model.form)) {
            return
        }
        val db = db() ?: return
        try {
            val unread = if (isOpenConversation(model.form)) 0 else 1
            if (unread == 0) {
                model.isMention = "0"
            }
            val old = db.selector(NoticeModel::class.java).where("form", "=", model.form).findFirst()
            if (old == null) {
                model.number = unread
                db.save(model)
            } else {
                model.id = old.id
                model.number = if (unread == 0) 0 else old.number + unread
                model.placeTop = old.placeTop
                if (unread > 0 && TextUtils.equals(old.isMention, "1")) {
                    model.isMention = "1"
                }
                if (model.isMute == null) {
                    model.isMute = old.isMute
                }
                if (TextUtils.isEmpty(model.title)) {
                    model.title = old.title
                }
                if (TextUtils.isEmpty(model.noticeUrl)) {
                    model.noticeUrl = old.noticeUrl
                }
                db.saveOrUpdate(model)
            }
        } catch (e: Exception) {
            LogUtil.e("saveOrUpdateMsg: " + e.message)
        }
    }

    /**
     * Stores a system notice for the logged-in account: updates the row of the same sender, or
     * adds one. The unread count grows by one.
     */
    @Synchronized
    fun saveOrUpdateSystemMsg(model: NoticeSysModel?) {
        if (model == null) {
            return
        }
        val db = db() ?: return
        try {
            val loginId = currentLoginId()
            model.currentLoginId = loginId
            val old = db.selector(NoticeSysModel::class.java)
                .where("form", "=", model.form)
                .and("current_login_id", "=", loginId)
                .findFirst()
            if (old == null) {
                model.number = 1
                db.save(model)
            } else {
                model.id = old.id
                model.number = (old.number ?: 0) + 1
                model.placeTop = old.placeTop
                db.saveOrUpdate(model)
            }
        } catch (e: Exception) {
            LogUtil.e("saveOrUpdateSystemMsg: " + e.message)
        }
    }

    /**
     * Sets the title and picture of the conversation with the given target (a user or a group);
     * empty values leave the stored ones.
     */
    @Synchronized
    fun updateMsgHeadUrl(id: String?, name: String?, url: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        val db = db() ?: return
        val values = ArrayList<KeyValue>()
        if (!TextUtils.isEmpty(name)) {
            values.add(KeyValue("title", name))
        }
        if (!TextUtils.isEmpty(url)) {
            values.add(KeyValue("notice_url", url))
        }
        if (values.isEmpty()) {
            return
        }
        try {
            db.update(NoticeModel::class.java, WhereBuilder.b("form", "=", id), *values.toTypedArray())
        } catch (e: Exception) {
            LogUtil.e("updateMsgHeadUrl: " + e.message)
        }
    }

    /**
     * The conversations, pinned ones first, then the newest message first.
     */
    @Synchronized
    fun queryConversationList(): MutableList<NoticeModel> {
        val db = db() ?: return ArrayList()
        return try {
            db.selector(NoticeModel::class.java)
                .orderBy("place_top", true)
                .orderBy("notice_time", true)
                .findAll() ?: ArrayList()
        } catch (e: Exception) {
            LogUtil.e("queryConversationList: " + e.message)
            ArrayList()
        }
    }

    /**
     * Marks the conversation with the given target as read: no unread count, no mention.
     */
    @Synchronized
    fun clearRead(form: String?) {
        if (TextUtils.isEmpty(form)) {
            return
        }
        val db = db() ?: return
        try {
            db.update(NoticeModel::class.java, WhereBuilder.b("form", "=", form),
                KeyValue("number", 0), KeyValue("is_mention", "0"))
        } catch (e: Exception) {
            LogUtil.e("clearRead: " + e.message)
        }
    }

    /** Total unread count over all conversations. */
    @Synchronized
    fun queryUnreadCount(): Int {
        var count = 0
        for (model in queryConversationList()) {
            count += model.number
        }
        return count
    }

    /** Removes the conversation with the given target from the list. */
    @Synchronized
    fun deleteConversation(form: String?) {
        if (TextUtils.isEmpty(form)) {
            return
        }
        val db = db() ?: return
        try {
            db.delete(NoticeModel::class.java, WhereBuilder.b("form", "=", form))
        } catch (e: Exception) {
            LogUtil.e("deleteConversation: " + e.message)
        }
    }

    /** True when the screen in front is the chat with the given target. */
    private fun isOpenConversation(targetId: String?): Boolean {
        val activity = AppManager.getAppManager().currentActivity() ?: return false
        val uri = activity.intent?.data ?: return false
        return try {
            TextUtils.equals(uri.getQueryParameter("targetId"), targetId)
        } catch (e: Exception) {
            false
        }
    }

    private fun currentLoginId(): String {
        val user = GlobalVar.LOGINUSER
        return user?.userCode ?: ""
    }
}
