/*
 * Delivers native results to page script in a WebView by running a small script. The script builds
 * a result object with status, message and optionally func, and passes it to
 * window.__yxhtml5plus__.bridge.callbackFromNative when that object exists. Both execCallback
 * overloads post the work to the WebView's thread and choose loadUrl or evaluateJavascript by API
 * level. exeCallback calls a named page function directly, and escapeJs prepares text for
 * single-quoted script literals.
 */
package com.dratemex.utils;

import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.xutils.common.util.LogUtil;

public class JsUtils {

    public static final String COMMA = ",";
    public static final String QUOTE = "\"";
    /**
     * Status codes a caller can pass as status; they are written into the script as bare numbers.
     */
    public static int NO_RESULT = 0;
    public static int OK = 1;
    public static int CLASS_NOT_FOUND_EXCEPTION = 2;
    public static int ILLEGAL_ACCESS_EXCEPTION = 3;
    public static int INSTANTIATION_EXCEPTION = 4;
    public static int MALFORMED_URL_EXCEPTION = 5;
    public static int IO_EXCEPTION = 6;
    public static int INVALID_ACTION = 7;
    public static int JSON_EXCEPTION = 8;
    public static int ERROR = 9;
    public static int START = 10;

    public static void execCallback(final WebView webview, final int status, final String message) {
        // evaluateJavascript exists only from API 19 (KITKAT), so older devices run the script
        // through a javascript: URL instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // post runs the script on the WebView's thread, as WebView calls require, so
            // execCallback itself can be called from any thread.
            webview.post(new Runnable() {

                @Override
                public void run() {
                    // A message containing { is inserted unquoted as a script expression, so
                    // {"code":1} becomes result.message={"code":1}; any other message is wrapped
                    // in single quotes as a string.
                    if (message.contains("{")) {
                        webview.loadUrl("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;var result={};result.status=" + status
                                + ";result.message=" + message + ";plus&&plus.bridge.callbackFromNative(result);}catch(e){console.error(e.stack)};})(window,navigator);");
                    } else {
                        webview.loadUrl("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;var result={};result.status=" + status
                                + ";result.message='" + message + "';plus&&plus.bridge.callbackFromNative(result);}catch(e){console.error(e.stack)};})(window,navigator);");
                    }
                }
            });
        } else {
            webview.post(new Runnable() {

                @Override
                public void run() {
                    if (message.contains("{")) {
                        // The javascript: prefix is read by the script engine as a statement
                        // label, so the same text works here as with loadUrl. The callback logs
                        // the value the script evaluates to.
                        webview.evaluateJavascript("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;" +
                                "var result={};result.status=" + status + ";result.message=" + message + ";plus&&plus.bridge.callbackFromNative(result);" +
                                "}catch(e){console.error(e.stack)};})(window,navigator);", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtil.e(s);
                            }
                        });
                    } else {
                        // Quoted messages pass through escapeJs, so it's ok becomes
                        // result.message='it\'s ok'.
                        webview.evaluateJavascript("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;" +
                                "var result={};result.status=" + status + ";result.message='" + escapeJs(message) + "';plus&&plus.bridge.callbackFromNative(result);}catch(e){console.error(e.stack)};})(window,navigator);", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                LogUtil.e(s);
                            }
                        });
                    }
                }
            });
        }

    }

    /**
     * Same as the three-argument form, plus result.func set to func as a quoted string so the page
     * can tell which call this answers; no result callback is attached on the evaluateJavascript
     * path.
     */
    public static void execCallback(final WebView webview, final int status, final String message, final String func) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webview.post(new Runnable() {

                @Override
                public void run() {
                    if (message.contains("{")) {
                        webview.loadUrl("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;var result={};result.status=" + status
                                + ";result.message=" + message + ";result.func='" + func + "';plus&&plus.bridge.callbackFromNative(result);}catch(e){console.error(e.stack)};})(window,navigator);");
                    } else {
                        webview.loadUrl("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;var result={};result.status=" + status
                                + ";result.message='" + message + "';result.func='" + func + "';plus&&plus.bridge.callbackFromNative(result);}catch(e){console.error(e.stack)};})(window,navigator);");
                    }
                }
            });
        } else {
            webview.post(new Runnable() {

                @Override
                public void run() {
                    if (message.contains("{")) {
                        webview.evaluateJavascript("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;" +
                                "var result={};result.status=" + status + ";result.message=" + message + ";result.func='" + func + "';plus&&plus.bridge.callbackFromNative(result);" +
                                "}catch(e){console.error(e.stack)};})(window,navigator);", null);
                    } else {
                        // On this path both message and func are escaped.
                        webview.evaluateJavascript("javascript:(function(w,n){try{var plus=w.__yxhtml5plus__;" +
                                "var result={};result.status=" + status + ";result.message='" + escapeJs(message) + "';result.func='" + escapeJs(func) + "';plus&&plus.bridge.callbackFromNative(result);}catch(e){console.error(e.stack)};})(window,navigator);", null);
                    }
                }
            });
        }

    }

    /**
     * Calls the page function named func with msg as one single-quoted argument; for example, func
     * show and msg hi run show('hi'). It neither posts nor checks the API level, so it must be
     * called on the WebView's thread on API 19 or later.
     */
    public static void exeCallback(final WebView webview, final String func, final String msg) {
        webview.evaluateJavascript("javascript:" + func + "('" + msg + "')", null);
    }

    /**
     * Null passes through, and string concatenation then writes the text null inside the quotes.
     */
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added by later replacements are
        // not doubled again; a'b becomes a\'b and a\b becomes a\\b. U+2028 and U+2029 end a line
        // in script source, so they are escaped too.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

}
