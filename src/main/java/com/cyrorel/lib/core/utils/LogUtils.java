package com.cyrorel.lib.core.utils;

import android.util.Log;

import com.cyrorel.lib.core.HLibrary;

/**
 * Log helper. The tag is the simple name of the calling class. Debug and info logs are written
 * only while {@link HLibrary#isDebug()} is on; errors are always written.
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "HLibrary";

    public static void d(String msg) {
        if (HLibrary.isDebug()) {
            Log.d(callerTag(), String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (HLibrary.isDebug()) {
            Log.i(callerTag(), String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    private static String callerTag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // [0] is callerTag, [1] the LogUtils method, [2] the caller.
        if (trace.length > 2) {
            String className = trace[2].getClassName();
            int dot = className.lastIndexOf('.');
            String simple = dot >= 0 ? className.substring(dot + 1) : className;
            int dollar = simple.indexOf('$');
            if (dollar > 0) {
                simple = simple.substring(0, dollar);
            }
            return simple.isEmpty() ? DEFAULT_TAG : simple;
        }
        return DEFAULT_TAG;
    }
}
