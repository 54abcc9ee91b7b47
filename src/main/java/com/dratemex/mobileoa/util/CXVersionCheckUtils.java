package com.dratemex.mobileoa.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.dratemex.utils.MVPUtils;

import java.io.File;

/**
 * App update through the system download manager: {@link #downloadApk} starts the download and
 * remembers it; when the download manager reports it complete ({@code CXDownloadReceiver}),
 * {@link #installApk(Context)} opens the installer for the downloaded file.
 */
public class CXVersionCheckUtils {

    private static final String PREFS = "cx_version_check";
    private static final String KEY_DOWNLOAD_ID = "download_id";

    private CXVersionCheckUtils() {
    }

    /**
     * Starts downloading an APK into the public Downloads folder and returns the download id, or
     * -1 when the download could not be started.
     */
    public static long downloadApk(Context context, String url, String fileName, String title) {
        if (context == null || TextUtils.isEmpty(url)) {
            return -1;
        }
        try {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(TextUtils.isEmpty(title) ? fileName : title);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    TextUtils.isEmpty(fileName) ? "update.apk" : fileName);
            long id = dm.enqueue(request);
            prefs(context).edit().putLong(KEY_DOWNLOAD_ID, id).apply();
            return id;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Opens the installer for the APK of the remembered download, when that download finished.
     * Does nothing when no download was started or it did not succeed.
     */
    public static void installApk(Context context) {
        if (context == null) {
            return;
        }
        long id = prefs(context).getLong(KEY_DOWNLOAD_ID, -1);
        if (id < 0) {
            return;
        }
        File apk = getDownloadedFile(context, id);
        if (apk != null && apk.exists()) {
            prefs(context).edit().remove(KEY_DOWNLOAD_ID).apply();
            MVPUtils.installApk(context, apk, context.getPackageName() + ".FileProvider");
        }
    }

    private static File getDownloadedFile(Context context, long id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = dm.query(new DownloadManager.Query().setFilterById(id));
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                    return null;
                }
                String local = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                if (!TextUtils.isEmpty(local)) {
                    Uri uri = Uri.parse(local);
                    return new File(uri.getPath());
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
