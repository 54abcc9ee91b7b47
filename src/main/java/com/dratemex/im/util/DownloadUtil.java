/*
 * Downloads one file over HTTP into a fixed folder on external storage while a dialog shows its
 * progress. showDownloadDialog builds the dialog and then calls downloadFile, whose worker thread
 * streams the response in 1 KB chunks and posts DOWN_LOAD, DOWN_OVER or DOWN_FAIL to mHandler. The
 * handler updates the bar or shows a toast on the thread that created this object. The progress
 * field and interceptFlag are shared between the two threads, and the Cancel button sets
 * interceptFlag so the loop stops after its current chunk.
 */
package com.dratemex.im.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dratemex.yixinlib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {
	private String fileUrl = "";
	/**
	 * Evaluated once per instance at construction: the external storage root plus a fixed
	 * subfolder.
	 */
	private String savePath = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/dratemex/receivefile";
	private String saveFileName ;
	private ProgressBar mProgress;
	private int progress;
	private String fileName;
	private Context mContext;

	
	/**
	 * fileName is later appended to savePath and must resolve to a path inside that folder, or the
	 * download ends in DOWN_FAIL.
	 */
	public DownloadUtil(Context context, String fileUrl, String fileName) {
		this.mContext = context;
		this.fileUrl = fileUrl;
		this.fileName = fileName;
	}

	private Dialog downloadDialog;
	private static final int DOWN_LOAD = 1;
	private static final int DOWN_OVER = 2;
	private static final int DOWN_FAIL = 3;
	private Thread downLoadThread;
	/**
	 * Volatile so the write from the dialog's button is seen by the worker thread. Nothing here
	 * sets it back to false, so after a cancel the same instance's next download writes one chunk
	 * and stops.
	 */
	private volatile boolean interceptFlag = false;

	/**
	 * The no-argument Handler binds to the Looper of the thread constructing this object, so that
	 * thread must have a looper (normally the UI thread) for the widget and toast calls below.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWN_LOAD:
				mProgress.setProgress(progress);
				break;
			case DOWN_OVER:
				// Duration 0 is Toast.LENGTH_SHORT. On success the dialog stays open; only failure
				// dismisses it.
				Toast.makeText(mContext, "文件下载完成", 0).show();
				break;
			case DOWN_FAIL:
				if (downloadDialog != null) {
					downloadDialog.dismiss();
				}
				Toast.makeText(mContext, "文件下载失败", 0).show();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	public void showDownloadDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("文件下载");
		final LayoutInflater inflater = LayoutInflater.from(mContext);
		// The view with id progress in this layout is the bar that DOWN_LOAD messages update.
		View v = inflater.inflate(R.layout.progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.progress);
		builder.setView(v);
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Dismissing the dialog does not stop the thread; the flag is checked only at the
				// end of each loop pass.
				interceptFlag = true;
			}
		});
		downloadDialog = builder.create();
		downloadDialog.show();

		// Started after mProgress is assigned, so the first DOWN_LOAD already has a bar to update.
		downloadFile();
	}

	private Runnable mdownApkRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				URL url = new URL(fileUrl);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				int length = conn.getContentLength();
				InputStream ins = conn.getInputStream();
				File file = new File(savePath);
				if (!file.exists()) {
					file.mkdirs();
				}
				saveFileName = savePath + "/" + fileName;
				File apkFile = new File(saveFileName);
				// Canonical paths resolve any "..", so a name like "../a.txt" lands outside
				// savePath and is rejected. The appended separator also rejects a sibling folder
				// sharing the prefix, such as "receivefile2".
				if (!apkFile.getCanonicalPath().startsWith(
						file.getCanonicalPath() + File.separator)) {
					ins.close();
					throw new IOException("invalid file name: " + fileName);
				}
				try {
					// FileOutputStream truncates an existing file of the same name.
					FileOutputStream fos = new FileOutputStream(apkFile);	
					try {
						int count = 0;
						byte buf[] = new byte[1024];
						do {
							int numread = ins.read(buf);
							count += numread;
							// Percentage of the content length received so far, e.g. 512 of 2048
							// bytes gives (512/2048)*100 = 25.
							progress = (int) (((float) count / length) * 100);
							mHandler.sendEmptyMessage(DOWN_LOAD);
							// read returns -1 at end of stream, which sends DOWN_OVER. A cancel
							// instead leaves through the while test, with no DOWN_OVER and a
							// partial file on disk.
							if (numread <= 0) {
								mHandler.sendEmptyMessage(DOWN_OVER);
								break;
							}
							fos.write(buf, 0, numread);
						} while (!interceptFlag);
					} finally {
						fos.close();
					}
				} finally {
					ins.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Covers the name check, connection errors and write errors alike.
				mHandler.sendEmptyMessage(DOWN_FAIL);
			}
		}
	};

	/**
	 * Each call starts a new thread; an earlier one keeps running and only the reference is
	 * replaced.
	 */
	public void downloadFile() {
		downLoadThread = new Thread(mdownApkRunnable);
		downLoadThread.start();
	}

}
