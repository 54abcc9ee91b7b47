/*
 * Holds download settings for the whole process: one instance, created on first use, whose setters
 * store the listener, the target DownloadModel and the againCover flag. Each setter returns the
 * same instance so calls can be chained. DownloadService reads mDownloadListener from here on
 * every event, so a listener set once hears about every queued download until it is replaced, and
 * setting null silences them.
 */
package com.dratemex.mvp.service;

import com.dratemex.model.DownloadModel;

public class DownloadBuilder {

    public boolean againCover = false;
    private static DownloadBuilder mInstance;
    public DownloadListener mDownloadListener;
    DownloadModel downloadModel;

    private DownloadBuilder() {

    }

    public interface DownloadListener {
        void onStart(DownloadModel downloadModel);

        void onDownloadProcess(long progress, long total);

        void onDownloadComplete(DownloadModel downloadModel);

        void onDownloadError(Exception e, DownloadModel downloadModel);
    }

    public DownloadBuilder setDownloadListener(DownloadListener mDownloadListener) {
        this.mDownloadListener = mDownloadListener;
        return this;
    }

    /**
     * @param httpFileUrl   服务器文件路径
     * @param saveLocalPath 本地文件路径
     */
    public DownloadBuilder setDownloadModel(String httpFileUrl, String saveLocalPath) {
        // Replaces any earlier model with a new one that holds only the URL and the save path.
        downloadModel = new DownloadModel();
        //下载文件的url路径
        downloadModel.httpFileUrl = httpFileUrl;
        //下载文件的存放路径
        downloadModel.saveLocalPath = saveLocalPath;
        return this;
    }

    public DownloadBuilder setDownloadModel(DownloadModel downloadModel) {
        this.downloadModel = downloadModel;
        return this;
    }

    public DownloadBuilder setAgainCover(boolean againCover) {
        this.againCover = againCover;
        return this;
    }

    public static DownloadBuilder getInstance() {
        if (mInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (DownloadBuilder.class) {
                if (mInstance == null) {
                    mInstance = new DownloadBuilder();
                }
            }
        }
        return mInstance;
    }
}
