/* Stand-in for the RongCloud IM SDK's io.rong.common file helpers (not served by any registry): used by the message types below. */
package io.rong.common;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and writes the files that media messages carry. The messages travel as JSON, so a file goes
 * inside as Base64 and is written back to the app's cache on the receiving side.
 */
public class FileUtils {
    private static Context sContext;

    private FileUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A folder under the app's cache dir, created when missing. */
    public static File cacheDir(String name) {
        File base = sContext != null ? sContext.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** All bytes behind a file: or content: URI, or null when it cannot be read. */
    public static byte[] readBytes(Uri uri) {
        if (uri == null) return null;
        InputStream in = null;
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                in = new java.io.FileInputStream(uri.getPath());
            } else if (sContext != null) {
                in = sContext.getContentResolver().openInputStream(uri);
            }
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String toBase64(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 into cache/<dir>/<hash>_<name>; returns its file: URI, or null on bad input. The
     * file name follows from the data, so decoding the same message again reuses the file.
     */
    public static Uri writeBase64(String base64, String dir, String name) {
        if (base64 == null || base64.isEmpty()) return null;
        String fileName = Integer.toHexString(base64.hashCode()) + base64.length() + "_" + name;
        File existing = new File(cacheDir(dir), safe(fileName));
        if (existing.exists()) return Uri.fromFile(existing);
        try {
            return write(Base64.decode(base64, Base64.DEFAULT), dir, fileName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String safe(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public static Uri write(byte[] data, String dir, String name) {
        File file = new File(cacheDir(dir), safe(name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
