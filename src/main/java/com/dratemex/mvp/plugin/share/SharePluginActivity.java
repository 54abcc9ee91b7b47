/*
 * Lists contacts with a letter side bar and sends the share payload as an image message to the
 * contact the user taps. The payload comes from the launching intent's "data" extra, and the
 * contact list arrives through onSuccessAllList. Touching a letter asks the presenter for the
 * first adapter position under that letter and scrolls there. A tap sends through the Rong IM
 * client in a private conversation. On success it shows a tip and closes the activity a second
 * later; on error it only logs.
 */
package com.dratemex.mvp.plugin.share;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ShareDataModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.adapter.ContactPluginAdapter;
import com.dratemex.mvp.plugin.share.presenter.SharePluginPresenter;
import com.dratemex.mvp.plugin.share.view.SharePluginView;
import com.dratemex.utils.MVPUtils;
import com.dratemex.utils.UtilTips;
import com.dratemex.widget.SideBar;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 分享时选择类，包括: 单聊人
 */
public abstract class SharePluginActivity extends BaseExtActivity<SharePluginPresenter> implements SharePluginView, BaseQuickAdapter.OnItemClickListener {

    protected RecyclerView rv_list;
    protected SideBar side_bar;
    protected TextView tv_dialog;
    protected LinearLayoutManager layoutManager;
    protected ContactPluginAdapter mContactAdapter;
    protected ShareDataModel mShareDataModel;

    @Override
    protected SharePluginPresenter createPresenter() {
        return new SharePluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        mShareDataModel = getIntent().getParcelableExtra("data");
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        side_bar = (SideBar) findViewById(R.id.side_bar);
        tv_dialog = (TextView) findViewById(R.id.tv_dialog);
        layoutManager = new LinearLayoutManager(mContext);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(mContactAdapter = initContactAdapter());
        side_bar.setTextView(tv_dialog);
    }

    protected ContactPluginAdapter initContactAdapter() {
        return new ContactPluginAdapter(null);
    }

    @Override
    public void setListener() {

        side_bar.setOnTouchingLetterChangedListener(s -> {

            // The presenter searches the adapter's current data; a result of -1 means no entry
            // under that letter, and the list does not move.
            int position = mPresenter.findLetterFirstPosition(s, mContactAdapter.getData());
            if (position != -1) {
                // Offset 0 puts the first entry for the letter at the top of the visible area.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        mContactAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_share_plugin;
    }

    @Override
    public void onSuccessAllList(List<ContactInterface> allList) {
        mContactAdapter.setNewData(allList);
    }

    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        /**
         * 选择单人
         */
        MVPUtils.sendIMImage(SharePluginActivity.this, mContactAdapter.getItem(position).t.getFriendRyId(), Conversation.ConversationType.PRIVATE, mShareDataModel.getShareExtra(), new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(final Message message) {

                UtilTips.showTips(SharePluginActivity.this, "分享成功");
                final Handler handler = new Handler();
                // Closing is delayed by 1000 ms rather than done at once, so the tip is on screen
                // before the activity finishes.
                handler.postDelayed(() -> SharePluginActivity.this.finish(), 1000);
            }

            @Override
            public void onError(final Message message, final RongIMClient.ErrorCode code) {
                // Failure is only logged, and the activity stays open so another contact can be
                // tried.
                LogUtil.e(code.getMessage());
            }

            @Override
            public void onProgress(final Message message, final int i) {
                // Logs each progress value the client reports during the upload.
                LogUtil.d("-------: " + i);
            }
        });
    }
}
