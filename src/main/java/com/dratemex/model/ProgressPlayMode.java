/*
 * Bundles a download's progress numbers with the views that show it, so one object can be passed
 * around to update a RoundProgressBar and its play and reload icons together. It keeps references
 * to those views for as long as it is held.
 */
package com.dratemex.model;

import android.widget.ImageView;

import com.dratemex.utils.RoundProgressBar;

//记录进度的帮助类
public class ProgressPlayMode {
	
	private int isDownload=0;//是否下载完成 默认0(没下载)
	/**
	 * progress and max are stored on their own; nothing here keeps progress within 0..max or
	 * rejects a max of 0, so a percentage computed from them must handle both.
	 */
	private int progress;
	private int max;
	private RoundProgressBar roundProgressBar;
	private ImageView previre_play;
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
	public RoundProgressBar getRoundProgressBar() {
		return roundProgressBar;
	}
	public void setRoundProgressBar(RoundProgressBar roundProgressBar) {
		this.roundProgressBar = roundProgressBar;
	}
	public ImageView getPrevire_play() {
		return previre_play;
	}
	public void setPrevire_play(ImageView previre_play) {
		this.previre_play = previre_play;
	}
	
}
