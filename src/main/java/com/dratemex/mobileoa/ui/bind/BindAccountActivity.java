/*
 * Screen for binding a messaging account using a username, password and image captcha. Each
 * captcha request gets a new random UUID that is sent to the presenter. The same UUID goes back
 * with the bind request so the server can match the typed code to the image. The presenter reports
 * back through the BindView callbacks: a failure may refresh the captcha, the captcha bitmap is
 * displayed, and a successful bind closes the screen.
 */
package com.dratemex.mobileoa.ui.bind;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.ui.bind.presenter.BindPresenter;
import com.dratemex.mobileoa.ui.bind.view.BindView;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.utils.UtilTips;

import java.util.UUID;

public class BindAccountActivity extends BaseExtActivity<BindPresenter> implements BindView, View.OnClickListener {


    TextInputEditText tie_username;
    TextInputEditText tie_password;
    TextView tv_forgetpassword;
    TextView tv_register;
    ImageView iv_check_img;
    EditText et_check_code;

    TextView tv_version;


    @Override
    protected BindPresenter createPresenter() {
        return new BindPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("绑定百灵账号");
        tie_username = findViewById(R.id.tie_username);
        tie_password = findViewById(R.id.tie_password);
        iv_check_img = findViewById(R.id.iv_check_img);
        et_check_code = findViewById(R.id.et_check_code);

        tv_version = findViewById(R.id.tv_version);

        findViewById(R.id.login).setOnClickListener(this);
        tv_forgetpassword = findViewById(R.id.tv_forgetpassword);


        tv_register = findViewById(R.id.tv_register);
        tv_register.setOnClickListener(v -> {
        });

        //验证码
        iv_check_img.setOnClickListener(v -> {
            getCode();
        });

        // If a current user already exists, the screen becomes read-only. The login button,
        // password field and captcha row are hidden, and the username shows the user's phone
        // number. No captcha is requested in that case.
        if (EimMvpApp.getCurrentUser() != null) {
            findViewById(R.id.login).setVisibility(View.GONE);
            findViewById(R.id.til_password).setVisibility(View.GONE);
            findViewById(R.id.ll_message_check).setVisibility(View.GONE);
            tie_username.setText(EimMvpApp.getCurrentUser().getPhoneNo());
            tie_username.setEnabled(false);
        } else {
            getCode();
        }


        tv_version.setText("示例公司  1.0.0");
    }

    /**
     * Holds the id of the captcha image on screen. Replacing it in getCode invalidates any code
     * typed for the previous image.
     */
    private String uuid = "";
    private String code;

    private void getCode() {
        uuid = UUID.randomUUID().toString();
        mPresenter.requestGenImageCode(uuid);
    }

    @Override
    public void onClick(View v) {

        String name = tie_username.getText().toString();
        String pwd = tie_password.getText().toString();
        // The hospital code sent with the bind is the logged-in user's user code, so
        // GlobalVar.LOGINUSER must be set before the button is tapped.
        String hospitalCode = GlobalVar.LOGINUSER.getUserCode();

        code = et_check_code.getText().toString();
        mPresenter.requestBindBLAccount(uuid, name, pwd, hospitalCode, code);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.act_bind;
    }


    @Override
    public void setListener() {

    }


    /**
     * For any failure code other than "2001", a new captcha is fetched with a new UUID. For "2001"
     * the current image is kept. The message is shown in both cases.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (!"2001".equals(code)) {
            getCode();
        }
        UtilTips.showTips(this, msg);

    }


    @Override
    public void onGetImageCodeSuccess(Bitmap bitmap) {
        iv_check_img.setImageBitmap(bitmap);
    }

    @Override
    public void onBindSuccess() {
        // A successful bind simply closes the screen. No result is passed back to the caller.
        finish();
    }


}
