package com.dratemex.mvp.plugin.ads.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratemex.model.AdsImgModel;
import com.dratemex.model.AdsModel;
import com.dratemex.mvp.R;
import com.dratemex.testing.Servers;
import com.dratemex.utils.GlobalVar;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The ad splash from the cached ads, with its countdown. */
@RunWith(RobolectricTestRunner.class)
public class AdsPluginActivityTest {

    @Before
    public void serverAddress() {
        GlobalVar.setServerAddress(Servers.backend());
    }

    private static void cacheAds(int seconds, String jumpUrl, String... images) {
        AdsModel ads = new AdsModel();
        ads.setAdsTime(seconds);
        ads.setJumpUrl(jumpUrl);
        for (String image : images) {
            AdsImgModel img = new AdsImgModel();
            img.setImgUrl(image);
            img.setJumpUrl(jumpUrl);
            ads.getImgList().add(img);
        }
        Hawk.put(AdsModel.KEY_CACHE, ads);
    }

    private static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String secondsLeft(AdsPluginActivity ads) {
        return ((TextView) ads.findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void showsTheAdCountingDownThenCloses() {
        cacheAds(3, "/IOA/oa-web/mobileOA/edu/list.html", "/YiXinFile/avatar/H001.png");
        AdsPluginActivity ads = Robolectric.setupActivity(AdsPluginActivity.class);
        // Unpaused, each frame moves the clock that the timer reads (the image loads at no fixed time).
        ShadowChoreographer.setPaused(true);
        assertEquals(View.VISIBLE, ads.findViewById(R.id.ll_ig).getVisibility());
        assertEquals(View.VISIBLE, ads.findViewById(R.id.tv_confirm).getVisibility());
        assertFalse(Hawk.contains(AdsModel.KEY_CACHE));
        int first = Integer.parseInt(secondsLeft(ads));
        assertTrue(first > 0 && first <= 3);
        waitSeconds(1);
        assertEquals(String.valueOf(first - 1), secondsLeft(ads));
        assertFalse(ads.isFinishing());
        waitSeconds(2);
        assertTrue(ads.isFinishing());
    }

    @Test
    public void skipClosesAtOnceAndNothingCachedShowsNothing() {
        cacheAds(5, "", "/YiXinFile/avatar/H001.png");
        AdsPluginActivity ads = Robolectric.setupActivity(AdsPluginActivity.class);
        assertEquals(View.GONE, ads.findViewById(R.id.tv_confirm).getVisibility());
        ads.findViewById(R.id.ll_ig).performClick();
        assertTrue(ads.isFinishing());

        assertTrue(Robolectric.setupActivity(AdsPluginActivity.class).isFinishing());
    }

    @Test
    public void withSeveralAdsTheCountdownRunsOnTheLastPageOnly() {
        cacheAds(3, "/IOA/oa-web/mobileOA/edu/list.html", "/YiXinFile/avatar/H001.png", "/YiXinFile/avatar/H002.png");
        AdsPluginActivity ads = Robolectric.setupActivity(AdsPluginActivity.class);
        assertEquals(View.GONE, ads.findViewById(R.id.tv_confirm).getVisibility());
        ads.mBannerLayout.setCurrentItem(1, false);
        ads.mBannerLayout.setCurrentItem(0, false);
        assertEquals(View.GONE, ads.findViewById(R.id.ll_ig).getVisibility());
        waitSeconds(10);
        assertFalse(ads.isFinishing());

        ads.mBannerLayout.setCurrentItem(1, false);
        assertEquals(View.VISIBLE, ads.findViewById(R.id.ll_ig).getVisibility());
        assertEquals(View.VISIBLE, ads.findViewById(R.id.tv_confirm).getVisibility());
        waitSeconds(3);
        assertTrue(ads.isFinishing());
    }
}
