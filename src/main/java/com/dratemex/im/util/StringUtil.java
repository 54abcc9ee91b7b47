package com.dratemex.im.util;

/**
 * Null-safe string checks used by the message managers.
 */
public class StringUtil {

	/** True for null, "" and text made only of white space. */
	public static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean notEmpty(String s) {
		return !empty(s);
	}

	/** The text itself, or "" for null. */
	public static String doEmpty(String s) {
		return s == null ? "" : s;
	}
}
