/*
 * A BaseQuickAdapter that lists group members with avatar, name and a checkbox, and keeps the
 * selected members in checklist. setChecked toggles the member at a position in or out of
 * checklist, and reMove takes one out; both refresh the whole list so that convert redraws every
 * checkbox from checklist membership. Selection follows GroupMemberInfo.equals rather than
 * position, so it survives reordering of the data.
 */
package com.dratemex.mvp.plugin.group.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupMemberPluginAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {
    Context context;
    private List<GroupMemberInfo> checklist;

    public List<GroupMemberInfo> getChecklist() {
        return checklist;
    }

    /**
     * Replacing the list does not refresh the view; the new selection shows after the next notify.
     */
    public void setChecklist(List<GroupMemberInfo> checklist) {
        this.checklist = checklist;
    }


    public SelectGroupMemberPluginAdapter(Context context, List<GroupMemberInfo> data) {
        super(R.layout.item_contact_sort_group, data);
        this.context = context;
        checklist = new ArrayList<>();
    }

    public void reMove(GroupMemberInfo response) {
        if (checklist.contains(response)) {
            checklist.remove(response);
        }
        // Refreshes even when the member was not selected.
        notifyDataSetChanged();
    }

    public void setChecked(int position) {
        GroupMemberInfo item = getItem(position);
        if (checklist.contains(item)) {
            checklist.remove(item);
        } else {
            checklist.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupMemberInfo response) {
        ImageView imageView = baseViewHolder.itemView.findViewById(R.id.iv_group_avatar);
        GlideUtils.loadCircleImage(imageView,response.getHeadImg());
        baseViewHolder.setText(R.id.tv_group_name, response.getName());
        // The header view is hidden on every row.
        baseViewHolder.setVisible(R.id.head, false);
        // Both states are set because a recycled holder keeps the previous row's checkbox state.
        if (checklist.contains(response)) {

            baseViewHolder.setChecked(R.id.cb_check, true);
        } else {
            baseViewHolder.setChecked(R.id.cb_check, false);
        }
    }
}
