/*
 * Shows phone-book contacts who are also registered doctors, grouped under section headers. Header
 * items print their header text. Content items, those with a non-null t, show the phone-book name,
 * the doctor's name and hospital, an avatar and an add button styled by t.isFriend(). Taps on the
 * add button and on the row container go to listeners set by the host, with the row's contact set
 * as the view tag. The add listener reuses AddFriendSearchPluginAdapter.OnClickListener, so its
 * boolean result decides whether the button switches to the waiting label.
 */
package com.dratemex.mvp.plugin.contact.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.ContactInterface;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;
import com.cyrorel.lib.core.utils.HResUtils;

import java.util.List;

public class ContactLocalPluginAdapter extends BaseSectionQuickAdapter<ContactInterface, BaseViewHolder> {
    public ContactLocalPluginAdapter(List<ContactInterface> data) {
        super(R.layout.item_contact_local_detail_plugin, R.layout.item_contact_header_plugin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInterface item) {
        // Items without t bind nothing here, so their row keeps whatever the layout or an earlier
        // binding left in it.
        if (item.t != null) {

            String local_contact_name = item.t.getPhoneBookName();
            helper.setText(R.id.tv_phone_book_name, local_contact_name);
            helper.setText(R.id.tv_name, "百灵医生:" + item.t.getFriendName());
            helper.setText(R.id.tv_msg, item.t.getHospitalName());
            helper.setVisible(R.id.tv_msg, true);

            ImageView imageView = (ImageView) helper.getView(R.id.iv_avatar);
            // The avatar comes from the section item itself, not from t.
            GlideUtils.loadContactImage(item.getAvatar(), imageView);

            // 是否已添加好友
            if (item.t.isFriend()) {
                helper.setBackgroundRes(R.id.tv_apply, R.drawable.shape_02);
                helper.setTextColor(R.id.tv_apply, HResUtils.getIntColor(R.color.GlobalTextColor));
                helper.setText(R.id.tv_apply, "已添加");
            } else {
                helper.setBackgroundRes(R.id.tv_apply, R.drawable.shape_10);
                helper.setTextColor(R.id.tv_apply, Color.WHITE);
                helper.setText(R.id.tv_apply, "添加");
            }

            helper.getView(R.id.tv_apply).setOnClickListener(v -> {
                // isFriend is read at click time rather than at bind time.
                if (!item.t.isFriend()) {

                    if (addFiendListener != null) {

                        v.setTag(item.t);

                        // Only background, color and text change; the button stays enabled and
                        // t.isFriend() stays false, so another tap calls the listener again.
                        if (addFiendListener.onClick(v)) {

                            helper.setBackgroundRes(R.id.tv_apply, R.drawable.shape_02);
                            helper.setTextColor(R.id.tv_apply, HResUtils.getIntColor(R.color.GlobalTextColor));
                            helper.setText(R.id.tv_apply, "等待验证");
                        }

                    }

                }
            });

            helper.getView(R.id.ll_container).setOnClickListener(v -> {
                if (mOnClickListener != null) {

                    // A row tap hands the contact to the host whatever its friend state.
                    v.setTag(item.t);

                    mOnClickListener.onClick(v);

                }
            });

        }
    }


    /**
     * When this is null, row taps are ignored.
     */
    public View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * When this is null, add taps are ignored and the button keeps its look.
     */
    public AddFriendSearchPluginAdapter.OnClickListener addFiendListener;

    public void setAddFiendListener(AddFriendSearchPluginAdapter.OnClickListener addFiendListener) {
        this.addFiendListener = addFiendListener;
    }


    @Override
    protected void convertHead(BaseViewHolder helper, ContactInterface inviteUserModel) {

        // Header items carry their section title in the header field.
        helper.setText(R.id.tv_header, inviteUserModel.header);
    }
}
