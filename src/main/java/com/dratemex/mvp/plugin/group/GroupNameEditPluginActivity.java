/*
 * Renames a group. The field is filled from the "groupName" extra, and the menu action sends the
 * edited text to updateGroupName. The group id is read from the "groupId" extra, together with the
 * bound doctor id. On success the screen returns the new name in the result intent, posts a
 * GroupEnvent of type 2 carrying that name, and finishes. The text watcher methods and onClick
 * have empty bodies.
 */
package com.dratemex.mvp.plugin.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.event.GroupEnvent;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.group.presenter.GroupNameEditPluginPresenter;
import com.dratemex.mvp.plugin.group.view.GroupNameEditPluginView;

import org.greenrobot.eventbus.EventBus;

public class GroupNameEditPluginActivity<T extends GroupNameEditPluginPresenter> extends BaseExtActivity<GroupNameEditPluginPresenter> implements View.OnClickListener, TextWatcher, GroupNameEditPluginView {


    protected EditText et_groupname;
    protected String groupName;

    @Override
    protected GroupNameEditPluginPresenter createPresenter() {
        return new GroupNameEditPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        groupName = getIntent().getStringExtra("groupName");
        et_groupname = (EditText) findViewById(R.id.et_groupname);
        et_groupname.setText(groupName);
        // Focuses the field and makes the window keep the soft keyboard visible, so typing can
        // begin at once.
        showSoftInputFromWindow(this, et_groupname);
        initToolbar("修改群名称");
    }

    @Override
    public void setListener() {
        et_groupname.addTextChangedListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_group_name_edit;
    }


    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_group) {
            // A null Editable is sent as an empty name.
            editGroupName(et_groupname.getText() == null ? "" : et_groupname.getText().toString());
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mvp_plugin, menu);
        menu.getItem(0).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFailure(String message, String message1) {

    }

    @Override
    public void onSuccessGroupName(String groupName) {
        Intent intent = new Intent();
        // The new name is returned under the same "groupName" key the caller used to pass the old
        // name.
        intent.putExtra("groupName", groupName);
        setResult(RESULT_OK, intent);
        // Listeners on type 2, such as GroupMemberPluginActivity, reload the group when they
        // receive this event.
        EventBus.getDefault().post(new GroupEnvent(2, groupName));
        finish();
    }

    public void editGroupName(String s) {
        // The group id is taken from the intent at send time; no field holds it. An empty doctor
        // id is used while no user is bound.
        mPresenter.updateGroupName(getIntent().getStringExtra("groupId"), s,
                EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId());
    }
}
