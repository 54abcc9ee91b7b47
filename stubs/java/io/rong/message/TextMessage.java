/* Stand-in for the RongCloud IM SDK's TextMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Plain text; JSON {"content","extra","user","mentionedInfo"}. */
@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    protected TextMessage() {
    }

    public TextMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content", "");
        extra = json.optString("extra", null);
        readCommon(json);
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content == null ? "" : content);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public List<String> getSearchableWord() {
        return Collections.singletonList(content);
    }
}
