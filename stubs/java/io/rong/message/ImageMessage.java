/* Stand-in for the RongCloud IM SDK's ImageMessage (not served by any registry): only the members this app calls. */
package io.rong.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

import io.rong.common.FileUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A picture. JSON {"content": Base64 JPEG thumbnail, "imageUri": remote address if any, "data": Base64
 * JPEG of the picture (at most 1280 px) when it only exists on the sender's device, "full", "extra"}.
 * The receiver writes thumbnail and picture to its cache, so both show without a file server.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private static final int THUMB_SIZE = 240;
    private static final int IMAGE_SIZE = 1280;

    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private boolean full;
    private String extra;
    private String base64Thumb;
    private String base64Data;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] bytes) {
        JSONObject json = parse(bytes);
        base64Thumb = json.optString("content", null);
        thumUri = FileUtils.writeBase64(base64Thumb, "rong_image", "thumb.jpg");
        String remote = json.optString("imageUri", null);
        if (!TextUtils.isEmpty(remote) && (remote.startsWith("http://") || remote.startsWith("https://"))) {
            remoteUri = Uri.parse(remote);
        }
        base64Data = json.optString("data", null);
        localUri = json.has("localPath") ? Uri.parse(json.optString("localPath")) : FileUtils.writeBase64(base64Data, "rong_image", "image.jpg");
        full = json.optBoolean("full");
        extra = json.optString("extra", null);
        readCommon(json);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        message.full = isFull;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (base64Thumb == null) base64Thumb = jpeg(thumUri != null ? thumUri : localUri, THUMB_SIZE, 60);
            json.putOpt("content", base64Thumb);
            if (remoteUri != null) {
                json.put("imageUri", remoteUri.toString());
            } else {
                if (base64Data == null) base64Data = jpeg(localUri, IMAGE_SIZE, 85);
                json.putOpt("data", base64Data);
            }
            json.put("full", full);
            json.putOpt("extra", extra);
            putCommon(json);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    /** The picture at uri scaled down to at most maxSize px, as Base64 JPEG; null if unreadable. */
    private static String jpeg(Uri uri, int maxSize, int quality) {
        byte[] data = FileUtils.readBytes(uri);
        if (data == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / (opts.inSampleSize == 0 ? 1 : opts.inSampleSize) > maxSize * 2) {
            opts.inSampleSize = opts.inSampleSize == 0 ? 2 : opts.inSampleSize * 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (Math.max(w, h) > maxSize && w > 0 && h > 0) {
            float scale = maxSize / (float) Math.max(w, h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return FileUtils.toBase64(out.toByteArray());
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    /** The best picture to show: local copy, then remote, then thumbnail. */
    public Uri getMediaUrl() {
        return localUri != null ? localUri : remoteUri != null ? remoteUri : thumUri;
    }

    public boolean isFull() {
        return full;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
