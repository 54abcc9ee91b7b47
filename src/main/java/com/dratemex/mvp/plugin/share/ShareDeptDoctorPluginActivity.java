/*
 * Lets the user pick one person to share with from a list of departments whose doctor rows are
 * loaded on demand. The share payload is read from the launching intent's "data" extra, and clicks
 * do anything only when its type is "doctor". A click on a department row with no children asks
 * the presenter for that department's doctors, and onSuccessDeptDoctorList attaches them and
 * expands the row. Later clicks on that row toggle it open or closed. A click on a person row
 * returns that model to the caller and closes the activity.
 */
package com.dratemex.mvp.plugin.share;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.InviteDeptModel;
import com.dratemex.model.InviteModel;
import com.dratemex.model.InviteUserModel;
import com.dratemex.model.ShareDataModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.adapter.DeptDoctorPluginAdapter;
import com.dratemex.mvp.plugin.share.presenter.ShareDeptDoctorPluginPresenter;
import com.dratemex.mvp.plugin.share.view.ShareDeptDoctorPluginView;
import com.dratemex.widget.SideBar;

import java.util.List;

/**
 * 分享时选择类，包括: 系统人员/医生选择
 */
public abstract class ShareDeptDoctorPluginActivity extends BaseExtActivity<ShareDeptDoctorPluginPresenter> implements ShareDeptDoctorPluginView, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    protected RecyclerView rv_list;
    protected SideBar side_bar;
    protected TextView tv_dialog;
    protected LinearLayoutManager layoutManager;
    protected DeptDoctorPluginAdapter mContactAdapter;
    /**
     * Null when the intent has no "data" extra; onItemClick then ignores every click.
     */
    protected ShareDataModel mShareDataModel;

    @Override
    protected ShareDeptDoctorPluginPresenter createPresenter() {
        return new ShareDeptDoctorPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        mShareDataModel = getIntent().getParcelableExtra("data");
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        side_bar = (SideBar) findViewById(R.id.side_bar);
        tv_dialog = (TextView) findViewById(R.id.tv_dialog);
        layoutManager = new LinearLayoutManager(mContext);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(mContactAdapter = initContactAdapter());
        // No letter index is used here, so the side bar is hidden.
        side_bar.setVisibility(View.GONE);
        initToolbar("分享");
    }

    protected DeptDoctorPluginAdapter initContactAdapter() {
        final DeptDoctorPluginAdapter adapter = new DeptDoctorPluginAdapter(null);
        adapter.setSingle(true);
        return adapter;
    }

    @Override
    public void setListener() {
        mContactAdapter.setOnItemClickListener(this);
        mContactAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_share_plugin;
    }

    @Override
    public void onSuccessDeptDoctorList(List<InviteUserModel> list, int pos) {

        // The row is looked up again by the position passed back from onItemClick, and the
        // instanceof check makes sure only an InviteDeptModel receives the children.
        final InviteModel t = mContactAdapter.getItem(pos);
        if (t instanceof InviteDeptModel) {

            ((InviteDeptModel) t).setExtraChildData(list);
            // Expanding only after the children are set makes them show under the department row.
            mContactAdapter.expand(pos, true);
        }
    }

    @Override
    public void onSuccessDeptList(List<InviteUserModel> list) {
        mContactAdapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        /**
         * 选择人
         */
        if (mShareDataModel != null && TextUtils.equals("doctor", mShareDataModel.getType())) {

            final InviteUserModel t = mContactAdapter.getItem(position);
            // item type 0: department row
            if (t.getItemType() == 0) {

                // Children are requested only while the row has none; the answer arrives in
                // onSuccessDeptDoctorList with this same position. Once loaded, later clicks just
                // toggle the row.
                if (t.getDataList() == null || t.getDataList().isEmpty()) {
                    mPresenter.getDoctorList(t.getDeptId(), position);
                } else {

                    if (t.isExpanded()) {
                        mContactAdapter.collapse(position, true);
                    } else {
                        mContactAdapter.expand(position, true);
                    }
                }
            } else {

                // Any row whose item type is not 0 is a person: it goes back to the caller under
                // "data" with RESULT_OK, and the activity closes.
                Intent result = new Intent();
                result.putExtra("data", t);
                this.setResult(RESULT_OK, result);
                this.finish();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
