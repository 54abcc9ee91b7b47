package com.dratemex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dratemex.im.fragment.TheWebViewFragment;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.TheWebView;
import com.dratemex.mvp.js.BaseJavaScriptInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's web screen in tests: open it as its callers do, reach the page's bridge, read what went back to the page. */
public final class WebScreen {
    /** The name pages call the bridge by (window.yx_internet_doctor_android.yx_...). */
    public static final String BRIDGE = "yx_internet_doctor_android";

    private WebScreen() {
    }

    /** Starts TheWebView with the given intent (as Home, Mine, the login screen or the chat start it). */
    public static TheWebView open(Intent intent) {
        return Robolectric.buildActivity(TheWebView.class, intent).setup().get();
    }

    /** Starts TheWebView on a page of the back-end stand-in ("/IOA/..."). */
    public static TheWebView open(String path, String title) {
        return open(new Intent(RuntimeEnvironment.getApplication(), TheWebView.class)
                .putExtra("url", "http://" + Servers.backend() + path).putExtra("title", title));
    }

    public static WebView page(TheWebView screen) {
        return ((TheWebViewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_web)).getWebView();
    }

    /** The object the page reaches as window.yx_internet_doctor_android. */
    public static BaseJavaScriptInterface bridge(TheWebView screen) {
        return (BaseJavaScriptInterface) shadowOf(page(screen)).getJavascriptInterface(BRIDGE);
    }

    /** The last script the app ran in the page (how the bridge hands results back), or "". */
    public static String lastCallback(TheWebView screen) {
        String js = shadowOf(page(screen)).getLastEvaluatedJavascript();
        return js == null ? "" : js;
    }
}
