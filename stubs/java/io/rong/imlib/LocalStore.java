/* Stand-in for the RongCloud IM SDK's on-device message store (not served by any registry): used by RongIMClient. */
package io.rong.imlib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;

/** One SQLite table of messages per user: history, and the read flag behind unread counts. */
class LocalStore extends SQLiteOpenHelper {
    private static final String T = "message";

    LocalStore(Context context, String userId) {
        super(context, "rongim_" + userId.replaceAll("\\W", "_") + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + T + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, conversation_type INTEGER,"
                + " target_id TEXT, sender_id TEXT, direction INTEGER, object_name TEXT, content TEXT, sent_time INTEGER,"
                + " received_time INTEGER, sent_status INTEGER, read INTEGER, extra TEXT)");
        db.execSQL("CREATE INDEX message_conversation ON " + T + " (conversation_type, target_id)");
        db.execSQL("CREATE INDEX message_uid ON " + T + " (uid)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    synchronized int insert(Message m, boolean read) {
        ContentValues v = values(m);
        v.put("read", read ? 1 : 0);
        return (int) getWritableDatabase().insert(T, null, v);
    }

    /** Writes back uid, status, times, content and extra of a stored message. */
    synchronized void update(Message m) {
        if (m.getMessageId() <= 0) return;
        getWritableDatabase().update(T, values(m), "id = ?", new String[]{String.valueOf(m.getMessageId())});
    }

    synchronized void updateContent(int id, MessageContent content) {
        ContentValues v = new ContentValues();
        v.put("object_name", Message.objectNameOf(content));
        v.put("content", stored(content));
        getWritableDatabase().update(T, v, "id = ?", new String[]{String.valueOf(id)});
    }

    synchronized Message findByUid(String uid) {
        if (uid == null || uid.isEmpty()) return null;
        List<Message> found = query("uid = ?", new String[]{uid}, null, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    synchronized void delete(int[] ids) {
        SQLiteDatabase db = getWritableDatabase();
        for (int id : ids) db.delete(T, "id = ?", new String[]{String.valueOf(id)});
    }

    synchronized void markRead(Conversation.ConversationType type, String targetId) {
        ContentValues v = new ContentValues();
        v.put("read", 1);
        getWritableDatabase().update(T, v, "conversation_type = ? AND target_id = ? AND read = 0",
                new String[]{String.valueOf(type.getValue()), targetId});
    }

    /** Up to count messages older than beforeId (all when beforeId <= 0), oldest first. */
    synchronized List<Message> history(Conversation.ConversationType type, String targetId, int beforeId, int count) {
        String where = "conversation_type = ? AND target_id = ?" + (beforeId > 0 ? " AND id < " + beforeId : "");
        List<Message> list = query(where, new String[]{String.valueOf(type.getValue()), targetId}, "id DESC", String.valueOf(count));
        Collections.reverse(list);
        return list;
    }

    private List<Message> query(String where, String[] args, String order, String limit) {
        List<Message> list = new ArrayList<>();
        Cursor c = getReadableDatabase().query(T, null, where, args, null, null, order, limit);
        try {
            while (c.moveToNext()) {
                Message m = new Message();
                m.setMessageId(c.getInt(c.getColumnIndexOrThrow("id")));
                m.setUId(c.getString(c.getColumnIndexOrThrow("uid")));
                m.setConversationType(Conversation.ConversationType.setValue(c.getInt(c.getColumnIndexOrThrow("conversation_type"))));
                m.setTargetId(c.getString(c.getColumnIndexOrThrow("target_id")));
                m.setSenderUserId(c.getString(c.getColumnIndexOrThrow("sender_id")));
                m.setMessageDirection(Message.MessageDirection.setValue(c.getInt(c.getColumnIndexOrThrow("direction"))));
                String objectName = c.getString(c.getColumnIndexOrThrow("object_name"));
                String content = c.getString(c.getColumnIndexOrThrow("content"));
                m.setContent(RongIMClient.decode(objectName, content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8)));
                m.setObjectName(objectName);
                m.setSentTime(c.getLong(c.getColumnIndexOrThrow("sent_time")));
                m.setReceivedTime(c.getLong(c.getColumnIndexOrThrow("received_time")));
                m.setSentStatus(Message.SentStatus.setValue(c.getInt(c.getColumnIndexOrThrow("sent_status"))));
                m.setExtra(c.getString(c.getColumnIndexOrThrow("extra")));
                list.add(m);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static ContentValues values(Message m) {
        ContentValues v = new ContentValues();
        v.put("uid", m.getUId());
        v.put("conversation_type", m.getConversationType().getValue());
        v.put("target_id", m.getTargetId());
        v.put("sender_id", m.getSenderUserId());
        v.put("direction", m.getMessageDirection().getValue());
        v.put("object_name", m.getObjectName());
        v.put("content", stored(m.getContent()));
        v.put("sent_time", m.getSentTime());
        v.put("received_time", m.getReceivedTime());
        v.put("sent_status", m.getSentStatus().getValue());
        v.put("extra", m.getExtra());
        return v;
    }

    /**
     * The content as stored: its JSON, except that an inline file copy ("data") is replaced by the
     * path of the local file, which keeps rows small.
     */
    private static String stored(MessageContent content) {
        if (content == null) return "";
        String json = new String(content.encode(), StandardCharsets.UTF_8);
        Uri local = content instanceof ImageMessage ? ((ImageMessage) content).getLocalUri()
                : content instanceof FileMessage ? ((FileMessage) content).getLocalPath() : null;
        if (local == null) return json;
        try {
            JSONObject o = new JSONObject(json);
            if (o.has("data")) {
                o.remove("data");
                o.put("localPath", local.toString());
            }
            return o.toString();
        } catch (Exception e) {
            return json;
        }
    }
}
