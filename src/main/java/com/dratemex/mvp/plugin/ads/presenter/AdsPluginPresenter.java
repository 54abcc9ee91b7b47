/*
 * Presenter for the ads plugin screen; it only hands its view to BasePresenter's constructor.
 */
package com.dratemex.mvp.plugin.ads.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.plugin.ads.view.AdsPluginView;

public class AdsPluginPresenter extends BasePresenter<AdsPluginView> {

    public AdsPluginPresenter(AdsPluginView mRootView) {
        super(mRootView);
    }
}
