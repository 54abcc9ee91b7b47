/*
 * Binds contact rows for the list. Header rows show their header text. Item rows show the
 * contact's name and an avatar. The three fixed entries get bundled drawables, and every other
 * contact's avatar is loaded through GlideUtils.
 */
package com.dratemex.mobileoa.ui.contact.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.mobileoa.R;
import com.dratemex.model.ContactInterface;
import com.dratemex.mvp.plugin.contact.adapter.ContactPluginAdapter;
import com.dratemex.utils.GlideUtils;

import java.util.List;

public class ContactAdapter extends ContactPluginAdapter {
    public ContactAdapter(List<ContactInterface> data) {
        super(data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContactInterface item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInterface item) {
        String name = item.getName();
        helper.setText(R.id.tv_name, name);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The image is cleared first so that a recycled row does not show the previous contact's
        // avatar while the new one loads.
        imageView.setImageDrawable(null);
        // These names must match the ones ContactFragment checks, or the fixed entries lose their
        // icons.
        if(TextUtils.equals("新的朋友", name)){
            GlideUtils.loadImageView(imageView, R.drawable.txl_m1);
        }
        else if(TextUtils.equals("群组", name)){
            GlideUtils.loadImageView(imageView, R.drawable.txl_m2);
        }
        else if(TextUtils.equals("电话簿", name)){
            GlideUtils.loadImageView(imageView, R.drawable.txl_m3);
        }
        else {
            GlideUtils.loadContactImage(item.getAvatar(), imageView);
        }
    }
}
