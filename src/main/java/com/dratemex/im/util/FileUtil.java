package com.dratemex.im.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.regex.Pattern;

/**
 * File helpers of the chat screens and the IM service: kinds of files, sizes, copies, photos.
 */
public class FileUtil {

	/** Size units of getFileOrFilesSize. */
	public static final int SIZETYPE_B = 1;
	public static final int SIZETYPE_KB = 2;
	public static final int SIZETYPE_MB = 3;
	public static final int SIZETYPE_GB = 4;

	/** Longest side of a photo after getimage. */
	private static final int MAX_IMAGE_SIDE = 1280;

	private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

	public static boolean isImageFileType(String fileName) {
		return MediaFile.isImageFileType(fileName);
	}

	public static boolean isAudioFileType(String fileName) {
		return MediaFile.isAudioFileType(fileName);
	}

	public static boolean isVideoFileType(String fileName) {
		return MediaFile.isVideoFileType(fileName);
	}

	/** MIME type to open the file with; the wildcard type when the extension is unknown. */
	public static String getMIMEType(File file) {
		String type = MediaFile.getMimeType(file.getName());
		if (type != null) {
			return type;
		}
		String ext = MediaFile.getExtension(file.getName());
		if ("txt".equals(ext) || "log".equals(ext)) {
			return "text/plain";
		} else if ("pdf".equals(ext)) {
			return "application/pdf";
		} else if ("doc".equals(ext) || "docx".equals(ext)) {
			return "application/msword";
		} else if ("xls".equals(ext) || "xlsx".equals(ext)) {
			return "application/vnd.ms-excel";
		} else if ("ppt".equals(ext) || "pptx".equals(ext)) {
			return "application/vnd.ms-powerpoint";
		} else if ("zip".equals(ext)) {
			return "application/zip";
		} else if ("apk".equals(ext)) {
			return "application/vnd.android.package-archive";
		} else if ("htm".equals(ext) || "html".equals(ext)) {
			return "text/html";
		}
		return "*/*";
	}

	/**
	 * Size of a file, or of everything under a folder, in the unit sizeType (1 B, 2 KB, 3 MB,
	 * 4 GB). 0 when the path does not exist.
	 */
	public static double getFileOrFilesSize(File file, int sizeType) {
		long size = file == null ? 0 : sizeOf(file);
		switch (sizeType) {
		case SIZETYPE_B:
			return size;
		case SIZETYPE_KB:
			return size / 1024d;
		case SIZETYPE_MB:
			return size / 1048576d;
		case SIZETYPE_GB:
			return size / 1073741824d;
		default:
			return size;
		}
	}

	private static long sizeOf(File file) {
		if (!file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long total = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				total += sizeOf(child);
			}
		}
		return total;
	}

	/**
	 * The photo at srcPath decoded at a reduced size (longest side at most 1280 px), or null when
	 * it cannot be decoded.
	 */
	public static Bitmap getimage(String srcPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		int longest = Math.max(options.outWidth, options.outHeight);
		int sample = 1;
		while (longest / sample > MAX_IMAGE_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(srcPath, options);
	}

	/**
	 * Writes the bitmap to path as JPEG (replacing the file there). Nothing happens for a null
	 * bitmap.
	 */
	public static void saveBitmap(String path, Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		File file = new File(path);
		createNewFile(file);
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	/** The text without spaces, tabs and line breaks; "" for null. */
	public static String replaceBlank(String str) {
		if (str == null) {
			return "";
		}
		return BLANK.matcher(str).replaceAll("");
	}

	/** Whole text of a UTF-8 file; "" when it cannot be read. */
	public static String ReadTxtFile(String strFilePath) {
		File file = new File(strFilePath);
		if (!file.isFile()) {
			return "";
		}
		StringBuilder content = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				content.append(line).append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(reader);
		}
		return content.toString();
	}

	/** Root of the external storage, or null when it is not mounted. */
	public static String getSDPath() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return null;
	}

	/** Makes the folder (and its parents) when missing. */
	public static boolean CheckAndCreateDir(String dir) {
		File file = new File(dir);
		return file.isDirectory() || file.mkdirs();
	}

	/**
	 * Creates the file (and its folders) when missing. Returns true when the file exists
	 * afterwards.
	 */
	public static boolean createNewFile(File file) {
		try {
			File parent = file.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
			return file.exists() || file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Deletes a file, or a folder with everything in it. */
	public static void deleteFile(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteFile(child);
				}
			}
		}
		file.delete();
	}

	/**
	 * Copies oldPath to newPath, then renames the copy within dir to newName plus the original
	 * extension. Returns the path of the renamed copy, or null when the copy failed.
	 * Example: ("/a/b/x.pdf", "/s/x.pdf", "/s/", "1700") gives "/s/1700.pdf".
	 */
	public static String copyFileAndRename(String oldPath, String newPath, String dir, String newName) {
		File source = new File(oldPath);
		if (!source.isFile()) {
			return null;
		}
		File copy = new File(newPath);
		if (!copy(source, copy)) {
			return null;
		}
		String ext = MediaFile.getExtension(oldPath);
		String folder = dir.endsWith("/") ? dir : dir + "/";
		File renamed = new File(folder + newName + (ext.length() > 0 ? "." + ext : ""));
		if (renamed.exists() && !renamed.getAbsolutePath().equals(copy.getAbsolutePath())) {
			renamed.delete();
		}
		if (copy.renameTo(renamed)) {
			return renamed.getPath();
		}
		return copy(copy, renamed) ? renamed.getPath() : copy.getPath();
	}

	private static boolean copy(File from, File to) {
		if (from.getAbsolutePath().equals(to.getAbsolutePath())) {
			return true;
		}
		createNewFile(to);
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(from);
			out = new FileOutputStream(to);
			copyStream(in, out);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			close(in);
			close(out);
		}
	}

	private static void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		out.flush();
	}

	/**
	 * Path of the file a picker returned in data. A file: Uri gives its path; a content: Uri gives
	 * the path the media store knows, or else a copy of the content in the app's cache folder
	 * (under the content's display name). Null when nothing can be read.
	 */
	public static String getImageAbsolutePath(Context context, Intent data) {
		if (data == null || data.getData() == null) {
			return null;
		}
		Uri uri = data.getData();
		String scheme = uri.getScheme();
		if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
			return uri.getPath();
		}
		if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			return null;
		}
		String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
		if (path != null && new File(path).canRead()) {
			return path;
		}
		String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
		if (name == null || name.length() == 0) {
			name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment();
		}
		name = new File(name).getName();
		File dest = new File(new File(context.getCacheDir(), "picked"), name);
		createNewFile(dest);
		InputStream in = null;
		OutputStream out = null;
		try {
			in = context.getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			out = new FileOutputStream(dest);
			copyStream(in, out);
			return dest.getPath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			close(in);
			close(out);
		}
	}

	private static String queryColumn(Context context, Uri uri, String column) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { column }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int index = cursor.getColumnIndex(column);
				if (index >= 0) {
					return cursor.getString(index);
				}
			}
		} catch (Exception e) {
			// The provider may not know the column.
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
}
