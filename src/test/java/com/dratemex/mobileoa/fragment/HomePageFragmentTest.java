package com.dratemex.mobileoa.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.mobileoa.activity.TheWebView;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Home tab shows the user's menu groups with their badge numbers; a menu opens its page in TheWebView. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    @Before
    public void setUp() {
        FreshStart.reset();
        LoggedIn.as("1001");
    }

    @Test
    public void menusShowTheirBadgesAndOpenTheirPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main).getView();
        Waits.until(() -> ViewTexts.find(home, "我的患者") != null, 10000);
        assertTrue(ViewTexts.find(home, "办公") != null && ViewTexts.find(home, "临床") != null);

        // 我的患者: one in-patient of the user's department on the server.
        View patients = ViewTexts.rowOf(home.findViewById(R.id.rv_menu), "我的患者");
        TextView badge = patients.findViewById(R.id.mgs_hint);
        assertTrue(badge.isShown());
        assertEquals("1", badge.getText().toString());

        patients.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(TheWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("我的患者", page.getStringExtra("title"));
        Uri url = Uri.parse(page.getStringExtra("url"));
        assertEquals("http://" + GlobalVar.IP + "/IOA/oa-web/mobileOA/patient/list.html",
                url.getScheme() + "://" + url.getAuthority() + url.getPath());
        assertEquals("U1001", url.getQueryParameter("userId"));
        assertEquals("D01", url.getQueryParameter("orgId"));
    }

    private static HomePageFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.shell_main_content)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                return (HomePageFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }
}
