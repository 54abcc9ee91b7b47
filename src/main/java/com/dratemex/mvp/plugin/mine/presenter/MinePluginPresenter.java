/*
 * Binds a MinePluginView to BasePresenter through its constructor and adds no behaviour of its
 * own.
 */
package com.dratemex.mvp.plugin.mine.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.plugin.mine.view.MinePluginView;

public class MinePluginPresenter extends BasePresenter<MinePluginView> {

    public MinePluginPresenter(MinePluginView view) {
        super(view);
    }

}
