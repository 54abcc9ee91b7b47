/* Stand-in for the RongCloud IM SDK's SavePathUtils (not served by any registry): only the members this app calls. */
package io.rong.imlib.common;

import java.io.File;

public class SavePathUtils {
    private SavePathUtils() {
    }

    /** The folder to save media in: the given one, created when missing. */
    public static File getSavePath(File dir) {
        if (dir != null && !dir.exists()) dir.mkdirs();
        return dir;
    }
}
