/*
 * Binds each GroupModel in the list to an item_contact_detail_plugin row: GlideUtils loads the
 * group head image into the avatar view and the group name goes into the name view.
 */
package com.dratemex.mvp.plugin.share.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.GroupModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

public class ShareContactPluginAdapter extends BaseQuickAdapter<GroupModel, BaseViewHolder> {
    public ShareContactPluginAdapter() {
        super(R.layout.item_contact_detail_plugin);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupModel item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        GlideUtils.loadContactImage(item.getGroupHeadImg(), iv_avatar);
        tv_name.setText(item.getGroupName());

    }
}
