/*
 * Confirms or cancels a login that was started by scanning a code. On opening, it reads the "data"
 * extra and reports the scan through the presenter, with the current doctor id, or "" when no user
 * is logged in. The presenter answers with a check UUID through onLoginScanLoginCheckUUID. The
 * close, confirm and cancel buttons each send the value and that UUID with an action code. Close
 * finishes at once. Confirm and cancel wait for onSuccess, which shows the server message, if any,
 * and then closes the screen.
 */
package com.dratemex.mvp.plugin.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.UserModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.login.presenter.LoginScanPluginPresenter;
import com.dratemex.mvp.plugin.login.view.LoginScanPluginView;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.UtilTips;

/**
 * 医护端扫码登录确认 插件化改造
 */

public class LoginScanConfirmPluginActivity extends BaseExtActivity<LoginScanPluginPresenter> implements LoginScanPluginView {
    /**
     * Set by the presenter through onLoginScanLoginCheckUUID, after the scan is reported on
     * opening. It is sent with every request; confirm and cancel send nothing while it is null.
     */
    protected String loginCheckUUID;
    /**
     * The raw "data" extra, passed unchanged into every presenter call.
     */
    protected String value;

    @Override
    protected LoginScanPluginPresenter createPresenter() {
        return new LoginScanPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        value = getIntent().getStringExtra("data");
        UserModel user = EimMvpApp.getCurrentUser();
        // A missing user does not block the request; an empty doctor id is sent instead.
        mPresenter.getScanLogin(value, user == null ? "" : user.getDoctorId());
    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_close).setOnClickListener(this::onClickView);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onClickView);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClickView);
    }

    // "1" 确认登录，"2" 取消登录
    public void onClickView(View v) {
        if(v.getId() == R.id.tv_close) {
            mPresenter.requestScanLogin(value, loginCheckUUID, "2");
            // Close sends the cancel code and finishes at once, without waiting for the reply.
            finish();
        }
        else if(v.getId() == R.id.tv_confirm) {

            // The screen stays open until onSuccess closes it.
            mPresenter.requestScanLogin(value, loginCheckUUID, "1");
        }
        else if(v.getId() == R.id.tv_cancel) {
            mPresenter.requestScanLogin(value, loginCheckUUID, "2");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_login_scan_confirm_plugin;
    }

    /**
     * Left empty, so after a failed request the screen stays open and the user can try again.
     */
    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public <T> void onSuccess(BaseModel<T> model) {
        // The tip is shown only when the reply carries a non-empty message; the screen closes
        // either way.
        if(model !=null && !TextUtils.isEmpty(model.getMsg())) {
            UtilTips.showTips(LoginScanConfirmPluginActivity.this, model.getMsg());
        }
        finish();
    }

    @Override
    public void onLoginScanLoginCheckUUID(String loginCheckUUID) {
        this.loginCheckUUID = loginCheckUUID;
    }


}
