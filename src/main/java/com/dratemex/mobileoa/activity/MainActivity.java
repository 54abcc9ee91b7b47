package com.dratemex.mobileoa.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.base.BaseSupportActivity;
import com.dratemex.mobileoa.fragment.MainLeftFragment;
import com.dratemex.mobileoa.fragment.MainViewPageFragment;
import com.dratemex.mobileoa.net.OAppRequestCallback;
import com.dratemex.mobileoa.net.OCommonInterface;
import com.dratemex.mobileoa.util.Util;
import com.dratemex.model.IpSetModel;
import com.dratemex.model.event.ScanEventBus;
import com.dratemex.mvp.plugin.login.LoginScanConfirmPluginActivity;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.MVPUtils;
import com.google.zxing.client.android.CaptureActivity;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.rongcloud.MsgPushModel;
import im.eventbus.MsgPushEvent;

/**
 * Main screen after login (from Welcome, the login screen and ChooseDeptName): the four tabs of
 * {@link MainViewPageFragment} (Messages, Home, Contacts, Mine; Home first) and the side menu
 * {@link MainLeftFragment}. Callers pass the extras "againOpen", "list" and "dept" of the login.
 * The scan buttons of the tabs call {@link #scanQR()}. From here on an expired session (the
 * network layer's login-out-date listener) logs out to the login screen. While it is open it
 * follows the network and screen-lock broadcasts, and reports the device's push token (the sticky
 * {@link MsgPushEvent} of the vendor push receivers) for the logged-in user; the token is kept in
 * Hawk "MsgPushModel", which the logout reports as cleared.
 */
public class MainActivity extends BaseSupportActivity {

    /** Request code of the scanner started by {@link #scanQR()}. */
    public static final int REQUEST_SCAN_QR = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.shell_main);
        // Replies that say the session has expired (1000101, 2043) lead back to the login screen.
        EimMvpApp.setOnLoginOutDateListener(Util::logoutAndJumpLogin);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.shell_main_content, new MainViewPageFragment())
                    .add(R.id.shell_main_left, new MainLeftFragment())
                    .commit();
        }
        MVPUtils.register4GReceiver(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        MVPUtils.unRegister4GReceiver(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMsgPushEvent(MsgPushEvent event) {
        MsgPushModel push = event.getMsgPushModel();
        if (TextUtils.isEmpty(push.getToken())) {
            return;
        }
        Hawk.put("MsgPushModel", push);
        OCommonInterface.saveAndroidUserClientInfo(push.getToken(), push.getManufacturer(), new OAppRequestCallback() {
        });
    }

    /**
     * Opens the QR scanner (after the camera permission); the text comes back in
     * {@link #onActivityResult}.
     */
    public void scanQR() {
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN_QR);
            }
        });
    }

    /**
     * The scanned text goes to the screens that take it: the server address QR (JSON of
     * {@link IpSetModel}) to the server setting as "encoderesult", any other code to the scan-login
     * confirmation as "data"; every result is also posted as a {@link ScanEventBus}.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN_QR || resultCode != RESULT_OK || data == null) {
            return;
        }
        String result = data.getStringExtra(CaptureActivity.EXTRA_RESULT);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        EventBus.getDefault().post(new ScanEventBus(result));
        if (isIpSetting(result)) {
            startActivity(new Intent(this, IPSettingActivity.class).putExtra(CaptureActivity.EXTRA_RESULT, result));
        } else {
            startActivity(new Intent(this, LoginScanConfirmPluginActivity.class).putExtra("data", result));
        }
    }

    private static boolean isIpSetting(String result) {
        IpSetModel model = GsonUtils.jsonOnlyObject(result, IpSetModel.class);
        return model != null && !(TextUtils.isEmpty(model.getIntranet())
                && TextUtils.isEmpty(model.getMobile_network()) && TextUtils.isEmpty(model.getUnicom_network()));
    }
}
