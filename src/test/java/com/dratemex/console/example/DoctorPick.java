package com.dratemex.console.example;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.model.InviteUserModel;
import com.dratemex.model.ShareDataModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.share.ShareDeptDoctorPluginActivity;

/** The caller's doctor picker: the hospital's departments, then a doctor of one; the picked doctor is told. */
public class DoctorPick extends ShareDeptDoctorPluginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_NoActionBar);
        getIntent().putExtra("data", new ShareDataModel("doctor"));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);
        mPresenter.getDeptList(GlobalVar.LOGINUSER.getHospitalId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InviteUserModel row = mContactAdapter.getItem(position);
        super.onItemClick(adapter, view, position);
        if (isFinishing()) {
            Toast.makeText(getApplicationContext(), "已选择 " + row.getTitle() + " (" + row.getUserId() + ")",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
