/*
 * Encodes a string as a QR code with ZXing, paints it into an ARGB bitmap, optionally overlays a
 * centered logo, and writes the result as a JPEG file. createQRImage does the encoding, painting
 * and file output, and passes the bitmap to addLogo only when a logo is given; a null from addLogo
 * makes createQRImage return false.
 */
package com.dratemex.im.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成器
 */

public class QRCodeUtil {

	/**
	 * 生成二维码，有logo 图片
	 *
	 * @param string
	 *            二维码字符串
	 * @param w
	 *            二维码宽度
	 * @param h
	 *            二维码高度
	 * @param bitmap
	 *            二维码中间的logo图片
	 * @param logoPath
	 *            二维码生成存储的路径
	 * @return 是否生成成功
	 */
	public static boolean createQRImage(String string, int w, int h,
			Bitmap bitmap, String logoPath) {

		// Null or empty content returns false before ZXing runs, so no file is created.
		if (string == null || "".equals(string)) {
			return false;
		}
		try {
			Map hst = new HashMap();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Level H is ZXing's highest error correction, which leaves room for the logo to hide
			// the middle of the code.
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			BitMatrix bitMatrix = new QRCodeWriter().encode(string,
					BarcodeFormat.QR_CODE, w, h, hst);
			// One ARGB int per pixel in row-major order: pixel (x, y) sits at y * w + x, matching
			// the stride w given to setPixels.
			int[] pixels = new int[w * h];
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					if (bitMatrix.get(x, y)) {
						pixels[y * w + x] = 0xff00B1FF;
					} else {
						pixels[y * w + x] = 0xffffffff;
					}
				}
			}
			Bitmap qrMap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			qrMap.setPixels(pixels, 0, w, 0, 0, w, h);
			// 如果需要显示logo 的时候
			if (bitmap != null) {
				qrMap = addLogo(qrMap, bitmap);
			}
			//在手机某个文件夹生成二维码文件
			if (qrMap == null) {
				return false;
			}
			// logoPath is the output file for the code image; the stream is closed in finally even
			// if compress throws.
			FileOutputStream out = new FileOutputStream(logoPath);
			try {
				return qrMap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
			}
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 在二维码中间添加Logo图案
	 */
	private static Bitmap addLogo(Bitmap src, Bitmap logo) {
		Bitmap bitmap = null;
		if (null == src) {
			return null;
		}

		if (null == logo) {
			return src;
		}

		// 获取图片的宽高
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int logoWidth = logo.getWidth();
		int logoHeight = logo.getHeight();
		if (srcWidth == 0 || srcHeight == 0) {
			return null;
		}

		if (logoWidth == 0 || logoHeight == 0) {
			return src;
		}

		// Scales the logo to a fifth of the code's width: a 500-pixel code and a 200-pixel logo
		// give 500 / 5 / 200 = 0.5.
		float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
		// 创建一个bitmap
		bitmap = Bitmap.createBitmap(srcWidth, srcHeight,
				Bitmap.Config.ARGB_8888);
		try {
			// 将该图片作为画布
			Canvas canvas = new Canvas(bitmap);
			// 在画布 0，0坐标上开始绘制原始图片
			canvas.drawBitmap(src, 0, 0, null);
			// 在画布上绘制logo
			canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
			// The logo is centered in unscaled coordinates and the scale pivots on the center, so
			// it stays centered: in that example it spans 150..350, which scales to 200..300, 100
			// pixels wide.
			canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2,
					(srcHeight - logoHeight) / 2, null);
			// 保存
			canvas.save();
			canvas.restore();

		} catch (Exception e) {
			bitmap = null;
			e.getStackTrace();
		}

		return bitmap;
	}
}
