/*
 * Renders doctor search results with avatar, name, specialty, hospital and an add-friend button.
 * Rows whose isFriend is "1" show a disabled "already friends" label. Other rows get a clickable
 * button that tags itself with the row's FriendModel and asks the registered OnClickListener to
 * send the request. When the listener returns true the button switches to a disabled
 * waiting-for-verification look; false leaves it clickable for another try.
 */
package com.dratemex.mvp.plugin.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.FriendModel;
import com.dratemex.mvp.R;
import com.dratemex.utils.GlideUtils;
import com.cyrorel.lib.core.utils.HResUtils;

import java.util.List;

public class AddFriendSearchPluginAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {


    private OnClickListener mOnAddFriendClickListener;

    public void setOnAddFriendClickListener(OnClickListener mOnAddFriendClickListener) {
        this.mOnAddFriendClickListener = mOnAddFriendClickListener;
    }

    public AddFriendSearchPluginAdapter(List<FriendModel> data) {
        super(R.layout.item_add_friend_search_plugin, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FriendModel item) {

        ImageView iv_head = (ImageView) helper.getView(R.id.iv_avatar);
        TextView tv_nickname = (TextView) helper.getView(R.id.tv_name);
        TextView tv_good_at = (TextView) helper.getView(R.id.tv_good_at);
        TextView tv_his_ke = (TextView) helper.getView(R.id.tv_his_ke);
        TextView tv_num = (TextView) helper.getView(R.id.tv_num);
        // The count view is hidden on every row in this adapter.
        tv_num.setVisibility(View.GONE);

        // The hospital line collapses when there is no hospital name instead of leaving a blank
        // row.
        if (!TextUtils.isEmpty(item.getHospitalName())) {
            tv_his_ke.setText(item.getHospitalName());
            tv_his_ke.setVisibility(View.VISIBLE);
        } else {
            tv_his_ke.setVisibility(View.GONE);
        }

        GlideUtils.loadCircleImage(iv_head, item.getRealHeadAddress());
        tv_good_at.setText("擅长：" + item.getExpertIn());
        tv_nickname.setText(item.getDocName());

        TextView tv_add_friend = (TextView) helper.getView(R.id.tv_add_friend);
        // isFriend is compared as the string "1"; null, empty or any other value, such as "0",
        // counts as not yet a friend.
        if (!TextUtils.isEmpty(item.getIsFriend()) && item.getIsFriend().equals("1")) {
            tv_add_friend.setText("已是好友");
            tv_add_friend.setBackgroundResource(R.color.trans);
            tv_add_friend.setTextColor(HResUtils.getIntColor(R.color.blacktext1));
            // Disabling the button keeps a click listener left from a recycled row from firing on
            // an existing friend.
            tv_add_friend.setEnabled(false);
        } else {
            tv_add_friend.setText("+加好友");
            tv_add_friend.setBackgroundResource(R.drawable.corner_view);
            tv_add_friend.setTextColor(HResUtils.getIntColor(R.color.bluetext3));
            tv_add_friend.setEnabled(true);

            tv_add_friend.setOnClickListener(v -> {
                if (mOnAddFriendClickListener != null) {

                    // The tag is set right before the callback so the listener can read the row's
                    // model from the view it receives.
                    tv_add_friend.setTag(item);

                    // Only this view changes to the waiting state; the model is untouched, so
                    // rebinding the same data shows "+加好友" again.
                    if (mOnAddFriendClickListener.onClick(tv_add_friend)) {
                        tv_add_friend.setText("等待验证");
                        tv_add_friend.setBackgroundResource(R.color.trans);
                        tv_add_friend.setTextColor(mContext.getResources().getColor(R.color.blacktext1));
                        tv_add_friend.setEnabled(false);
                    }
                }
            });
        }


    }

    /**
     * Returns true when the request was started and the button should switch to the waiting state;
     * ContactLocalPluginAdapter reuses this type for its add button.
     */
    public interface OnClickListener {
        boolean onClick(View button);
    }
}
