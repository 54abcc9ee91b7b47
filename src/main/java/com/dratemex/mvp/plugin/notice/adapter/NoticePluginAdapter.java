/*
 * Binds notice rows with a swipe menu for changing read state and deleting, plus a checkbox for
 * selection while in edit mode. Although the adapter is generic, convert only fills rows whose
 * item is a Notice, and rows for other item types are left untouched. isEdit is read on each bind,
 * and setEdit does not refresh the list, so callers must rebind rows for them to switch between
 * swipe and checkbox modes. Button clicks go to the OnClickSwipeMenuListener, and row clicks go to
 * the base adapter's item-click listener.
 */
package com.dratemex.mvp.plugin.notice.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.model.Notice;
import com.dratemex.mvp.R;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.DateUtil;
import com.dratemex.utils.GlideUtils;
import com.dratemex.widget.SwipeMenuView;

import io.rong.imlib.model.Conversation;

import org.xutils.common.util.LogUtil;

/**
 * 消息页面
 *
 */

public class NoticePluginAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Edit mode turns swiping off and shows checkboxes that reflect each Notice's selected flag.
     */
    private boolean isEdit = false;



    public NoticePluginAdapter() {
        super(R.layout.item_notice_plugin);
    }

    public void setOnClickSwipeMenuListener(OnClickSwipeMenuListener onClickSwipeMenuListener) {
        this.mOnClickSwipeMenuListener = onClickSwipeMenuListener;
    }

    /**
     * Optional; when it is null, the swipe buttons only close the menu.
     */
    private OnClickSwipeMenuListener mOnClickSwipeMenuListener;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        AppCompatCheckBox cbCheck = helper.getView(R.id.cb_check);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvMsg = helper.getView(R.id.tv_msg);
        TextView tvBadgeNum = helper.getView(R.id.tv_badge_num);
        Button btnReadStatus = helper.getView(R.id.btn_read_status);
        Button btnDelete = helper.getView(R.id.btn_delete);

        if (item instanceof Notice) {
            // Only a notice with type 100000 whose chat type is SYSTEM gets the bundled system
            // logo, and any other notice loads its noticeUrl as a contact image.
            Notice notice = (Notice) item;

            // 系统类型消息使用默认系统头像
            if ((notice.getNoticeType() == 100000)
                    && Conversation.ConversationType.SYSTEM.equals(notice.getChatType())) {
                GlideUtils.loadImageView(ivAvatar, R.drawable.rc_default_sys_logo);
            } else {
                GlideUtils.loadContactImage(notice.getNoticeUrl(),  ivAvatar);
            }

            tvTitle.setText(notice.getTitle());
            final SwipeMenuView swipeMenuView = helper.getView(R.id.smv);

            swipeMenuView.setIos(false);
            tvTime.setText(DateUtil.formatChatTime(notice.getNoticeTime()));
            tvMsg.setText(notice.getContent());
            Integer number = notice.getNumber();

            // A count of zero or less hides the badge and offers marking unread; a positive count
            // shows the badge and offers marking read, except in SYSTEM chats, which still offer
            // marking unread.
            if (number <= 0) {
                tvBadgeNum.setVisibility(View.INVISIBLE);
                btnReadStatus.setText("标记未读");
            } else {
                if (!Conversation.ConversationType.SYSTEM.equals(notice.getChatType())) {
                    btnReadStatus.setText("标记已读");
                }else{
                    btnReadStatus.setText("标记未读");
                }
                tvBadgeNum.setVisibility(View.VISIBLE);
                if (number == 719) {
                    LogUtil.d("------------" + number + ", " + GsonUtils.bean2Json(notice));
                }
                tvBadgeNum.setText(String.valueOf(number));
            }

            // Both branches set the swipe state, visibility and checked state explicitly, because
            // a recycled row keeps whatever its previous bind left.
            if (isEdit) {
                swipeMenuView.setSwipeEnable(false);
                cbCheck.setVisibility(View.VISIBLE);

                if (notice.isSelected()) {
                    cbCheck.setChecked(true);
                } else {
                    cbCheck.setChecked(false);
                }
            } else {
                swipeMenuView.setSwipeEnable(true);
                cbCheck.setVisibility(View.GONE);
            }


            // Listeners are reattached on each bind so that they capture this row's notice and
            // swipe view, and the menu closes after the callback either way.
            btnReadStatus.setOnClickListener(v -> {
                if (mOnClickSwipeMenuListener != null) {
                    mOnClickSwipeMenuListener.onDealRead(btnReadStatus, notice);
                }
                swipeMenuView.quickClose();
            });


            btnDelete.setOnClickListener(v -> {
                if (mOnClickSwipeMenuListener != null) {
                    mOnClickSwipeMenuListener.onDelete(btnDelete, notice);
                }
                swipeMenuView.quickClose();
            });

            // The position is found with indexOf at click time rather than taken from the holder,
            // so it is the first item equal to the notice, or -1 if the notice is no longer in the
            // data.
            helper.getView(R.id.rl_work_item).setOnClickListener(v -> {
                if(getOnItemClickListener() != null){
                    getOnItemClickListener().onItemClick(this, helper.getView(R.id.rl_work_item),  getData().indexOf(notice));
                }
            });
        }
    }

    /**
     * Callbacks for the two swipe-menu buttons, each given the clicked button and the row's
     * notice.
     */
    public interface OnClickSwipeMenuListener {

        /**
         * 点击已读/未读功能
         * @param btnReadStatus 状态按钮-已读、未读
         * @param notice 消息数据
         */
        void onDealRead(View btnReadStatus, Notice notice);

        /**
         * 点击删除
         */
        void onDelete(View btnDelete, Notice notice);
    }
}
