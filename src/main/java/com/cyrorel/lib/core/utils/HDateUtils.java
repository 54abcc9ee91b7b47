package com.cyrorel.lib.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helpers.
 */
public class HDateUtils {

    /**
     * Formats epoch milliseconds with a SimpleDateFormat pattern in the default time zone.
     */
    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
