/* Stand-in for the RongCloud IM SDK's PublicServiceRichContentMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import org.json.JSONArray;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** One article from a public account; JSON {"articles":[{"title","digest","picurl","url"}]}. */
@MessageTag(value = "RC:PSImgTxtMsg", flag = MessageTag.ISCOUNTED)
public class PublicServiceRichContentMessage extends MessageContent {
    private final JSONObject json;

    public PublicServiceRichContentMessage(byte[] data) {
        json = parse(data);
        readCommon(json);
    }

    @Override
    public byte[] encode() {
        return bytes(json);
    }

    /** Title of the (first) article, or "". */
    public String getTitle() {
        JSONArray articles = json.optJSONArray("articles");
        JSONObject first = articles == null ? null : articles.optJSONObject(0);
        return first == null ? "" : first.optString("title");
    }
}
