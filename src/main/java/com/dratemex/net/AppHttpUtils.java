/*
 * Wraps the xUtils x.http() client so requests get the same preparation. A null callback is
 * replaced by a no-op one, the callback's checkRequestParams and onStart run, a connect timeout is
 * set, and addHeader adds the global headers from EimMvpApp.HTTP_HEADER. Asynchronous methods
 * return xUtils Cancelable handles; the *Sync variants block and return the parsed result type or
 * throw. The postBody overloads take prebuilt params, a Map (with extra settings when it is a
 * ParamMap) or a raw JSON string. synCookies copies the cookies held by xUtils' DbCookieStore into
 * the WebView CookieManager, using getDomain to reduce a URL to its host.
 */
package com.dratemex.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dratemex.EimMvpApp;
import com.dratemex.net.auth.AuthHeaderGen;
import com.dratemex.net.callback.AppRequestCallback;
import com.dratemex.net.param.AppRequestParams;
import com.dratemex.net.param.ParamMap;
import com.dratemex.net.parse.GsonUtils;

import java.io.File;
import java.net.HttpCookie;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

/**
 * 网络请求工具类。
 * 基于HttpX的二次封装
 * 使用前需要现在Application中初始化HttpX
 */

public class AppHttpUtils {
    private static AppHttpUtils mInstance;

    /**
     * The lock is taken only while mInstance is still null, so later calls return the shared
     * instance without synchronizing.
     */
    public static AppHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (AppHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new AppHttpUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * post 网络请求
     *
     * @param <T>
     * @return
     */
    public <T> Callback.Cancelable post(AppRequestParams params, AppRequestCallback requestCallback) {
        // A null callback becomes one that ignores failure and raw success, so the steps below can
        // call it without null checks.
        if (requestCallback == null) {
            requestCallback = new AppRequestCallback() {
                @Override
                public void onRespFailure(int code, String respMsg) {

                }

                @Override
                public void onRawRespSuccess(String rawResp) {

                }
            };
        }
        // checkRequestParams and onStart run on the caller's thread before the request is queued,
        // so both happen before any response callback.
        requestCallback.checkRequestParams(params);
        requestCallback.onStart();
        // 15000 ms, a 15-second connect timeout.
        params.setConnectTimeout(15000);//设置文件请求超时
        addHeader(params);
        // The returned Cancelable lets the caller abort the request; results arrive through
        // requestCallback.
        return x.http().post(params, requestCallback);
    }

    /**
     * post Requestbody请求
     *
     * @param params
     * @param requestCallback
     * @param <T>
     * @return
     */
    public <T> Callback.Cancelable postBody(AppRequestParams params, AppRequestCallback requestCallback) {
        if (requestCallback == null) {//无論设置成什么模式，都不能为空。属于功能上的更加友好
            requestCallback = new AppRequestCallback() {
                @Override
                public void onRespFailure(int code, String respMsg) {

                }

                @Override
                public void onRawRespSuccess(String rawResp) {

                }
            };
        }
        //检查请求参数是否合理
        requestCallback.checkRequestParams(params);
        params.setConnectTimeout(15000);//设置文件请求超时
        addHeader(params);
        requestCallback.onStart();
        return x.http().post(params, requestCallback);
    }

    public <T> Callback.Cancelable postBody(Map<String, Object> params, AppRequestCallback requestCallback) {
        if (requestCallback == null) {
            requestCallback = new AppRequestCallback() {
                @Override
                public void onRespFailure(int code, String respMsg) {

                }

                @Override
                public void onRawRespSuccess(String rawResp) {

                }
            };
        }
        // Only a ParamMap supplies the URL, the loading and result-message flags, the ok code,
        // cookie use and the auth flag. Any other Map only turns cookies on.
        AppRequestParams requestParams = new AppRequestParams();
        //解析请求信息
        if (params instanceof ParamMap) {
            ParamMap paramsMap = (ParamMap) params;
            requestParams.setShowLoadingDialog(paramsMap.isShowLoadingDialog());
            requestParams.setShowResultMsg(paramsMap.isShowResultMsg());
            requestParams.setUri(paramsMap.getUrl());
            requestParams.setOkCode(paramsMap.getOkCode());
            requestParams.setUseCookie(paramsMap.isUseCookie());
            boolean isAuth = paramsMap.isAuth();
            if (isAuth) {//属于加密请求
                // The Authorization value is derived from the Gson JSON of the whole map, computed
                // before the body is built from the same map.
                String json = GsonUtils.bean2Json(params);
                String auth = AuthHeaderGen.getInstance().genAuthCode(json);
                requestParams.addHeader("Authorization", auth);
            }
        } else {
            requestParams.setUseCookie(true);
        }
        requestParams.buildBodyContent(params);
        requestParams.setConnectTimeout(15000);//设置文件请求超时
        addHeader(requestParams);
        // Here the check runs only after the params are fully built, headers included, unlike
        // post, which checks the caller's params before its own changes.
        requestCallback.checkRequestParams(requestParams);
        requestCallback.onStart();
        return x.http().post(requestParams, requestCallback);
    }

    /***
     * 提供直接传入json字符串的post请求
     * @param url
     * @param jsonContent
     * @param requestCallback
     * @param <T>
     * @return
     */
    public <T> Callback.Cancelable postBody(String url, String jsonContent, AppRequestCallback requestCallback) {
        if (requestCallback == null) {
            requestCallback = new AppRequestCallback() {
                @Override
                public void onRespFailure(int code, String respMsg) {
                }

                @Override
                public void onRawRespSuccess(String rawResp) {
                }
            };
        }
        AppRequestParams requestParams = new AppRequestParams();
        // The raw JSON string becomes the body as given, and cookies are always on for this
        // overload.
        requestParams.buildBodyContent(jsonContent);
        requestParams.setUri(url);
        requestParams.setUseCookie(true);
        requestParams.setConnectTimeout(15000);//设置文件请求超时
        addHeader(requestParams);
        requestCallback.checkRequestParams(requestParams);
        requestCallback.onStart();
        return x.http().post(requestParams, requestCallback);
    }

    /**
     * 简单的get请求
     *
     * @param <T>
     * @return
     */
    public <T> Callback.Cancelable get(AppRequestParams params, AppRequestCallback requestCallback) {
        if (requestCallback == null) {
            requestCallback = new AppRequestCallback() {
                @Override
                public void onRespFailure(int code, String respMsg) {

                }

                @Override
                public void onRawRespSuccess(String rawResp) {

                }
            };
        }
        requestCallback.checkRequestParams(params);
        // getTimeout is treated as seconds: a value of 10 gives a 10000 ms connect timeout.
        params.setConnectTimeout(params.getTimeout() * 1000);
        addHeader(params);
        requestCallback.onStart();
        return x.http().get(params, requestCallback);
    }

    /**
     * 同步的get请求
     *
     * @param <T>
     * @return
     * @throws Throwable
     */
    public <T> T getSync(AppRequestParams params, Class<T> resultType) throws Throwable {
        // Blocks the calling thread until the response is parsed into resultType; errors come back
        // as the thrown Throwable, with no callback involved.
        params.setConnectTimeout(15000);
        addHeader(params);
        return x.http().getSync(params, resultType);
    }

    /**
     * 同步的post请求
     *
     * @param params
     * @param resultType
     * @param <T>
     * @return
     * @throws Throwable
     */
    public <T> T postSync(AppRequestParams params, Class<T> resultType) throws Throwable {
        params.setConnectTimeout(15000);
        addHeader(params);
        return x.http().postSync(params, resultType);
    }

    /**
     * Unlike the async Map overload, this adds no Authorization header, and a plain Map doesn't
     * get setUseCookie(true).
     */
    public <T> T postBodySync(Map<String, Object> params, Class<T> resultType) throws Throwable {
        AppRequestParams requestParams = new AppRequestParams();
        //解析请求信息
        if (params instanceof ParamMap) {
            ParamMap paramsMap = (ParamMap) params;
            requestParams.setShowLoadingDialog(paramsMap.isShowLoadingDialog());
            requestParams.setShowResultMsg(paramsMap.isShowResultMsg());
            requestParams.setUri(paramsMap.getUrl());
            requestParams.setOkCode(paramsMap.getOkCode());
            requestParams.setUseCookie(paramsMap.isUseCookie());
        }
        requestParams.buildBodyContent(params);
        requestParams.setConnectTimeout(15000);
        addHeader(requestParams);
        return x.http().postSync(requestParams, resultType);
    }

    /***
     * 同步post返回
     * @param params
     * @param resultType
     * @param <T>
     * @return
     * @throws Throwable
     */
    public <T> T postBodySync(AppRequestParams params, Class<T> resultType) throws Throwable {
        params.setConnectTimeout(15000);
        addHeader(params);
        return x.http().postSync(params, resultType);
    }

    /**
     * 文件下载
     * @param params
     * @param progressCallback
     * @return
     */
    public Callback.Cancelable getFile(RequestParams params, Callback.ProgressCallback<File> progressCallback) {
        // params go straight to xUtils, with no timeout, headers or callback wrapping; progress
        // comes through progressCallback.
        return x.http().get(params, progressCallback);
    }


//---------------- 配置cookie等信息 --------------------

    /***
     * 同步cookies
     * @param context
     * @param url
     */
    public void synCookies(Context context, String url) {
        try {
            // 同步 cookie
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.createInstance(context);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT < 21) {
                // Existing WebView session cookies are cleared before the copy; persistent cookies
                // already in the WebView stay.
                cookieManager.removeSessionCookie();
            } else {
                cookieManager.removeSessionCookies(null);
            }
            List<HttpCookie> cookieList = DbCookieStore.INSTANCE.getCookies();
            // Every stored cookie is set under the host of url, whatever domain it was stored for.
            String domain = getDomain(url);

            for (int i = 0; i < cookieList.size(); i++) {
                HttpCookie cookieVal = cookieList.get(i);
                // Only name=value is passed, with no Expires, Path or Domain attributes, so the
                // WebView keeps each one as a host-only session cookie.
                String coolieString = cookieVal.getName() + "=" + cookieVal.getValue();
                cookieManager.setCookie(domain, coolieString);
            }
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.getInstance().sync();
            } else {
                cookieManager.flush();
            }
        } catch (Exception e) {
            // Any failure is only logged, so cookies set before the exception stay in place.
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 返回域名
     *
     * @param url
     * @return
     */
    public static String getDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty url gives an empty string instead of throwing.
            return "";
        }
        String domain = "";
        domain = url.replace("http://", "").replace("https://", "");
        if (domain.contains("/")) {
            domain = domain.substring(0, domain.indexOf('/'));
        }
        if (domain.contains(":")) {
            domain = domain.substring(0, domain.indexOf(':'));
        }
        return domain;
    }

    /***
     * 统一在此添加头信息
     * @param params
     */
    public static void addHeader(AppRequestParams params) {
        // Returns quietly when there are no params or no global headers, so callers need no checks
        // of their own.
        if (params == null) {
            return;
        }
        if (EimMvpApp.HTTP_HEADER.isEmpty()) {
            return;
        }
        Set<String> keySet = EimMvpApp.HTTP_HEADER.keySet();
        if (keySet == null || keySet.isEmpty()) {
            return;
        }
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = EimMvpApp.HTTP_HEADER.get(key);
            // Entries with an empty key or value are skipped, so a cleared header is left out
            // rather than sent blank.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                params.addHeader(key, value);
            }
        }
    }
//---------------- EOF配置cookie等信息 EOF--------------------
}
