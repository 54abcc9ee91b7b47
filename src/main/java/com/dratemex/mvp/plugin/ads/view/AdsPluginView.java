/*
 * View contract for the ads plugin, adding nothing beyond IBaseView.
 */
package com.dratemex.mvp.plugin.ads.view;

import com.dratemex.base.IBaseView;

public interface AdsPluginView extends IBaseView {
}
