/*
 * Screen titled "New friends" that only routes elsewhere. Tapping the phone icon or the phone
 * label opens ContactLocalPluginActivity, and any options-menu item opens
 * AddFriendSearchPluginActivity. The presenter is created but no method on it is called here, and
 * onFailure does nothing.
 */
package com.dratemex.mvp.plugin.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.presenter.AddContactRoutePluginPresenter;
import com.dratemex.mvp.plugin.contact.view.AddContactRoutePluginView;

/**
 * Routes to adding a friend: the menu opens the friend search, the phone row the phone-book match.
 */
@Deprecated
public class AddContactRoutePluginActivity extends BaseExtActivity<AddContactRoutePluginPresenter> implements AddContactRoutePluginView, View.OnClickListener {

    @Override
    protected AddContactRoutePluginPresenter createPresenter() {
        return new AddContactRoutePluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("新的朋友");
    }

    @Override
    public void setListener() {
        findViewById(R.id.aiv_phone).setOnClickListener(this);
        findViewById(R.id.tv_phone).setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mvp_plugin, menu);
        // Makes the item at index 4 of the shared plugin menu visible; this needs that menu to
        // have at least five items, or getItem throws.
        menu.getItem(4).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item, whatever its id, opens the friend search before the base handling runs.
        jumpSearchFriends();
        return super.onMenuItemClick(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_contact_route_plugin;
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

    }

    /**
     * Protected, so a subclass may override where the search leads.
     */
    protected void jumpSearchFriends() {
        startActivity(new Intent(this, AddFriendSearchPluginActivity.class));
    }

    @Override
    public void onClick(View v) {
        // The icon and the label share one listener, so either one opens the phone-book match.
        if (v.getId() == R.id.aiv_phone || v.getId() == R.id.tv_phone) {
            jumpLocalContact();
        }
    }

    public void jumpLocalContact() {
        startActivity(new Intent(this, ContactLocalPluginActivity.class));
    }

}
