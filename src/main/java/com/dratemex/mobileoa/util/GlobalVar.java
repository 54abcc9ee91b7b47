/*
 * Holds app-wide mutable static settings and session state: server addresses, ports, cache paths,
 * the logged-in user and time stamps. These sit on top of the fields inherited from
 * com.dratemex.utils.GlobalVar. They are plain public statics with no synchronization, so any
 * class can read or overwrite them and the last write wins. HttpUtil builds its service URLs from
 * the inherited IP field.
 */
package com.dratemex.mobileoa.util;

import com.dratemex.mobileoa.model.LoginModel;

/**
 * 全局变量类
 */

public class GlobalVar extends com.dratemex.utils.GlobalVar {
    /**
     * 用于构建BBB参数的IP地址
     */
    public static String BBB_IP = "172.20.20.62";
    /**
     * 用于构建BBB参数的SALT
     */
    public static String BBB_SALT = "YOUR_BBB_SALT";
    /**
     * 心电系统 是否使用新版的心电系统
     */
    public static String IsNewEcg = "1";
    /**
     * 缓存目录
     */
    public static String filePath = "/dratemex/mobileoa/files";
    /**
     * A separate literal under the same root as filePath, so changing filePath does not move it.
     */
    public static String ImageCache = "/dratemex/mobileoa/files/imagecache";

    /**
     * EMR服务器地址
     */
    public static String emrIP = "";

    /**
     * 插件端口
     */
    public static String plguinPort = "";

    /**
     * LIS服务地址
     */
    public static String LISAppWebServiceIP = " ";

    /**
     * BIM服务器地址
     */
    public static String BIMAppServerIP = "";

    /**
     * 设备UUID
     */
    public static String GEN_DEVICE_UUID = "";

    /**
     * LIS服务名称
     */
    public static String LISAppWebServiceName = " ";

    /**
     * xmppip地址
     */
    public static String XMPP_SEIVICE_NAME = "";
    /**
     * 5222 is the standard XMPP client port.
     */
    public static int XMPP_SEIVICE_PORT = 5222;

    /**
     * pis文件服务器地址
     */
    public static String PISAppServerIP = "";

    /**
     * pis文件服务器IOA地址
     */
    public static String IOA = "/IOA/";

    /**
     * 医圈文件服务器地址
     */
    public static String DoctorCircleIP = "";

    /**
     * IP地址
     */
    public static String hisIP = "";
    public static String pacsIP = "";

    /**
     * 底部菜单的一些图片存储区域
     */
    public static String[] IMAGEARRAY = null;

    public static Boolean isDebug = false;//测试调试用

    public static String mac = "";//设备MAC地址

    /**
     * Null until something assigns the logged-in user, so readers must allow for that.
     */
    public static LoginModel LOGINUSER;

    public static String THEDATE = "";//手机连接网络时间戳

    public static String ATMIP = "";//atm服务器IP

    /**
     * Declared final, unlike most fields here, so it is a compile-time constant that other classes
     * inline when they compile.
     */
    public static final int TIME_OUT_FIRST = 10000;

    /**
     * A SimpleDateFormat-style pattern: the date and the time to the second, then milliseconds
     * after a space.
     */
    public static final String MS_FORMART = "yyyy-MM-dd HH:mm:ss SSS";

    public static String THEDATEONPHONE = "";//手机本地时间戳

    public static String THEDATEONSERVER = "";//服务器本地时间戳

    public static int isrelogin = 0;//重新登录标志

    public static boolean ISVOICE;

    public static String voiceString = "";

    public static String QueryType = "yixin";

    public static String CreateNewOrder = "0";

    public static String isBackFromTheWebViewForActivityDoctorAdvice = "0";


    public static String toDoctorAdvice = "no"; //此字段用于从医生工作站跳转到功能点画面,功能点画面判断加载那个Webview

    public static String IsCanOpenBigDataPage = ""; //是否能开启大数据的分析结果。1 可以开启的医院，“”，不可以开启的
    public static int BIND_DOCTOR = 0;  //是否从服务器获取上次绑定的医生
}
