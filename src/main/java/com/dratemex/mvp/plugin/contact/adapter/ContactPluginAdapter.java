/*
 * Binds a sectioned contact list: header items show their header text and each contact row shows
 * the name from getName and an avatar loaded by GlideUtils. No click handling is set here.
 */
package com.dratemex.mvp.plugin.contact.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.ContactInterface;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;

import java.util.List;

public class ContactPluginAdapter extends BaseSectionQuickAdapter<ContactInterface, BaseViewHolder> {
    public ContactPluginAdapter(List<ContactInterface> data) {
        // The header layout is shared with ContactLocalPluginAdapter.
        super(R.layout.item_contact_detail_plugin, R.layout.item_contact_header_plugin, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContactInterface inviteUserModel) {

        helper.setText(R.id.tv_header, inviteUserModel.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInterface item) {

        String name = item.getName();

        helper.setText(R.id.tv_name, name);

        ImageView imageView = (ImageView) helper.getView(R.id.iv_avatar);
        GlideUtils.loadContactImage(item.getAvatar(), imageView);
    }
}
