/* Stand-in for the RongCloud IM SDK's FileMessage (not served by any registry): sent by the file plugin. */
package io.rong.message;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.FileUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A file. JSON {"name","size","type","fileUrl" when it lives on a server, "data": Base64 of the file
 * when it is at most 2 MB, "extra"}.
 */
@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MessageContent {
    private static final long MAX_INLINE = 2L * 1024 * 1024;

    private String name;
    private long size;
    private String type;
    private Uri localPath;
    private Uri fileUrl;
    private String extra;

    protected FileMessage() {
    }

    public FileMessage(byte[] bytes) {
        JSONObject json = parse(bytes);
        name = json.optString("name", "file");
        size = json.optLong("size");
        type = json.optString("type", null);
        String url = json.optString("fileUrl", null);
        if (!TextUtils.isEmpty(url)) fileUrl = Uri.parse(url);
        localPath = json.has("localPath") ? Uri.parse(json.optString("localPath")) : FileUtils.writeBase64(json.optString("data", null), "rong_file", name);
        extra = json.optString("extra", null);
        readCommon(json);
    }

    /** A file message for a local file: URI; name and size are read from the file. */
    public static FileMessage obtain(Uri localPath) {
        FileMessage message = new FileMessage();
        message.localPath = localPath;
        java.io.File file = new java.io.File(localPath.getPath());
        message.name = file.getName();
        message.size = file.length();
        int dot = message.name.lastIndexOf('.');
        message.type = dot >= 0 ? message.name.substring(dot + 1) : "";
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("name", name);
            json.put("size", size);
            json.putOpt("type", type);
            if (fileUrl != null) json.put("fileUrl", fileUrl.toString());
            else if (size <= MAX_INLINE) json.putOpt("data", FileUtils.toBase64(FileUtils.readBytes(localPath)));
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getFileUrl() {
        return fileUrl;
    }
}
