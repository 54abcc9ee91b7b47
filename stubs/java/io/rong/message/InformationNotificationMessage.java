/* Stand-in for the RongCloud IM SDK's InformationNotificationMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

/** A grey notice line; JSON {"message","extra"}. */
@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends NotificationMessage {
    private String message;
    private String extra;

    protected InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] data) {
        JSONObject json = parse(data);
        message = json.optString("message", null);
        extra = json.optString("extra", null);
        readCommon(json);
    }

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage notice = new InformationNotificationMessage();
        notice.message = message;
        return notice;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("message", message);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
