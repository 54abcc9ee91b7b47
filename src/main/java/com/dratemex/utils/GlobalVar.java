package com.dratemex.utils;

import android.text.TextUtils;

import cn.rongcloud.WXShareConfig;
import cn.rongcloud.YXBaiLingModel;

import com.dratemex.model.MiniConsultTypeUrl;
import com.dratemex.model.UserModel;

/**
 * Global values of the shared library: the server address and the base URLs of the back-end
 * services built on it, and a few flags shared by many screens.
 *
 * <p>Every base URL comes from the server address the user set ({@link #IP}, "host:port",
 * without scheme). Code that changes {@code IP} directly is followed: the bases are rebuilt by
 * {@link #refreshServerUrls()}, which runs at start-up, whenever an activity is created or comes
 * to the front, and before each request made through
 * {@link com.dratemex.mobileoa.util.HttpsUtil}; {@link #setServerAddress(String)} sets the
 * address and rebuilds at once.
 */
public class GlobalVar {

    /** Server address in use, "host:port" (no scheme). */
    public static volatile String IP = "";
    /** Intranet server address, "host:port". */
    public static String INIP = "";
    /** Server address over the China Mobile network, "host:port". */
    public static String OUTIP_china_mobile = "";
    /** Server address over the China Unicom network, "host:port". */
    public static String OUTIP_unicom = "";

    /** Root of the server, "http://" + IP. */
    public static volatile String DOMAIN = "";
    /** Online doctor service, ends with "/". */
    public static volatile String OnLineDoctor = "";
    /** Specialist platform service, ends with "/". */
    public static volatile String SpecialistPlatformServer = "";
    /** Mobile doctor back stage, ends with "/". */
    public static volatile String MobileDoctorBackStage = "";
    /** HIS API; callers add paths that start with "/". */
    public static volatile String N_HIS_API_URL = "";
    /** HIS nurse API, ends with "/". */
    public static volatile String N_HIS_BASE_URL_NURSE = "";
    /** HIS user service; callers add paths that start with "/". */
    public static volatile String N_HIS_API_YXSERVER_URL = "";
    /** Video service, ends with "/". */
    public static volatile String newAppServer = "";
    /** Online consult pages, ends with "/". */
    public static volatile String BaiLingonlineUrl = "";
    /** Chronic disease service; callers add paths that start with "/". */
    public static volatile String BaiLingNcdWsServer = "";
    /** File server for avatars and images; relative picture paths are appended to it. */
    public static volatile String BaiLingWangYiImagUrl = "";

    /** Cache folder under external storage. */
    public static String filePath = "/dratemex/mobileoa/files";

    /** Share settings; its mini-program server follows the server address. */
    public static WXShareConfig WXShareConfig = new WXShareConfig();
    /** The bound chat doctor account. */
    public static YXBaiLingModel YXBaiLingModel = new YXBaiLingModel();
    /** Doctor id of the bound chat account. */
    public static String YXBaiLingDocID = "";
    /** Consult page addresses, one per consult type. */
    public static MiniConsultTypeUrl miniConsultTypeUrl = new MiniConsultTypeUrl();

    /** The logged-in user as the shared screens see it. */
    public static UserModel LOGINUSER;

    /** 1 while the account is being used on another device. */
    public static int isconflict = 0;
    /** On duty: incoming chat messages notify the user. */
    public static boolean ISONDUTY = true;
    /** WeChat open id of the friend a share goes to. */
    public static String friendWxOpenId = "";

    /** The address the bases were last built for. */
    private static String sUrlsBuiltFor = null;

    /**
     * Sets the server address ("host:port") and rebuilds every base URL from it.
     */
    public static synchronized void setServerAddress(String hostPort) {
        IP = hostPort == null ? "" : hostPort.trim();
        sUrlsBuiltFor = null;
        refreshServerUrls();
    }

    /**
     * Rebuilds the base URLs when {@link #IP} changed since they were last built. While no
     * address is set the bases stay empty.
     */
    public static synchronized void refreshServerUrls() {
        String ip = IP == null ? "" : IP.trim();
        if (sUrlsBuiltFor != null && sUrlsBuiltFor.equals(ip)) {
            return;
        }
        sUrlsBuiltFor = ip;
        if (TextUtils.isEmpty(ip)) {
            DOMAIN = "";
            OnLineDoctor = "";
            SpecialistPlatformServer = "";
            MobileDoctorBackStage = "";
            N_HIS_API_URL = "";
            N_HIS_BASE_URL_NURSE = "";
            N_HIS_API_YXSERVER_URL = "";
            newAppServer = "";
            BaiLingonlineUrl = "";
            BaiLingNcdWsServer = "";
            BaiLingWangYiImagUrl = "";
            return;
        }
        String root = ip.startsWith("http://") || ip.startsWith("https://") ? ip : "http://" + ip;
        if (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        DOMAIN = root;
        OnLineDoctor = root + "/OnLineDoctor/";
        SpecialistPlatformServer = root + "/SpecialistPlatformServer/";
        MobileDoctorBackStage = root + "/MobileDoctorBackStage/";
        N_HIS_API_URL = root + "/N_HIS_API";
        N_HIS_BASE_URL_NURSE = root + "/N_HIS_NURSE/";
        N_HIS_API_YXSERVER_URL = root + "/YXServer";
        newAppServer = root + "/newAppServer/";
        BaiLingonlineUrl = root + "/OnLineDoctorWeb/";
        BaiLingNcdWsServer = root + "/BaiLingNcdWsServer";
        BaiLingWangYiImagUrl = root + "/YiXinFile/";
        if (WXShareConfig == null) {
            WXShareConfig = new WXShareConfig();
        }
        WXShareConfig.setYXMiniServerIP(root + "/miniserver/");
    }
}
