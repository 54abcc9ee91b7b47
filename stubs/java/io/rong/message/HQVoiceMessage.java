/* Stand-in for the RongCloud IM SDK's HQVoiceMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.FileUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * High-quality voice (AAC). JSON {"remoteUrl" when the clip lives on a server, else "content": Base64
 * audio, "duration", "extra"}.
 */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private int duration;
    private String extra;
    private String base64;

    protected HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        JSONObject json = parse(data);
        String remote = json.optString("remoteUrl", null);
        if (!TextUtils.isEmpty(remote)) mediaUrl = Uri.parse(remote);
        base64 = json.optString("content", null);
        localPath = FileUtils.writeBase64(base64, "rong_voice", "voice.aac");
        duration = json.optInt("duration");
        extra = json.optString("extra", null);
        readCommon(json);
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (mediaUrl != null) {
                json.put("remoteUrl", mediaUrl.toString());
            } else {
                if (base64 == null) base64 = FileUtils.toBase64(FileUtils.readBytes(localPath));
                json.putOpt("content", base64);
            }
            json.put("duration", duration);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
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
