package com.dratemex.md.util;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class DisplayUtil {

    /**
     * Width of the screen in pixels for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
