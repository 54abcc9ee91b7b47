package com.dratemex.mvp.plugin.mine.view;

import com.dratemex.base.IBaseView;

/**
 * 我的插件页面
 */
public interface MinePluginView extends IBaseView {
}
