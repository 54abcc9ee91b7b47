package com.dratemex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to and from Base64 text (captcha images, pictures passed to web pages).
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes a Base64 image; a "data:image/...;base64," prefix is allowed. Returns null for empty
     * or undecodable text.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        String data = base64Data.trim();
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma > 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** JPEG (quality 100) of the bitmap as Base64 on one line; null gives "". */
    public static String bitmapToBase64OneLine(Bitmap bitmap) {
        return bitmapToBase64(bitmap, Base64.NO_WRAP);
    }

    /** JPEG (quality 100) of the bitmap as Base64 with line breaks; null gives "". */
    public static String bitmapToBase64(Bitmap bitmap) {
        return bitmapToBase64(bitmap, Base64.DEFAULT);
    }

    private static String bitmapToBase64(Bitmap bitmap, int flags) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), flags);
    }
}
