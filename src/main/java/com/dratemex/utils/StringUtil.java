package com.dratemex.utils;

/**
 * Small string checks.
 */
public class StringUtil {

    private StringUtil() {
    }

    /** True for null, "" and the text "null" (as some replies send it). */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean notEmpty(String str) {
        return !isEmpty(str);
    }

    /** The string, or "" when it is empty in the sense of {@link #isEmpty(String)}. */
    public static String doEmpty(String str) {
        return isEmpty(str) ? "" : str;
    }
}
