/* Stand-in for the Huawei HMS HMSDebugger (not served by any registry): only the members this app calls. */
package com.huawei.hms.support.log;

import android.content.Context;
import android.util.Log;

public class HMSDebugger {
    private static volatile int logLevel = Log.INFO;

    /** Sets the level (android.util.Log priorities) from which the HMS stand-ins log. */
    public static void init(Context context, int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
