package com.dratemex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.dratemex.EimMvpApp;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network checks. The reachability checks open a connection, so call them off the main thread.
 */
public class NetStateUtils {

    private static final int TIMEOUT_MS = 5000;

    private NetStateUtils() {
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the device is connected and the server address the user set
     * ({@link GlobalVar#IP}) answers; with no address set, only the connection is checked.
     */
    public static boolean isOnline() {
        if (EimMvpApp.getApplication() != null && !isNetworkConnected(EimMvpApp.getApplication())) {
            return false;
        }
        if (TextUtils.isEmpty(GlobalVar.IP)) {
            return EimMvpApp.getApplication() != null;
        }
        return isOnline(GlobalVar.IP);
    }

    /**
     * True when the address answers an HTTP request with any status. The address may be a URL or
     * "host:port" (then http is used).
     */
    public static boolean isOnline(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        String url = address.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            return code > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
