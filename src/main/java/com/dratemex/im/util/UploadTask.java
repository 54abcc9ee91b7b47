package com.dratemex.im.util;

/**
 * Callback of a chat file upload: a screen that starts uploads implements the listener to be told
 * when one has finished well.
 */
public class UploadTask {

	public interface UploadSuccessListener {
		void onUploadSuccess();
	}
}
