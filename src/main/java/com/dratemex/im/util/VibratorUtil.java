package com.dratemex.im.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * Vibration for message alerts.
 */
public class VibratorUtil {

	/** Vibrates once for milliseconds. */
	public static void Vibrate(Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null && vibrator.hasVibrator()) {
			vibrator.vibrate(milliseconds);
		}
	}
}
