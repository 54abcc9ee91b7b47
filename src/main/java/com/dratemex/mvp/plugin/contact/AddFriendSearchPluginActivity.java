/*
 * Doctor search screen. Tapping the search label, or pressing the keyboard's search or enter key,
 * hides the keyboard and asks the presenter to search by the typed keyword with the bound doctor
 * id. Results come back through onSuccessSearchDoctor and replace the list. Tapping a row opens
 * DoctorDetailPluginActivity, and the row's add button sends a friend request whose outcome shows
 * as a tip.
 */
package com.dratemex.mvp.plugin.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.FriendModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.adapter.AddFriendSearchPluginAdapter;
import com.dratemex.mvp.plugin.contact.presenter.AddFriendSearchPluginPresenter;
import com.dratemex.mvp.plugin.contact.view.AddFriendSearchPluginView;
import com.dratemex.mvp.plugin.doctor.DoctorDetailPluginActivity;
import com.dratemex.utils.UtilTips;

import java.util.List;

/**
 * 添加朋友界面
 */
public class AddFriendSearchPluginActivity<T extends AddFriendSearchPluginPresenter> extends BaseExtActivity<AddFriendSearchPluginPresenter> implements AddFriendSearchPluginView, View.OnClickListener {

    /**
     * These views and the adapter are bound in initViewAndData; setListener attaches listeners to
     * et_search and mFriendAdapter, so it needs them to be set already.
     */
    protected RecyclerView recyclerView;
    protected EditText et_search;
    protected AddFriendSearchPluginAdapter mFriendAdapter;
    @Override
    protected AddFriendSearchPluginPresenter createPresenter() {
        return new AddFriendSearchPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("添加好友");
        recyclerView = findViewById(R.id.recyclerView);
        et_search = findViewById(R.id.et_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the list fills only after a search result arrives.
        mFriendAdapter = new AddFriendSearchPluginAdapter(null);
        recyclerView.setAdapter(mFriendAdapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_search).setOnClickListener(this);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_UNSPECIFIED is accepted too, so a plain enter key also triggers the
            // search; returning true consumes the event, and any other action falls back to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {//回车事件执行的内容
                hideSoftKeyBoard(et_search);
                searchBailing(et_search.getText().toString());
                return true;
            }
            return false;
        });
        mFriendAdapter.setOnAddFriendClickListener(v -> {
            Object tag = v.getTag();
            // The row's add button carries its FriendModel as tag; a button without one still
            // returns true, the same result as a sent request.
            if (tag != null && tag instanceof FriendModel){
                return addFriend((FriendModel) tag);
            }
            return true;
        });
        mFriendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No header view is added to this adapter, so position indexes the data list
                // directly.
                FriendModel item = mFriendAdapter.getItem(position);
                onItemClickDoctor(item);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_add_friend_plugin;
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            hideSoftKeyBoard(et_search);
            searchBailing(et_search.getText().toString());
        }
    }

    /**
     * Searches the doctors by the keyword as typed; the presenter sends nothing for an empty one.
     */
    public void searchBailing(String keyword) {
        mPresenter.searchBaiLingDoctor(getDoctorId(), keyword);
    }

    /** The bound chat account's doctor id, "" while none is bound. */
    protected String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId();
    }

    @Override
    public void onSuccessSearchDoctor(List<FriendModel> data) {
        // setNewData replaces the whole list, so each search shows only its own results.
        mFriendAdapter.setNewData(data);
    }

    @Override
    public void onSuccessAddDoctor(String message) {
        // A blank server message falls back to a default notice that the request was sent and
        // awaits the other side's approval.
        UtilTips.showTips(this, TextUtils.isEmpty(message) ? "已发送好友申请，请等待对方同意" : message);
    }

    @Override
    public void onFailureAddDoctor(String message) {
        // Likewise, a blank message falls back to a generic "add friend failed" text.
        UtilTips.showTips(this, TextUtils.isEmpty(message) ? "添加好友失败" : message);
    }

    protected void onItemClickDoctor(FriendModel friendModel) {
        // Passes the bound doctor id as doctorId, and the result's doctor id and name as targetId
        // and name: the same extras the contact screens send to this detail activity.
        Intent intent = new Intent(this, DoctorDetailPluginActivity.class);
        intent.putExtra("doctorId", getDoctorId());
        intent.putExtra("targetId", friendModel.getDoctorId());
        intent.putExtra("name", friendModel.getDocName());
        startActivity(intent);
    }

    /**
     * Sends the friend request; true puts the row's button into the pending state.
     */
    public boolean addFriend(FriendModel model) {
        // The outcome arrives later through onSuccessAddDoctor or onFailureAddDoctor; true is
        // returned at once, before the server answers.
        mPresenter.addBaiLingDoctor(getDoctorId(), model.getDoctorId());
        return true;
    }
}
