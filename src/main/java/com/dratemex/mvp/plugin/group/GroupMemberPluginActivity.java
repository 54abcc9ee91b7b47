/*
 * Shows the group named by the "groupId" extra. It loads the group info through the presenter into
 * a member grid, which ends with add and remove placeholder cells when the group's auth flags are
 * "1". The do-not-disturb switch reads and writes the RongIM notification status for the group.
 * The name rows open edit screens for a result, and an OK result from them or from member
 * selection reloads the info. A GroupEnvent of type 2 also triggers a reload. Quitting finishes
 * the screen and posts a GroupEnvent of type 1.
 */
package com.dratemex.mvp.plugin.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.GroupInfo;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.model.event.GroupEnvent;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.group.adapter.GroupMemberPluginAdapter;
import com.dratemex.mvp.plugin.group.presenter.GroupMemberPluginPresenter;
import com.dratemex.mvp.plugin.group.view.GroupMemberPluginView;
import com.dratemex.widget.AutoGridView;
import com.cyrorel.lib.core.utils.LogUtils;
import com.cyrorel.lib.switchbutton.HSwitchButton;
import com.cyrorel.lib.switchbutton.SwitchButton;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupMemberPluginActivity<T extends GroupMemberPluginPresenter> extends BaseExtActivity<GroupMemberPluginPresenter> implements GroupMemberPluginView, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Both name edit screens use this code, so onActivityResult treats their results alike.
     */
    public static final int REQUSET_CODE_UPDATEGROUPNAME = 1;
    public static final int REQUSET_CODE_ADDMEMBER = 2;
    protected AutoGridView agv;
    protected TextView tv_group_name;
    protected View ll_group_my_name;
    protected TextView tv_group_my_name;
    protected View ll_group_msg_mute;
    protected GroupMemberPluginAdapter mMemberAdapter;
    protected String groupName;
    protected String groupId;
    /**
     * Latest group info, replaced on every successful reload.
     */
    protected GroupInfo mGroupInfo;
    /**
     * Checked means do-not-disturb; unchecked means NOTIFY.
     */
    HSwitchButton sb_check;

    @Override
    protected GroupMemberPluginPresenter createPresenter() {
        return new GroupMemberPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("群组信息");
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");

        agv = (AutoGridView) findViewById(R.id.agv);
        tv_group_name = (TextView) findViewById(R.id.tv_group_name);
        ll_group_my_name = findViewById(R.id.ll_group_my_name);
        tv_group_my_name = (TextView) findViewById(R.id.tv_group_my_name);
        ll_group_msg_mute = findViewById(R.id.ll_group_msg_mute);
        sb_check = (HSwitchButton) findViewById(R.id.sb_check);


        // The name from the intent is shown until onSuccessGroupInfo overwrites it with the loaded
        // name.
        tv_group_name.setText(groupName);

        agv.setAdapter(mMemberAdapter = new GroupMemberPluginAdapter(this));
        reloadData();

        LogUtils.e("-------targetId: " + groupId);
        // On success the mute row is shown, and the switch is unchecked only for NOTIFY. A null
        // status shows the row but leaves the switch untouched. On error the mute row is hidden.
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                ll_group_msg_mute.setVisibility(View.VISIBLE);
                if (conversationNotificationStatus != null) {
                    if (Conversation.ConversationNotificationStatus.NOTIFY.equals(conversationNotificationStatus)) {
                        sb_check.setChecked(false, true, false);
                    } else {
                        sb_check.setChecked(true, true, false);
                    }
                    LogUtils.e("------------: " + conversationNotificationStatus.getValue());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                ll_group_msg_mute.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void setListener() {
        agv.setOnItemClickListener(this);
        findViewById(R.id.ll_group_name).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        ll_group_my_name.setOnClickListener(this);

        // Each change maps the switch state to a status and sends it to RongIM. A failure is only
        // logged, and the switch keeps its new position.
        sb_check.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton buttonView) {
                Conversation.ConversationNotificationStatus conversationNotificationStatus = null;
                if (isChecked) {
                    conversationNotificationStatus = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
                } else {
                    conversationNotificationStatus = Conversation.ConversationNotificationStatus.NOTIFY;
                }
                LogUtils.e("------------: " + conversationNotificationStatus.getValue());
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, conversationNotificationStatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        LogUtils.e("-----------设置状态：" + conversationNotificationStatus.getValue());
                        // Success is passed on to the onConversationNotificationStatus hook, whose
                        // body is empty here.
                        onConversationNotificationStatus(groupId, conversationNotificationStatus.getValue());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        LogUtils.e("-----------设置失败：" + e.getValue() + ", " + e.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_group_member;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The "-1" and "-2" placeholders open member selection for adding or removing.
        String doctorId = mMemberAdapter.getItem(position).getDoctorId();
        if (TextUtils.equals("-1", doctorId) || TextUtils.equals("-2", doctorId)) {
            Intent intent = new Intent(this, SelectGroupMemberPluginActivity.class);
            intent.putExtra("title", TextUtils.equals("-1", doctorId) ? "添加成员" : "删除成员");
            intent.putExtra("groupId", groupId);
            // Adding and removing both use REQUSET_CODE_ADDMEMBER, so an OK result from either
            // leads to a reload.
            startActivityForResult(intent, REQUSET_CODE_ADDMEMBER);
        }
    }

    public void updateGroupName() {
        Intent intent = new Intent(this, GroupNameEditPluginActivity.class);
        intent.putExtra("groupName", tv_group_name.getText().toString());
        intent.putExtra("groupId", groupId);
        startActivityForResult(intent, REQUSET_CODE_UPDATEGROUPNAME);
    }

    public void quitGroup() {
        // Success arrives in onSuccessQuitGroup.
        mPresenter.quitGroup(groupId, getDoctorId());
    }

    /** The bound chat account's doctor id, "" while none is bound. */
    protected String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId();
    }

    @Override
    public void onClick(View v) {
        // The two rows without fields are matched by view id, and the my-name row is matched by
        // reference.
        if (v.getId() == R.id.ll_group_name) {
            updateGroupName();
        } else if (v.getId() == R.id.ll_delete) {
            quitGroup();
        } else if (v == ll_group_my_name) {
            updateGroupMyName();
        }
    }

    protected void updateGroupMyName() {
        Intent intent = new Intent(this, GroupMyNameEditPluginActivity.class);
        // The "groupName" extra carries the user's own name in the group here, not the group name.
        intent.putExtra("groupName", tv_group_my_name.getText().toString());
        intent.putExtra("groupId", groupId);
        startActivityForResult(intent, REQUSET_CODE_UPDATEGROUPNAME);
    }

    /**
     * Hook called after a new notification status is stored in RongIM; it does nothing here.
     */
    public void onConversationNotificationStatus(String groupId, int value) {

    }

    @Override
    public void onFailure(String message, String detail) {

    }

    /**
     * A successful member change or name edit reloads; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUSET_CODE_ADDMEMBER || requestCode == REQUSET_CODE_UPDATEGROUPNAME) && resultCode == RESULT_OK) {
            reloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandle(GroupEnvent envent) {
        // Type 2 equals REQUSET_CODE_ADDMEMBER. GroupNameEditPluginActivity posts type 2 after a
        // rename, so a rename reloads this screen through this handler as well as through
        // onActivityResult.
        if (REQUSET_CODE_ADDMEMBER == envent.getType()) {
            reloadData();
        }
    }


    @Override
    public void onSuccessGroupInfo(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
        // The grid is emptied first, so each reload rebuilds it instead of appending to it.
        mMemberAdapter.clear();
        mMemberAdapter.notifyDataSetChanged();
        tv_group_name.setText(mGroupInfo.getGroupName());
        // An empty nickname leaves the text that tv_group_my_name already shows.
        if (!TextUtils.isEmpty(groupInfo.getNickName())) {
            tv_group_my_name.setText(groupInfo.getNickName());
        }
        mMemberAdapter.addDocList(groupInfo.getMembersInfo());
        // Placeholder entries for the add / remove member buttons
        if (TextUtils.equals(mGroupInfo.getAddAuth(), "1")) {
            // The placeholders are added after all members, so they sit at the end of the grid.
            // When both flags are "1", add comes before remove.
            GroupMemberInfo groupMemberInfo = new GroupMemberInfo("", "", "-1");
            mMemberAdapter.add(groupMemberInfo);
        }
        if (TextUtils.equals(groupInfo.getReduceAuth(), "1")) {
            GroupMemberInfo groupMemberInfo = new GroupMemberInfo("", "", "-2");
            mMemberAdapter.add(groupMemberInfo);
        }
        mMemberAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSuccessQuitGroup() {
        // The type 1 event does not match onEventHandle's type 2, so this screen does not reload
        // itself on quitting.
        finish();
        EventBus.getDefault().post(new GroupEnvent(1, ""));
    }

    public void reloadData() {
        // The result arrives in onSuccessGroupInfo.
        mPresenter.getGroupInfo(groupId, getDoctorId());
    }

}
