/*
 * Base chat screen that hosts IntranetConversationFragment in act_conversation, sets the toolbar
 * title from the Intent Uri, and manages a group audio and video call banner. EventBus handlers
 * map call actions to a status reported to the server, or to a refresh of call members. They also
 * show or hide the banner from InfoNotifyModel pushes and rename the title on group events.
 * refreshGroupChat, chatVideoStatus, applyChatGroupVideo and the banner views are inherited from
 * IntranetConversationPluginActivity.
 */
package com.dratemex.mobileoa.ui.chat;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratemex.base.BasePresenter;
import com.dratemex.im.activity.EimApplication;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.ui.chat.fragment.IntranetConversationFragment;
import com.dratemex.model.InfoNotifyModel;
import com.dratemex.model.event.GroupEnvent;
import com.dratemex.model.event.GroupUpdateEvent;
import com.dratemex.mvp.plugin.chat.IntranetConversationPluginActivity;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.cyrorel.lib.core.listener.HAndFireBug;

import io.rong.callkit.model.CallModelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

public class IntranetConversationActivity extends IntranetConversationPluginActivity {

    /**
     * Set in initViewAndData. Every handler below dereferences it, so they rely on that setup
     * having run.
     */
    protected IntranetConversationFragment mConversationFragment;

    @ViewInject(R.id.fl_web_container)
    FrameLayout fl_web_container;

    public void bindWebView(String url) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_conversation;
    }


    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        HAndFireBug.assistActivity(this);
        // The order matters here: the fragment must be found before refreshGroupChat reads its
        // target id, and the banner views must be bound before any status handler touches them.
        mConversationFragment = (IntranetConversationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The Intent must carry a data Uri. The title parameter is passed on even when it is
        // absent, in which case it is null.
        String title = getIntent().getData().getQueryParameter("title");
        initToolbar(title);
        initChatVideoViewsAndListener();
        //获取群成员音视频的状态
        refreshGroupChat(mConversationFragment.getTargetId(), "");
    }

    /**
     * 初始化群音视频控件和监听
     */
    private void initChatVideoViewsAndListener() {
        ll_chat_video_container = findViewById(R.id.ll_chat_video_container);
        ll_video_member_container = findViewById(R.id.ll_video_member_container);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_chat_video_status = (TextView) findViewById(R.id.tv_chat_video_status);

        // The activity itself is the click listener for the cancel, status and confirm views, so
        // their clicks all reach its onClick.
        tv_cancel.setOnClickListener(this);
        tv_chat_video_status.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setListener() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The fragment sees every toolbar item first, and the superclass result is what gets
        // returned.
        mConversationFragment.onOptionsItemSelected(item);
        return super.onMenuItemClick(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupEnvent event) {
        // Only type 2 events carry a new title in their data; other types are ignored here.
        if (event.getType() == 2) {
            if (mTitle != null) {
                mTitle.setText(event.getData());
            }
        }
    }


    /**
     * 群音视频请求结果(同意或者拒绝)
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleEventCall(CallModelEvent event) {
        LogUtil.e("--------: " + event.getAction());
        // Maps the call action to the status sent to the server: receive gives "2" and shutdown
        // gives "0". Member join, member left and forced leave return early after a local refresh.
        // Any other action sends the empty status.
        String status = "";
        if (TextUtils.equals(event.getAction(), "com.im.call.receive")) {
            status = "2";
        } else if (TextUtils.equals(event.getAction(), "com.im.call.shutdown")) {
            status = "0";
        } else if (TextUtils.equals(event.getAction(), "com.im.call.member.join") || TextUtils.equals(event.getAction(), "com.im.call.member.left")) {
            //刷新群音视频的某个成员的状态
            refreshGroupChat(mConversationFragment.getTargetId(), EimApplication.getCurrentUser().getDoctorId());
            return;
        } else if (TextUtils.equals(event.getAction(), "com.im.call.member.force.left")) {
            //刷新群音视频的某个成员的状态,并隐藏群视频，挂断音视频的成员
            chatVideoStatus(mConversationFragment.getTargetId(), EimApplication.getCurrentUser().getDoctorId());
            return;
        }
        // Once the server accepts the status, a member.join event is posted. Every CallModelEvent
        // handler receives it, and the join branches of this handler and onHandleRefreshChatVideo
        // each call refreshGroupChat.
        CommonInterface.requestHandleChatVideoStatus(EimApplication.getCurrentUser().getDoctorId(), mConversationFragment.getTargetId(), status, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> baseModel) {
                //群音视频成员挂断，或者其中拒绝，刷新成员集合
                EventBus.getDefault().post(new CallModelEvent("com.im.call.member.join"));
            }
        });
    }

    /**
     * 拒绝或者挂断群音视频后，刷新群音视频的UI
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleRefreshChatVideo(CallModelEvent event) {
        // Receives every CallModelEvent alongside onHandleEventCall, but only join and left
        // actions trigger a refresh.
        if (TextUtils.equals(event.getAction(), "com.im.call.member.join") || TextUtils.equals(event.getAction(), "com.im.call.member.left")) {
            refreshGroupChat(mConversationFragment.getTargetId(), EimApplication.getCurrentUser().getDoctorId());
        }
    }

    /**
     * 接听音视频请求
     */
    @Override
    protected void confirmJoinChatVideo() {
        // After the superclass step, the current doctor applies to join the call for this
        // conversation's group.
        super.confirmJoinChatVideo();
        applyChatGroupVideo(EimApplication.getCurrentUser().getDoctorId(), mConversationFragment.getTargetId());
    }

    @Override
    public void onFailure(String code, String message) {
    }


    /**
     * 处理群音视频状态改变
     *
     * @param groupStatusModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleChatVideoStatus(InfoNotifyModel groupStatusModel) {
        // Pushes for other groups, or pushes without data, are ignored. For this group the banner
        // title always updates. The banner hides when the current doctor is already among the
        // joined ids or the call has not begun. It is shown with the member list only when the
        // call has begun without them.
        if (groupStatusModel != null && groupStatusModel.getData() != null && TextUtils.equals(mConversationFragment.getTargetId(), groupStatusModel.getData().getGroupId())) {
            if (groupStatusModel.getData() != null) {
                //显示标题
                tv_chat_video_status.setText(groupStatusModel.getData().getShowTitle());
                if (groupStatusModel.getData().getJoinDoctorIds().contains(EimApplication.getCurrentUser().getDoctorId())) {
                    //已加入
                    hideChatVideo();
                } else {
                    if (groupStatusModel.getData().isBeginning()) {
                        //显示
                        showChatVideo();
                        initChatVideoMember(groupStatusModel.getData().getMembers());
                    } else {
                        hideChatVideo();
                    }
                }
            } else {
                hideChatVideo();
            }
        }
    }

    /**
     * 修改群名称
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleGroupInfoChange(GroupUpdateEvent event) {
        // Applies the group name to the title whenever the title view exists, whichever group the
        // event came from.
        if (mTitle != null) {
            mTitle.setText(event.getGroupName());
        }
    }
}
