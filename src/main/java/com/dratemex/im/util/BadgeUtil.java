package com.dratemex.im.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Unread count on the app's launcher icon, for launchers that take the count by broadcast.
 */
public class BadgeUtil {

	/**
	 * Shows count on the icon; 0 (or less) clears it.
	 */
	public static void setBadgeCount(Context context, int count) {
		if (context == null) {
			return;
		}
		int badge = Math.max(0, Math.min(count, 99));
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ComponentName launcher = launch == null ? null : launch.getComponent();
		if (launcher == null) {
			return;
		}
		Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
		intent.putExtra("badge_count", badge);
		intent.putExtra("badge_count_package_name", launcher.getPackageName());
		intent.putExtra("badge_count_class_name", launcher.getClassName());
		try {
			context.sendBroadcast(intent);
		} catch (Exception e) {
			// A launcher without badges simply ignores it; some systems refuse the broadcast.
		}
	}
}
