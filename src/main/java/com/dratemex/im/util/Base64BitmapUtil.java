/*
 * Converts between Bitmap and Base64 text. Encoding compresses the bitmap to JPEG at quality 100,
 * so any transparency is lost, and then Base64-encodes the bytes; decoding reverses this.
 */
package com.dratemex.im.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import httpclient.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64BitmapUtil {
	// 将bitmap导出成字符串
		public static String bitmapToBase64(Bitmap bitmap) {

			String result = null;
			ByteArrayOutputStream baos = null;
			try {
				// A null bitmap or an IOException leaves result null.
				if (bitmap != null) {
					baos = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

					baos.flush();
					baos.close();

					// toByteArray still works after close because closing a ByteArrayOutputStream
					// has no effect.
					byte[] bitmapBytes = baos.toByteArray();
					result = Base64.encodeToString(bitmapBytes, 0);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (baos != null) {
						baos.flush();
						baos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return result;
		}

		/**
		 * base64转为bitmap
		 */
		public static Bitmap base64ToBitmap(String base64Data) {
			byte[] bytes = Base64.decode(base64Data, 0);
			// decodeByteArray returns null when the bytes are not a decodable image.
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
}
