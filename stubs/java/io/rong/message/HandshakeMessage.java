/* Stand-in for the RongCloud IM SDK's HandshakeMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Opening handshake of a customer-service session; JSON {"type"}. Not stored. */
@MessageTag(value = "RC:HsMsg", flag = MessageTag.NONE)
public class HandshakeMessage extends MessageContent {
    private int type;

    public HandshakeMessage() {
    }

    public HandshakeMessage(byte[] data) {
        type = parse(data).optInt("type");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public int getType() {
        return type;
    }
}
