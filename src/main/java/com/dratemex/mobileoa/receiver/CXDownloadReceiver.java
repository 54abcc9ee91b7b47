/*
 * Handles the download manager's broadcasts for the app's update download. When a download
 * finishes it asks CXVersionCheckUtils to install the APK, and when the download notification is
 * tapped it opens the system downloads screen.
 */
package com.dratemex.mobileoa.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratemex.mobileoa.util.CXVersionCheckUtils;

/**
 * 软件更新下载广播
 */
public class CXDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            CXVersionCheckUtils.installApk(context);

        } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            Intent pushIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // A broadcast receiver's context is not an Activity, so the new-task flag is needed to
            // start an activity from here.
            pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pushIntent);
        }
    }

}
