package com.dratemex;

import android.app.Application;
import android.text.TextUtils;

import cn.rongcloud.ResultHead;

import com.cyrorel.lib.core.HLibrary;
import com.dratemex.model.GroupInfo;
import com.dratemex.model.NoticeModel;
import com.dratemex.model.NoticeSysModel;
import com.dratemex.model.UserModel;
import com.dratemex.utils.AppManager;
import com.dratemex.utils.GlobalVar;
import com.orhanobut.hawk.Hawk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xutils.x;

/**
 * Entry point of the shared MVP library: starts the libraries every screen relies on (xUtils,
 * Hawk, HLibrary, activity tracking), holds the request parameters and headers added to every
 * HTTP call, the current chat user and the listeners the app registers for IM events, forced
 * re-login and session expiry.
 */
public class EimMvpApp {

    /**
     * Parameters added to the body of every {@link com.dratemex.net.param.AppRequestParams}.
     * Filled by {@link #initReqParam(String, String, Map)}.
     */
    public static final Map<String, String> INIT_PARAMS = new ConcurrentHashMap<>();

    /**
     * Headers added to every request sent through {@link com.dratemex.net.AppHttpUtils}.
     */
    public static final Map<String, String> HTTP_HEADER = new ConcurrentHashMap<>();

    /** Key of the app type parameter sent with every request. */
    public static final String PARAM_APP_TYPE = "zyAppType";
    /** Key of the app version parameter sent with every request. */
    public static final String PARAM_APP_VERSION = "zyAppVersion";

    private static Application sApplication;
    private static volatile UserModel sCurrentUser;
    private static OnIMReceiveListener sOnIMReceiveListener;
    private static OnKickReLoginListener sOnKickReLoginListener;
    private static OnLoginOutDateListener sOnLoginOutDateListener;
    private static boolean sIsDarkMode = false;
    private static boolean sDebug = false;

    private EimMvpApp() {
    }

    /**
     * Starts xUtils (http, db, view injection), Hawk storage and HLibrary, and begins tracking
     * activities for {@link AppManager}. Safe to call more than once: only the first call for an
     * application does the work (each test under Robolectric has its own application).
     */
    public static synchronized void initLibAndXUtils(Application application, boolean isDebug) {
        sDebug = isDebug;
        if (sApplication == application) {
            return;
        }
        sApplication = application;
        x.Ext.init(application);
        x.Ext.setDebug(isDebug);
        if (!Hawk.isBuilt()) {
            Hawk.init(application).build();
        }
        HLibrary.init(application);
        AppManager.getAppManager().register(application);
        GlobalVar.refreshServerUrls();
    }

    /**
     * Sets the parameters that go with every request: the app type (see
     * {@link com.dratemex.model.AppTypeModel}), the app version, and any extra pairs.
     * Empty keys or values are skipped.
     */
    public static void initReqParam(String appType, String appVersion, Map<String, String> extraParams) {
        if (!TextUtils.isEmpty(appType)) {
            INIT_PARAMS.put(PARAM_APP_TYPE, appType);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            INIT_PARAMS.put(PARAM_APP_VERSION, appVersion);
        }
        if (extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    INIT_PARAMS.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Adds (or, with a null value, removes) a header sent with every request.
     */
    public static void putHttpHeader(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            HTTP_HEADER.remove(key);
        } else {
            HTTP_HEADER.put(key, value);
        }
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    /**
     * The chat (doctor) account bound to the logged-in user, or null while none is bound.
     */
    public static UserModel getCurrentUser() {
        return sCurrentUser;
    }

    public static void setCurrentUser(UserModel user) {
        sCurrentUser = user;
        // The shared screens read the bound account through GlobalVar.
        GlobalVar.LOGINUSER = user;
        GlobalVar.YXBaiLingDocID = user == null ? "" : user.getDoctorId();
    }

    public static OnIMReceiveListener getOnIMReceiveListener() {
        return sOnIMReceiveListener;
    }

    public static void setOnIMReceiveListener(OnIMReceiveListener listener) {
        sOnIMReceiveListener = listener;
    }

    public static OnKickReLoginListener getOnKickReLoginListener() {
        return sOnKickReLoginListener;
    }

    public static void setOnKickReLoginListener(OnKickReLoginListener listener) {
        sOnKickReLoginListener = listener;
    }

    public static OnLoginOutDateListener getOnLoginOutDateListener() {
        return sOnLoginOutDateListener;
    }

    public static void setOnLoginOutDateListener(OnLoginOutDateListener listener) {
        sOnLoginOutDateListener = listener;
    }

    /**
     * True when the screens use light bars with dark status bar icons.
     */
    public static boolean isIsDarkMode() {
        return sIsDarkMode;
    }

    public static void setIsDarkMode(boolean isDarkMode) {
        sIsDarkMode = isDarkMode;
    }

    /**
     * Receives what the chat SDK delivers, so the app can keep its local conversation list.
     */
    public interface OnIMReceiveListener {
        /** A chat message arrived and was turned into a conversation row. */
        void onIMReceiver(NoticeModel noticeModel);

        /** A system notice arrived. */
        void onIMSysReceiver(NoticeSysModel sysModel);

        /** Name or picture of a group was loaded or changed. */
        void onRefreshGroupInfo(GroupInfo info);

        /** Name or picture of a user was loaded or changed. */
        void onRefreshUserInfo(ResultHead resultHead);
    }

    /**
     * Answers of the "logged in elsewhere" dialog.
     */
    public interface OnKickReLoginListener {
        /** The user chose to log in again. */
        void onReLogin();

        /** The user chose to leave. */
        void onCancel();
    }

    /**
     * Called when a reply says the session has expired.
     */
    public interface OnLoginOutDateListener {
        void onLoginOutDate();
    }
}
