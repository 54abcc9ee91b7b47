/* Stand-in for the RongCloud IM SDK's TypingStatusMessage (not served by any registry): carries the typing status. */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** "The other side is typing"; JSON {"typingContentType": object name being typed}. Never stored. */
@MessageTag(value = "RC:TypSts", flag = MessageTag.STATUS)
public class TypingStatusMessage extends MessageContent {
    private String typingContentType;

    public TypingStatusMessage(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public TypingStatusMessage(byte[] data) {
        typingContentType = parse(data).optString("typingContentType", null);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("typingContentType", typingContentType);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
