/*
 * Downloads files one at a time from a queue of DownloadModel entries sent in start intents.
 * addQueue drops an item already queued or running, and startDownloadTask takes the next item
 * unless a download is already running. A file that is already valid on disk is reported complete
 * and skipped; any other file is fetched through AppHttpUtils, with start, percent progress,
 * completion and errors reported to DownloadBuilder's listener. onFinished clears the state and
 * starts the next item. createHttpUrlConnection is a separate static path that streams a file on
 * its own thread and reports through the main handler.
 */
package com.dratemex.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.dratemex.model.DownloadModel;
import com.dratemex.net.AppHttpUtils;
import com.cyrorel.lib.core.utils.HFileUtils;
import com.cyrorel.lib.core.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.Objects;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

/**
 * 文件下载服务.
 */
public class DownloadService extends Service {

    /**
     * Intent 中下载任务数据的键
     */
    public static final String DOWNLOAD_ALL_DATA = "download_model";
    /**
     * Set in onCreate so other code can add tasks to the running service directly; it is null
     * until then.
     */
    public static DownloadService mInstance;
    // download queue
    LinkedList<DownloadModel> downloadQueue;
    /**
     * The item now downloading, or null when idle. addQueue compares against it to reject a copy
     * of the running item.
     */
    private DownloadModel currentDownloadFileUrl;
    /**
     * Lets only one download run at a time. It is set when an item is taken and cleared on
     * completion, error, cancel or skip.
     */
    private boolean isDownload = false;
    /**
     * Static so the static createHttpUrlConnection can post to it. It is created in onCreate, so
     * that method needs the service to exist first.
     */
    private static Handler mHandler;
    org.xutils.common.Callback.Cancelable currentDownloadReq;

    public boolean isDownload() {
        return isDownload;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        downloadQueue = new LinkedList<>();
        // A Handler made without a Looper binds to the creating thread, here the main thread, so
        // worker-thread messages reach the listener on the UI thread. Message codes: 0 is progress
        // with a long[]{percent, total}, 1 is complete, 2 is start and 3 is error, and 1 to 3
        // carry the DownloadModel.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // With no listener registered, every message is dropped.
                if (DownloadBuilder.getInstance().mDownloadListener == null) return;
                switch (msg.what) {
                    case 0:
                        long[] objs = (long[]) msg.obj;
                        DownloadBuilder.getInstance().mDownloadListener.onDownloadProcess(objs[0], objs[1]);
                        break;
                    case 1:
                        DownloadBuilder.getInstance().mDownloadListener.onDownloadComplete((DownloadModel) msg.obj);
                        break;
                    case 2:
                        DownloadBuilder.getInstance().mDownloadListener.onStart((DownloadModel) msg.obj);
                        break;
                    case 3:
                        DownloadBuilder.getInstance().mDownloadListener.onDownloadError(new Exception("出现异常"), (DownloadModel) msg.obj);
                        break;
                }
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(DOWNLOAD_ALL_DATA)) {
            // The DownloadModel comes as a Parcelable extra under DOWNLOAD_ALL_DATA.
            addDownloadTaskQueue(intent.getParcelableExtra(DOWNLOAD_ALL_DATA));
        }
        // START_STICKY lets the system restart the service with a null intent, which the check
        // above allows.
        return START_STICKY;
    }

    public void addDownloadTaskQueue(DownloadModel model) {
        LogUtil.d("addDownloadTaskQueue 添加队列");
        if (model != null) {
            addQueue(model);
        }
    }


    /**
     * Duplicates are found with DownloadModel.equals, through contains and Objects.equals. A
     * rejected duplicate does not start the queue.
     */
    private void addQueue(DownloadModel url) {
        if (!downloadQueue.contains(url)
                && !Objects.equals(url, currentDownloadFileUrl)) {
            downloadQueue.add(url);
            notifyDownloadService();
        }
    }

    /**
     * 唤醒下载服务
     */
    public void notifyDownloadService() {
        startDownloadTask();
    }

    public void startDownloadTask() {
        // Returns while a download runs. onFinished, or the skip branch below, calls back in to
        // take the next item.
        if (isDownload) {
            LogUtils.d("---------已经开始下载");
            return;
        }
        LogUtils.d("---------下载队列");
        // pop() takes from the head and add() appends at the tail, so items run in the order they
        // arrived. An empty queue leaves the service idle.
        currentDownloadFileUrl = downloadQueue.size() == 0 ? null : downloadQueue.pop();

        if (currentDownloadFileUrl != null) {
            isDownload = true;

            LogUtils.d("---------开始下载" + currentDownloadFileUrl.saveLocalPath);

            boolean valid = DownloadTask.checkLocalApkValidLasted(this, currentDownloadFileUrl);
            if (valid) {
                LogUtils.d("-----------已经下载完成 ");
                if (DownloadBuilder.getInstance().mDownloadListener != null) {
                    DownloadBuilder.getInstance().mDownloadListener.onDownloadComplete(currentDownloadFileUrl);
                }
                // State is cleared before the recursive call so the guard lets it take the next
                // item. A run of already-valid items recurses once per item.
                currentDownloadFileUrl = null;
                isDownload = false;
                startDownloadTask();
            } else {
                downloadProcess();
            }
        }
    }

    private void downloadProcess() {
        RequestParams params = new RequestParams(currentDownloadFileUrl.httpFileUrl);
        // xUtils writes the response body straight to saveLocalPath.
        params.setSaveFilePath(currentDownloadFileUrl.saveLocalPath);
        params.setUseCookie(false);
        currentDownloadReq = AppHttpUtils.getInstance().getFile(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onWaiting() {
                LogUtils.d("-----------onWaiting ");
            }

            @Override
            public void onStarted() {
                LogUtils.d("-----------开始下载 ");
                if (DownloadBuilder.getInstance().mDownloadListener != null) {
                    DownloadBuilder.getInstance().mDownloadListener.onStart(currentDownloadFileUrl);
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Percent done as an int: total 2000 and current 500 give 500*100/2000 = 25, and
                // an unknown or zero total gives 0. The listener gets this percentage as its
                // progress argument, alongside the byte total.
                int progress = total > 0 ? (int) (current * 100 / total) : 0;
                LogUtils.d("-----------下载进度 " + progress);
                if (DownloadBuilder.getInstance().mDownloadListener != null) {
                    DownloadBuilder.getInstance().mDownloadListener.onDownloadProcess(progress, total);
                }
            }

            @Override
            public void onSuccess(File result) {
                // This only notifies; clearing the state and moving to the next item is left to
                // onFinished.
                LogUtils.d("-----------下载完成 ");
                if (DownloadBuilder.getInstance().mDownloadListener != null) {
                    DownloadBuilder.getInstance().mDownloadListener.onDownloadComplete(currentDownloadFileUrl);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error notifies the listener and clears the state.
                if (DownloadBuilder.getInstance().mDownloadListener != null) {
                    DownloadBuilder.getInstance().mDownloadListener.onDownloadError(new Exception(ex), currentDownloadFileUrl);
                }
                // Starting the next item is left to onFinished.
                isDownload = false;
                currentDownloadFileUrl = null;
                LogUtils.d("-----------下载 onError" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.d("-----------下载 onCancelled");
                isDownload = false;
                currentDownloadFileUrl = null;
            }

            @Override
            public void onFinished() {
                LogUtils.d("-----------下载完成 onFinished");
                // Clears the running state and calls startDownloadTask so the queue moves on to
                // the next item.
                isDownload = false;
                currentDownloadFileUrl = null;
                startDownloadTask();
            }
        });
    }

    /**
     * 创建一个链接开始下载文件
     *
     * @param model httpFileUrl 网络文件路径
     */
    static void createHttpUrlConnection(DownloadModel model) {
        // Each call starts its own thread and is not tied to the queue or isDownload. Results go
        // back through mHandler.
        new Thread(() -> {
            try {
                URL url = new URL(model.httpFileUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // Only status 200 counts as success; any other code disconnects and posts an error
                // message (code 3).
                if (connection.getResponseCode() == 200) {
                    //开始
                    Message message = mHandler.obtainMessage(2);
                    message.obj = model;
                    mHandler.sendMessage(message);
                    //文件的长度
                    long contentLength = connection.getContentLength();
                    InputStream localInputStream = connection.getInputStream();
                    FileOutputStream outputStream = null;
                    try {
                    File file = new File(model.saveLocalPath);
                    // Missing parent directories are created before the file itself.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    outputStream = HFileUtils.openOutputStream(file);
                    byte[] arrayOfByte = new byte[2048];
                    long receCount = 0;
                    int i;
                    long[] arr = new long[2];
                    arr[1] = contentLength;
                    while ((i = localInputStream.read(arrayOfByte)) != -1) {
                        outputStream.write(arrayOfByte, 0, i);
                        //已经下载的长度
                        receCount += i;
                        //下载进度百分比
                        arr[0] = contentLength > 0 ? (receCount * 100) / contentLength : 0;
                        Message message1 = mHandler.obtainMessage(0);
                        message1.obj = arr;
                        mHandler.sendMessage(message1);
                    }
                    } finally {
                        // Nested finally blocks close the file, then the input stream, then the
                        // connection, each one even if the close before it throws.
                        try {
                            if (outputStream != null) outputStream.close();
                        } finally {
                            try {
                                localInputStream.close();
                            } finally {
                                connection.disconnect();
                            }
                        }
                    }
                    // Completion is posted only after the streams are closed.
                    Message message2 = mHandler.obtainMessage(1);
                    message2.obj = model;
                    mHandler.sendMessage(message2);
                } else {
                    LogUtils.e("访问文件URL地址失败");
                    connection.disconnect();
                    Message message4 = mHandler.obtainMessage(3);
                    message4.obj = model;
                    mHandler.sendMessage(message4);
                }
            } catch (Exception e) {
                // Any exception, including an I/O failure during the copy, posts an error message
                // (code 3) with the model.
                LogUtils.e("访问失败：" + e.getMessage());
                Message message4 = mHandler.obtainMessage(3);
                message4.obj = model;
                mHandler.sendMessage(message4);
            }
        }).start();
    }
}
