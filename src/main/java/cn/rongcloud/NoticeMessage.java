/*
 * Custom message content that carries one messageType string plus optional user and mention info.
 * encode writes these as a UTF-8 JSON object, first turning [/uHEX] tokens in the type into
 * characters, and the byte[] constructor reads that JSON back. writeToParcel and the Parcel
 * constructor move the same three fields in a fixed order. obtain and the String constructor build
 * outgoing instances.
 */
package cn.rongcloud;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RCD:notice", flag = 1)
public class NoticeMessage extends MessageContent {

    private static final String TAG = "NoticeMessage";

    private String messageType;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        // JSON errors are silently ignored, so any keys added before a failure are still encoded.
        try {
            jsonObj.put("messageType",getEmotion(getMessageType()));

            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
        } catch (JSONException e) {
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces each [/uHEX] token with the character for that hex code point, so "a[/u41]b"
     * becomes "aAb". A code point rejected by Character.toChars, or hex too long for an int,
     * leaves the token as written, since NumberFormatException is an IllegalArgumentException.
     * quoteReplacement stops $ or \ in the result from being read as group references.
     */
    private String getEmotion(String message) {
        if (message == null)
            return null;
        Pattern p = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher m = p.matcher(message);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String cp;
            try {
                cp = String.valueOf(Character.toChars(Integer.parseInt(m.group(1), 16)));
            } catch (IllegalArgumentException e) {
                cp = m.group();
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(cp));
        }
        m.appendTail(sb);
        return sb.toString();
    }


    public NoticeMessage() {
    }

    public static NoticeMessage obtain(String type) {
        NoticeMessage model = new NoticeMessage();
        model.setMessageType(type);
        return model;
    }

    public NoticeMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // Missing keys leave their fields null. A malformed payload, or a user or mentionedInfo
        // value that is not an object, is swallowed, and any fields already set are kept.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("messageType")) {
                setMessageType(jsonObj.optString("messageType"));
            }

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
        } catch (JSONException e) {
        }

    }

    /**
     * Write order must match the Parcel constructor: type, then user info, then mention info.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, messageType);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        ParcelUtils.writeToParcel(dest, this.getMentionedInfo());
    }

    public NoticeMessage(Parcel in) {
        setMessageType(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    public static final Parcelable.Creator<NoticeMessage> CREATOR = new Parcelable.Creator<NoticeMessage>() {

        @Override
        public NoticeMessage createFromParcel(Parcel source) {
            return new NoticeMessage(source);
        }

        @Override
        public NoticeMessage[] newArray(int size) {
            return new NoticeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public NoticeMessage(String messageType) {
        this.setMessageType(messageType);
    }

    /**
     * Only the message type is searchable; a null type gives a one-element list holding null.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> searchableWord = new ArrayList<>();
        searchableWord.add(messageType);
        return searchableWord;
    }

}
