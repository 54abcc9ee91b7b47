/*
 * Renders incoming friend requests with avatar, name, a self-introduction line built from the
 * name, and an accept button. A Recv of "0" shows an enabled accept button; any other value,
 * including null or empty, shows a disabled "accepted" label. A tap tags the button with the row's
 * FriendModel and hands it to the View.OnClickListener set by FriendRequestPluginActivity.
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

import java.util.List;

public class FriendRequestPluginAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {


    private View.OnClickListener mOnAddFriendClickListener;

    public void setOnAddFriendClickListener(View.OnClickListener mOnAddFriendClickListener) {
        this.mOnAddFriendClickListener = mOnAddFriendClickListener;
    }

    public FriendRequestPluginAdapter(List<FriendModel> data) {
        super(R.layout.item_friend_request_plugin, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FriendModel item) {

        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        TextView tv_nickname = (TextView) helper.getView(R.id.tv_name);
        TextView tv_comments = (TextView) helper.getView(R.id.tv_comments);

        GlideUtils.loadCircleImage(iv_head, item.getRealFriendHeadAddress());
        tv_nickname.setText(item.getFriendName());
        // The introduction is built locally from the friend's name rather than taken from request
        // text.
        tv_comments.setText("我是" + item.getFriendName());

        TextView tv_add_friend = (TextView) helper.getView(R.id.tv_add);
        // 状态：0-新申请待同意，其余视为已同意
        if (!TextUtils.isEmpty(item.getRecv()) && item.getRecv().equals("0")) {
            tv_add_friend.setText("同意");
            tv_add_friend.setBackgroundResource(R.drawable.shape_21);
            tv_add_friend.setTextColor(mContext.getResources().getColor(R.color.BtnColor));
            tv_add_friend.setEnabled(true);
        } else {
            tv_add_friend.setText("已同意");
            tv_add_friend.setBackgroundResource(R.color.trans);
            tv_add_friend.setTextColor(mContext.getResources().getColor(R.color.GlobalTextColor));
            // Disabling the accepted-state button keeps the handler below from firing, although it
            // is set on every row.
            tv_add_friend.setEnabled(false);
        }

        // The listener is bound in both states; clicks reach it only while the button is enabled.
        tv_add_friend.setOnClickListener(v -> {
            if (mOnAddFriendClickListener != null) {

                tv_add_friend.setTag(item);

                mOnAddFriendClickListener.onClick(tv_add_friend);
            }
        });


    }
}
