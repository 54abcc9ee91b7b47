/*
 * Static helpers for an Android messaging and media client: labels for message timestamps, date
 * parsing and formatting, network and IPv4 checks, dialog and toast builders, MD5 hex digests,
 * camera orientation and preview-size helpers, video file paths and cleanup, and an image upload
 * that reports back to a WebView. Most methods stand alone and keep no state. createFinalPath
 * leaves its metadata in videoContentValues, and upLoadImage shares its dialog, progress bar,
 * cancel flag and file name with its background task through static fields. The upload runs in
 * three steps: a progress dialog opens, a background thread sends a multipart POST while
 * publishing progress, and the JSON answer picks which JavaScript function the page receives.
 */
package com.dratemex.im.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dratemex.im.base.AppManager;
import com.dratemex.im.base.BaseActivity;
import com.dratemex.yixinlib.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.apache.http.conn.util.InetAddressUtils;
import org.json.JSONObject;

public class Utils {
	/**
	 * MediaStore video metadata for the most recent path from createFinalPath. It is null until
	 * that method first runs and is replaced on every call.
	 */
	public static ContentValues videoContentValues = null;

	public static void showToastInMiddle(Context context, String content) {
		Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();// 显示Toast弹出框
	}

	/**
	 * Both times use the "yyyy-MM-dd HH:mm:ss SSS" format; str is the previous message's time and
	 * time is this message's. The method returns "" when this message came less than five minutes
	 * after the previous one. Otherwise it returns "HH:mm" for today, "昨天 HH:mm" for the day
	 * before, and "yyyy-MM-dd HH:mm" for anything older; every hour branch gives the same text.
	 * Example: a message at 09:30 yesterday, ten minutes after the last one, gives "昨天 09:30".
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatTime(String str, String time)
			throws java.text.ParseException {
		Date d2 = new Date();
		Date dt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").parse(time);// 单条消息的时间
		// An empty str means there is no previous message, so the gap is measured against the
		// message itself.
		Date dt3 = "".equals(str) ? dt2 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").parse(str);// 上条消息的时间
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String smtimeget = dateFormat.format(d2);// 当前日期
		// Formatting today and parsing it back drops the time of day, leaving local midnight.
		// date2 gets the same treatment from the first ten characters of time, so i1 counts whole
		// calendar days: a message at 23:50 yesterday, seen at 00:10, gives i1 = 1.
		Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(smtimeget);// 当前时间
		Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(time.substring(0,
				10));// 单条消息的日期
		long i1 = (date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24);
		// Whole minutes between the two messages, truncated. A previous time later than this one
		// gives a negative gap, which also hides the label.
		long l = ((dt2.getTime() - dt3.getTime())) / 60000;
		String string = "";
		// This forces a gap of 6 for a first message, so it always passes the five-minute test.
		if (str != null && str.equals("")) {
			l = 6;
		}
		// i1 < 1 also covers message dates after today, which give a negative day count.
		if (i1 < 1) {
			// 时间小于5分钟不显示出来
			if (l >= 5) {
				if (dt2.getHours() < 12 && dt2.getHours() >= 6) {
					string += time.substring(11, 16);

				} else if (12 <= dt2.getHours() && dt2.getHours() <= 18) {
					string += time.substring(11, 16);

				} else {
					string += time.substring(11, 16);
				}
			}
		} else if (i1 >= 1 && i1 < 2) {
			if (l >= 5) {
				if (dt2.getHours() < 12 && dt2.getHours() >= 6) {
					string = string + "昨天 " + time.substring(11, 16);

				} else if (dt2.getHours() <= 18 && dt2.getHours() >= 12) {
					string = string + "昨天 " + time.substring(11, 16);

				} else {
					string = string + "昨天 " + time.substring(11, 16);
				}
			}
		} else {

			if (l >= 5) {
				if (dt2.getHours() < 12 && dt2.getHours() >= 6) {
					string = string + time.substring(0, 10) + " "
							+ time.substring(11, 16);

				} else if (dt2.getHours() <= 18 && dt2.getHours() >= 12) {
					string = string + time.substring(0, 10) + " "
							+ time.substring(11, 16);
				} else {
					string = string + time.substring(0, 10) + " "
							+ time.substring(11, 16);
				}
			}
		}

		return string;
	}

	/**
	 * Same three labels as the two-argument overload, but with no five-minute gap test, so a label
	 * is always returned for a parsable time.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatTime(String str) throws java.text.ParseException {
		Date d2 = new Date();
		Date dt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").parse(str);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String smtimeget = dateFormat.format(d2);
		Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(smtimeget);
		Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(str.substring(0,
				10));
		long i1 = (date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24);

		if (i1 < 1) {

			if (dt2.getHours() >= 6 && dt2.getHours() < 12) {
				return "" + str.substring(11, 16);
			} else if (dt2.getHours() >= 12 && dt2.getHours() < 18) {
				return "" + str.substring(11, 16);
			} else {
				return "" + str.substring(11, 16);
			}
		} else if (i1 < 2 && i1 >= 1) {
			if (dt2.getHours() >= 6 && dt2.getHours() < 12) {
				return "昨天 " + str.substring(11, 16);
			} else if (dt2.getHours() >= 12 && dt2.getHours() < 18) {
				return "昨天 " + str.substring(11, 16);
			} else {
				return "昨天 " + str.substring(11, 16);
			}
		} else {
			if (dt2.getHours() >= 6 && dt2.getHours() < 12) {
				return "" + str.substring(0, 10) + " "
						+ str.substring(11, 16);
			} else if (dt2.getHours() >= 12 && dt2.getHours() < 18) {
				return "" + str.substring(0, 10) + " "
						+ str.substring(11, 16);
			} else {
				return "" + str.substring(0, 10) + " "
						+ str.substring(11, 16);
			}
		}
	}

	/*
	 * 判断string是否是整型
	 */
	public static boolean isInteger(String str) {
		// The sign is optional and the digits may be absent, so "", "-" and "+" all match. The
		// length is not bounded, so a match does not mean the value fits an int.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
		return pattern.matcher(str).matches();
	}

	/**
	 * 获取当前屏幕显示模式
	 */
	public static boolean isScreenPortrait(Context context) {
		// Every orientation other than landscape counts as portrait, including undefined and
		// square.
		android.content.res.Configuration mConfiguration = context.getResources().getConfiguration(); // 获取设置的配置信息
		int ori = mConfiguration.orientation;
		if (ori != Configuration.ORIENTATION_LANDSCAPE) {
			return true;
		} else {

			return false;
		}
	}

	/**
	 * 检测网络是否可用
	 *
	 * @return
	 */
	public static boolean isCheckEnable(Context context) {
		// This uses only the active network and its isAvailable flag. isConnectedNetwork checks
		// isConnected instead, and isNetworkAvailable scans every network.
		ConnectivityManager conn = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = conn.getActiveNetworkInfo();
		if (info != null && info.isAvailable()) {
			return true;
		}
		return false;
	}

	// 获取手机Ip
	public static String getMobileIp() {
		try {
			// The result is the first non-loopback address that is IPv4, in the order the
			// interfaces and addresses are enumerated. It is null when there is none or when the
			// enumeration throws SocketException.
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						String ipaddress = inetAddress.getHostAddress();
						if (InetAddressUtils.isIPv4Address(inetAddress
								.getHostAddress())) {
							return ipaddress;
						}

					}
				}
			}
		} catch (SocketException ex) {
			Log.e("localip", ex.toString());
		}
		return null;
	}

	/**
	 * 将整型的IP转换为String类型的地址字符串
	 *
	 * @param ip
	 * @return 格式如：192.168.3.3
	 */
	public static String getWifiIp(int ip) {
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
	}

	/**
	 * 将IP的整数形式转换成IP地址形式
	 *
	 * @param paramInt
	 * @return
	 */
	public static String intip(int paramInt) {
		// The output is the same as getWifiIp. Shift binds tighter than &, so each part is 0xFF &
		// (paramInt >> n).
		return (paramInt & 0xFF) + "." + (0xFF & paramInt >> 8) + "."
				+ (0xFF & paramInt >> 16) + "." + (paramInt >> 24 & 0xFF);
	}

	/**
	 * 对话框定制
	 *
	 * @param context
	 * @param title
	 * @param view
	 * @return
	 */
	public static Dialog showDialog(Context context, String title, View view) {
		// The dialog is shown right away and can be dismissed with back or an outside touch. The
		// returned object lets the caller dismiss it later.
		AlertDialog alertDialog = null;
		alertDialog = new AlertDialog.Builder(context).setTitle(title)
				.setView(view).setCancelable(true).create();
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.show();
		return alertDialog;
	}

	/**
	 * 得到自定义的progressDialog
	 *
	 * @param context
	 * @param title
	 * @return
	 */
	public static Dialog createLoadingDialog(Context context, String title) {
		// The animation starts on the image before the dialog exists, and the dialog is returned
		// without being shown, so the caller must call show().
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_dialog, null);
		// 加载布局
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		// 加载图片
		ImageView loadingImage = (ImageView) v.findViewById(R.id.loading_img);
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
		// 加载动画
		Animation loadingAnimation = AnimationUtils.loadAnimation(context,
				R.anim.load_animation);
		// 使用ImageView显示动画
		loadingImage.startAnimation(loadingAnimation);
		// 提示内容
		tipTextView.setText(title);// 设置加载信息
		// 创建自定义样式简单Dialog
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
		// setCanceledOnTouchOutside(true) below also makes the dialog cancelable again, so the key
		// listener below keeps back from cancelling it.
		loadingDialog.setCancelable(false);
		// 设置布局
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Returning true consumes the back key. Other keys return false and go on to the
				// dialog's default handling.
				return keyCode == KeyEvent.KEYCODE_BACK;
			}
		});
		return loadingDialog;
	}

	/**
	 * 确认提示框
	 *
	 * @param context
	 * @param title
	 * @param msg
	 * @param pbTxt
	 * @param nbTxt
	 * @param pBtL
	 * @param nBtL
	 * @return
	 */
	public static AlertDialog getSureDialog(Context context, String title,
			String msg, String pbTxt, String nbTxt,
			OnClickListener pBtL, OnClickListener nBtL) {
		// Both buttons dismiss the dialog after their listener runs. The dialog is returned
		// unshown, so the caller shows it.
		AlertDialog alertDialog = null;
		alertDialog = new AlertDialog.Builder(context).setTitle(title)
				.setMessage(msg).setCancelable(true)
				.setPositiveButton(pbTxt, pBtL)
				.setNegativeButton(nbTxt, nBtL).create();

		alertDialog.setCanceledOnTouchOutside(true);
		return alertDialog;
	}
	/**
	 * A single-button variant of the previous method, built the same way and also returned
	 * unshown.
	 */
	public static AlertDialog getSureDialog(Context context, String title,
			String msg, String pbTxt,
		OnClickListener pBtL) {
		AlertDialog alertDialog = null;
		alertDialog = new AlertDialog.Builder(context).setTitle(title)
				.setMessage(msg).setCancelable(true)
				.setPositiveButton(pbTxt, pBtL).create();

		alertDialog.setCanceledOnTouchOutside(true);
		return alertDialog;
	}

	/**
	 * 带单选或多选按钮的提示框
	 */
	public static AlertDialog getButtonDialog(Context context, ListView listView,
			String title, DialogInterface.OnClickListener pbL,
			DialogInterface.OnClickListener nbL) {
		// The button labels are fixed to "确定" and "取消". The caller's ListView is the body, so the
		// selection state must be read from that list in pbL.
		AlertDialog alertDialog = null;
		alertDialog = new AlertDialog.Builder(context).setTitle(title)
				.setView(listView).setCancelable(true)
				.setPositiveButton("确定", pbL)
				.setNegativeButton("取消", nbL).create();

		alertDialog.setCanceledOnTouchOutside(true);
		return alertDialog;
	}

	/**
	 * 自定义view提示框
	 */
	public static AlertDialog getCutomViewDialog(Context context, View view,
			String title, DialogInterface.OnClickListener pbL,
			DialogInterface.OnClickListener nbL) {
		// The same fixed buttons as getButtonDialog, with an arbitrary view as the body. It is
		// returned unshown.
		AlertDialog alertDialog = null;
		alertDialog = new AlertDialog.Builder(context).setTitle(title)
				.setView(view).setCancelable(true)
				.setPositiveButton("确定", pbL)
				.setNegativeButton("取消", nbL).create();

		alertDialog.setCanceledOnTouchOutside(true);
		return alertDialog;
	}

	/**
	 * 删除列表指定项
	 *
	 * @param <T>
	 * @param tmpArray
	 * @param i
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] removeArrayItem(T[] tmpArray, int i) {
		int tmpLen = tmpArray.length;
		// An index outside 0 to length-1 throws before any copying, so an empty array always
		// throws.
		if (i < 0 || i >= tmpLen) {
			throw new IllegalArgumentException("索引出界");
		}
		List<T> list = new LinkedList<T>();
		for (int ii = 0; ii < tmpLen; ii++) {
			if (ii != i)
				list.add(tmpArray[ii]);
		}
		// toArray writes into a copy, so the caller's array is left unchanged. Example: [a, b, c]
		// with i = 1 returns [a, c].
		T[] iTA = (T[]) list.toArray(Arrays.copyOf(tmpArray, tmpLen));
		// toArray receives an array one slot longer than the list. It fills the first length-1
		// slots and nulls the slot after them, so trimming by one removes exactly that slot.
		return Arrays.copyOf(iTA, iTA.length - 1);
	}

	/**
	 * 根据指定的时间类型转换成date
	 */
	public static Date getDate(String time, String type) throws ParseException {
		// The pattern is parsed in the default locale and time zone, and a text that does not
		// match throws ParseException to the caller.
		return new Date(
				new SimpleDateFormat(type).parse(time).getTime());
	}

	public static boolean isNetworkAvailable(Context cxt) { // 判断当前的网络状态是否可用
		ConnectivityManager conn = (ConnectivityManager) cxt
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The result is true as soon as any known network reports CONNECTED, whether or not it is
		// the active one. It is false when there is none.
		NetworkInfo[] info = conn.getAllNetworkInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	public static int getAndroidSDKVersion() {
		int version = 0;
		try {
			// The result is simply the platform API level of the running device.
			version = Build.VERSION.SDK_INT;
		} catch (NumberFormatException e) {
			Log.e("Util", e.toString());
		}
		return version;
	}

	/**
	 * The digest covers the UTF-16LE bytes of the string (two bytes per char, "A" becomes 0x41
	 * 0x00), so it never equals MD5() for the same text. The result is 32 uppercase hex digits, or
	 * "" if hashing fails.
	 */
	public static String GetMD5String(final String strObj) {
		String ret_MD5 = "";
		try {
			StringBuffer buffer = new StringBuffer();
			MessageDigest digester = MessageDigest.getInstance("MD5");
			digester.update(strObj.getBytes("UTF-16LE"));
			byte[] byteDigest = digester.digest();
			for (int i = 0; i < byteDigest.length; i++) {
				int v = byteDigest[i];
				// Adding 256 turns the signed byte into 0 to 255. The zero pad below keeps every
				// byte at two hex digits.
				if (v < 0)
					v += 256;
				if (v < 16)
					buffer.append("0");
				buffer.append(Integer.toHexString(v));
			}
			ret_MD5 = buffer.toString().toUpperCase();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ret_MD5;
	}

	/**
	 * The result is lowercase hex, and "" if the algorithm cannot be obtained. A null s throws.
	 */
	public static String MD5(String s) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
			return "";
		}
		char[] tmp = s.toCharArray();
		byte[] buff = new byte[tmp.length];
		int i = 0;
		for (i = 0; i < tmp.length; i++) {
			// The cast keeps only the low 8 bits of each char. For chars up to U+00FF the input
			// bytes match ISO-8859-1.
			buff[i] = (byte) tmp[i];
		}
		byte[] b = digest.digest(buff);
		s = "";
		for (i = 0; i < b.length; i++) {
			// Masking with 0xff gives 0 to 255, and the pad keeps each byte at two hex digits.
			int v = b[i] & 0xff;
			if (v < 0x10)
				s += "0";
			s += Integer.toHexString(v);
		}
		return s;
	}

	/**
	 * 判断网络是否连接
	 * 
	 * @return
	 */
	public static boolean isConnectedNetwork(Context context) {
		// Any exception from the service lookup yields false instead of propagating.
		boolean isConnected = false;
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected()) {
				isConnected = true;
			}
		} catch (Exception e) {
		}
		return isConnected;
	}

	/**
	 * 截取字符串并加上"..." <br>
	 * 如果起长度比参数大，截取许倍参数长度相等的字符串，并加上"..." <br>
	 * 如果起长度比参数小，返回原字符串。
	 * 
	 * @param str
	 *            原字符串
	 * @param len
	 *            限制长度
	 * @return
	 */
	public static String subStringCN(String str, int len) {
		// Chars at code 161 or above count as width 2, all others as 1. If the whole width fits in
		// len, the original untrimmed string comes back. Otherwise chars from the trimmed text are
		// kept while the budget stays at zero or more, and "..." is added on top of len. Example:
		// "ab中文" with len 4 has width 6, keeps "ab中" and returns "ab中...". A null string returns
		// null.
		if (str == null) {
			return str;
		}
		StringBuffer resultBuf = new StringBuffer();
		char[] chars = str.trim().toCharArray();
		int strLen = 0;
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] >= 161) {
				strLen += 2;
			} else {
				strLen++;
			}
		}
		if (strLen <= len)
			return str;
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] >= 161) {
				len -= 2;
				if (len >= 0) {
					resultBuf.append(chars[i]);
				} else {
					break;
				}
			} else {
				len -= 1;
				if (len >= 0) {
					resultBuf.append(chars[i]);
				} else {
					break;
				}
			}
		}
		resultBuf.append("...");
		return resultBuf.toString();
	}

	/**
	 * 获取当天日期 <br>
	 * 
	 * @param str
	 *            时间格式
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getToday(String str) {
		// str is a SimpleDateFormat pattern applied to the current time. An invalid pattern throws
		// IllegalArgumentException.
		SimpleDateFormat df = new SimpleDateFormat(str);
		return df.format(new Date());
	}

	@SuppressLint("SimpleDateFormat")
	public static String getBeforeDay(String str, int n) {
		String beforeDay;
		// n*24*60*60 is multiplied in int before widening, so n must stay within about ±24855
		// days. A negative n gives a future date.
		long numLong = n * 24 * 60 * 60 * 1000L;
		Date curDate = new Date(System.currentTimeMillis() - numLong);
		beforeDay = new SimpleDateFormat(str).format(curDate);
		return beforeDay;
	}

	/**
	 * 修改时间格式
	 * 
	 * @param str
	 * @param format
	 * @return 格式化后的时间字符串
	 */
	public static String long2dateString(String str, String format) {
		// str must be epoch milliseconds in decimal, or Long.parseLong throws
		// NumberFormatException.
		Date date = new Date(Long.parseLong(str));
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

	/**
	 * 把指定的时间字符串转成long <br>
	 * 
	 * @param date
	 *            时间字符串
	 * @param format
	 *            时间格式
	 */
	@SuppressLint("SimpleDateFormat")
	public static Long dateString2Long(String date, String format) {
		// The result is 0 for a null date or a parse failure, which cannot be told apart from the
		// epoch itself.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		if (date == null) {
			return 0l;
		}
		try {
			Date date1 = simpleDateFormat.parse(date);
			if (date1 != null) {
				return date1.getTime();
			} else {
				return 0l;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0l;
	}


	/**
	 * 日期转换成星期
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getWeekOfDate(Date date) {
		String[] weekOfDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
				"星期六" };
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes the array that starts
		// at 星期日.
		int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0) {
			w = 0;
		}
		return weekOfDays[w];
	}

	/**
	 * 两个指定时间的间隔天数
	 */
	@SuppressLint("SimpleDateFormat")
	public static long getQuot(String time1, String time2, String format) {
		// The result is time1 minus time2 in whole days, truncated toward zero: 36 hours apart
		// gives 1, or -1 when reversed. It is 0 for a null time2 or a parse failure.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		if (time2 == null) {
			return 0l;
		}
		try {
			Date date1 = simpleDateFormat.parse(time1);
			Date date2 = simpleDateFormat.parse(time2);
			long quot = date1.getTime() - date2.getTime();
			quot = quot / 1000 / 60 / 60 / 24;
			return quot;
		} catch (ParseException e) {
			e.printStackTrace();
			return 0l;
		}

	}

	/**
	 * @param date
	 *            --指定的日期
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getshortDate(String date, String in, String out) {
		// The date is parsed with in and formatted with out. If it does not parse, the input
		// string comes back unchanged.
		SimpleDateFormat sdf_in = new SimpleDateFormat(in);
		SimpleDateFormat sdf_out = new SimpleDateFormat(out);
		Date d = null;
		try {
			d = sdf_in.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return date;
		}
		String s = sdf_out.format(d);
		return s;

	}

	/**
	 * 数字0-9前加"0"
	 *
	 * @param i
	 * @return
	 */
	public static String changeNum(int i) {
		// Values below 10 get a leading "0", so 7 gives "07". Values of 10 or more are returned as
		// they are.
		if (i < 10) {
			return "0" + i;
		} else {
			return i + "";
		}
	}

	public static String convertStreamToString(InputStream is) {
		/*
		 * To convert the InputStream to String we use the
		 * BufferedReader.readLine() method. We iterate until the BufferedReader
		 * return null which means there's no more data to read. Each line will
		 * appended to a StringBuilder and returned as String.
		 */
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		// Lines are decoded with the platform default charset. Every line, including the last,
		// gets "\n".
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append((line + "\n"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The caller's stream is always closed, even after a read error. In that case the text
			// read so far is returned.
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return sb.toString();
	}

	/**
	 * @return 判断sdcard是否存在返回sdcard的路径if no sdcard return null
	 */
	public static String getSDPath() {
		// The result is null unless external storage reports MEDIA_MOUNTED.
		File sdDir = null;

		boolean sdCardExit = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);

		if (sdCardExit) {
			sdDir = Environment.getExternalStorageDirectory();

		}
		return sdDir == null ? null : sdDir.toString();
	}

	/**
	 * 字符串转数字,如果是字符串返回-2
	 * 
	 * @param str
	 * @return
	 */
	public static int stringToNum(String str) {
		// The result is -1 for null or "", and -2 for text that is not an int or is out of range.
		// The strings "-1" and "-2" return the same values.
		int num = -2;
		try {
			num = TextUtils.isEmpty(str) ? -1 : Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return -2;
		}
		return num;
	}

	/**
	 * 自定义桌面图标角标和数量
	 * 
	 * @param original
	 * @param context
	 * @param bage
	 * @return
	 */
	public static Bitmap generatorContactCountIcon(Bitmap original,
			Context context, int bage) {
		// The original is scaled into a square the size of the platform app icon. The count is
		// drawn in red bold text at size 20 in pixels, with its left edge 18 px from the right and
		// its baseline at y = 25.
		int iconSize = (int) context.getResources().getDimension(
				android.R.dimen.app_icon_size);
		// 初始化画布
		Bitmap icon = Bitmap.createBitmap(iconSize, iconSize,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(icon);
		// 拿到画笔
		Paint paint = new Paint();
		paint.setDither(true);// 防止高抖动
		paint.setFilterBitmap(true);
		// 原始icon的矩形
		Rect src = new Rect(0, 0, original.getWidth(), original.getHeight());
		// 最终图标的矩形
		Rect dst = new Rect(0, 0, iconSize, iconSize);
		// 将原始icon画到画布上
		canvas.drawBitmap(original, src, dst, paint);
		// 画角标的画笔
		Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
		countPaint.setColor(Color.RED);
		countPaint.setTextSize(20);
		countPaint.setTypeface(Typeface.DEFAULT_BOLD);

		
		canvas.drawText(String.valueOf(bage), iconSize - 18, 25, countPaint);
		return icon;
	}
	/**
	 * The channel of the chat notifications ("im_message", 消息), created on Android 8 and later,
	 * where a notification needs one. Returns its id.
	 */
	public static String imMessageChannel(NotificationManager manager) {
		// Calling this again with the same id does not create a second channel. Below API 26 it
		// only returns the id.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel("im_message", "消息",
					NotificationManager.IMPORTANCE_DEFAULT));
		}
		return "im_message";
	}
	/**
	 * @Title: isAppOnForeground
	 * @param context
	 * @return boolean
	 * @Description: 判断本应用是否处于前台
	 */
	public static boolean isAppOnForeground(Context context) {
		
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the most recent task is read. The app counts as in the foreground when that task's
		// top activity belongs to the fixed package name, not to context's own package.
		List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
		if (appProcesses.size() > 0) {
			if ("com.dratemex.mobiledoctor".equals(appProcesses.get(0).topActivity.getPackageName())) {
				return true;
			}else {
				return false;
			}
		}
		return false;
	}
	/**
	 * 录音时间转换
	 * @param second
	 * @return
	 */
	public static String getRecordingTimeFromMillis(long second){
		 // The argument is in milliseconds despite its name, and the output is "HH:mm:ss".
		 // Example: 3725000 gives ss = 3725, mm = 62, hh = 1, which becomes "01:02:05". Hours are
		 // not wrapped, so 100 hours prints as "100".
		 int ss=(int) (second/1000);
	    int mm= ss/60;
	    int hh =mm/60;
	    String time ="";
	    if(hh>=0&&hh<10){
	    time= time+"0"+hh+":";
	    }else{
	    time= time+hh+":";
	    }
	    // When hh is 0, mm is already below 60, so the reduction only matters once hours are
	    // present.
	    if(hh>0){
	     mm=mm%60;
	    }
	    if(mm>=0&&mm<10){
	    time= time+"0"+mm+":";
	    }else{
	    time= time+mm+":";
	    }
	     ss=ss%60;
	    if(ss>=0&&ss<10){
	    time= time+"0"+ss;
	    }else{
	    time= time+ss;
	    }
	    return  time;
	}
	/**
	 * 拍摄视频
	 * @param activity
	 * @param cameraId
	 * @return
	 */
	public static int determineDisplayOrientation(Activity activity,
			int cameraId) {
		// The result is 0 on API 8 and below. Front camera example: sensor 270 and display
		// rotation 90 give (270 + 90) % 360 = 0, and mirroring keeps it at 0. Back camera example:
		// sensor 90 and rotation 0 give 90.
		int orientation = 0;
		if (android.os.Build.VERSION.SDK_INT > 8) {
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

			Camera.getCameraInfo(cameraId, cameraInfo);

			int rotation = getRotationAngle(activity);

			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {

				orientation = (cameraInfo.orientation + rotation) % 360; // compensate
																			// the
																			// mirror
				orientation = (360 - orientation) % 360;
			} else {
				// back-facing
				orientation = (cameraInfo.orientation - rotation + 360) % 360;
			}

		}

		return orientation;

	}

	public static int getRotationAngle(Activity activity) {
		int rotation = 0;
		// Any rotation value other than the four Surface constants leaves the angle at 0.
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_0:
			rotation = 0;
			break;
		case Surface.ROTATION_90:
			rotation = 90;
			break;
		case Surface.ROTATION_180:
			rotation = 180;
			break;
		case Surface.ROTATION_270:
			rotation = 270;
			break;
		}
		return rotation;
	}

	/**
	 * The file is named "VMS_" plus epoch milliseconds with ".jpg", inside the app's video folder
	 * on external storage, the same folder that deleteTempVideo empties. The path is returned even
	 * if mkdirs fails.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String createImagePath(Context context) {
		// 不同文件名
		String fileName = "VMS_" + System.currentTimeMillis();
		final String imgeFileName = fileName + ".jpg";
		final String filePath = Environment.getExternalStorageDirectory()
				+ "/Android/data/" + context.getPackageName() + "/video";
		// 如果文件夹不存在，就重新新建一个
		File path = new File(filePath);
		if (!path.exists() || !path.isDirectory()) {
			path.mkdirs();
		}
		return filePath + "/" + imgeFileName;
	}

	/**
	 * 本地视频文件地址
	 * 
	 * @return
	 */
	public static String createFinalPath(Context cxt) {
		long dateTaken = System.currentTimeMillis();
		String title = "VMS_" + dateTaken;
		String filename = title + ".mp4";
		// genrateFilePath ignores the millisecond value passed here and names the file by the
		// current second. Two calls in the same second therefore get the same path, while TITLE
		// and DISPLAY_NAME still use milliseconds.
		String filePath = genrateFilePath(cxt, String.valueOf(dateTaken), true,
				null);
		ContentValues values = new ContentValues(7);
		values.put(MediaStore.Video.Media.TITLE, title);
		values.put(MediaStore.Video.Media.DISPLAY_NAME, filename);
		values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
		values.put(MediaStore.Video.Media.MIME_TYPE, "video/3gpp");
		values.put(MediaStore.Video.Media.DATA, filePath);
		// The values are published through the static field rather than returned, so each call
		// replaces what the last one left.
		Utils.videoContentValues = values;
		return filePath;

	}

	/**
	 * delete local temp video
	 * 
	 * @param context
	 */
	public static void deleteTempVideo(final Context context) {
		final String dirPath = Environment.getExternalStorageDirectory()
				+ "/Android/data/" + context.getPackageName() + "/video";
		// Deletion runs on a new thread, so the method returns before any file is gone. Only
		// direct children are deleted, and a subfolder that is not empty stays.
		Thread deleteThread = new Thread(new Runnable() {
			@Override
			public void run() {
				File file = new File(dirPath);
				if (file.isDirectory()) {
					File[] files = file.listFiles();
					for (File delFile : files) {
						delFile.delete();
					}
				}
			}
		});
		deleteThread.start();

	}

	/**
	 * 生成以当前时间命名的mp4文件路径
	 */
	private static String genrateFilePath(Context cxt, String uri,
			boolean defStorage, File appointedStorage) {

		String dirPath = "";
		StringBuffer fileNameBuffer = new StringBuffer();
		String date = new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date());
		fileNameBuffer.append(date);
		fileNameBuffer.append(".mp4");
		String fileName = fileNameBuffer.toString();

		// When defStorage is true, the fixed media folder is created if needed. When it is false,
		// appointedStorage must be non-null or getAbsolutePath throws.
		if (defStorage) {
			dirPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/dratemex/doc/files/media";
			File file = new File(dirPath);
			if (!file.exists() || !file.isDirectory()) {
				file.mkdirs();
			}
			 
		} else {
			dirPath = appointedStorage.getAbsolutePath();
		}

		return dirPath + "/" + fileName;
	}

	/*
	 * 临时视频文件路径
	 */
	public static String createTempPath(Context cxt, File appointedStorage) {
		// The file goes directly into appointedStorage, named by the current second.
		return genrateFilePath(cxt, String.valueOf(System.currentTimeMillis()),
				false, appointedStorage);
	}

	/**
	 * create temp folder for local video history
	 * 
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static File getTempFolderPath() {
		// The folder is only named from the base path plus "_" and milliseconds. Nothing is
		// created on disk.
		Long tsLong = System.currentTimeMillis();
		File folder = new File(CONSTANTS.TEMP_FOLDER_PATH + "_" + tsLong);
		return folder;
	}

	public static List<Camera.Size> getResolutionList(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		// The order of the sizes comes from the camera, so sort them with ResolutionComparator
		// when size order matters.
		List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
		return previewSizes;
	}

	public static class ResolutionComparator implements Comparator<Camera.Size> {
		@Override
		public int compare(Size size1, Size size2) {
			// Sizes are ordered ascending by height, and by width when heights are equal.
			if (size1.height != size2.height)
				return size1.height - size2.height;
			else
				return size1.width - size2.width;
		}

	}

	/**
	 * @param inputDirectoryPath
	 * @param mergedVideoFilePath
	 */
	public static void concatenateMultipleFiles(
			final String inputDirectoryPath, final String mergedVideoFilePath) {
		File inputDirectory = new File(inputDirectoryPath);
		File[] files = inputDirectory.listFiles();
		// Each file is appended byte for byte to the target in the order listFiles returns, which
		// is not sorted. An existing target is extended, not replaced. A failing file is logged
		// and skipped, and the loop continues.
		if (files.length > 0) {
			for (int i = 0; i < files.length; i++) {
				FileInputStream in = null;
				try {
					in = new FileInputStream(files[i]);

					FileOutputStream out = new FileOutputStream(mergedVideoFilePath, true);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1; ) {
						out.write(buffer, 0, n);
					}
					in.close();
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					if (in != null) {
						try {
							in.close();
						} catch (IOException ignored) {
						}
					}
				}
			}
		}
	}

	public static String getEncodingLibraryPath(Context context) {
		// Only the path is built. Nothing checks that the library exists.
		String libPath = context.getApplicationInfo().nativeLibraryDir + "/"
				+ "libencoding.so";
		return libPath;
	}

	@SuppressWarnings("unused")
	@SuppressLint("SimpleDateFormat")
	private static HashMap<String, String> getMetaData() {
		// The single entry "creation_time" holds the current time, including milliseconds and the
		// zone offset.
		HashMap<String, String> meta_data = new HashMap<String, String>();

		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy_MM_dd_HH_mm_ss_SSSZ");
		String date_string = formatter.format(new Date());

		meta_data.put("creation_time", date_string);

		return meta_data;
	}
	
	//显示Toast
    public static Toast showToast(Context context, String content, int duration) {
    	
        // A null context returns null and shows nothing. A null content shows "Oops! ", and other
        // text is trimmed first.
        if (context == null) {
            return null;
        }
       
        Toast toast = Toast.makeText(context, content == null ? "Oops! " : content.trim(), duration);
        toast.show();
        return toast;
	}

    /**
	 * 
	 * 显示Toast信息
	 * 
	 * @param msg
	 */
	@SuppressLint("InflateParams")
	public static void showMessage(final String msg) {
		// The current activity must be a BaseActivity or the cast throws. Like any toast, this
		// must run on a thread with a Looper.
		BaseActivity activity=(BaseActivity)AppManager.getAppManager().currentActivity();
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.toastview, null);
		TextView textView = (TextView) view.findViewById(R.id.text);
		Toast toast = new Toast(activity);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		textView.setText(msg);
		toast.setView(view);	
		toast.show();
	}

	public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality of 100 has no effect. After a recycle the caller's
		// bitmap can no longer be drawn.
		bitmap.compress(CompressFormat.PNG, 100, output);				
		if (needRecycle) {
			bitmap.recycle();
		}

		byte[] result = output.toByteArray();		
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	//公用的提示语句
	public static void showMessage(Activity activity,final String msg) {
		// The same centered custom-view toast as showMessage(String), but built on the activity
		// that is passed in.
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.toastview, null);
		TextView textView = (TextView) view.findViewById(R.id.text);
		Toast toast = new Toast(activity);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		textView.setText(msg);
		toast.setView(view);	
		toast.show();
	}

	public static void shareWXPic() {

	}

	/** 生成带时间戳的事务ID */
	private static String buildTransaction(final String type) {
		// The timestamp is appended to type, or used alone when type is null.
		return ((type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis());
	}
	
	/**
	 * These fields are shared by upLoadImage and its task. A second upload started before the
	 * first finishes replaces the dialog, progress bar and photoPath, and both uploads share one
	 * cancel flag.
	 */
	static Gson gson;
	static boolean isCancel;
	static ProgressBar mProgress;
	static AlertDialog ad;
	static String photoPath;
	
	/**
	 * The file at filePath is uploaded on a new cached thread pool instead of the default
	 * AsyncTask executor, and the result is reported to wv as JavaScript.
	 */
	public static void upLoadImage(final String filePath,final String tag, final Context context,final WebView wv) {
		new AsyncTask<String, Integer, String>() {
			@Override
			protected void onPreExecute() {	
				// This runs on the UI thread before the upload. The dialog ignores back and
				// outside touches, and "取消" only dismisses it and sets isCancel. The upload itself
				// keeps running, and the flag only suppresses the page callback.
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("正在上传");
				View v = LayoutInflater.from(context).inflate(
						R.layout.softupdate_progress, null);
				mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
				builder.setView(v);
				builder.setPositiveButton("取消",	new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								isCancel = true;
								Toast.makeText(context,"已停止上传", 0).show();
							}
						});
				ad = builder.create();
				ad.setCancelable(false);
				ad.setCanceledOnTouchOutside(false);
				ad.show();
			}

			@Override
			protected String doInBackground(String... params) {
				String result = null;	
				// The last segment after "/" is taken as the file name.
				String[] filepaht = filePath.split("/");
				int length = filepaht.length;				
				// tag is appended to the query as given.
				String requestUrl=IGlobalVar.BaiLingWangYiImagUrl + "/UploadFileOrImage/uploadImage.html?filePath=doctor_image&tag="+tag;
				try {
					URL url = new URL(requestUrl);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setDoInput(true);
					conn.setDoOutput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Connection", "Keep-Alive");
					conn.setRequestProperty("Charset", "UTF-8");
					String BOUNDARY = "*****";
					conn.setRequestProperty("Content-Type",	"multipart/form-data;" + "boundary=" + BOUNDARY);

					DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
					StringBuilder sb = new StringBuilder();
					String end = "\r\n";
					String twoHyphens = "--";
					
					String name = "";					
					String uuid =UUID.randomUUID().toString();
					if(!"".equals(uuid) && uuid!=null){//如果存在uuid 便吧uuid相加作为文件的名称 
						name =URLEncodingString(uuid + "_" + filepaht[length-1]);
					}else{
						name =URLEncodingString(filepaht[length-1]);					
					}
					photoPath=name;					
					// Body layout: the boundary line, the part header for field "file", a blank
					// line, the raw file bytes, then CRLF and the closing boundary with two
					// trailing hyphens.
					sb.append(twoHyphens).append(BOUNDARY).append(end);
					sb.append("Content-Disposition: form-data; name=\"file\";" +
							  "filename=\"" + name + "\""+end);
					sb.append(end);					
					dos.writeBytes(sb.toString());
					long total = new File(filePath).length();
					InputStream is = new FileInputStream(filePath);
					byte[] bytes = new byte[1024];
					int len = 0;
					int uploadSum = 0;
					while ((len = is.read(bytes)) != -1) {
						dos.write(bytes, 0, len);
						uploadSum += len;						
						// Progress is whole percent, for example 512 of 1024 bytes gives 50. A
						// full 100 is lowered to 99, so it is never published. An empty file
						// publishes nothing.
						if(total>0) {
							int progress = (int) ((float) uploadSum / total * 100);
							if(progress == 100) progress = progress -1;
							publishProgress(progress);
						}
					}
					dos.writeBytes(end);
					dos.writeBytes(twoHyphens + BOUNDARY + twoHyphens + end);
					is.close();
					dos.flush();

					// Reading the response waits for the server. An error status throws here, so
					// result stays null and the failure path below runs.
					InputStream input = conn.getInputStream();// 得到服务器返回的响应
					ByteArrayOutputStream sb1 = new ByteArrayOutputStream();
					int ss;
					// The bytes are decoded as UTF-8 once the whole response is read.
					while ((ss = input.read()) != -1) {
						sb1.write(ss);
					}
					result = sb1.toString("UTF-8");
					dos.close();
				} catch (Exception e) {					
					e.printStackTrace();
				}
				return result;
			}

			@Override
			protected void onProgressUpdate(Integer... values) {
				// This runs on the UI thread with the latest published percent.
				mProgress.setProgress(values[0]);
			}

			@Override
			protected void onPostExecute(String result) {
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(result);	
					// The expected reply is {"success": ..., "result": {"imgPath": ..., "tag":
					// ...}}. A missing key throws JSONException, which goes to the failure path.
					Boolean retSuccess = jsonObject.getBoolean("success");
					if (retSuccess) {
						JSONObject resultObject=jsonObject.getJSONObject("result");
						String path= resultObject.getString("imgPath");
						String tag= resultObject.getString("tag");
						// 转义后放入js字符串参数
						path = path.replace("\\", "\\\\").replace("'", "\\'");
						tag = tag.replace("\\", "\\\\").replace("'", "\\'");
						ad.dismiss();
						// setImagePic is called only if the user did not cancel. isCancel is reset
						// on every path so the next upload starts clear.
						if(isCancel==false) wv.loadUrl("javascript:setImagePic('"+path+"','"+tag+"')");
						isCancel=false;
					} else {
						ad.dismiss();
						//调用js中的方法，进行失败提示
						if(isCancel==false) wv.loadUrl("javascript:refreshUploadImage('"+photoPath+"')");
						isCancel=false;
					}
				} catch (Exception e) {
					// No answer or no JSON: the upload failed, as when the server says so.
					e.printStackTrace();
					ad.dismiss();
					if(isCancel==false) wv.loadUrl("javascript:refreshUploadImage('"+photoPath+"')");
					isCancel=false;
				}
			}
		}.executeOnExecutor(Executors.newCachedThreadPool());
	}
	
	/**
	 * 将字符串进行URL编码
	 * @return
	 */
	public static String URLEncodingString(String str){
		String uuidName="";
		try {
			// Form encoding turns spaces into "+", so "a b.jpg" becomes "a+b.jpg". The result is
			// "" if the charset is unsupported.
			uuidName = URLEncoder.encode(str,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return uuidName;
	}
	/**
	 * 根据分辨率设置分辨率的bottonMargin
	 * @param windowWidth
	 * @param previewHeight
	 * @return
	 */
	public static int calculateMargin(int windowWidth, int previewHeight){
		int margin=0;
		double calculatedMargin=0;
		// Width up to 180 gives 12% of previewHeight, and 181 to 1300 gives 8%, truncated. Above
		// 1300 the margin is 0. Example: width 480 and height 640 give 51.2, which becomes 51.
		if(windowWidth<= 180){
			calculatedMargin= previewHeight*0.12;
		}else if((windowWidth>180 && windowWidth<=500)
				|| (windowWidth>500 && windowWidth<=1300)){
			calculatedMargin= previewHeight*0.08;	
		}
		margin= (int)calculatedMargin;
		return margin;
	}
	/**
	 * 获取旋转角度
	 * @param surfaceRotation
	 * @return
	 */
	public static int getRotationAngle(int surfaceRotation) {
		int cameraRotationOffset = 0;
		// Unlike the Activity overload, this takes the raw Surface rotation value. An unknown
		// value gives 0.
		switch (surfaceRotation) {
		case Surface.ROTATION_0:
			cameraRotationOffset = 0;
			break;
		case Surface.ROTATION_90:
			cameraRotationOffset = 90;
			break;
		case Surface.ROTATION_180:
			cameraRotationOffset = 180;
			break;
		case Surface.ROTATION_270:
			cameraRotationOffset = 270;
			break;
		}
		return cameraRotationOffset;
	}
	/**
	 * 根据编码器编码数量来计算时间
	 * @param numberofEncodedSamples
	 * @return
	 */
	public static int getTimeStampInNsFromSampleCounted(
			int numberofEncodedSamples) {
		// The double result is truncated by the int cast. Counts above about 94.7 million saturate
		// at Integer.MAX_VALUE.
		int TIME_STAMPS = (int) (numberofEncodedSamples/0.0441);	
		return TIME_STAMPS;
	}
	/**
	 * 根据分辨率 设置分辨率图标状态
	 * @param windowWidth
	 * @return
	 */
	public static int  setSelectedResolution(int windowWidth){
		int index=0;
		// The thresholds match calculateMargin: 0 up to 180, 1 for 181 to 500, 2 for 501 to 1300.
		// Widths above 1300 fall back to 0.
		if(windowWidth<= 180){
			index=0;
		}else if(windowWidth>180 && windowWidth<=500){
			index=1;
		}else if(windowWidth>500 && windowWidth<=1300){
			index=2;
		}
		return index;
	}
}
