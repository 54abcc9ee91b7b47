package com.cyrorel.lib.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import com.cyrorel.lib.core.HLibrary;

/**
 * Resource helpers on the application context.
 */
public class HResUtils {

    private static Context context() {
        return HLibrary.getInstance().getContext();
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    /**
     * The colour value (ARGB) of a colour resource.
     */
    public static int getIntColor(int colorResId) {
        Context ctx = context();
        if (Build.VERSION.SDK_INT >= 23) {
            return ctx.getColor(colorResId);
        }
        return ctx.getResources().getColor(colorResId);
    }

    /**
     * Height of the status bar in pixels, 0 when the platform does not define it.
     */
    public static int getStatusBarHeight() {
        Resources resources = context().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Converts a size in sp to pixels.
     */
    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context().getResources().getDisplayMetrics());
    }
}
