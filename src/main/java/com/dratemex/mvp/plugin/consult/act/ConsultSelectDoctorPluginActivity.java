/*
 * Lets a doctor pick where to share a patient's consultation. Three fixed rows (friends, groups,
 * WeChat) appear at once, and server-supplied options from the presenter are appended below them.
 * A tap routes on the row's optType, mostly through MVPUtils.getSharePayStatus, which either opens
 * the pay page for a result or continues straight to the group picker, the WeChat share or a web
 * page. Child activities started under REQUEST_BACK_CODE that return RESULT_OK close this screen
 * with RESULT_OK too, so the flow unwinds to its caller. myPatient and shareModel come from the
 * launching intent, and most routes require them.
 */
package com.dratemex.mvp.plugin.consult.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.im.activity.im.IYXWebView;
import com.dratemex.model.MyPatient;
import com.dratemex.model.OptDocModile;
import com.dratemex.model.ShareModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.callback.PayInterface;
import com.dratemex.mvp.plugin.consult.presenter.ConsultSelectDoctorPluginPresenter;
import com.dratemex.mvp.plugin.consult.view.ConsultSelectDoctorPluginView;
import com.dratemex.utils.GlideUtils;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.MVPUtils;
import com.orhanobut.hawk.Hawk;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ConsultSelectDoctorPluginActivity extends BaseExtActivity<ConsultSelectDoctorPluginPresenter> implements ConsultSelectDoctorPluginView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    //微信和按钮的跳转
    public static final int REQUEST_BACK_CODE = 0;//返回刷新
    /**
     * WEIXIN, GROUP and JIGOOU are handed to startPayWeb, so a RESULT_OK from the pay page resumes
     * that route in onActivityResult. FRIEND_PAY and FRIEND_SELECT_DOC are accepted there but
     * trigger nothing.
     */
    public static final int REQUEST_WEIXIN_CODE = 1;
    public static final int REQUEST_FRIEND_PAY_CODE = 2;
    public static final int REQUEST_GROUP_CODE = 3;
    public static final int REQUEST_JIGOOU_CODE = 4;
    public static final int REQUEST_FRIEND_SELECT_DOC_CODE = 5;
    /**
     * Holds the fixed rows followed by the server options; positions in onItemClick index into it.
     */
    SelectDocAdapter adapter;
    MyPatient myPatient;
    ShareModel shareModel;

    @Override
    protected ConsultSelectDoctorPluginPresenter createPresenter() {
        return new ConsultSelectDoctorPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        myPatient = (MyPatient) getIntent().getSerializableExtra("myPatient");
        shareModel = (ShareModel) getIntent().getSerializableExtra("shareModel");

        RecyclerView rv_doc_list = (RecyclerView) findViewById(R.id.rv_doc_list);
        //设置 RecyclerView 的分割线样式
        rv_doc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new SelectDocAdapter(null);
        rv_doc_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_doc_list.setAdapter(adapter);
        //实例化并设置ActionBar
        initToolbar("选择医生");
        // These types are matched in onItemClick: "group" and "weixin" have their own branches,
        // while "friend" falls to the final else and goes to startFriend.
        List<OptDocModile> optDocModiles = new ArrayList<>();
        optDocModiles.add(new OptDocModile("friend", "我的朋友", R.drawable.ic_mvp_jigou_plugin));
        optDocModiles.add(new OptDocModile("group", "我的群组", R.drawable.rc_default_group_portrait));
        optDocModiles.add(new OptDocModile("weixin", "微信好友", R.drawable.ic_icon_weixin));

        adapter.setNewData(optDocModiles);
        // getDoctorId and getDistrict are null while no chat account is bound.
        mPresenter.requestConsultList(getDoctorId(), getDistrict());

    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_consult_select_doctor_plugin;
    }

    @Override
    public void onFailure(String errorNo, String strMsg) {

    }


    @Override
    public void onConsultOptListSuccess(List<OptDocModile> infoList) {
        //设置下图标
        for (int i = 0; i < infoList.size(); i++) {
            if (TextUtils.equals("1", infoList.get(i).getOptType())) {
                infoList.get(i).setImgRes(R.drawable.ic_icon_zhongliu);
            } else if (TextUtils.equals("2", infoList.get(i).getOptType())) {
                infoList.get(i).setImgRes(R.drawable.ic_mvp_jigou_plugin);
            } else {
                infoList.get(i).setImgRes(R.drawable.ic_mvp_jigou_plugin);
            }
        }

        // addData appends, so server options always follow the three fixed rows, and a second
        // response would append again.
        adapter.addData(infoList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the codes below act, and each needs RESULT_OK; a cancelled pay page or child screen
        // leaves this screen open.
        switch (requestCode) {
            case REQUEST_BACK_CODE://返回
                if (resultCode == RESULT_OK) {
                    // Passes success upward, e.g. after a group was picked in
                    // ConsultSelectDoctorGroupPluginActivity.
                    setResult(RESULT_OK);
                    this.finish();
                }
                break;
            case REQUEST_WEIXIN_CODE://微信
                if (resultCode == RESULT_OK) {
                    MVPUtils.WXShare(this, shareModel, myPatient, "", false);
                }
                break;
            case REQUEST_FRIEND_PAY_CODE://我的朋友
                break;
            case REQUEST_GROUP_CODE://群组
                if (resultCode == RESULT_OK) {
                    // The pay result is read from "optType", "OrderNO" and "isfree", and a missing
                    // flag counts as false. data is dereferenced directly, so a RESULT_OK here
                    // must carry an intent.
                    startGroup(data.getStringExtra("optType"), data.getStringExtra("OrderNO"), data.getBooleanExtra("isfree", false));
                }
                break;
            case REQUEST_JIGOOU_CODE://跳转
                if (resultCode == RESULT_OK) {
                    startJiGou();
                }
                break;
            case REQUEST_FRIEND_SELECT_DOC_CODE://选择医生
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final OptDocModile optDocModile = (OptDocModile) adapter.getItem(position);
        // Saves the patient as JSON under the Hawk key "patientinfo" before any branch runs,
        // whichever route follows.
        Hawk.put("patientinfo", new Gson().toJson(myPatient));
        if (TextUtils.equals(optDocModile.getOptType(), "2")) {//跳转
            // Payment check first: onSuccess opens the pay page under REQUEST_JIGOOU_CODE and the
            // route resumes in onActivityResult, while onSuccessStatus goes straight to
            // startJiGou.
            MVPUtils.getSharePayStatus(getIsMz(), myPatient, ConsultSelectDoctorPluginActivity.this, new PayInterface() {
                @Override
                public void onSuccess(String outTradeNo) {
                    startPayWeb(optDocModile.getOptType(), REQUEST_JIGOOU_CODE, outTradeNo);
                }

                @Override
                public void onSuccessStatus(String outTradeNo, boolean isFree) {
                    startJiGou();

                }
            });
        } else if (TextUtils.equals(optDocModile.getOptType(), "weixin")) {//微信
            // Before the WeChat share the URL is adapted. One of two configured page paths is
            // swapped for its patient-side counterpart; otherwise a DoctorId pair is appended
            // unless one is already present.
            if (shareModel.getUrl().contains(GlobalVar.miniConsultTypeUrl.getMSUN_INHOS_PATIENT_CLINIC())) {//微信聊天问诊
                String urlString = shareModel.getUrl().replace(GlobalVar.miniConsultTypeUrl.getMSUN_INHOS_PATIENT_CLINIC(), GlobalVar.miniConsultTypeUrl.getMSUN_INHOS_PATIENT());
                shareModel.setUrl(urlString);
            } else if (shareModel.getUrl().contains(GlobalVar.miniConsultTypeUrl.getMSUN_CLINIC())) {//微信视频会诊
                String urlString = shareModel.getUrl().replace(GlobalVar.miniConsultTypeUrl.getMSUN_CLINIC(), GlobalVar.miniConsultTypeUrl.getMSUN_CLINIC_PATIENT());
                shareModel.setUrl(urlString);
            } else if (!shareModel.getUrl().contains("DoctorId")) {
                // Appends in the comma/semicolon form, e.g. "x!a;1" becomes "x!a;1,DoctorId;42"
                // for doctor id 42. ConsultSelectDoctorGroupPluginActivity rewrites these same
                // separators to "&" and "=". The change stays in shareModel, so a later group
                // share from this screen carries it too.
                shareModel.setUrl(shareModel.getUrl() + ",DoctorId;" + GlobalVar.YXBaiLingModel.getDoctorId());
            }
            MVPUtils.getSharePayStatus(getIsMz(), myPatient, ConsultSelectDoctorPluginActivity.this, new PayInterface() {
                @Override
                public void onSuccess(String outTradeNo) {

                    startPayWeb(optDocModile.getOptType(), REQUEST_WEIXIN_CODE, outTradeNo);

                }

                @Override
                public void onSuccessStatus(String outTradeNo, boolean isfree) {
                    // 申请成功
                    MVPUtils.WXShare(ConsultSelectDoctorPluginActivity.this, shareModel, myPatient, outTradeNo, isfree);


                }
            });
        } else if (TextUtils.equals(optDocModile.getOptType(), "1")) {//肿瘤平台

            // Values are concatenated as they are. The three fields from GlobalVar.YXBaiLingModel
            // fall back to empty strings when it is null, while shareModel is read directly.
            // flagSource and sourceAppType are fixed values.
            String msunurl = GlobalVar.SpecialistPlatformServer + "/web/tumour/askHelp/platFormList.html?" + "doctorId=" + GlobalVar.YXBaiLingDocID
                    + "&district=" + (GlobalVar.YXBaiLingModel == null ? "" : GlobalVar.YXBaiLingModel.getDistrict())
                    + "&registrationId=" + shareModel.getRegId()
                    + "&requestType=" + shareModel.getRequestType()
                    + "&hospitalCode=" + (GlobalVar.YXBaiLingModel == null ? "" : GlobalVar.YXBaiLingModel.getHospitalCode())
                    + "&ipAddress=" + GlobalVar.IP
                    + "&flagSource=" + 6
                    + "&sourceAppType=" + 3
                    + "&doctorName=" + (GlobalVar.YXBaiLingModel == null ? "" : GlobalVar.YXBaiLingModel.getDocName());
            Intent tt = new Intent();
            tt.putExtra("title", "");
            tt.putExtra("url", msunurl);

            // Opened under REQUEST_BACK_CODE, so RESULT_OK from the page closes this screen.
            startWebView(tt);
        } else if (TextUtils.equals(optDocModile.getOptType(), "group")) {
            // Same payment gate as the other routes. Either way the group picker gets the option
            // type, order number and flag through startGroup.
            MVPUtils.getSharePayStatus(getIsMz(), myPatient, ConsultSelectDoctorPluginActivity.this, new PayInterface() {
                @Override
                public void onSuccess(String orderNo) {
                    startPayWeb(optDocModile.getOptType(), REQUEST_GROUP_CODE, orderNo);
                }

                @Override
                public void onSuccessStatus(String orderNo, boolean isfree) {
                    startGroup(optDocModile.getOptType(), orderNo, isfree);

                }
            });
        } else {
            // Covers "friend" and every server option whose type matched none of the branches
            // above.
            startFriend(optDocModile.getOptType());
        }


    }

    /**
     * Builds the pay page URL from the configured server, the doctor id and the patient's ids.
     * Only the patient name is URL-encoded, by single-argument URLEncoder.encode, so with the
     * platform default charset. optType and the order number travel as extras, and the page's
     * result returns under requestCode.
     */
    void startPayWeb(String optType, int requestCode, String outTradeNo) {
        Intent intent = new Intent();
        intent.putExtra("title", "付款二维码");
        intent.putExtra("url", GlobalVar.WXShareConfig.getYXMiniServerIP()
                + "BLPay/BLPay.html?blDoctorId="
                + GlobalVar.YXBaiLingDocID + "&patInHosId="
                + myPatient.getPAT_IN_HOS_ID() + "&patName=" + URLEncoder.encode(myPatient.getIN_PAT_NAME()) + "&remark=" + "&outPatId=" + myPatient.getOUT_PAT_ID()
                + "&isMz=" + GlobalVar.LOGINUSER.getIsMz());
        Bundle bundle = new Bundle();
        bundle.putSerializable("myPatient", myPatient);
        intent.putExtra("optType", optType);
        intent.putExtra("orderNo", outTradeNo);
        intent.putExtras(bundle);
        startPayWeb(intent, requestCode);
    }

    /**
     * Opens the pay page in the web view; its result comes back under requestCode. startFriend
     * stays empty: this library has no friend picker for a consultation.
     */
    protected void startPayWeb(Intent intent, int requestCode) {
        intent.setClass(this, IYXWebView.class);
        startActivityForResult(intent, requestCode);
    }

    protected String getDistrict() {
        return GlobalVar.YXBaiLingModel == null ? null : GlobalVar.YXBaiLingModel.getDistrict();
    }

    public String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? null : EimMvpApp.getCurrentUser().getDoctorId();
    }

    /**
     * Null when no user is logged in; it is passed to getSharePayStatus as it is.
     */
    public String getIsMz() {
        return GlobalVar.LOGINUSER == null ? null : GlobalVar.LOGINUSER.getIsMz();
    }

    void startJiGou() {
        String MzOrHz = "";
        // getIsMz() of "0" gives flagInHos "1"; any other value, null included, gives "2".
        if (TextUtils.equals(GlobalVar.LOGINUSER.getIsMz(), "0")) {
            //住院患者
            MzOrHz = "1";
        } else {
            //门诊患者
            MzOrHz = "2";
        }
        String sex = "";
        // SEX_NAME "男" gives patientSex "1"; any other value, null included, gives "2".
        if (TextUtils.equals(myPatient.getSEX_NAME(), "男")) {
            sex = "1";
        } else {
            sex = "2";
        }
        Intent intent = new Intent();
        // Requires GlobalVar.LOGINUSER, GlobalVar.YXBaiLingModel and myPatient to be non-null. The
        // share URL is appended last as shareUrl, unencoded.
        intent.putExtra("url", GlobalVar.BaiLingonlineUrl + "TurnConsulation/turnConsulation.html?doctorName="
                + GlobalVar.YXBaiLingModel.getDocName()
                + "&patientName=" + URLEncoder.encode(myPatient.getIN_PAT_NAME()) + "&patientSex=" + sex
                + "&patientAge=" + myPatient.getPAT_AGE() + "&patientDiagnose=" + myPatient.getDIAGNOSIS_NAME() + "&district=" + GlobalVar.YXBaiLingModel.getDistrict()
                + "&doctorId=" + GlobalVar.YXBaiLingDocID + "&doctorName=" + GlobalVar.YXBaiLingModel.getDocName() + "&hospitalCode=" + GlobalVar.YXBaiLingModel.getHospitalCode()
                + "&patientName=" + URLEncoder.encode(myPatient.getIN_PAT_NAME()) + "&patInHosId=" + myPatient.getPAT_IN_HOS_ID() + "&outPatId=" + myPatient.getOUT_PAT_ID()
                + "&ipAddress=" + GlobalVar.IP
                + "&flagZy=" + "1" + "&flagInHos=" + MzOrHz + "&shareUrl=" + shareModel.getUrl());

        startJiGou(intent);
    }


    protected void startJiGou(Intent intent) {
        intent.setClass(this, IYXWebView.class);
        // Uses REQUEST_BACK_CODE, so RESULT_OK from this page closes the selection screen too.
        startActivityForResult(intent, REQUEST_BACK_CODE);
    }


    /**
     * Packs the share, patient, option type, order number and flag under the extra names
     * ConsultSelectDoctorGroupPluginActivity.initViewAndData reads.
     */
    void startGroup(String optType, String outTradeNo, boolean isfree) {
        Intent intent = new Intent();
        intent.putExtra("optType", optType);
        intent.putExtra("shareModel", shareModel);
        intent.putExtra("myPatient", myPatient);
        intent.putExtra("outTradeNo", outTradeNo);
        intent.putExtra("isfree", isfree);
        startGroup(intent);
    }

    public void startGroup(Intent intent) {
        intent.setClass(this, ConsultSelectDoctorGroupPluginActivity.class);
        // The group picker returns RESULT_OK after sending, which under REQUEST_BACK_CODE ends
        // this screen.
        startActivityForResult(intent, REQUEST_BACK_CODE);
    }

    /**
     * Packs the type, share and patient for startFriend(Intent). The search button reuses this
     * path with the type "search".
     */
    void startFriend(String optType) {
        Intent intent = new Intent();
        intent.putExtra("optType", optType);
        intent.putExtra("shareModel", shareModel);
        intent.putExtra("myPatient", myPatient);
        startFriend(intent);
    }


    public void startFriend(Intent intent) {
    }

    public void startWebView(Intent intent) {
        intent.setClass(this, IYXWebView.class);
        startActivityForResult(intent, REQUEST_BACK_CODE);
    }

    @Override
    public void onClick(View v) {
        startFriend("search");
    }


    class SelectDocAdapter extends BaseQuickAdapter<OptDocModile, BaseViewHolder> {

        public SelectDocAdapter(List<OptDocModile> data) {
            super(R.layout.item_consult_plugin, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptDocModile item) {
            helper.setText(R.id.tv_title, item.getOptName());
            // Both text views show the option name, so the message line repeats the title.
            helper.setText(R.id.tv_msg, item.getOptName());

            GlideUtils.loadImage((ImageView) helper.getView(R.id.iv_avatar), item.getImgRes(), R.drawable.ic_mvp_jigou_plugin);
        }


    }

}
