/*
 * Binds each NoticeModel to a swipeable notice row showing avatar, title, formatted time, content,
 * an unread badge and a read-status button, plus a selection checkbox in edit mode. The two
 * swipe-menu buttons pass the row's item to an OnClickSwipeMenuListener set from outside and then
 * close the menu. A tap on the row body goes to the inherited item-click listener with the item's
 * current list position.
 */
package com.dratemex.mobileoa.ui.notice.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.mobileoa.R;
import com.dratemex.model.NoticeModel;
import com.dratemex.mvp.plugin.notice.adapter.NoticePluginAdapter;
import com.dratemex.utils.DateUtil;
import com.dratemex.utils.GlideUtils;
import com.dratemex.widget.SwipeMenuView;

import io.rong.imlib.model.Conversation;

/**
 * Notice公共 适配器
 */
public class NoticeAdapter extends NoticePluginAdapter<NoticeModel> {
    /**
     * Read on every bind in convert. True disables swiping and shows the checkbox. It starts
     * false, so rows bind in swipe mode.
     */
    private boolean isEdit = false;

    public void setOnClickSwipeMenuListener(OnClickSwipeMenuListener listener) {
        this.mOnClickSwipeMenuListener = listener;
    }

    /**
     * May stay null. Both menu button handlers check it and still close the menu when it is
     * absent.
     */
    private OnClickSwipeMenuListener mOnClickSwipeMenuListener;

    @Override
    protected void convert(BaseViewHolder helper, NoticeModel item) {
        /*条目组件*/
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        AppCompatCheckBox cb_check = helper.getView(R.id.cb_check);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_msg = helper.getView(R.id.tv_msg);
        TextView tv_badge_num = helper.getView(R.id.tv_badge_num);
        Button btn_read_status = helper.getView(R.id.btn_read_status);
        Button btn_delete = helper.getView(R.id.btn_delete);
        // 加载头像
        if (Conversation.ConversationType.SYSTEM.equals(item.getChatType())) {
            // System conversations use the bundled system logo. Every other type loads its image
            // from the notice URL.
            GlideUtils.loadImageView(iv_avatar, R.drawable.rc_default_sys_logo);
        } else {
            GlideUtils.loadContactImage(item.getNoticeUrl(), iv_avatar);
        }
        /*标题内容*/
        tv_title.setText(item.getTitle());
        /*滑动条目*/
        final SwipeMenuView swipeMenuView = (SwipeMenuView) helper.getView(R.id.smv);
        swipeMenuView.setIos(false);
        /*信息具体内容*/
        tv_time.setText(DateUtil.formatChatTime(item.getNoticeTime()));
        tv_msg.setText(item.getContent());
        /*未读数*/
        Integer number = item.getNumber();
        // The Integer is unboxed here, so getNumber must not return null. Zero or less hides the
        // badge with INVISIBLE, which keeps its space so the row layout does not shift. Example: a
        // count of 3 on a non-system item shows badge "3" with the mark-read label, while the same
        // count on a system item keeps the mark-unread label.
        if (number <= 0) {
            tv_badge_num.setVisibility(View.INVISIBLE);
            btn_read_status.setText("标记未读");
        } else {
            if (!Conversation.ConversationType.SYSTEM.equals(item.getChatType())) {
                btn_read_status.setText("标记已读");
            } else {
                btn_read_status.setText("标记未读");
            }
            tv_badge_num.setVisibility(View.VISIBLE);
            tv_badge_num.setText(String.valueOf(number));
        }
        /*是否进入编辑模式*/
        if (isEdit) {
            // Both branches set the swipe state and checkbox visibility, because a recycled row
            // keeps whatever the previous item left.
            swipeMenuView.setSwipeEnable(false);
            cb_check.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                cb_check.setChecked(true);
            } else {
                cb_check.setChecked(false);
            }
        } else {
            swipeMenuView.setSwipeEnable(true);
            cb_check.setVisibility(View.GONE);
        }
        /*标记已读/未读*/
        btn_read_status.setOnClickListener((v) -> {
            // Handlers are reassigned on every bind, so the item each one captures is the one this
            // row currently shows.
            if (mOnClickSwipeMenuListener != null) {
                mOnClickSwipeMenuListener.onDealRead(btn_read_status, item);
            }
            swipeMenuView.quickClose();
        });
        /*删除*/
        btn_delete.setOnClickListener((btnView) -> {
            if (mOnClickSwipeMenuListener != null) {
                mOnClickSwipeMenuListener.onDelete(btn_delete, item);
            }
            swipeMenuView.quickClose();
        });

        // The position is looked up at click time with indexOf, so it follows list changes made
        // after binding. With duplicate equal items it gives the first match, and -1 once the item
        // is gone.
        helper.getView(R.id.rl_work_item).setOnClickListener((v) -> {
            if (getOnItemClickListener() != null)
                getOnItemClickListener().onItemClick(NoticeAdapter.this, helper.getView(R.id.rl_work_item), getData().indexOf(item));
        });
    }

    /**
     * 单击侧滑菜单回调接口
     */
    public interface OnClickSwipeMenuListener {
        /**
         * 标记已读/未读
         *
         * @param btn_read_status
         * @param item
         */
        void onDealRead(View btn_read_status, NoticeModel item);

        /**
         * 删除
         *
         * @param btn_delete
         * @param item
         */
        void onDelete(View btn_delete, NoticeModel item);
    }
}
