/*
 * Checks whether a downloaded APK on disk is usable, and runs an app-update download through
 * DownloadBuilder and DownloadService. startInBackground reports progress in a notification; start
 * shows a DownloadDialog as well as the notification. Both entry points first register a listener
 * on the DownloadBuilder singleton. They then either hand the model to the running DownloadService
 * instance or start the service with the model as the "download_model" extra. The static builder,
 * notification, manager and mDownloadDialog fields are shared by whichever listener is active.
 * builder(...) must run before any notification is posted, and the onStart and onDownloadComplete
 * callbacks call it lazily.
 */
package com.dratemex.mvp.service;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.dratemex.model.DownloadModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.dialog.tips.DownloadDialog;
import com.dratemex.utils.SystemUtils;
import com.cyrorel.lib.core.HLibrary;
import com.cyrorel.lib.manager.HAppManager;

import java.io.File;

import org.xutils.common.util.LogUtil;

/***
 * 用于开始下载安装包的任务
 *
 */
@SuppressWarnings("all")
public class DownloadTask {
    /**
     * Every notify and cancel call uses this id, so start, progress, completion and error updates
     * replace one notification instead of stacking.
     */
    private static final int NOTIFY_ID = 100;
    /**
     * Created lazily by builder(...) and kept for later downloads, so a second download reuses the
     * first one's settings until callbacks overwrite them.
     */
    static NotificationCompat.Builder builder;
    static Notification notification;
    /**
     * Assigned only inside builder(...), so it stays null until an onStart or onDownloadComplete
     * callback has built the notification.
     */
    static NotificationManager manager;
    /**
     * Created on the first onStart of start(), then dismissed and set back to null on completion,
     * so the next forced update builds a fresh dialog for its own model.
     */
    static DownloadDialog mDownloadDialog;

    /***
     * 检查本地的apk是否合法
     *
     * @param mContext      上下文
     * @param saveLocalPath  apk文件路径
     * @param lastedVersion 当前最新版本
     * @return
     */
    public static boolean checkLocalApk(Context mContext, String saveLocalPath, long lastedVersion) {
        // Stays false when the archive can't be parsed or anything throws, so an unreadable file
        // counts as not up to date.
        boolean isLastedApk = false;
        PackageManager pm = mContext.getPackageManager();
        try {
            // Reads the manifest of the APK file without installing it; a missing or malformed
            // file gives null here.
            PackageInfo packageInfo = pm.getPackageArchiveInfo(saveLocalPath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                // The comparison is strict: with lastedVersion 5, a file whose versionCode is 5
                // gives false and one with 6 gives true.
                if (packageInfo.versionCode > lastedVersion) {
                    isLastedApk = true;
                }
            }
        } catch (Exception e) {
        }
        return isLastedApk;
    }

    /**
     * 检查本地的APK是否合法[不仅仅是比较新旧，包含md5的检查]
     *
     * @param downloadApkInfo
     * @return
     */
    public static boolean checkLocalApkValidLasted(Context mContext, DownloadModel downloadApkInfo) {
        boolean isValidApk = false;
        try {
            // The version check runs only when the file's MD5 equals the expected fileMD5. A
            // mismatch gives false, and so does an exception while hashing, such as a missing
            // file.
            String localMd5 = SystemUtils.getMD5(downloadApkInfo.saveLocalPath);
            if (TextUtils.equals(localMd5, downloadApkInfo.fileMD5)) {
                //存在，接下来还要比较硬编码的版本号。
                isValidApk = checkLocalApk(mContext, downloadApkInfo.saveLocalPath, downloadApkInfo.versionCode);
            }
        } catch (Exception e) {
            isValidApk = false;
        }
        return isValidApk;
    }


    /**
     * 后台下载安装包
     *
     * @param application
     * @param downloadApkModel
     */
    public static void startInBackground(final Application application, final DownloadModel downloadApkModel) {
        LogUtil.e("--------后台下载，不是强制更新-----");
        // The listener is attached before the service is started or given the task, so callbacks
        // for this download reach it.
        DownloadBuilder.getInstance()
                .setDownloadModel(downloadApkModel)
                .setDownloadListener(new DownloadBuilder.DownloadListener() {
                    @Override
                    public void onDownloadComplete(DownloadModel model) {
                        // onDownloadComplete can arrive without a prior onStart, so the
                        // notification is built here if needed.
                        if (builder == null) {
                            builder(downloadApkModel);
                        }
                        builder.setContentTitle(downloadApkModel.title);
                        builder.setContentText(downloadApkModel.title + "下载完成，点击安装").setAutoCancel(true);
                        // Tapping the notification fires the same install Intent, so the user can
                        // still install when the direct launch below throws and the notification
                        // is left showing.
                        builder.setContentIntent(createPendingIntent(model));
                        builder.setPriority(Notification.PRIORITY_MAX);
                        notification = builder.build();
                        manager.notify(NOTIFY_ID, notification);
                        try {
                            // An Application context can start this activity because installApk
                            // always adds FLAG_ACTIVITY_NEW_TASK.
                            Intent installIntent = installApk(application, new File(model.saveLocalPath), application.getPackageName() + ".FileProvider");
                            application.startActivity(installIntent);
                            // The notification is cancelled only if both the installer launch and
                            // finishAllActivity succeed; on an exception it stays as a
                            // tap-to-install entry.
                            HAppManager.getInstance().finishAllActivity();
                            manager.cancel(NOTIFY_ID);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onDownloadProcess(long process, long current) {
                        // process is taken as a percentage out of 100. For example, 42 draws the
                        // bar at 42/100 with the text "下载进度:42%".
                        builder.setProgress(100, (int) process, false);
                        builder.setContentText("下载进度:" + process + "%");
                        notification = builder.build();
                        manager.notify(NOTIFY_ID, notification);
                    }

                    @Override
                    public void onDownloadError(Exception e, DownloadModel model) {
                        builder.setContentText("下载失败:" + e.getMessage());
                        builder.setAutoCancel(true);
                        notification = builder.build();
                        manager.notify(NOTIFY_ID, notification);
                    }

                    @Override
                    public void onStart(DownloadModel model) {
                        if (builder == null) {
                            builder(downloadApkModel);
                        }
                        notification = builder.build();
                        manager.notify(NOTIFY_ID, notification);
                    }
                });
        // A running service receives the model directly; otherwise the service is started and gets
        // the model through the Intent extra.
        if (DownloadService.mInstance != null) {
            DownloadService.mInstance.addDownloadTaskQueue(downloadApkModel);
        } else {
            Intent intent = new Intent(application, DownloadService.class);
            intent.putExtra("download_model", downloadApkModel);
            application.startService(intent);
        }
    }

    /***
     * 启动下载
     *
     * @param application
     * @param downloadModel
     */
    public static void start(final Activity application, final DownloadModel downloadModel) {
        LogUtil.e("--------进度下载，强制更新-----");
        DownloadBuilder.getInstance()
                .setDownloadModel(downloadModel)
                .setDownloadListener(new DownloadBuilder.DownloadListener() {
                    @Override
                    public void onDownloadComplete(DownloadModel downloadApkModel) {
                        if (builder == null) {
                            builder(downloadModel);
                        }
                        if (mDownloadDialog != null) {
                            mDownloadDialog.dismiss();
                            mDownloadDialog = null;
                        }
                        // Unlike the background path, this has no try/catch, so an exception from
                        // installApk or startActivity leaves this callback.
                        Intent installIntent = installApk(application, new File(downloadApkModel.saveLocalPath), application.getPackageName() + ".FileProvider");
                        application.startActivity(installIntent);
                        HAppManager.getInstance().finishAllActivity();
                    }

                    @Override
                    public void onDownloadProcess(long process, long current) {
                        // The dialog exists only after onStart, so progress reported before then
                        // updates nothing on screen.
                        if (mDownloadDialog != null) {
                            mDownloadDialog.updateProcess((int) process);
                        }
                    }

                    @Override
                    public void onDownloadError(Exception e, DownloadModel downloadApkModel) {
                        // The dialog stays open with the failure text, and its click listener set
                        // in onStart re-queues the download.
                        if (mDownloadDialog != null) {
                            mDownloadDialog.updateTips("下载失败");
                        }
                    }

                    @Override
                    public void onStart(DownloadModel downloadApkModel) {
                        if (builder == null) {
                            builder(downloadModel);
                        }
                        // The notification is posted in forced mode too, next to the dialog.
                        notification = builder.build();
                        //始终显示通知
                        manager.notify(NOTIFY_ID, notification);
                        if (mDownloadDialog == null) {
                            mDownloadDialog = new DownloadDialog(application, downloadApkModel);
                            // Clicking the dialog adds the same model to the service queue again,
                            // which acts as a retry; it does nothing if the service instance is
                            // gone.
                            mDownloadDialog.setOnClickListener(v -> {
                                if (DownloadService.mInstance != null) {
                                    DownloadService.mInstance.addDownloadTaskQueue(downloadApkModel);
                                }
                            });
                        }
                        mDownloadDialog.show();

                    }
                });
        if (DownloadService.mInstance != null) {
            DownloadService.mInstance.addDownloadTaskQueue(downloadModel);
        } else {
            Intent intent = new Intent(application, DownloadService.class);
            intent.putExtra("download_model", downloadModel);
            application.startService(intent);
        }
    }

    /**
     * 创建通知栏
     */
    static void builder(DownloadModel downloadApkEntity) {
        // Uses the library's global context, so the notification can be built without an Activity.
        manager = (NotificationManager) HLibrary.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The same id is given to the builder and to the channel below, which ties them together
        // on Android O and later.
        String channel_id = "app_update";
        builder = new NotificationCompat.Builder(HLibrary.getInstance().getContext(), channel_id)
                .setContentTitle(downloadApkEntity.title)
                .setSmallIcon(R.drawable.icpng)
                .setLargeIcon(BitmapFactory.decodeResource(HLibrary.getInstance().getContext().getResources(), R.drawable.icpng))
                .setAutoCancel(true);
        // Kept silent: no sound, a one-entry zero vibration pattern, and only-alert-once, so
        // frequent progress updates don't re-alert the user.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(null)
                .setVibrate(new long[]{0});
        builder.setOnlyAlertOnce(true);
        //Android-O适配通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channel_id, "程序更新", importance);
            channel.setDescription("安装包下载进度通知");
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(new long[]{0L});
            manager.createNotificationChannel(channel);
        }
    }

    static PendingIntent createPendingIntent(DownloadModel downloadApkEntity) {
        Intent installIntent = installApk(HLibrary.getInstance().getContext(), new File(downloadApkEntity.saveLocalPath),
                HLibrary.getInstance().getContext().getPackageName() + ".FileProvider");
        // A fixed request code 1001 with FLAG_UPDATE_CURRENT means repeated calls for the same
        // install Intent update one PendingIntent rather than creating more.
        return PendingIntent.getActivity(HLibrary.getInstance().getContext(), 1001, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
//------------------安装APK相关的操作------------------

    /***
     * 尝试安装APK
     *
     * @param context    上下文
     * @param file       安装包对象
     * @param authorties 安装包的authorties
     * @return
     */
    public static Intent installApk(Context context, File file, String authorties) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            String[] commands = {
                    "chmod",
                    "644",
                    file.getAbsolutePath()
            };
            ProcessBuilder builder = new ProcessBuilder(commands);
            Process process = builder.start();
            // Waits for chmod to finish before the URI is built and the Intent is returned.
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        // 判断版本（7.0 兼容方式不同）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context, authorties, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        // This MIME type routes the VIEW Intent to the system package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        return intent;
    }
//---------------EOF安装APK相关的操作EOF-------------------
}
