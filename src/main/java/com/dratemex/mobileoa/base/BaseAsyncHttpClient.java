/*
 * An AsyncHttpClient subclass that classifies the active network before each post and otherwise
 * delegates to the parent client. The constructor stores the application context in a static field
 * that all instances share. getAPNType reads that field, so an instance must be constructed before
 * getAPNType is called.
 */
package com.dratemex.mobileoa.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import httpclient.AsyncHttpClient;
import httpclient.RequestHandle;
import httpclient.RequestParams;
import httpclient.ResponseHandlerInterface;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class BaseAsyncHttpClient extends AsyncHttpClient {
    private final static int NONET = -1;
    private static final int WIFI = 1;
    private static final int CMWAP = 2;
    private static final int CMNET = 3;
    static Context context;

    public BaseAsyncHttpClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Maps the active network to a code. No network gives -1 and Wi-Fi gives 1. Mobile gives 3
     * when the extra info equals "cmnet" in any letter case, and 2 otherwise. Any other network
     * type gives -1.
     */
    public static int getAPNType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return NONET;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            Log.e("getExtraInfo", "networkInfo.getExtraInfo() is " + networkInfo.getExtraInfo());
            if (networkInfo.getExtraInfo() != null && networkInfo.getExtraInfo().toLowerCase().equals("cmnet")) {
                return CMNET;
            } else {
                return CMWAP;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        return NONET;
    }

    @Override
    public RequestHandle post(Context context, String url, Header[] headers, HttpEntity entity, String contentType, ResponseHandlerInterface responseHandler) {
        getAPNType();
        return super.post(context, url, headers, entity, contentType, responseHandler);
    }
    /**
     * Posts with the stored application context rather than a context passed in by the caller.
     */
    public RequestHandle post(String url, String UserAgent,RequestParams params, ResponseHandlerInterface responseHandler){
        getAPNType();
        return super.post(context, url, params, responseHandler);
    }
}
