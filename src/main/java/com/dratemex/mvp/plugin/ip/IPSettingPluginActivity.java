/*
 * Lets the user edit three IP addresses: intranet, unicom and mobile. The fields are prefilled
 * from static fields in GlobalVar. On confirm, each value has its blanks stripped and is written
 * back to GlobalVar and to its own text file in a save directory. The unicom value is then
 * returned to the caller as the "IP" extra. The save directory comes from the "file_save_path"
 * extra, or falls back to a path under the SD card. A scan result arriving with request code 1000
 * is parsed as JSON and refills all three fields. startScanQR is empty here, so the scan menu item
 * does nothing unless a subclass overrides it.
 */
package com.dratemex.mvp.plugin.ip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.base.BasePresenter;
import com.dratemex.model.IpSetModel;
import com.dratemex.mvp.R;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.FileUtil;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.UtilTips;
import com.dratemex.widget.IPEditText;

import org.xutils.common.util.LogUtil;

/**
 * IP 设置界面 插件化改造
 */

public class IPSettingPluginActivity extends BaseExtActivity implements View.OnClickListener {
    protected String fileSavePath;      //文件保存路径
    protected TextView tv_tips;
    protected View ll_in, ll_unicom, ll_mobile, ll_nhis_api, ll_nhis_page;
    IPEditText ip_intranet, ip_unicom, ip_mobile;
    /**
     * Filled only by checkData for its emptiness test. confirm reads the fields again rather than
     * using these.
     */
    protected String ip0, ip1, ip2;
    protected EditText et_nhis, et_nhis_page;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("IP地址设置");
        fileSavePath = getIntent().getStringExtra("file_save_path");
        ip_mobile = (IPEditText) findViewById(R.id.ip_mobile);
        ip_unicom = (IPEditText) findViewById(R.id.ip_unicom);
        ip_intranet = (IPEditText) findViewById(R.id.ip_intranet);
        ll_in = findViewById(R.id.ll_in);
        ll_unicom = findViewById(R.id.ll_unicom);
        ll_mobile = findViewById(R.id.ll_mobile);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        et_nhis = (EditText) findViewById(R.id.et_nhis);
        et_nhis_page = (EditText) findViewById(R.id.et_nhis_page);
        ll_nhis_api = findViewById(R.id.ll_nhis_api);
        ll_nhis_page = findViewById(R.id.ll_nhis_page);


        ip_intranet.setText(GlobalVar.INIP);
        ip_mobile.setText(GlobalVar.OUTIP_china_mobile);
        ip_unicom.setText(GlobalVar.OUTIP_unicom);

        // The default is used whenever the extra is missing or empty. For example, it gives the SD
        // path, then GlobalVar.filePath, then "/ip".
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
        return R.layout.act_ip_set_plugin;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mvp_plugin, menu);
        // The shared menu may hold other items; only the scan item is switched on here.
        menu.findItem(R.id.menu_scan_qr).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_scan_qr) {
            startScanQR();
        }
        // Returns false for every item, including the scan item after it starts a scan.
        return false;
    }

    protected void startScanQR() {
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_confirm) {
            // Nothing is written, and the screen stays open, unless checkData passes.
            if(checkData()) confirm();
        }
    }

    private boolean checkData() {
        ip0 = ip_intranet.getText(mContext);
        ip1 = ip_unicom.getText(mContext);
        ip2 = ip_mobile.getText(mContext);

        // Rejects only when all three are empty. A single filled field is enough, and the empty
        // ones are still saved as empty values by confirm.
        if(TextUtils.isEmpty(ip0)  && TextUtils.isEmpty(ip1) && TextUtils.isEmpty(ip2)) {
            UtilTips.showTips(IPSettingPluginActivity.this, "请输入IP地址");
         return false;
        }

        return true;

    }

    /**
     * Each address is set in GlobalVar and then written to its file, in the fixed order intranet,
     * mobile, unicom. The result is set before finish so the caller receives it.
     */
    protected void confirm() {
        LogUtil.e("------ip保存路径： " + fileSavePath);

        // replaceBlank runs before both the static field and the file get the value, so the two
        // always match.
        GlobalVar.INIP = FileUtil.replaceBlank(ip_intranet.getText(IPSettingPluginActivity.this));
        FileUtil.writeFileBuffer(fileSavePath, "ip.txt", GlobalVar.INIP);

        GlobalVar.OUTIP_china_mobile = FileUtil.replaceBlank(ip_mobile.getText(IPSettingPluginActivity.this));
        FileUtil.writeFileBuffer(fileSavePath, "outip_china_mobile.txt", GlobalVar.OUTIP_china_mobile);

        GlobalVar.OUTIP_unicom = FileUtil.replaceBlank(ip_unicom.getText(IPSettingPluginActivity.this));
        FileUtil.writeFileBuffer(fileSavePath, "outip_unicom.txt", GlobalVar.OUTIP_unicom);

        //先默认为UNICOM
        GlobalVar.IP = GlobalVar.OUTIP_unicom;

        // The caller gets GlobalVar.IP, which at this point equals the unicom value just saved.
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
                try {
                    // If the JSON fails to parse, no field is changed and a tip asks for the
                    // hospital's IP code. If it parses, all three fields are overwritten, even
                    // with values the JSON leaves out.
                    IpSetModel mIpSetModel = GsonUtils.jsonOnlyObject(result, IpSetModel.class);
                    ip_intranet.setText(mIpSetModel.getIntranet());
                    ip_mobile.setText(mIpSetModel.getMobile_network());
                    ip_unicom.setText(mIpSetModel.getUnicom_network());
                }catch (Exception e) {
                    UtilTips.showTips(this, "请扫描本医院设置的IP二维码");
                }
            }
        }
    }
}
