/*
 * Groups a download's progress state with the views that show it: max and progress counts, an
 * isDownload int status, a ProgressBar and a reload ImageView. It only stores these values and
 * never pushes progress into the ProgressBar itself. Callers must update the view from max and
 * progress.
 */
package com.dratemex.model;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class DownProgressMode {

    private int max;
    private int progress;
    private ProgressBar downProgresesnew;
    private int isDownload;
    private ImageView im_reload_out_video;

    public ImageView getIm_reload_out_video() {
        return im_reload_out_video;
    }

    public void setIm_reload_out_video(ImageView im_reload_out_video) {
        this.im_reload_out_video = im_reload_out_video;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public ProgressBar getDownProgresesnew() {
        return downProgresesnew;
    }

    public void setDownProgresesnew(ProgressBar downProgresesnew) {
        this.downProgresesnew = downProgresesnew;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
