/*
 * Reads the share model, patient, option type, trade number and flag that
 * ConsultSelectDoctorPluginActivity.startGroup puts in the intent, then asks the server for the
 * current doctor's groups and fills the list. Tapping a group rewrites the share URL, sends it as
 * a Rong group rich message and finishes with RESULT_OK, which makes the launching activity finish
 * as well. No presenter is created; the group request goes straight through CommonInterface.
 */
package com.dratemex.mvp.plugin.consult.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.base.BasePresenter;
import com.dratemex.model.GroupModel;
import com.dratemex.model.MyPatient;
import com.dratemex.model.ShareModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.consult.adapter.ContactGroupAdapter;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.MVPUtils;

import java.util.List;

/**
 * Lists the doctor's groups so a consultation share can be sent to one of them.
 */
public class ConsultSelectDoctorGroupPluginActivity extends BaseExtActivity implements AdapterView.OnItemClickListener {
    /**
     * Backs the ListView; onItemClick reads the tapped group's code from it by position.
     */
    protected ContactGroupAdapter expandAdapter;
    protected EditText et_messgae;
    //会诊方式
    protected String optType = "";
    /**
     * Must be non-null before a group is tapped, since sendRongMessage reads and rewrites its URL.
     */
    protected ShareModel shareModel;
    protected MyPatient myPatient;
    //支付订单号
    protected String outTradeNo;
    //是否免费
    protected boolean isfree;


    @Override
    public void setListener() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_contact_group_toolbar;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        optType = getIntent().getStringExtra("optType");
        shareModel = (ShareModel) getIntent().getSerializableExtra("shareModel");
        myPatient = (MyPatient) getIntent().getSerializableExtra("myPatient");
        outTradeNo = getIntent().getStringExtra("outTradeNo");
        // The free flag, as ConsultSelectDoctorPluginActivity.startGroup puts it; false when absent.
        isfree = getIntent().getBooleanExtra("isfree", false);
        ListView group_list = (ListView) findViewById(R.id.lv_list);
        expandAdapter = new ContactGroupAdapter(this);
        group_list.setAdapter(expandAdapter);
        group_list.setOnItemClickListener(this);
        initToolbar("选择群组", null);
        getGroups();
    }

    protected void sendRongMessage(String targetId) {
        // Optional note text: the field's text when the field exists and is non-empty, otherwise
        // an empty string.
        String str = "";
        if (et_messgae != null && et_messgae.getText() != null && !TextUtils.isEmpty(et_messgae.getText().toString())) {
            str = et_messgae.getText().toString();
        }
        // Turns the comma/semicolon form into a query string, e.g. "a/homepage.html!id;5,t;2"
        // becomes "a/homepageAPP.html?id=5&t=2". The three characters are not regex
        // metacharacters, so replaceAll treats them literally. The rewritten URL is stored back
        // into shareModel.
        shareModel.setUrl(shareModel.getUrl().replaceAll("!", "?").replaceAll(";", "=").replaceAll(",", "&").replace("homepage.html", "homepageAPP.html"));
        MVPUtils.sendRongGroupRichMessage(this, targetId, shareModel, "http://assets.example/icon/inviteConsult.png", str);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shares the consultation to the tapped group and closes the share flow.
        sendRongMessage(expandAdapter.getItem(position).getGroupCode());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * 从服务器请求群组列表，成功后处理UI显示
     */
    public void getGroups() {
        // Clearing first keeps a repeated call from appending the same groups twice. The list
        // stays empty if the response fails isOne().
        expandAdapter.clear();
        expandAdapter.notifyDataSetChanged();
        CommonInterface.requestInGroups(getDoctorId(), new AppResultCallback<GroupModel>(GroupModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<GroupModel>> respModel) {
                if (respModel.isOne()) {
                    expandAdapter.addAll(respModel.getData());
                }
            }
        });
    }

    /**
     * The bound chat account's doctor id, sent with the group request; null while none is bound.
     */
    protected String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? null : EimMvpApp.getCurrentUser().getDoctorId();
    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
