/*
 * Formats elapsed milliseconds as HH:MM:SS and shows a running count in a TextView, redrawn about
 * once a second through a Handler. startCount must run before stopCount, on a thread with a
 * Looper.
 */
package com.dratemex.im.util;

import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

public class TimeUtil {
	long startTime = 0;
	private Handler stepTimeHandler;

	private Runnable mTicker;

	public String showTimeCount(long time) {
		// 360000000 ms is 100 hours, the first value needing three hour digits; 3723000 ms gives
		// 01:02:03.
		if (time >= 360000000) {
			return "00:00:00";
		}
		long hour = time / 3600000;
		String strHour = ("0" + hour);
		strHour = strHour.substring(strHour.length() - 2, strHour.length());
		long minute = (time - hour * 3600000) / (60000);
		String strMinute = ("0" + minute);
		strMinute = strMinute.substring(strMinute.length() - 2, strMinute
				.length());
		long second = (time - hour * 3600000 - minute * 60000) / 1000;
		String strSecond = ("0" + second);
		strSecond = strSecond.substring(strSecond.length() - 2, strSecond
				.length());
		return strHour + ":" + strMinute + ":" + strSecond;
	}

	public void startCount(final TextView tv) {
		tv.setText("00:00:00");
		stepTimeHandler = new Handler();
		startTime = System.currentTimeMillis();
		mTicker = new Runnable() {
			public void run() {
				String content = showTimeCount(System.currentTimeMillis()
						- startTime);
				tv.setText(content);
				long now = SystemClock.uptimeMillis();
				// 对齐到下一个整秒
				long next = now
						+ (1000 - now
								% 1000);
				// Now 12345 gives next 13000, and exactly 13000 gives 14000, so each tick lands on
				// a later whole second.
				stepTimeHandler.postAtTime(mTicker, next);
			}
		};
		mTicker.run();
	}

	public void stopCount() {
		stepTimeHandler.removeCallbacks(mTicker);
	}
}
