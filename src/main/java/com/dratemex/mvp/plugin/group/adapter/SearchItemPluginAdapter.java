/*
 * A BaseQuickAdapter that shows each group member only as a circular avatar in
 * item_single_image_view. remove drops a member from the adapter's data and hands the list back
 * through setNewData, which redraws it.
 */
package com.dratemex.mvp.plugin.group.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.List;

public class SearchItemPluginAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    public SearchItemPluginAdapter(List<GroupMemberInfo> data) {
        super(R.layout.item_single_image_view, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupMemberInfo response) {
        GlideUtils.loadCircleImage((ImageView) baseViewHolder.itemView.findViewById(R.id.image_view), response.getHeadImg());
    }

    /**
     * Matching uses GroupMemberInfo.equals; a member not in the data is a no-op with no redraw.
     */
    public void remove(GroupMemberInfo response) {
        List<GroupMemberInfo> datas = getData();
        if (datas.contains(response)) {
            datas.remove(response);
            setNewData(datas);
        }
    }
}
