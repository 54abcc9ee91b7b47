package com.cyrorel.lib.core.utils;

import android.content.res.Configuration;

import com.cyrorel.lib.core.HLibrary;

/**
 * Device information helpers.
 */
public class HDeviceUtils {

    /**
     * True on tablets (screen size class large or bigger). Any failure answers false.
     */
    public static boolean isSafePad() {
        try {
            Configuration configuration = HLibrary.getInstance().getContext().getResources().getConfiguration();
            int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            return false;
        }
    }
}
