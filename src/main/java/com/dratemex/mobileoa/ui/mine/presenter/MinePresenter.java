/*
 * A presenter that only hands its MineView to MinePluginPresenter; its two plugin methods have
 * empty bodies.
 */
package com.dratemex.mobileoa.ui.mine.presenter;

import com.dratemex.mobileoa.ui.mine.view.MineView;
import com.dratemex.mvp.plugin.mine.presenter.MinePluginPresenter;

public class MinePresenter extends MinePluginPresenter {

    public MinePresenter(MineView mineView) {
        super(mineView);
    }

    public void getAppPlugin() {
    }

    public static void getAppInitPlugin() {

    }
}
