/*
 * Bundles an ImageView, a ProgressBar and three ints behind getters and setters; the setters never
 * touch the widgets, so pushing max or progress into the bar is the caller's job.
 */
package com.dratemex.im.model;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class DownProgressMode {
	/**
	 * Holding view references keeps those views, and their Context, reachable for as long as this
	 * object is.
	 */
	private ImageView im_reload_out_video;

	private int isDownload;
	private ProgressBar downProgresesnew;
	/**
	 * These ints default to 0, and nothing ties progress to max.
	 */
	private int max;
	private int progress;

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
