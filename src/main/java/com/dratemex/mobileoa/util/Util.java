/*
 * Static helpers for an Android app: reading device identity (IMEI, phone number, MAC and IP),
 * checking network state, building dialogs and toasts, formatting dates, numbers and durations,
 * MD5 hashing, camera orientation and preview sizes, video file paths and file concatenation, and
 * logging out. Most methods stand alone and need no call order. getMac caches its first non-empty
 * result in a static field and picks one of three MAC readers by API level. The dialog and logout
 * helpers share process state through the last activity and context exposed by HLibrary, and
 * through the login user in GlobalVar.
 */
package com.dratemex.mobileoa.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.LoginUIActivity;
import com.dratemex.mobileoa.adapter.MenuAdapter;
import com.dratemex.mobileoa.adapter.MenuAdapterWithNoImage;
import com.dratemex.mobileoa.base.AppManager;
import com.dratemex.mobileoa.model.LoginConfig;
import com.dratemex.mobileoa.service.IMChatService;
import com.dratemex.mobileoa.view.SwitchButton;
import com.dratemex.mobileoa.view.SwitchButton.OnChangeListener;
import com.cyrorel.lib.core.HLibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.util.LogUtil;

/**
 * Every field, method and the nested comparator is static, so callers use the class directly and
 * never create an instance; the static fields are shared by every caller in the process.
 */
public class Util {

    static Gson gson;
    static String result = "";
    /**
     * Cache for getMac. Once it holds a non-empty string, later calls return it without reading
     * hardware again; a null or empty value is read again on the next call.
     */
    private static String macAddress;
    /**
     * 获取手机IMEI串号
     */
    public static String getimei(Context context) {
        // Needs a Context that can supply the telephony service. The value comes straight from
        // TelephonyManager with no null handling here, so whatever the platform returns, null
        // included, reaches the caller.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        return deviceId;
    }
    // 按系统版本获取MAC地址
    public static String getMac(Context context) {
        // TextUtils.isEmpty treats null and "" alike. A failed read (null from getMacDefault or
        // getMacAddress, "" from getMacFromHardware) is therefore not cached, and the lookup runs
        // again on the next call.
        if (TextUtils.isEmpty(macAddress)) {
            // Below API 23 it asks WifiManager, on API 23 it reads the sysfs file through a shell
            // command, and on 24 and above it walks NetworkInterface. Together the three branches
            // cover every SDK_INT value.
            if (android.os.Build.VERSION.SDK_INT < 23) {
                macAddress = getMacDefault(context);
            } else if (Build.VERSION.SDK_INT >= 23 && android.os.Build.VERSION.SDK_INT < 24) {
                macAddress = getMacAddress();
            } else if (Build.VERSION.SDK_INT >= 24) {
                macAddress = getMacFromHardware();
            }
        }
        LogUtil.d("-----MAC地址是： " + macAddress);
        return macAddress;
    }
    /**
     * 读取wlan0网卡的MAC地址
     *
     * @return
     */
    public static String getMacAddress() {
        String strMacAddr = null;
        try {
            // 获取网卡，获取地址
            Process p = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");// linux命令
            InputStream in = p.getInputStream();
            InputStreamReader ir = new InputStreamReader(in);
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            // The loop exits on the first non-null line, which is trimmed. It also exits when
            // readLine returns null for empty output, and strMacAddr then stays null.
            while (true) {
                if (line == null) {
                    break;
                } else {
                    line = input.readLine();
                    if (line != null) {
                        strMacAddr = line.trim();
                        break;
                    }
                }
            }
            input.close();
            p.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strMacAddr;
    }
    /**
     * Android 6.0之前获取Mac
     *
     * @param context
     * @return
     */
    public static String getMacDefault(Context context) {
        String mac = "";
        // A null context returns "" before any service is touched, while a null WifiInfo below
        // returns null, so callers can see two different empty results.
        if (context == null) {
            return mac;
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            // Any exception from getConnectionInfo leaves info null, which leads to a null return.
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            return null;
        }
        mac = info.getMacAddress();
        // Upper-casing with Locale.ENGLISH keeps the hex letters A to F the same in any device
        // locale and matches the upper-case form built by getMacFromHardware.
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }
    /**
     * 遍历循环所有的网络接口，找到接口是wlan0
     *
     * @return
     */
    public static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named exactly "wlan0" (case-sensitive) is examined, and the
                // first match ends the method.
                if (!nif.getName().equals("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                // An interface without a hardware address returns "" at once.
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X on a byte prints its unsigned two-digit value, so -1 becomes "FF". For
                    // bytes {0x0A, 0xFF} the builder holds "0A:FF:", and removing the trailing
                    // colon below gives "0A:FF".
                    res1.append(String.format("%02X:", b));
                }
                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no wlan0 interface exists or enumeration threw; in both cases the caller
        // gets "".
        return "";
    }
    /**
     * 获取手机号码
     */
    public static String getlineNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns whatever the telephony service reports, with no null handling here.
        String lineNumber = telephonyManager.getLine1Number();
        return lineNumber;
    }
    /**
     * 检查当前网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isCheckEnable(Context context) {
        boolean isconnect = false;
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is considered, and no active network means false. isAvailable
        // reports whether a connection is possible, a weaker test than the isConnected used by
        // isConnectedNetwork.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.isAvailable()) {
                isconnect = true;
            }
        }

        return isconnect;
    }
    /**
     * 获取本机的IP
     *
     * @return
     */
    public static String getLocationIpAddress(Context context) {
        StringBuilder IFCONFIG = new StringBuilder();
        // 通过wifi管理者获取wifi状态的服务
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // 获取连接的wifi连接状态
            WifiInfo info = wifi.getConnectionInfo();
            int ip = info.getIpAddress();
            IFCONFIG.append(ip & 0xFF).append(".");
            IFCONFIG.append((ip >> 8) & 0xFF).append(".");
            IFCONFIG.append((ip >> 16) & 0xFF).append(".");
            IFCONFIG.append((ip >> 24) & 0xFF);
        } catch (Exception e) {
            // On any exception this message is returned instead of an address. It starts with a
            // space, so callers cannot treat every non-empty result as a dotted address.
            String errorMsg = " " + "获取IP出错!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
            return errorMsg;
        }
        return IFCONFIG.toString();
    }
    public static String intip(int ip) {
        String s;
        // Uses the same byte order as getLocationIpAddress. In the last term the shift binds
        // tighter than &, so it equals (ip >> 24) & 0xFF.
        s = (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
        return s;
    }
    /**
     * 加载框
     *
     * @param text
     * @return
     */
    public static Dialog createLoadingDialog(Context context, String text) {
        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        // 获取整个布局
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.dialog_view);
        // 页面中的loadingImageView图标
        ImageView loadingImageView = (ImageView) view.findViewById(R.id.loading_img);
        // The layout must contain dialog_view, loading_img and tipTextView, or the casts and calls
        // below fail. The view with id dialog_view becomes the dialog's content.
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        // 加载动画
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        // 使用imageView加载动画
        loadingImageView.startAnimation(anim);
        // 提示文字
        tipTextView.setText(text);
        // 创建自定义样式对话框
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // 设置返回键不能取消
        loadingDialog.setCancelable(false);
        // 设置布局
        loadingDialog.setContentView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 点击其他区域仍然可以取消
        loadingDialog.setCanceledOnTouchOutside(true);
        // The listener returns true for BACK and so consumes the event before the dialog's own
        // handling; the back key never dismisses the dialog. A touch outside still cancels it
        // because of setCanceledOnTouchOutside(true).
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return loadingDialog;
    }
    /**
     * 弹出显示图片框
     *
     * @param title
     * @param item_id
     * @param item_text
     * @param item_imageId
     * @return
     */
    public static AlertDialog getDialog(Context context, String title, int item_id,
                                        final OnItemClickListener onItemClickListener, String[] item_text, Integer[] item_imageId) {
        // Null arrays become empty ones, so MenuAdapter always gets non-null arrays and the menu
        // just shows no rows.
        if (item_text == null) {
            item_text = new String[]{};
        }
        if (item_imageId == null) {
            item_imageId = new Integer[]{};
        }
        ListView menu = (ListView) LayoutInflater.from(context).inflate(R.layout.simplelistview, null);
        menu.setAdapter(new MenuAdapter(context, item_text, item_imageId));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(menu).setCancelable(true).create();
        // The listener is attached to the ListView and nothing here dismisses the dialog on a
        // click, so callers close it themselves if a selection should end it.
        menu.setOnItemClickListener(onItemClickListener);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    /**
     * 弹出指定格式显示框
     *
     * @param item_id
     * @param item_text
     * @param item_imageId
     * @return
     */
    public static AlertDialog getDialog(Context context, int item_id,
                                        final OnItemClickListener onItemClickListener, String[] item_text, Integer[] item_imageId) {
        // Null handling matches the titled overload. This version has no title and uses
        // MenuAdapterWithNoImage, though the image array is still passed through.
        if (item_text == null) {
            item_text = new String[]{};
        }
        if (item_imageId == null) {
            item_imageId = new Integer[]{};
        }
        ListView menu = (ListView) LayoutInflater.from(context).inflate(R.layout.simplelistview, null);
        menu.setAdapter(new MenuAdapterWithNoImage(context, item_text, item_imageId));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(menu).setCancelable(true).create();
        menu.setOnItemClickListener(onItemClickListener);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    /**
     * 弹出显示图片框
     *
     * @param title
     * @param onItemClickListener
     * @param item_text
     * @param item_imageId
     * @return
     */
    public static AlertDialog getDialog(Context context, String title, final OnItemClickListener onItemClickListener, String[] item_text,
                                        Integer[] item_imageId) {
        // Same as the first overload apart from parameter order. The title goes on the AlertDialog
        // itself, not on a custom view.
        if (item_text == null) {
            item_text = new String[]{};
        }
        if (item_imageId == null) {
            item_imageId = new Integer[]{};
        }
        ListView menu = (ListView) LayoutInflater.from(context).inflate(R.layout.simplelistview, null);
        menu.setAdapter(new MenuAdapter(context, item_text, item_imageId));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(menu).setCancelable(true).create();
        dialog.setCanceledOnTouchOutside(true);
        menu.setOnItemClickListener(onItemClickListener);
        return dialog;
    }
    /**
     * 创建带自定义标题和开关按钮的弹窗
     *
     * @return
     */
    public static AlertDialog getDialogCustom(Context context, String title, final OnItemClickListener onItemClickListener,
                                              String[] item_text, Integer[] item_imageId, OnChangeListener onChangeListener, boolean opentag) {
        if (item_text == null) {
            item_text = new String[]{};
        }
        if (item_imageId == null) {
            item_imageId = new Integer[]{};
        }
        // The inflated layout has its own title TextView, switch and list, so the title appears
        // inside the view and no AlertDialog title is set.
        View menu = LayoutInflater.from(context).inflate(R.layout.simplelistviewcutomtitle, null);
        ListView listView = (ListView) menu.findViewById(R.id.listview);
        TextView tv = (TextView) menu.findViewById(R.id.title);
        TextView mesgsettingTextView = (TextView) menu.findViewById(R.id.mesgsetting);
        SwitchButton button = (SwitchButton) menu.findViewById(R.id.switch1);
        // The switch starts in the state given by opentag. onChangeListener is attached
        // afterwards, so setting the initial state cannot reach it.
        button.setmSwitchOn(opentag);
        tv.setText(title);
        button.setOnChangeListener(onChangeListener);
        listView.setAdapter(new MenuAdapter(context, item_text, item_imageId));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(menu).setCancelable(true).create();
        dialog.setCanceledOnTouchOutside(true);
        listView.setOnItemClickListener(onItemClickListener);
        return dialog;
    }
    /**
     * 弹出两个按钮的Alert
     *
     * @param context
     * @param title
     * @param message
     * @param posStr
     * @param negStr
     * @param posListener
     * @param negListener
     * @return
     */
    public static AlertDialog getSureDialog(Context context, String title, String message, String posStr, String negStr,
                                            DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        // Each AlertDialog button closes the dialog after its listener runs; a null listener just
        // closes it.
        AlertDialog sureCancel = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(true)
                .setPositiveButton(posStr, posListener).setNegativeButton(negStr, negListener).create();
        sureCancel.setCanceledOnTouchOutside(true);
        return sureCancel;
    }
    /**
     * 确定弹出框
     *
     * @param context
     * @param title
     * @param message
     * @param posStr
     * @param posListener
     * @return
     */
    public static AlertDialog getSureDialog(Context context, String title, String message, String posStr,
                                            DialogInterface.OnClickListener posListener) {
        // Single-button variant; showCheckUUIDInvalid builds its prompt through this method.
        AlertDialog sure = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(true)
                .setPositiveButton(posStr, posListener).create();
        sure.setCanceledOnTouchOutside(true);
        return sure;
    }
    /**
     * 获取有单选框的弹出框
     *
     * @param context
     * @param menu
     * @param title
     * @param posListener
     * @param negListener
     * @return
     */
    public static AlertDialog getButtonDialog(Context context, ListView menu, String title, DialogInterface.OnClickListener posListener,
                                              DialogInterface.OnClickListener negListener) {
        // The caller supplies a ListView it built, for example in single-choice mode, and reads
        // the selection in posListener. setView attaches the ListView, so it must not already have
        // a parent. The button labels are fixed.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(menu).setCancelable(true)
                .setPositiveButton("确定", posListener).setNegativeButton("取消", negListener).create();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
    public static AlertDialog getCutomViewDialog(Context context, View view, String title, DialogInterface.OnClickListener posListener,
                                                 DialogInterface.OnClickListener negListener) {
        // Works like getButtonDialog but accepts any View as the content.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(view).setCancelable(true)
                .setPositiveButton("确定", posListener).setNegativeButton("取消", negListener).create();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
    /**
     * 移除指定下标的数据项
     *
     * @param src
     * @param index
     * @return
     */
    public static <T> T[] removeArrayItem(T[] src, int index) {
        int srcLen = src.length;
        // Any index outside 0 to length-1 throws IllegalArgumentException, so an empty array
        // always throws.
        if (index < 0 || index >= srcLen) {
            throw new IllegalArgumentException("索引出界");
        }
        List<T> list = new LinkedList<T>();
        for (int i = 0; i < srcLen; i++) {
            if (i != index)
                list.add(src[i]);
        }
        // Arrays.copyOf(src, srcLen) gives an array with the runtime component type of src and
        // room for every item. toArray fills the first srcLen-1 slots and nulls the next one.
        // Example: {a, b, c} with index 1 gives the list [a, c], then [a, c, null], and the copy
        // below trims it to [a, c].
        T[] target = list.toArray(Arrays.copyOf(src, srcLen));
        target = Arrays.copyOf(target, target.length - 1);
        return target;
    }
    /**
     * 把一个字符串转成一个Date类型
     *
     * @param s
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static Date getDate(String s, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // parse throws ParseException when the text does not match the pattern, and the exception
        // reaches the caller. SimpleDateFormat uses the default locale and time zone.
        long time = sdf.parse(s).getTime();
        Date d = new Date(time);
        return d;
    }
    /**
     * 判断当前网络是否可用
     *
     * @param mContext
     * @return
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike isCheckEnable, this scans every network the manager knows and returns true when
        // any one is CONNECTED, even if it is not the active network.
        NetworkInfo[] info = manager.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 获取系统api版本号
     *
     * @return
     */
    public static int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Reads the running platform's API level straight from Build.VERSION.
            version = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {
            Log.e("getAndroidSDKVersion", e.toString());
        }
        return version;
    }
    /**
     * 进行MD5加密
     *
     * @param psw
     * @return
     */
    public static String GetMD5String(String psw) {
        String strMD5 = "";
        try {
            StringBuffer sb = new StringBuffer();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            byte[] pfinbyte = psw.getBytes("UTF-16LE");
            digest.update(pfinbyte);
            // 获得密文
            byte[] md5sorce = digest.digest();
            for (int i = 0; i < md5sorce.length; i++) {
                // Java bytes are signed, and adding 256 maps -1 to -128 onto 255 to 128. Values
                // below 16 get a leading zero, so each byte gives exactly two hex digits, 32 in
                // total, which are upper-cased after the loop.
                int d = md5sorce[i];
                if (d < 0) {
                    d += 256;
                }
                if (d < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(d));
            }
            strMD5 = sb.toString().toUpperCase();
        } catch (Exception e) {
            // Any failure, such as a null psw, is printed and the empty string is returned.
            e.printStackTrace();
        }
        return strMD5;
    }
    /**
     * 密码加密-输入密码MD5加密
     *
     * @param psw
     * @return
     */
    public static String MD5(String psw) {
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            // Returns "" when the MD5 algorithm is unavailable. A null psw is not caught and
            // throws at toCharArray.
            return "";
        }
        char[] charArray = psw.toCharArray();
        byte[] byteArray = new byte[charArray.length];
        // Each char is cast to a byte, keeping only its low eight bits. 'A' (0x41) stays 0x41, and
        // characters above 0xFF lose their high byte.
        for (int i = 0; i < charArray.length; i++)
            byteArray[i] = (byte) charArray[i];

        byte[] md5Bytes = messageDigest.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking with 0xff gives the unsigned value. The output is 32 lower-case hex digits,
            // unlike the upper-case result of GetMD5String.
            int val = ((int) md5Bytes[i]) & 0xff;
            if (val < 16)
                hexValue.append("0");
            hexValue.append(Integer.toHexString(val));
        }

        return hexValue.toString();
    }
    /**
     * 判断当前网络是否打开
     *
     * @param context
     * @return
     */
    public static boolean isConnectedNetwork(Context context) {
        boolean ret = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
            // Needs an active network that is actually connected. Any exception, for instance from
            // the service lookup, becomes false.
            if (activeInfo != null && activeInfo.isConnected()) {
                ret = true;
            } else {
                ret = false;
            }
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }
    /**
     * 判断字符串的长度，来生成要截取的字符串
     *
     * @param params
     * @param len
     * @return
     */
    public static String subStringCN(String params, int len) {
        // null comes back as null.
        if (params == null)
            return params;
        StringBuffer sb = new StringBuffer();
        char[] cs = params.trim().toCharArray();
        int i = 0;
        int ii = 0, zs;
        for (zs = 0; zs < cs.length; zs++) {
            // Characters with code 161 or above count as width 2 and all others as 1. This first
            // pass sums the width of the trimmed text.
            if ((int) cs[zs] >= 161)
                i += 2;
            else
                i++;
        }
        // When the whole trimmed text fits, the original untrimmed params is returned with no
        // ellipsis.
        if (i <= len)
            return params;
        // The second pass keeps characters while the running width stays within len, then adds
        // "...", which is not counted in len. Example with len 5 and "ab中文c": widths 1+1+2+2+1 = 7
        // exceed 5; a, b and 中 fit with width 4, 文 would reach 6 and stops the loop, giving
        // "ab中...".
        for (i = 0; i < cs.length; i++) {
            if ((int) cs[i] >= 161) {
                ii += 2;
                if (ii > len)
                    break;
                sb.append(cs[i]);
            } else {
                ii++;
                if (ii > len)
                    break;
                sb.append(cs[i]);
            }
        }
        sb.append("...");
        return sb.toString();
    }
    /**
     * 获得当前时间的字符串 格式由传入的参数决定
     *
     * @return
     */
    public static String getToday(String format) {// pattern = "yyyy.MM.dd HH:mm:ss"
        // Uses the default locale and time zone. An invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date());
    }
    /**
     * 获得之前的时间的字符串 格式由传入的参数决定
     *
     * @return
     */
    public static String getBeforeDay(String format, int beforeday) {// pattern = "yyyy.MM.dd HH:mm:ss"
        // 86400000 = 24*60*60*1000 一天
        Date date = new Date(System.currentTimeMillis() - beforeday * 86400000L);
        // The L suffix makes the multiplication long, so large day counts do not overflow int, and
        // a negative beforeday gives a future date. Example: beforeday 2 moves back 172800000 ms.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }
    /**
     * 将毫秒数字符串转换为指定格式的日期
     *
     * @param time
     * @param format
     * @return
     */
    public static String long2dateString(String time, String format) {
        // time must be a decimal count of milliseconds since the epoch. Long.parseLong throws
        // NumberFormatException for anything else, null included.
        Date date = new Date(Long.parseLong(time));
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }
    /**
     * 获取指定日期是星期几
     *
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays
        // directly; a Monday gives 2 - 1 = 1, "星期一".
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }
    /**
     * 计算两个日期相差的天数（time1 - time2）
     *
     * @param time1
     * @param time2
     * @param pattern
     * @return
     */
    public static long getQuot(String time1, String time2, String pattern) {
        SimpleDateFormat ft = new SimpleDateFormat(pattern);
        long quot = 0;
        // A null time2 returns 0. A parse failure also returns 0, because quot keeps its initial
        // value.
        if (time2 == null) {
            return 0;
        }
        try {
            Date date1 = ft.parse(time1);
            Date date2 = ft.parse(time2);
            quot = date1.getTime() - date2.getTime();
            // Integer division drops any partial day toward zero. "2015-11-16 22:00" minus
            // "2015-11-14 23:00" is 47 hours and gives 1, and a time1 earlier than time2 gives a
            // negative count.
            quot = quot / 1000 / 60 / 60 / 24;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return quot;
    }
    /**
     * 将带时间的string日期转换为指定格式的日期
     *
     * @param inputDate  2015-11-16 22:11:11
     * @param outFormat  输入日期的格式 yyyy-MM-dd HH:mm:ss
     * @param outFormat2 要转换的日期格式 yyyy-MM-dd
     * @return
     */
    public static String getshortDate(String inputDate, String outFormat, String outFormat2) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(outFormat);
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outFormat2);
        Date date = null;
        try {
            date = inputFormatter.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // When inputDate does not match the input format, it is returned unchanged instead of
            // being reformatted.
            return inputDate;
        }
        // This local result hides the static field of the same name.
        String result = outputFormatter.format(date);
        return result;
    }
    /**
     * 将例如1通过补零的形式变成01
     *
     * @param num
     * @return
     */
    public static String changeNum(int num) {
        // Every value under 10 gets a "0" prefix, so 7 gives "07". Values of 10 and above come
        // back unchanged, so 12 gives "12".
        if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }
    /**
     * 震动
     *
     * @param mContext
     * @param time
     */
    public static void Vibrate(Context mContext, long time) {
        Vibrator myVibrator = (Vibrator) mContext.getSystemService(Service.VIBRATOR_SERVICE);
        // time is in milliseconds. The app must declare the VIBRATE permission, or the platform
        // throws a SecurityException.
        myVibrator.vibrate(time);
    }
    /**
     * 震动
     *
     * @param mContext
     */
    public static void Vibrate(Context mContext, long[] pattern, boolean isRepeat) {
        Vibrator myVibrator = (Vibrator) mContext.getSystemService(Service.VIBRATOR_SERVICE);
        // With isRepeat the repeat index is 1: after one full run, the pattern loops from
        // pattern[1] until cancelled, so pattern needs at least two entries. Otherwise -1 plays it
        // once. Entries alternate wait and vibrate durations in ms, starting with a wait.
        myVibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }
    /**
     * 将输入转 为 字符串
     *
     * @param is
     * @return
     */
    public static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // readLine strips line endings and each line gets "\n" back, so "\r\n" input is
            // normalized and a non-empty result always ends with "\n". Bytes are decoded with the
            // platform default charset.
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The caller's stream is closed here in every case. After an IOException while
                // reading, the text read so far is returned.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
    /**
     * 得到SD卡路径
     *
     * @return
     */
    public static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        // Returns null when external storage is not mounted, otherwise the root path of external
        // storage.
        return sdDir == null ? null : sdDir.toString();
    }
    /**
     * 说明: 将string转换为int，为空返回-1，格式错误返回-2
     */
    public static int stringToNum(String str) {
        // Starts at -2, so a NumberFormatException leaves that value; null and "" give -1. The
        // inputs "-1" and "-2" return the same values as these codes.
        int a = -2;// NumberFormatException
        try {
            if (TextUtils.isEmpty(str)) {
                a = -1;// str is empty
            } else {
                a = Integer.parseInt(str);
            }
        } catch (NumberFormatException e) {
        }
        return a;
    }
    /**
     * 在联系人头像图标上增加未读消息数量
     *
     * @param context
     * @param count
     * @return
     */
    public static Bitmap generatorContactCountIcon(Bitmap img, Context context, int count) {
        // 初始化画笔
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // 获取跟清晰的图像采样
        Rect srcRect = new Rect(0, 0, img.getWidth(), img.getHeight());
        // The icon is redrawn at the system app icon size, scaling the whole source bitmap into a
        // size by size square. The source bitmap is not modified.
        int size = (int) context.getResources().getDimension(android.R.dimen.app_icon_size);
        Rect dstRect = new Rect(0, 0, size, size);
        // 创建一个指定的新位图，这里用的是32位的ARGB8888
        Bitmap newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(img, srcRect, dstRect, paint);
        Paint countPaint = new Paint(Paint.DEV_KERN_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        countPaint.setColor(Color.RED);
        countPaint.setTextSize(20);
        countPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The count is drawn in bold red 20 px text, left edge at size - 18 and baseline at y =
        // 25, near the top right. With a 48 px icon x is 30, and longer counts extend to the
        // right.
        canvas.drawText(String.valueOf(count), size - 18, 25, countPaint);
        return newBitmap;
    }
    /**
     * 判断应用是否位于前台
     *
     * @return
     */
    public static boolean isAppOnForeground(Context app) {
        // 获取当前位于最前的任务
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

        // getRunningTasks(1) returns only the top task. The app counts as foreground when that
        // task's top activity belongs to a fixed package name string, not one read from the
        // Context.
        List<RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
        if (appProcesses.size() > 0 && "com.dratemex.mobiledoctor".equals(appProcesses.get(0).topActivity.getPackageName())) {
            return true;
        }
        return false;
    }
    /**
     * 将毫秒转换成时分秒
     *
     * @param ms
     * @return
     */
    public static String getRecordingTimeFromMillis(long ms) {
        String timeUse = "";
        int ss = 0;
        // Example: 3725000 ms gives ss 3725, mm 62 and hh 1, so the text starts "01:". Then mm 62
        // % 60 = 2 adds "02:" and ss 3725 % 60 = 5 adds "05", giving "01:02:05". Sub-second
        // remainders are dropped.
        ss = (int) ((ms) / 1000);
        int mm = ss / 60;
        int hh = mm / 60;
        // Hours are padded to two digits but not capped, so 100 hours or more print with three
        // digits.
        if (hh >= 0 && hh < 10) {
            timeUse = "0" + hh + ":";
        } else {
            timeUse = hh + ":";
        }
        // mm is reduced only when hh > 0; with hh at 0 it is already below 60, so both paths
        // agree.
        if (hh > 0) {
            mm = mm % 60;
        }

        if (mm >= 0 && mm < 10) {
            timeUse = timeUse + "0" + mm + ":";
        } else {
            timeUse = timeUse + mm + ":";
        }

        ss = ss % 60;
        if (ss >= 0 && ss < 10) {
            timeUse = timeUse + "0" + ss;
        } else {
            timeUse = timeUse + ss;
        }
        return timeUse;
    }
    public static int determineDisplayOrientation(Activity activity, int cameraId) {

        int rotation = 0;
        // On API 8 and below the method returns 0 without reading camera info.
        if (Build.VERSION.SDK_INT > 8) {
            rotation = 0;
            // Camera.CameraInfo's orientation is based on natural
            // orientation of device, so in landscape device,
            // portrait photo will be rotated 90 degree right.
            android.hardware.Camera.CameraInfo camInfo = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(cameraId, camInfo);

            // The device rotation in degrees is combined with the sensor's mounting angle from
            // CameraInfo.
            int degrees = getRotationAngle(activity);
            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera: the angles are added, then reversed to offset the mirrored
                // preview. Example: orientation 270 with degrees 90 gives (270 + 90) % 360 = 0,
                // then (360 - 0) % 360 = 0.
                rotation = (camInfo.orientation + degrees) % 360;
                // compensate the mirror
                rotation = (360 - rotation) % 360;
            } else { // back-facing
                // Back camera: the rotation is subtracted, and adding 360 before the modulo keeps
                // the result in 0 to 359. Example: orientation 90 with degrees 270 gives (90 - 270
                // + 360) % 360 = 180.
                rotation = (camInfo.orientation - degrees + 360) % 360;
            }
        }
        return rotation;
    }
    public static int getRotationAngle(Activity activity) {
        int degrees = 0;
        // Maps the display's Surface rotation constant to degrees; an unknown value leaves 0.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        return degrees;
    }
    public static class ResolutionComparator implements Comparator<Size> {
        @Override
        public int compare(Size size1, Size size2) {
            // Orders sizes ascending by height, then by width. Sorting the output of
            // getResolutionList with it puts the smallest preview size first.
            if (size1.height != size2.height)
                return size1.height - size2.height;
            else
                return size1.width - size2.width;
        }

    }
    public static ContentValues videoContentValues;
    public static void deleteTempVideo(final Context context) {
        // The path is built on the calling thread, so the Context is used only here. Deletion runs
        // on a new thread, and the method returns before the files are gone.
        final String dirPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/video";
        new Thread(new Runnable() {
            @Override
            public void run() {
                File f = new File(dirPath);
                if (f.isDirectory()) {
                    File[] videos = f.listFiles();
                    // Only entries directly inside the video directory are deleted. File.delete
                    // does not remove non-empty subdirectories, and its result is ignored.
                    for (File video : videos) {
                        video.delete();
                    }
                }
            }
        }).start();
    }
    /**
     * 存储至手机端，命名规则<当前时间>.mp4
     *
     * @param context
     * @param fileName
     * @param defaultFile true 默认将视频文件存储至固定硬盘；false 由业务层决定
     * @return
     */
    private static String genrateFilePath(Context context, String fileName, boolean defaultFile, File bizDir) {
        // Names have one-second resolution, so two calls within the same second get the same path.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = sdf.format(new Date()) + ".mp4";
        String dratemexDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dratemex/doc/files/media";
        // With defaultFile, the fixed media directory under external storage is created if
        // missing. Otherwise bizDir is used as given: it must be non-null and is not created here.
        if (defaultFile) {
            File dir = new File(dratemexDir);
            if (!(dir.exists() && dir.isDirectory())) {
                dir.mkdirs();
            }
        } else {
            dratemexDir = bizDir.getAbsolutePath();
        }

        return dratemexDir + "/" + name;

    }
    public static String createTempPath(Context context, File bizDir) {
        // Always takes the caller-directory branch, so bizDir must be non-null. The result ends in
        // a timestamp name such as "20151116221111.mp4".
        return genrateFilePath(context, String.valueOf(System.currentTimeMillis()), false, bizDir);
    }
    /**
     * 获取设备所有分辨率
     *
     * @param cam
     * @return
     */
    public static List<Size> getResolutionList(Camera cam) {
        Parameters params = cam.getParameters();
        // Returns the preview sizes the camera's parameters report, in the order the driver gives.
        // Sort with ResolutionComparator when a fixed order is needed.
        List<Size> resList = params.getSupportedPreviewSizes();
        return resList;
    }
    public static void concatenateMultipleFiles(String srcDirPath, String dstPath) {
        // listFiles gives no guaranteed order, and that order decides how the contents are joined.
        File[] files = new File(srcDirPath).listFiles();
        if (files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                FileInputStream read = null;
                try {
                    read = new FileInputStream(files[i]);
                    // dstPath is opened in append mode, so any content it already holds is kept
                    // and each source file is added after it in turn.
                    FileOutputStream write = new FileOutputStream(dstPath, true);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = read.read(buffer)) != -1; ) {
                        write.write(buffer, 0, n);
                    }
                    read.close();
                    write.close();
                } catch (IOException e) {
                    // A file that fails is printed and skipped, and the loop goes on with the next
                    // one.
                    e.printStackTrace();
                    if (read != null) {
                        try {
                            read.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }

    }
    public static String getEncodingLibraryPath(Context context) {
        // Only builds the path inside the app's native library directory; it does not check that
        // the file exists.
        return context.getApplicationInfo().nativeLibraryDir + "/" + "libencoding.so";

    }
    /**
     * 视频输出格式参数
     *
     * @return
     */
    private static HashMap<String, String> getMetaData() {
        HashMap<String, String> meta_data = new HashMap<>();
        String creation_time = "creation_time";
        // The creation_time value uses underscores between fields and includes milliseconds and
        // the zone offset, for example "2015_11_16_22_11_11_000+0800".
        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSSZ");
        String time = sdf_.format(new Date());
        meta_data.put(creation_time, time);

        return meta_data;
    }
    public static int getTimeStampInNsFromSampleCounted(int paramInt) {
        // Divides by 0.0441 and truncates to int, so 441 gives 10000 and 44100 gives 1000000. The
        // cast clamps results above Integer.MAX_VALUE to that value.
        int millisecond = (int) (paramInt / 0.0441);
        return millisecond;
    }
    public static Toast showToast(Context context, String msg) {
        // A null context returns null and shows no toast, so callers must allow a null result.
        if (context == null) {
            return null;
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
    public static Toast showToast(Context context, String msg, int duration) {
        if (context == null) {
            return null;
        }
        if (msg == null) {
            // A null msg is replaced by a fixed placeholder, and the text is trimmed before
            // display. duration goes straight to Toast.makeText.
            msg = "Oops! ";
        }
        Toast toast = Toast.makeText(context, msg.trim(), duration);
        toast.show();
        return toast;
    }
    // 获取当前已连接路由器的MAC地址
    public static String getConnectedRouterMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String mac = null;
        if (wifiManager != null) {
            // Searches the cached results of the last Wi-Fi scan for the connected BSSID, and the
            // last matching entry wins. A network absent from the scan list gives null.
            List<ScanResult> scanResults = wifiManager.getScanResults();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (scanResults != null && wifiInfo != null) {
                for (int i = 0; i < scanResults.size(); i++) {
                    ScanResult result = scanResults.get(i);
                    if (result.BSSID != null && wifiInfo.getBSSID() != null && wifiInfo.getBSSID().equals(result.BSSID)) {
                        mac = result.BSSID;
                    }
                }
            }
        }
        return mac;
    }
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Same walk as getMacFromHardware, except that the name match ignores case and
                // exceptions are swallowed.
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
        }


        // Returned when no wlan0 interface is found or enumeration throws. An interface without a
        // hardware address returns "" above instead.
        return "02:00:00:00:00:00";
    }
    public static void showCheckUUIDInvalid(String message, DialogInterface.OnClickListener listener) {
        // The dialog is built on the activity returned by HLibrary.getLastActivity() and shown at
        // once with a fixed title and button text. That activity must still have a valid window
        // for show to succeed.
        AlertDialog createSure = getSureDialog(HLibrary.getLastActivity(), "提示信息", message, "确定", listener);
        createSure.show();
    }
    public static void logoutAndJumpLogin() {// 注销账户并新跳转到登录界面
        // The "userInfos" preferences get loginstate set to false and the current user serialized
        // to JSON with hasLogin false, so a later read sees a logged-out user.
        SharedPreferences sp = HLibrary.getInstance().getContext().getSharedPreferences("userInfos", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("loginstate", false);
        GlobalVar.LOGINUSER.setHasLogin(false);
        editor.putString("loginUser", new Gson().toJson(GlobalVar.LOGINUSER));

        // commit writes synchronously before navigation starts, so the logged-out state is stored
        // before any activity is torn down.
        editor.commit();
        Intent intent = new Intent();
        intent.setClass(HLibrary.getInstance().getContext(), LoginUIActivity.class);
        // The login activity is started and IMChatService is stopped through the last activity,
        // both before finishAllActivity runs.
        HLibrary.getLastActivity().startActivity(intent);
        Intent intent2 = new Intent(HLibrary.getLastActivity(), IMChatService.class);
        HLibrary.getLastActivity().stopService(intent2);
        // 销毁所有的activity
        AppManager.getAppManager().finishAllActivity();
    }
    public static String findBailingHospitalCode(List<LoginConfig> bailingserver) {
        // Returns "" for a null or empty list and when no entry matches. With duplicate names the
        // first entry's value wins, and TextUtils.equals also copes with a null config name.
        if (bailingserver == null || bailingserver.size() == 0) {
            return "";
        } else {
            for (LoginConfig loginConfig:bailingserver){
                if(TextUtils.equals("bailingHospitalCode",loginConfig.getConfigName())){
                    return loginConfig.getConfigValue();
                }
            }
        }
        return "";
    }

    /**
     * Same mapping as getRotationAngle(Activity), for a rotation value the caller already holds.
     * Any value outside the four Surface constants gives 0.
     */
    public static int getRotationAngle(int rotation){
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        return degrees;
    }
}
