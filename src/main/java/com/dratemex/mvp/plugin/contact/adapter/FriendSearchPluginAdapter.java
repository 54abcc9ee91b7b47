/*
 * Shows contact search results as a name and an avatar for each ContactModel, using the same row
 * layout as the contact list. Row taps go through the base adapter's item click listener, which
 * FriendSearchPluginActivity uses to open a chat.
 */
package com.dratemex.mvp.plugin.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.ContactModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.List;

public class FriendSearchPluginAdapter extends BaseQuickAdapter<ContactModel, BaseViewHolder> {


    private View.OnClickListener mOnAddFriendClickListener;

    public void setOnAddFriendClickListener(View.OnClickListener mOnAddFriendClickListener) {
        this.mOnAddFriendClickListener = mOnAddFriendClickListener;
    }

    public FriendSearchPluginAdapter(List<ContactModel> data) {
        super(R.layout.item_contact_detail_plugin, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ContactModel item) {

        ImageView iv_head = (ImageView) helper.getView(R.id.iv_avatar);
        TextView tv_nickname = (TextView) helper.getView(R.id.tv_name);

        // The avatar is loaded with loadImageView rather than the circle or contact loaders the
        // other adapters use.
        GlideUtils.loadImageView(item.getRealAvatar(), iv_head);
        tv_nickname.setText(item.getFriendName());
    }


}
