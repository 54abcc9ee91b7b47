package com.dratemex.mobileoa.ui.chat;

import android.os.Bundle;

import com.dratemex.EimMvpApp;
import com.dratemex.model.GroupModel;
import com.dratemex.mvp.plugin.share.SharePluginActivity;

import java.util.List;

/**
 * The friend picker of the chat's share dialog ("医信好友"): lists the bound doctor's friends; the
 * plugin screen sends the picture of extra "data" to the tapped one.
 */
public class ShareFriendActivity extends SharePluginActivity {

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);
        initToolbar("分享");
        mPresenter.getContactList(EimMvpApp.getCurrentUser().getDoctorId(), "");
    }

    @Override
    public void onSuccessInGroupList(List<GroupModel> data) {
    }
}
