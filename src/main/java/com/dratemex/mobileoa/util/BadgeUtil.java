package com.dratemex.mobileoa.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The unread count shown on the launcher icon. Launchers that read the common
 * "BADGE_COUNT_UPDATE" broadcast show it; others show the notifications' dot instead.
 */
public class BadgeUtil {

    /** The count last set on the icon. */
    public static int badgeCount = 0;

    private BadgeUtil() {
    }

    /** Shows the count on the launcher icon (0 clears it). */
    public static void setBadgeCount(Context context, int count) {
        badgeCount = Math.max(0, count);
        if (context == null) {
            return;
        }
        String launcherClass = getLauncherClassName(context);
        if (launcherClass == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClass);
        try {
            context.sendBroadcast(intent);
        } catch (Exception ignored) {
            // a launcher without badges
        }
    }

    /** Clears the count on the launcher icon. */
    public static void resetBadgeCount(Context context) {
        setBadgeCount(context, 0);
    }

    private static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return null;
        }
        ComponentName component = launch.getComponent();
        return component == null ? null : component.getClassName();
    }
}
