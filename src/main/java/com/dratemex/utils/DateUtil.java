/*
 * Converts between date strings, Date, Calendar and epoch milliseconds in the device's default
 * time zone, and turns chat timestamps into short labels. Most methods build a fresh
 * SimpleDateFormat per call. formatChatTime and getShortDate instead take per-call copies from a
 * pattern cache kept by createCacheLowLevelFormatter. Overloads without a format delegate to the
 * two-argument versions, which fall back to FORMAT; the Calendar variants wrap the Date variants.
 */
package com.dratemex.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class DateUtil
{
	/**
	 * Pattern used whenever a caller passes a null or empty format.
	 */
	private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Shared pattern-to-formatter cache; it is only read through createCacheLowLevelFormatter,
	 * which hands out clones, so callers never format with the stored instances.
	 */
	private static final Map<String, SimpleDateFormat> LOW_LEVEL_FORMATTER_CACHE = new ConcurrentHashMap<>();

	public static Date str2Date(String strDate)
	{
		return str2Date(strDate, null);
	}

	/**
	 * Returns null for null or empty input and for any exception, including an invalid pattern or
	 * unparseable text; parse reads from the start of the string and may ignore trailing
	 * characters.
	 */
	public static Date str2Date(String strDate, String format)
	{

		if (strDate == null || strDate.length() == 0)
		{
			return null;
		}

		if (format == null || format.length() == 0)
		{
			format = FORMAT;
		}

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Date reval = sdf.parse(strDate);
			return reval;
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public static Calendar str2Calendar(String strDate)
	{
		return str2Calendar(strDate, null);
	}

	public static Calendar str2Calendar(String strDate, String dateFormat)
	{

		Date date = str2Date(strDate, dateFormat);
		if (date == null)
		{
			return null;
		}

		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c;
	}

	public static String date2Str(Calendar c)
	{
		return date2Str(c, null);
	}

	public static String date2Str(Calendar c, String format)
	{
		if (c == null)
		{
			return null;
		}
		return date2Str(c.getTime(), format);
	}

	public static String date2Str(Date d)
	{
		return date2Str(d, null);
	}

	/**
	 * Unlike str2Date, an invalid non-empty pattern is not caught here, so the SimpleDateFormat
	 * constructor's IllegalArgumentException reaches the caller.
	 */
	public static String date2Str(Date d, String format)
	{

		if (d == null)
		{
			return null;
		}

		if (format == null || format.length() == 0)
		{
			format = FORMAT;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(d);
	}

	/**
	 * Fields are joined without zero padding, so 9:05:07 on the 3rd of March ends in "-3-3-9:5:7".
	 */
	public static String getCurDateStr()
	{

		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so January reads 0 and needs the +1.
		int month = c.get(Calendar.MONTH) + 1;
		int date = c.get(Calendar.DATE);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int second = c.get(Calendar.SECOND);

		return year + "-" + month + "-" + date + "-" + hour + ":" + minute + ":" + second;
	}

	public static String getCurDateStr(String format)
	{

		return date2Str(Calendar.getInstance(), format);
	}

	//yyyy-MM-dd-HH-mm-ss
	public static String getMillon(long date)
	{

		// The long is boxed and taken by format(Object) as epoch milliseconds, rendered in the
		// default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		return sdf.format(date);
	}

	//yyyy-MM-dd
	public static String getDay(long date)
	{

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}

	//yyyy-MM-dd-HH-mm-ss-SSS
	public static String getSMillon(long date)
	{

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
		return sdf.format(date);
	}

	/**
	 * date1 比 date2 晚 days 天及以上返回 1，否则返回 0，出错返回 -1
	 */
	public static int compareDate(String date1, String date2, int days, String dateFormat)
	{
		// Both strings use the same pattern; a null from either parse makes getTime throw, which
		// the catch turns into -1.
		try
		{

			Date d1 = str2Date(date1, dateFormat);
			Date d2 = str2Date(date2, dateFormat);
			long diff = d1.getTime() - d2.getTime();
			long divide = (24 * 60 * 60 * 1000);

			// Division truncates toward zero: a 47-hour gap counts as 1 day, and a gap of minus 12
			// hours counts as 0, which still returns 1 when days is 0.
			int  	day = (int) (diff / divide);
			if (days <= day)
			{
				return 1;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			return -1;
		}
		return 0;

	}

	// 当天 0 点的时间戳
	public static Long getDailyStartTime(Long timeStamp)
	{

		// Unboxing a null timeStamp throws NullPointerException; clearing the time fields maps any
		// instant to its local midnight.
		Calendar todayStart = Calendar.getInstance();

		todayStart.setTimeZone(TimeZone.getDefault());
		todayStart.setTimeInMillis(timeStamp);

		todayStart.set(Calendar.HOUR_OF_DAY, 0);
		todayStart.set(Calendar.SECOND, 0);
		todayStart.set(Calendar.MINUTE, 0);
		todayStart.set(Calendar.MILLISECOND, 0);

		return todayStart.getTimeInMillis();
	}

	/**
	 * Day distance is measured between local midnights: today is truncated by a format-then-parse
	 * round trip, and the message day comes from the first 10 characters. A distance below 1,
	 * including future days, gives the HH:mm text at characters 11 to 16. Exactly 1 gives the
	 * yesterday label; larger gaps give a month-day label. Empty input, parse failures and strings
	 * too short for substring all give "".
	 */
	public static String formatChatTime(String timeStamp)
	{
		if (TextUtils.isEmpty(timeStamp))
		{
			return "";
		}

		try
		{
			Date date = DateUtil.createCacheLowLevelFormatter("yyyy-MM-dd HH:mm:ss").parse(timeStamp);

			String todayStr = DateUtil.createCacheLowLevelFormatter("yyyy-MM-dd").format(new Date());;
			Date today = DateUtil.createCacheLowLevelFormatter("yyyy-MM-dd").parse(todayStr);
			Date otherDay = DateUtil.createCacheLowLevelFormatter("yyyy-MM-dd").parse(timeStamp.substring(0, 10));
			// 按自然日计算相差天数
			Long temp = (today.getTime() - otherDay.getTime()) / (1000 * 60 * 60 * 24);
			if (temp < 1)
			{

				if (date.getHours() < 12 && date.getHours() >= 6)
				{
					return "" + timeStamp.substring(11, 16);
				} else if (12 <= date.getHours() && date.getHours() <= 18)
				{
					return "" + timeStamp.substring(11, 16);
				} else
				{
					return "" + timeStamp.substring(11, 16);
				}
			} else if (temp >= 1 && temp < 2)
			{

				if ((date.getHours() < 12 && date.getHours() >= 6) || (date.getHours() > 18))
				{

				} else if (date.getHours() <= 18)
				{

				}

				return "昨天 ";
			} else
			{
				if (date.getHours() < 12 && date.getHours() >= 6)
				{
					return getShortDate(timeStamp.substring(0, 10), "yyyy-MM-dd", "MM月dd日");
				} else if (date.getHours() <= 18 && date.getHours() >= 12)
				{
					return getShortDate(timeStamp.substring(0, 10), "yyyy-MM-dd", "MM月dd日");
				} else
				{
					return getShortDate(timeStamp.substring(0, 10), "yyyy-MM-dd", "MM月dd日");
				}
			}

		} catch (Exception e)
		{
			return "";
		}
	}

	/**
	 * Both formatters are private copies, so concurrent callers share no state; an unparseable
	 * date gives null.
	 */
	public static String getShortDate(String date, String inputPattern, String outputPattern)
	{
		SimpleDateFormat inputFormat = createCacheLowLevelFormatter (inputPattern);
		SimpleDateFormat outputFormat = createCacheLowLevelFormatter (outputPattern);
		Date datetime = null;
		try
		{
			datetime = inputFormat.parse(date);
		} catch (ParseException e)
		{
			e.printStackTrace();
		}
		if (datetime == null)
		{
			return null;
		}
		return outputFormat.format(datetime);
	}

	/**
	 * Returns a copy of the cached formatter for the pattern. An empty pattern throws IllegalArgumentException.
	 */
	public static SimpleDateFormat createCacheLowLevelFormatter(String pattern) {
		if (TextUtils.isEmpty(pattern)) {
			throw new IllegalArgumentException("-------格式化pattern为空----");
		}
		// 先从缓存中找
		SimpleDateFormat format = LOW_LEVEL_FORMATTER_CACHE.get(pattern);
		// 如果没有就新建并添加到缓存
		if (format == null) {
			synchronized (DateUtil.class) { //保证同一个pattern不被多次添加到缓存中
				format = LOW_LEVEL_FORMATTER_CACHE.get(pattern);
				if (format == null) {
					format = new SimpleDateFormat(pattern);
					LOW_LEVEL_FORMATTER_CACHE.put(pattern, format);//建立映射关系
				}
			}
		}
		// SimpleDateFormat holds mutable state while parsing and formatting, so each caller gets
		// its own clone while the pattern is compiled only once.
		return (SimpleDateFormat) format.clone();
	}
}
