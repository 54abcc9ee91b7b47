/*
 * Shows the signed-in account's incoming friend requests and lets the user accept them.
 * initViewAndData binds the views and asks the presenter for the invite list keyed by the doctor
 * id. The presenter answers through onSuccessInviteList or onFailure, and both call autoEmpty on
 * the state layout. An accept tap in the adapter carries the row's FriendModel as the button tag
 * to acceptFriend and then to the presenter. The presenter's onHandleAcceptFriend callback reloads
 * the list, posts a contact-refresh event and sends the requester a Rong private text message
 * marked as an acceptance.
 */
package com.dratemex.mvp.plugin.contact;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.FriendModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.adapter.FriendRequestPluginAdapter;
import com.dratemex.mvp.plugin.contact.presenter.FriendRequestPluginPresenter;
import com.dratemex.mvp.plugin.contact.view.FriendRequestPluginView;
import com.dratemex.utils.EventUtils;
import com.cyrorel.refresh.HPullToRefreshView;
import com.cyrorel.refresh.PullToRefreshView;
import com.cyrorel.sl.HAutoEmptyStateLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class FriendRequestPluginActivity extends BaseExtActivity<FriendRequestPluginPresenter> implements FriendRequestPluginView {

    protected HAutoEmptyStateLayout hsl;
    protected HPullToRefreshView srl;
    protected RecyclerView rv_list;

    FriendRequestPluginAdapter mAdapter;


    /**
     * IM 消息类型，融云单聊 发送消息会用到
     * 添加好友同意消息
     */
    public final static String IM_TYPE_ADD_FRIEND = "agreeFriend";

    @Override
    protected FriendRequestPluginPresenter createPresenter() {

        return new FriendRequestPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        hsl = findViewById(R.id.hsl);
        srl = findViewById(R.id.srl);
        rv_list = findViewById(R.id.rv_list);

        initToolbar("好友申请");

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter is assigned inline because setListener and onSuccessInviteList dereference it,
        // so it has to exist before either of them runs.
        rv_list.setAdapter(mAdapter = new FriendRequestPluginAdapter(null));
        mPresenter.getInviteList(getDoctorId());
    }

    /** The bound chat account's doctor id, "" while none is bound. */
    protected String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId();
    }

    @Override
    public void setListener() {

        // The adapter sets the row's FriendModel as the button tag just before calling this
        // listener; the tag check skips a click that carries no model, and only the friend id is
        // passed on.
        mAdapter.setOnAddFriendClickListener(v -> {
            Object stringValue = v.getTag();
            if (stringValue != null && stringValue instanceof FriendModel) {
                acceptFriend(((FriendModel) stringValue).getFriendId());
            }
        });

        srl.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {

                // Pulling from the header or the footer only stops the refresh indicator; no
                // reload request is sent to the presenter.
                srl.stopRefreshing();
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                srl.stopRefreshing();

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_single_recycler_list;
    }

    @Override
    public void onFailure(String code, String message) {

        // autoEmpty is called on failure as well, leaving the adapter data as it was.
        hsl.autoEmpty();
    }


    @Override
    public void onSuccessInviteList(List<FriendModel> list) {

        hsl.autoEmpty();

        // setNewData replaces the list instead of appending, so a reload after an accept does not
        // duplicate rows.
        mAdapter.setNewData(list);

    }

    /**
     * 接收方接受加好友的逻辑
     *
     * @param inviteId 用于刷新申请列表
     * @param userId   接收同意消息的用户
     */
    @Override
    public void onHandleAcceptFriend(String inviteId, String userId) {

        showMessage("");

        // The list is reloaded with the id the presenter passes back as inviteId.
        mPresenter.getInviteList(inviteId);

        // Posts a contact-refresh event so subscribers can reload their contact lists now that a
        // friend was added.
        EventUtils.postRefreshContact();

        TextMessage textMessage = TextMessage.obtain("我通过了你的朋友验证消息，现在我们可以聊天了");

        // extra 标记为同意好友消息
        textMessage.setExtra(IM_TYPE_ADD_FRIEND);
        // The acceptance notice is addressed to userId, the requester, in a PRIVATE conversation.
        Message msg = Message.obtain(userId, Conversation.ConversationType.PRIVATE, textMessage);

        // All send callbacks are empty, so the outcome of the send is not shown to the user and a
        // failed send is not retried.
        RongIM.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });

    }

    public void acceptFriend(String userId) {
        // Passes the current doctor id as the accepting user and the tapped request's friend id;
        // the presenter reports the result back through this view's interface, for example
        // onHandleAcceptFriend.
        mPresenter.acceptFriend(getDoctorId(), userId);
    }
}
