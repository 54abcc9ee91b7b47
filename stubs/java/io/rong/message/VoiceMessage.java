/* Stand-in for the RongCloud IM SDK's VoiceMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.FileUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A short voice clip; JSON {"content": Base64 audio, "duration": seconds, "extra"}. */
@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String extra;
    private String base64;

    protected VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        JSONObject json = parse(data);
        base64 = json.optString("content", null);
        uri = FileUtils.writeBase64(base64, "rong_voice", "voice.amr");
        duration = json.optInt("duration");
        extra = json.optString("extra", null);
        readCommon(json);
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (base64 == null) base64 = FileUtils.toBase64(FileUtils.readBytes(uri));
            json.putOpt("content", base64);
            json.put("duration", duration);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
