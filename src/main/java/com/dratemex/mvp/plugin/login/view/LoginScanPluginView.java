package com.dratemex.mvp.plugin.login.view;

import com.dratemex.base.IBaseView;

/**
 * 用户登录扫描
 */
public interface LoginScanPluginView extends IBaseView {

    /**
     * 登录码UUID
     *
     * @param uuid
     */
    void onLoginScanLoginCheckUUID(String uuid);

}
