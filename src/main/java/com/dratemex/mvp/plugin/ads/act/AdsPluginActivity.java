/*
 * Full-screen ad pager fed by an AdsModel cached in Hawk under "ads_cache_v2". The cache is
 * deleted once read, so each cached ad is shown once, and a missing or empty model closes the
 * screen. A CountDownTimer of getAdsTime() seconds shows the remaining seconds in tv_time and
 * closes the screen when it runs out. The countdown area ll_ig, and the confirm button when a jump
 * URL exists, appear only on the last page. Leaving the last page hides both and cancels the
 * timer, and returning restarts it from the full time. Tapping confirm or an image passes that
 * page's jump URL to onClickDetail and closes the screen, while tapping ll_ig just closes it.
 */
package com.dratemex.mvp.plugin.ads.act;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.AdsModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.ads.adapter.AdsPluginAdapter;
import com.dratemex.mvp.plugin.ads.presenter.AdsPluginPresenter;
import com.dratemex.mvp.plugin.ads.view.AdsPluginView;
import com.orhanobut.hawk.Hawk;

public class AdsPluginActivity extends BaseExtActivity<AdsPluginPresenter> implements AdsPluginView {


    protected ViewPager mBannerLayout;
    protected View ll_ig;
    protected TextView tv_time;
    protected View tv_confirm;
    protected AdsModel model;
    protected AdsPluginAdapter adsPluginAdapter;

    @Override
    protected AdsPluginPresenter createPresenter() {
        return new AdsPluginPresenter(this);
    }

    /**
     * Stays null when initViewAndData closes early, which is why the click handlers check it.
     */
    private CountDownTimer mCountDownTimer = null;

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        mBannerLayout = (ViewPager) findViewById(R.id.banner);
        ll_ig = findViewById(R.id.ll_ig);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_confirm = findViewById(R.id.tv_confirm);

        // Returns null instead of throwing when nothing is cached.
        model = Hawk.get("ads_cache_v2", null);
        if (model == null || model.getImgList() == null || model.getImgList().isEmpty()) {
            finish();
            return;
        }
        // Deleted only after validation, so a later launch without a fresh cache closes at once.
        Hawk.delete("ads_cache_v2");

        if (model.getImgList().size() == 1 && !TextUtils.isEmpty(model.getJumpUrl())) {
            tv_confirm.setVisibility(View.VISIBLE);

        }
        // Duration is seconds times 1000 with a tick each second; for example, an adsTime of 5
        // gives 5000 ms.
        mCountDownTimer = new CountDownTimer(model.getAdsTime() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 4980 ms remaining shows "4".
                tv_time.setText(String.valueOf(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        adsPluginAdapter = new AdsPluginAdapter(this, model.getImgList());
        mBannerLayout.setAdapter(adsPluginAdapter);
        // The countdown shows on the first page at once; with several pages, moving off the last
        // page hides it again.
        ll_ig.setVisibility(View.VISIBLE);
        mCountDownTimer.start();

        // The confirm button is shown only for a single-image ad that has a jump URL; otherwise it
        // waits for the last page.
        if (!TextUtils.isEmpty(model.getJumpUrl()) && model.getImgList().size() == 1) {
            tv_confirm.setVisibility(View.VISIBLE);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {
        // initViewAndData finished the screen without ads: there is nothing to listen to.
        if (adsPluginAdapter == null) {
            // The adapter is null only when initViewAndData called finish before creating it.
            return;
        }
        mBannerLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last page restarts the timer from the full duration each time it is
                // selected.
                if (position == (adsPluginAdapter.getCount() - 1)) {
                    ll_ig.setVisibility(View.VISIBLE);
                    mCountDownTimer.start();
                    if (!TextUtils.isEmpty(model.getJumpUrl())) {
                        tv_confirm.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_confirm.setVisibility(View.GONE);
                    // Cancel only when the countdown is showing, so swiping between earlier pages
                    // does nothing extra.
                    if (ll_ig.getVisibility() == View.VISIBLE) {
                        ll_ig.setVisibility(View.GONE);
                        mCountDownTimer.cancel();
                    }
                }
            }
        });

        tv_confirm.setOnClickListener(v -> {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // The jump URL comes from the model at the current pager index.
            onClickDetail(adsPluginAdapter.getJumpUrl(mBannerLayout.getCurrentItem()));
            finish();
        });

        ll_ig.setOnClickListener(v -> {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            finish();
        });
        // Image taps go through the adapter's listener, which is set here after construction.
        adsPluginAdapter.setOnClickListener(v -> {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            onClickDetail(adsPluginAdapter.getJumpUrl(mBannerLayout.getCurrentItem()));
            finish();
        });
    }

    /**
     * No-op hook; subclasses override it to open the ad's target.
     */
    protected void onClickDetail(String jumpUrl) {

    }

    @Override
    public void onFailure(String message, String code) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_ads_plugin;
    }
}
