/*
 * Add-friend hub screen with four tappable views wired in setListener to a single onClick that
 * dispatches by view id. The phone-book row opens ContactLocalPluginActivity, and the container
 * view opens AddFriendSearchPluginActivity. The QR code and scan rows call hooks that are empty
 * here, so those taps do nothing unless a subclass overrides them. The presenter is created but
 * not called in this class.
 */
package com.dratemex.mvp.plugin.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.presenter.AddFriendChangeRosterPluginPresenter;
import com.dratemex.mvp.plugin.contact.view.AddFriendChangeRosterPluginView;

/**
 * 添加朋友界面
 */
public class AddFriendChangeRosterPluginActivity extends BaseExtActivity<AddFriendChangeRosterPluginPresenter> implements View.OnClickListener, AddFriendChangeRosterPluginView {

    @Override
    protected AddFriendChangeRosterPluginPresenter createPresenter() {
        return new AddFriendChangeRosterPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("添加好友");
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_my_qr).setOnClickListener(this);
        findViewById(R.id.rl_my_contact).setOnClickListener(this);
        findViewById(R.id.rl_my_scan).setOnClickListener(this);
        // fl_container serves as the search entry: tapping it leads to the search screen rather
        // than to a search field on this screen.
        findViewById(R.id.fl_container).setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_add_friend_change_roster_plugin;
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one; a view not listed falls through with no action.
        if (v.getId() == R.id.rl_my_qr) {
            jumpMineQRCode();
        } else if (v.getId() == R.id.rl_my_contact) {
            jumpMineContact();
        } else if (v.getId() == R.id.rl_my_scan) {
            jumpMineScan();
        } else if (v.getId() == R.id.fl_container) {
            jumpSearchFriends();
        }
    }

    /**
     * The phone-book and search rows open their screens; the QR code and scan hooks are left to
     * the host (jumpMineScan is public, unlike the other hooks).
     */
    protected void jumpMineContact() {
        startActivity(new Intent(this, ContactLocalPluginActivity.class));
    }

    /**
     * Empty here, so tapping the QR row does nothing unless a subclass overrides this.
     */
    protected void jumpMineQRCode() {

    }

    /**
     * Also empty; being public, it can be called from outside the activity as well as overridden.
     */
    public void jumpMineScan() {

    }

    protected void jumpSearchFriends() {
        startActivity(new Intent(this, AddFriendSearchPluginActivity.class));
    }
}
