/*
 * A single-field version of the IP settings screen, editing only the intranet address. The field
 * is prefilled from GlobalVar.INIP. Confirm, however, strips blanks and stores the value into
 * GlobalVar.IP and the file ip.txt, then returns it as the "IP" extra and closes. Confirm runs
 * without any emptiness check, so an empty field is saved as is. The save directory comes from the
 * "file_save_path" extra, or a path under the SD card. A scan result with request code 1000 can
 * refill the field from the JSON "intranet" value.
 */
package com.dratemex.mvp.plugin.ip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.base.BasePresenter;
import com.dratemex.model.IpSetModel;
import com.dratemex.mvp.R;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.FileUtil;
import com.dratemex.utils.GlobalVar;
import com.dratemex.widget.IPEditText;

import org.xutils.common.util.LogUtil;

/**
 * IP 设置界面 插件化改造
 */

public class IPSettingPluginOneActivity extends BaseExtActivity implements View.OnClickListener {
    protected String fileSavePath;      //文件保存路径
    /**
     * The only input on this screen. Its text feeds GlobalVar.IP on confirm.
     */
    IPEditText ip_intranet;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("IP地址设置");
        fileSavePath = getIntent().getStringExtra("file_save_path");
        ip_intranet = (IPEditText) findViewById(R.id.ip_intranet);

        ip_intranet.setText(GlobalVar.INIP);

        // An empty or missing extra falls back to the SD path, then GlobalVar.filePath, then
        // "/ip".
        if(TextUtils.isEmpty(fileSavePath)) {
            fileSavePath = FileUtil.getSDPath() + GlobalVar.filePath + "/ip";
        }
    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_ip_set_plugin_one;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mvp_plugin, menu);
        menu.findItem(R.id.menu_scan_qr).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_scan_qr) {
            startScanQR();
        }
        return false;
    }

    /**
     * Empty here, so choosing the scan item has no effect unless a subclass overrides this.
     */
    protected void startScanQR() {
    }

    @Override
    public void onClick(View v) {
        // Unlike the three-field screen, there is no validation step before saving.
        if(v.getId() == R.id.tv_confirm) confirm();
    }

    protected void confirm() {
        LogUtil.e("------ip保存路径： " + fileSavePath);

        // The value is written to GlobalVar.IP, not to the INIP field the screen was prefilled
        // from.
        GlobalVar.IP = FileUtil.replaceBlank(ip_intranet.getText(IPSettingPluginOneActivity.this));
        FileUtil.writeFileBuffer(fileSavePath, "ip.txt", GlobalVar.IP);

        // The result is set before finish so the caller receives the saved address.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("IP", GlobalVar.IP);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理扫码返回
         */
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String result = data.getStringExtra("encoderesult");
            if (!TextUtils.isEmpty(result)){
                // Only the intranet value from the scanned JSON is used. Text that does not parse
                // leaves the field unchanged.
                IpSetModel mIpSetModel = null;
                try {
                    mIpSetModel = GsonUtils.jsonOnlyObject(result, IpSetModel.class);
                } catch (Exception e) {
                    LogUtil.e("------ip扫码解析失败： " + e.getMessage());
                }
                if (mIpSetModel != null) {
                    ip_intranet.setText(mIpSetModel.getIntranet());
                }
            }
        }
    }
}
