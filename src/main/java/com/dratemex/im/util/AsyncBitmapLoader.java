/*
 * Loads a bitmap for a URL from three sources in turn: an in-memory map of soft references, a file
 * named after the URL's last path segment in a fixed SD-card directory, and a background thread.
 * Cache and file hits return the bitmap at once. Otherwise the method returns null, and the
 * thread's result reaches ImageCallBack later on the caller's thread, then goes into the cache and
 * is saved as a PNG. The map is synchronized on because the worker thread writes to it.
 */
package com.dratemex.im.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AsyncBitmapLoader {
	private HashMap<String, SoftReference<Bitmap>> imageCache = null;

	public AsyncBitmapLoader() {
		imageCache = new HashMap<String, SoftReference<Bitmap>>();
	}

	public Bitmap loadBitmap(final ImageView imageView,final String imageURL, final ImageCallBack imageCallBack) {
		SoftReference<Bitmap> softReference;
		synchronized (imageCache) {
			softReference = imageCache.get(imageURL);
		}
		// If the garbage collector has cleared the reference, neither this return nor the SD-card
		// branch runs, so control goes straight to the worker thread.
		if (softReference != null) {
			// 从缓存中获取
			Bitmap bitmap = softReference.get();
			if (bitmap != null) {
				return bitmap;
			}
		} else {
			// 从sd卡取
			String name = imageURL.substring(imageURL.lastIndexOf("/")+1);
			// The file name is everything after the last '/', so "a/b/c.png" looks for "c.png".
			// listFiles returns null for a missing directory, which skips the search, and an
			// SD-card hit is not added to the cache.
			File imgdir = new File("/mnt/sdcard/test/");
			int flag = 0;
			File[] fileList = imgdir.listFiles();
			if(fileList !=null)
			{
				while (flag < fileList.length) {
					if (name.equals(fileList[flag].getName())) {
						break;
					}
					flag++;
				}
				if(flag < fileList.length)
				{
					Bitmap bitmap = BitmapFactory.decodeFile("/mnt/sdcard/test/" + name);
					return bitmap;
				}
			}
			
		}
		// Handler() binds to the calling thread's Looper, so loadBitmap must run on a thread that
		// has one, such as the UI thread, where imageLoad will then be called.
		final Handler handler = new Handler() {
			public void handleMessage(Message message) {
				imageCallBack.imageLoad(imageView,
						(Bitmap) message.obj);
			}
		};
		new Thread() {
			public void run() {
				Bitmap bitmap = BitmapFactory.decodeStream(null);
				synchronized (imageCache) {
					imageCache.put(imageURL, new SoftReference<Bitmap>(bitmap));
				}
				// The callback is posted before the file is written, so it can run before the PNG
				// is saved.
				Message message = handler.obtainMessage(0, bitmap);
				handler.sendMessage(message);
				File imgdir = new File("/mnt/sdcard/test/");
				if (!imgdir.exists()) {
					imgdir.mkdirs();
				}
				File file = new File("/mnt/sdcard/test/"+imageURL.substring(imageURL.lastIndexOf("/")+1));
				if (!file.exists()) {
					try {
						file.createNewFile();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(file);
					if (bitmap != null) {
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} finally {
					FileUtil.close(fos);
				}
			};
		}.start();
		return null;
	}

	public interface ImageCallBack {
		public void imageLoad(ImageView imageView, Bitmap bitmap);
	}
}
