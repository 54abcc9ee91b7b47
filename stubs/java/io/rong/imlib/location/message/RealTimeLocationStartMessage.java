/* Stand-in for the RongCloud IM SDK's RealTimeLocationStartMessage (not served by any registry): only the members this app calls. */
package io.rong.imlib.location.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Start of a live location share; JSON {"content","extra"}. */
@MessageTag(value = "RC:RLStart", flag = MessageTag.ISCOUNTED)
public class RealTimeLocationStartMessage extends MessageContent {
    private String content;
    private String extra;

    public RealTimeLocationStartMessage(String content) {
        this.content = content;
    }

    public RealTimeLocationStartMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content", null);
        extra = json.optString("extra", null);
        readCommon(json);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("content", content);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public String getContent() {
        return content;
    }
}
