package com.dratemex.mobileoa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dratemex.im.fragment.TheWebViewFragment;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mvp.js.BaseJavaScriptInterface;
import com.dratemex.testing.LoggedIn;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TheWebViewTest {

    @Test
    public void smoke() {
        LoggedIn.as("1001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TheWebView.class)
                .putExtra("url", "http://" + GlobalVar.IP + "/IOA/oa-web/mobileOA/notice/list.html?userId=U1001")
                .putExtra("title", "通知公告");
        TheWebView a = Robolectric.buildActivity(TheWebView.class, i).setup().get();
        WebView wv = ((TheWebViewFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_web)).getWebView();
        BaseJavaScriptInterface js = (BaseJavaScriptInterface) shadowOf(wv).getJavascriptInterface("yx_internet_doctor_android");
        assertEquals(Hawk.get("app-token-Authorization", ""), js.yx_get_token_auth_1());
        assertTrue(shadowOf(wv).getLastLoadedUrl().contains("notice/list.html"));
    }
}
