package com.cyrorel.lib.core.utils;

import android.content.Context;
import android.os.Environment;

import com.cyrorel.lib.core.HLibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File and folder helpers.
 */
public class HFileUtils {

    private static Context context() {
        return HLibrary.getInstance().getContext();
    }

    /**
     * The app's database folder (created if missing).
     */
    public static File getDatabaseFile() {
        File dir = context().getDatabasePath("h_placeholder.db").getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Reads a whole text file as UTF-8. Returns "" when the file cannot be read.
     */
    public static String readText(String path) {
        if (path == null) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("readText " + path + ": " + e.getMessage());
            return "";
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Writes the bytes to the file, replacing its content; parent folders are created.
     *
     * @return true when written
     */
    public static boolean saveFile(byte[] bytes, File file) {
        if (bytes == null || file == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = openOutputStream(file);
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e("saveFile " + file + ": " + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Opens a stream that replaces the file's content, creating the parent folders first.
     */
    public static FileOutputStream openOutputStream(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (!file.canWrite()) {
                throw new IOException("File '" + file + "' cannot be written to");
            }
        } else {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Directory '" + parent + "' could not be created");
            }
        }
        return new FileOutputStream(file);
    }

    /**
     * The external cache folder when external storage is mounted, the internal one otherwise.
     */
    public static String getDiskCacheDir() {
        Context ctx = context();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = ctx.getExternalCacheDir();
        }
        if (dir == null) {
            dir = ctx.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The app's external files folder (internal files folder as fall-back), ending with "/".
     */
    public static String getExternalPath(Context context) {
        Context ctx = context != null ? context : context();
        File dir = ctx.getExternalFilesDir(null);
        if (dir == null) {
            dir = ctx.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The public Download folder of the device.
     */
    @SuppressWarnings("deprecation")
    public static File getPublicDownloadFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getExternalPath(null), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
