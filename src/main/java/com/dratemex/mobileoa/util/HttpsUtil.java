package com.dratemex.mobileoa.util;

import com.dratemex.mobileoa.net.AppRequestParams;

import httpclient.AsyncHttpClient;

/**
 * Makes the HTTP request objects the app's screens send to the hospital server.
 */
public class HttpsUtil {

    private HttpsUtil() {
    }

    /**
     * Request parameters for an xUtils request to the given URL; they carry the app's common
     * parameters and the login token header (see {@link com.dratemex.net.param.AppRequestParams}).
     * The service base URLs are brought in line with the server address first, since the screens
     * that call this may just have changed it.
     */
    public static AppRequestParams getXHttpRequestParams(String url) {
        GlobalVar.refreshServerUrls();
        return new AppRequestParams(url);
    }

    /** A new asynchronous HTTP client with the default settings. */
    public static AsyncHttpClient getDefaultAsyncHttpClient() {
        return new AsyncHttpClient();
    }
}
