/*
 * Lists departments and their doctors in one list for picking a doctor. Type 0 rows show a
 * department title; type 1 rows show a doctor's name and a check box ticked when that doctor is in
 * mSelectList. setSelectData adds a doctor only while nothing is selected and then redraws, so the
 * first pick stays selected. Single mode hides the check boxes but keeps their space.
 */
package com.dratemex.mvp.plugin.contact.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.InviteModel;
import com.dratemex.model.InviteUserModel;
import com.dratemex.mvp.R;

import java.util.ArrayList;
import java.util.List;

public class DeptDoctorPluginAdapter extends BaseMultiItemQuickAdapter<InviteUserModel, BaseViewHolder> {

    private List<InviteUserModel> mSelectList;

    private boolean single;

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }


    public DeptDoctorPluginAdapter(List<InviteUserModel> data) {
        super(data);

        addItemType(0, R.layout.item_share_dept_plugin);
        addItemType(1, R.layout.item_share_dept_doctor_plugin);

        mSelectList = new ArrayList<>();
    }

    public void setSelectData(InviteUserModel inviteUserModel) {

        // Once one doctor is stored, later picks are ignored; for example, selecting A and then B
        // leaves only A ticked.
        if (mSelectList.isEmpty()) {
            mSelectList.add(inviteUserModel);
        }

        notifyDataSetChanged();
    }

    public void setSelectData(int position) {
        // The item is cast to InviteModel first, and the instanceof test decides whether it is
        // selected.
        InviteModel inviteModel = (InviteModel) getData().get(position);
        if (inviteModel instanceof InviteUserModel) {
            setSelectData((InviteUserModel) inviteModel);
            notifyDataSetChanged();
        }

    }


    @Override
    protected void convert(BaseViewHolder helper, InviteUserModel item) {

        if (item.getItemType() == 0) {

            TextView tv_title = (TextView) helper.getView(R.id.tv_dept_title);
            tv_title.setText(item.getDeptName());

        } else {

            TextView tv_title = (TextView) helper.getView(R.id.tv_title);
            tv_title.setText(item.getUserName());

            CheckBox cb_check = (CheckBox) helper.getView(R.id.cb_check);
            // contains uses InviteUserModel's equals, so a row is ticked when its model is the
            // stored one or equal to it.
            cb_check.setChecked(mSelectList.contains(item));

            if (single) {
                // INVISIBLE rather than GONE keeps the check box's space in the row layout.
                cb_check.setVisibility(View.INVISIBLE);

            } else {
                cb_check.setVisibility(View.VISIBLE);
            }

        }
    }
}
