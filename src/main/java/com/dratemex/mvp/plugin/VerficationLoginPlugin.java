/*
 * Screen where a cached user asks for device verification. It reads the user stored in Hawk under
 * "verfyUser" and the status from the "macStatus" intent extra. The screen closes unless the
 * status is 10 or 11 and a user is cached. Status 11 enables the button to start verification,
 * while 10 shows the waiting text with the button disabled. A click sends the user's code, role
 * and first isoData entry through CommonInterface.verfyUser; on success the returned message is
 * shown and the button switches to the disabled waiting state.
 */
package com.dratemex.mvp.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.base.BasePresenter;
import com.dratemex.model.UserModel;
import com.dratemex.mvp.R;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.UtilTips;
import com.orhanobut.hawk.Hawk;

public class VerficationLoginPlugin extends BaseExtActivity implements View.OnClickListener {


    /**
     * Acts as both the status label and the button; its listener is this activity.
     */
    TextView tv_verfy;

    UserModel verfyUser;
    int macStatus;

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("验证设备信息");
        tv_verfy = (TextView) findViewById(R.id.tv_verfy);
        tv_verfy.setOnClickListener(this);
        verfyUser = Hawk.get("verfyUser");
        Intent intent = getIntent();

        // A missing extra gives 0, which is not 10 or 11, so the screen closes.
        macStatus = intent.getIntExtra("macStatus", 0);
        if ((macStatus != 11 && macStatus != 10)) {
            finish();
            return;
        }

        if (verfyUser == null) {
            finish();
            return;
        }
        // Status 11 means verification can start; 10 means a request is already pending.
        tv_verfy.setText(macStatus == 11 ? "开始验证" : "正在验证,请等待或联系管理人员");
        tv_verfy.setEnabled(macStatus == 11);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_verfication_login;
    }

    @Override
    public void setListener() {


    }

    @Override
    public void onClick(View v) {
        // Uses the first isoData entry, so the cached user needs a non-empty isoData list.
        CommonInterface.verfyUser(verfyUser.getUserCode(), verfyUser.getIsoData().get(0).getUserGrayId()
                , verfyUser.getIsoData().get(0).getUserName(), verfyUser.getRoleType(), new AppResultCallback<String>(String.class) {
                    @Override
                    public void onRespFailure(int code, String msg) {
                        // On failure the server message is shown and the button stays enabled for
                        // a retry.
                        super.onRespFailure(code, msg);
                        UtilTips.showTips(VerficationLoginPlugin.this, msg);
                    }

                    @Override
                    public void onRespObjSuccess(BaseModel<String> result) {
                        super.onRespObjSuccess(result);
                        UtilTips.showTips(VerficationLoginPlugin.this, result.getData());
                        tv_verfy.setText("正在验证,请等待或联系管理人员");
                        // Disabling the button blocks a second request while the first is pending.
                        tv_verfy.setEnabled(false);
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the network call is made directly from onClick.
        return null;
    }
}
