/*
 * Binds group members to a one-image row, loading each member's head image into image_view through
 * GlideUtils. The activity's horizontal member strip uses it, creating it once and refreshing it
 * with setNewData.
 */
package com.dratemex.mvp.plugin.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.List;

public class GroupVideoPluginAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    public GroupVideoPluginAdapter(List<GroupMemberInfo> data) {
        super(R.layout.item_single_vae_image_view, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        ImageView imageView = helper.getView(R.id.image_view);
        GlideUtils.loadImage(item.getHeadImg(), imageView);
    }
}
