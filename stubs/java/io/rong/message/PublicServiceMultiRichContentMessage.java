/* Stand-in for the RongCloud IM SDK's PublicServiceMultiRichContentMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Several articles from a public account; JSON {"articles":[{"title",...}, ...]}. */
@MessageTag(value = "RC:PSMultiImgTxtMsg", flag = MessageTag.ISCOUNTED)
public class PublicServiceMultiRichContentMessage extends MessageContent {
    private final JSONObject json;

    public PublicServiceMultiRichContentMessage(byte[] data) {
        json = parse(data);
        readCommon(json);
    }

    @Override
    public byte[] encode() {
        return bytes(json);
    }

    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        JSONArray articles = json.optJSONArray("articles");
        for (int i = 0; articles != null && i < articles.length(); i++) {
            JSONObject article = articles.optJSONObject(i);
            if (article != null) titles.add(article.optString("title"));
        }
        return titles;
    }
}
