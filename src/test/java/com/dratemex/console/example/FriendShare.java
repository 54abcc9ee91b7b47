package com.dratemex.console.example;

import android.os.Bundle;

import com.dratemex.EimMvpApp;
import com.dratemex.model.GroupModel;
import com.dratemex.model.ShareDataModel;
import com.dratemex.mvp.plugin.share.SharePluginActivity;

import java.util.List;

/** J17, the caller's friend share: the picture file named by the extra "image" goes to the tapped friend. */
public class FriendShare extends SharePluginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("data", new ShareDataModel("image", getIntent().getStringExtra("image")));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);
        mPresenter.getContactList(EimMvpApp.getCurrentUser().getDoctorId(), "");
    }

    @Override
    public void onSuccessInGroupList(List<GroupModel> data) {
    }
}
