package com.dratemex.console.example;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.EimMvpApp;
import com.dratemex.mvp.plugin.share.ShareContactPluginActivity;
import com.dratemex.utils.MVPUtils;
import com.dratemex.utils.UtilTips;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The caller's group share: the picture file named by the extra "image" goes to the tapped group's chat. */
public class GroupShare extends ShareContactPluginActivity {

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);
        mPresenter.getGroupList(EimMvpApp.getCurrentUser().getDoctorId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MVPUtils.sendIMImage(this, mShareContactPluginAdapter.getItem(position).getGroupCode(),
                Conversation.ConversationType.GROUP, getIntent().getStringExtra("image"),
                new RongIMClient.SendImageMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        UtilTips.showTips(GroupShare.this, "分享成功");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode code) {
                        UtilTips.showTips(GroupShare.this, "分享失败: " + code);
                    }

                    @Override
                    public void onProgress(Message message, int progress) {
                    }
                });
    }
}
