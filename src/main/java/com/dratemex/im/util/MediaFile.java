package com.dratemex.im.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Media kind and MIME type of a file, judged by its extension.
 */
public class MediaFile {

	public static final int TYPE_UNKNOWN = 0;
	public static final int TYPE_AUDIO = 1;
	public static final int TYPE_VIDEO = 2;
	public static final int TYPE_IMAGE = 3;

	private static final Map<String, Integer> TYPES = new HashMap<String, Integer>();
	private static final Map<String, String> MIME_TYPES = new HashMap<String, String>();

	static {
		add("mp3", TYPE_AUDIO, "audio/mpeg");
		add("m4a", TYPE_AUDIO, "audio/mp4");
		add("wav", TYPE_AUDIO, "audio/x-wav");
		add("amr", TYPE_AUDIO, "audio/amr");
		add("awb", TYPE_AUDIO, "audio/amr-wb");
		add("aac", TYPE_AUDIO, "audio/aac");
		add("ogg", TYPE_AUDIO, "audio/ogg");
		add("wma", TYPE_AUDIO, "audio/x-ms-wma");
		add("mid", TYPE_AUDIO, "audio/midi");
		add("mp4", TYPE_VIDEO, "video/mp4");
		add("m4v", TYPE_VIDEO, "video/mp4");
		add("3gp", TYPE_VIDEO, "video/3gpp");
		add("3gpp", TYPE_VIDEO, "video/3gpp");
		add("3g2", TYPE_VIDEO, "video/3gpp2");
		add("avi", TYPE_VIDEO, "video/avi");
		add("mov", TYPE_VIDEO, "video/quicktime");
		add("mkv", TYPE_VIDEO, "video/x-matroska");
		add("wmv", TYPE_VIDEO, "video/x-ms-wmv");
		add("webm", TYPE_VIDEO, "video/webm");
		add("jpg", TYPE_IMAGE, "image/jpeg");
		add("jpeg", TYPE_IMAGE, "image/jpeg");
		add("png", TYPE_IMAGE, "image/png");
		add("gif", TYPE_IMAGE, "image/gif");
		add("bmp", TYPE_IMAGE, "image/x-ms-bmp");
		add("webp", TYPE_IMAGE, "image/webp");
	}

	private static void add(String extension, int type, String mimeType) {
		TYPES.put(extension, type);
		MIME_TYPES.put(extension, mimeType);
	}

	/** Lower-case extension without the dot, or "" when there is none. */
	public static String getExtension(String path) {
		if (path == null) {
			return "";
		}
		int slash = path.lastIndexOf('/');
		int dot = path.lastIndexOf('.');
		if (dot < 0 || dot < slash) {
			return "";
		}
		return path.substring(dot + 1).toLowerCase(Locale.ENGLISH).trim();
	}

	public static int getFileType(String path) {
		Integer type = TYPES.get(getExtension(path));
		return type == null ? TYPE_UNKNOWN : type;
	}

	/** MIME type for the extension, or null when unknown. */
	public static String getMimeType(String path) {
		return MIME_TYPES.get(getExtension(path));
	}

	public static boolean isAudioFileType(String path) {
		return getFileType(path) == TYPE_AUDIO;
	}

	public static boolean isVideoFileType(String path) {
		return getFileType(path) == TYPE_VIDEO;
	}

	public static boolean isImageFileType(String path) {
		return getFileType(path) == TYPE_IMAGE;
	}
}
