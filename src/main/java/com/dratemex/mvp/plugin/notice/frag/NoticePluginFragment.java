package com.dratemex.mvp.plugin.notice.frag;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.dratemex.model.Notice;
import com.dratemex.mvp.list.BaseListFragment;
import com.dratemex.mvp.plugin.notice.adapter.NoticePluginAdapter;
import com.dratemex.mvp.plugin.notice.presenter.NoticePluginPresenter;
import com.dratemex.mvp.plugin.notice.view.NoticePluginView;
import com.dratemex.utils.DateUtil;
import com.dratemex.widget.LoadNormalView;
import com.orhanobut.hawk.Hawk;
import com.cyrorel.refresh.loadingview.LoadingView;

import java.util.List;

/**
 * 通知插件界面
 */
public class NoticePluginFragment<T extends NoticePluginPresenter> extends BaseListFragment<NoticePluginPresenter> implements NoticePluginView {

    /**
     * Set by initAdapter; stays null until the base class asks for the adapter, so it is checked
     * before use.
     */
    protected NoticePluginAdapter mNoticeAdapter;
    protected LoadNormalView mLoadNormalView;

    @Override
    protected NoticePluginPresenter createPresenter() {
        return new NoticePluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);

        final LoadingView headerView = srl.getHeaderView();
        if (headerView != null && headerView instanceof LoadNormalView) {
            mLoadNormalView = (LoadNormalView) headerView;
            if (mLoadNormalView != null) {

                // The last refresh time is kept in Hawk under this key and shown only when
                // non-empty.
                final String refreshTime = Hawk.get("zh_chat_lash_refresh_time");
                if (!TextUtils.isEmpty(refreshTime)) {
                    mLoadNormalView.setLastRefreshTime(DateUtil.formatChatTime(refreshTime));
                }
            }
        }

        // These two hooks are empty here and run only after the header is set up; subclasses fill
        // them in.
        dealToolbarView();

        refreshNoticeList();
    }

    public void dealToolbarView() {

    }

    public void refreshNoticeList() {

    }

    @Override
    public void setListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * @return 跳转到最近一个未读消息 的position
     */
    public int findPositionUnReadNotice(int startPosition) {
        // Returns -1 when there is no adapter, no data, or fewer than 5 notices.
        if (mNoticeAdapter == null) {
            return -1;
        }
        final List<Notice> data = mNoticeAdapter.getData();
        if (data == null || data.size() < 5) {
            return -1;
        }
        // When startPosition equals the unread count minus one, the search wraps to the top; e.g.
        // 3 unread and startPosition 2 resets to -1.
        if (startPosition == Stream.of(data).filter(p->p.getNumber() > 0).toList().size() - 1) {

            startPosition = -1;
        }

        // Scrolls to and returns the first unread notice after startPosition, or -1 if there is
        // none.
        for (int i = 0; i < data.size(); i++) {
            Notice notice = data.get(i);

            if (notice.getNumber() > 0 && i > startPosition) {
                mLayoutManager.smoothScrollToPosition(rv_list, new RecyclerView.State(), i);
                return i;
            }
        }
        return -1;
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        mNoticeAdapter = new NoticePluginAdapter();
        return mNoticeAdapter;
    }
}
