/*
 * Edits the current user's display name within a group. The field is filled from the "groupName"
 * extra, which the caller sets to the user's current name in the group. The menu action sends the
 * text, the "groupId" extra and the bound doctor id to updateGroupMyName. On success the screen
 * returns RESULT_OK with no data, so the caller has to reload to see the change. The text watcher
 * methods and onClick have empty bodies.
 */
package com.dratemex.mvp.plugin.group;

import android.app.Activity;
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
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.group.presenter.GroupNameEditPluginPresenter;
import com.dratemex.mvp.plugin.group.view.GroupNameEditPluginView;

public class GroupMyNameEditPluginActivity<T extends GroupNameEditPluginPresenter> extends BaseExtActivity<GroupNameEditPluginPresenter> implements View.OnClickListener, TextWatcher, GroupNameEditPluginView {


    protected EditText et_group_name;
    protected String groupName;
    protected String groupId;

    @Override
    protected GroupNameEditPluginPresenter createPresenter() {
        return new GroupNameEditPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        groupName = getIntent().getStringExtra("groupName");
        groupId = getIntent().getStringExtra("groupId");
        et_group_name = (EditText) findViewById(R.id.et_group_name);
        et_group_name.setText(groupName);
        // Focuses the field and sets the window's soft input mode to always visible, so the
        // keyboard opens with the screen.
        showSoftInputFromWindow(this, et_group_name);
        initToolbar("修改我在群里的名称");
    }

    @Override
    public void setListener() {
        et_group_name.addTextChangedListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_group_my_name_edit;
    }


    /**
     * Makes the EditText focusable by touch, requests focus, and asks the window to keep the soft
     * keyboard visible.
     */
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
            editGroupName(et_group_name.getText() == null ? "" : et_group_name.getText().toString());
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

    public void editGroupName(String s) {
        // While no user is bound, an empty doctor id is sent.
        mPresenter.updateGroupMyName(groupId, s,
                EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId());
    }

    @Override
    public void onSuccessGroupName(String groupName) {
        // No name is put in the result, unlike the group rename screen.
        setResult(RESULT_OK);
        finish();
    }
}
