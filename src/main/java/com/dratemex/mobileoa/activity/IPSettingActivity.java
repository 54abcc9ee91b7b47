package com.dratemex.mobileoa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.dratemex.mvp.plugin.ip.IPSettingPluginActivity;
import com.google.zxing.client.android.CaptureActivity;

/**
 * Server address setting of the app, opened from Welcome (no address stored yet) and from the
 * login screen (request 1000). The plugin screen stores the addresses and returns RESULT_OK; this
 * screen adds the QR scan of the toolbar menu, whose result comes back to the plugin screen as
 * "encoderesult" with request 1000. A scan made on the main screen arrives in the same extra.
 */
public class IPSettingActivity extends IPSettingPluginActivity {

    private static final int REQUEST_SCAN = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout's toolbar becomes the action bar, so the window has none of its own.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(CaptureActivity.EXTRA_RESULT))) {
            onActivityResult(REQUEST_SCAN, RESULT_OK, getIntent());
        }
    }

    @Override
    protected void startScanQR() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
    }
}
