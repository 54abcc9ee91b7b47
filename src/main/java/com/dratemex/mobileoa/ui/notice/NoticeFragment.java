/*
 * Builds the message tab: a title, a scan icon, a child fragment for work notices and a
 * conversation list. The list is reloaded from MsgNoticeDao.queryConversationList whenever the
 * user pulls down and on each IMChatListEvent. initAdapter creates NoticeAdapter and registers
 * this fragment for both swipe-menu and item clicks. A tapped item is marked read locally and in
 * RongIM before its chat opens.
 */
package com.dratemex.mobileoa.ui.notice;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.mobileoa.dao.MsgNoticeDao;
import com.dratemex.mobileoa.fragment.MyWorksFragment;
import com.dratemex.mobileoa.ui.notice.adapter.NoticeAdapter;
import com.dratemex.mobileoa.ui.notice.presenter.NoticePresenter;
import com.dratemex.mobileoa.ui.notice.view.NoticeView;
import com.dratemex.model.Notice;
import com.dratemex.model.NoticeModel;
import com.dratemex.model.event.IMChatListEvent;
import com.dratemex.mvp.plugin.notice.adapter.NoticePluginAdapter;
import com.dratemex.mvp.plugin.notice.frag.NoticePluginFragment;
import com.dratemex.utils.GlideUtils;
import com.cyrorel.refresh.PullToRefreshView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab. It lists the conversations stored by MsgNoticeDao and opens a RongIM chat when one
 * is tapped; above them the work notices of the XMPP service (MyWorksFragment).
 */
public class NoticeFragment extends NoticePluginFragment<NoticePresenter> implements NoticeView, NoticePluginAdapter.OnClickSwipeMenuListener, BaseQuickAdapter.OnItemClickListener, PullToRefreshView.OnRefreshCallback {

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);
        TextView tvHeader = (TextView) (mContentView.findViewById(R.id.title));
        tvHeader.setText("消息");
        ImageView ivMenu = ((ImageView) (mContentView.findViewById(R.id.iv_menu)));
        GlideUtils.loadContactImage(R.drawable.scan_camera, ivMenu);
        ivMenu.setVisibility(View.VISIBLE);
        // The tab (rb_basemain_mywork) also holds the work notices, the list its badge counts.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_work_notices, new MyWorksFragment()).commit();
        // The scan icon acts only when the host is MainActivity; in any other host a tap does
        // nothing.
        ivMenu.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).scanQR();
            }
        });
    }


    @Override
    protected RecyclerView.Adapter initAdapter() {
        // refreshNoticeList and onItemClick both use this field, so they depend on initAdapter
        // having run first.
        mNoticeAdapter = new NoticeAdapter();
        mNoticeAdapter.setOnClickSwipeMenuListener(this);
        mNoticeAdapter.setOnItemClickListener(this);
        return mNoticeAdapter;
    }

    @Override
    public void setListener() {
        super.setListener();
        // A pull-down on srl calls onRefreshingFromHeader, which reloads the list.
        srl.setOnRefreshCallback(this);
    }

    @Override
    public void refreshNoticeList() {
        // The full list is queried again on every call and replaces the adapter data.
        List<NoticeModel> list =
                MsgNoticeDao.INSTANCE.queryConversationList();
        mNoticeAdapter.setNewData(list);
        // The refresh indicator is stopped with success even when the reload came from an
        // IMChatListEvent rather than a pull.
        srl.stopRefreshingWithResult(true);
    }

    @Override
    public void onDealRead(View viewMenu, Notice notice) {

    }


    @Override
    public void onDelete(View viewMenu, Notice notice) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
        NoticeModel noticeModel = (NoticeModel) mNoticeAdapter.getItem(position);
        String groupId = noticeModel.getChatType();
        String name = noticeModel.getTitle();
        // The chat type decides the action; items of type "6" are not opened.
        switch (groupId) {
            case "6":
                break;
            default:
                //已读
                MsgNoticeDao.INSTANCE.clearRead(noticeModel.getForm());
                // The chat type string is parsed as an int, for example "1" becomes setValue(1); a
                // non-numeric value would throw NumberFormatException here.
                Conversation.ConversationType conversationType = Conversation.ConversationType.setValue(Integer.parseInt(noticeModel.getChatType()));

                // Unread status is cleared before the chat opens; the null callback ignores the
                // result.
                RongIM.getInstance().clearMessagesUnreadStatus(conversationType, noticeModel.getForm(), null);
                RongIM.getInstance().startConversation(getActivity(), conversationType, noticeModel.getForm(), name);
                boolean c = getActivity() instanceof MainActivity;
                break;
        }

    }

    @Override
    public void onRefreshingFromHeader(PullToRefreshView view) {
        refreshNoticeList();
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_notice_list;
    }

    /**
     * 刷新消息列表的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshChatList(IMChatListEvent event) {
        // The handler runs on the main thread because the reload updates the adapter and the
        // refresh view.
        refreshNoticeList();
    }
}
