/* Stand-in for the RongCloud IM SDK's RecallNotificationMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

/**
 * Takes the place of a recalled message. JSON {"operatorId","recallTime","originalObjectName",
 * "originalMessageUId","isAdmin","isDelete"}; originalMessageUId names the message it replaces.
 */
@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends NotificationMessage {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private String originalMessageUId;
    private boolean admin;
    private boolean delete;

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
    }

    public RecallNotificationMessage(byte[] data) {
        JSONObject json = parse(data);
        operatorId = json.optString("operatorId", null);
        recallTime = json.optLong("recallTime");
        originalObjectName = json.optString("originalObjectName", null);
        originalMessageUId = json.optString("originalMessageUId", null);
        admin = json.optBoolean("isAdmin");
        delete = json.optBoolean("isDelete");
        readCommon(json);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.putOpt("originalObjectName", originalObjectName);
            json.putOpt("originalMessageUId", originalMessageUId);
            json.put("isAdmin", admin);
            json.put("isDelete", delete);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getRecallTime() {
        return recallTime;
    }

    public String getOriginalObjectName() {
        return originalObjectName;
    }

    public String getOriginalMessageUId() {
        return originalMessageUId;
    }

    public void setOriginalMessageUId(String originalMessageUId) {
        this.originalMessageUId = originalMessageUId;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isDelete() {
        return delete;
    }
}
