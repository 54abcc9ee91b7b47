/*
 * Shows a list of GroupModel entries in a RecyclerView and filters it as the user types in the
 * search box. Data arrives through onSuccessInGroupList, which stores the full list in
 * mTmpListGroupData and displays it. That field is the unfiltered snapshot every search reads
 * from. Each text change either shows the entries whose pinyin contains the query or, when the box
 * is empty, puts the snapshot back. initViewAndData creates the adapter and search box that
 * setListener wires up, so it has to run first.
 */
package com.dratemex.mvp.plugin.share;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.GroupModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.share.adapter.ShareContactPluginAdapter;
import com.dratemex.mvp.plugin.share.presenter.SharePluginPresenter;
import com.dratemex.mvp.plugin.share.view.SharePluginView;
import com.dratemex.utils.PinYinUtil;
import com.dratemex.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享时选择类，包括: 群组
 */
public abstract class ShareContactPluginActivity extends BaseExtActivity<SharePluginPresenter> implements SharePluginView, BaseQuickAdapter.OnItemClickListener {

    protected RecyclerView rv_list;
    protected SideBar side_bar;
    protected TextView tv_dialog;
    protected LinearLayoutManager layoutManager;
    protected ShareContactPluginAdapter mShareContactPluginAdapter;
    /**
     * Unfiltered list kept apart from the adapter, whose data may be a filtered subset; clearing
     * the search restores from here.
     */
    protected List<GroupModel> mTmpListGroupData;
    protected EditText et_search;

    @Override
    protected SharePluginPresenter createPresenter() {
        return new SharePluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        side_bar = (SideBar) findViewById(R.id.side_bar);
        tv_dialog = (TextView) findViewById(R.id.tv_dialog);
        et_search = findViewById(R.id.et_search);
        layoutManager = new LinearLayoutManager(mContext);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(mShareContactPluginAdapter = new ShareContactPluginAdapter());
    }

    @Override
    public void setListener() {
        mShareContactPluginAdapter.setOnItemClickListener(this);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text filters; only a fully cleared box restores the full list.
                if (s != null && s.length() > 0) {
                    /**
                     * 从聊天列表查询
                     */
                    searchLocalContact(s.toString());
                } else {
                    /**
                     * 显示全部聊天列表
                     */
                    if (mTmpListGroupData != mShareContactPluginAdapter.getData()) {
                        mShareContactPluginAdapter.setNewData(mTmpListGroupData);
                    }
                }
            }
        });
    }

    /**
     * 从聊天列表查询
     */
    private void searchLocalContact(String s) {
        // The query is turned into pinyin so Chinese input can be matched against each model's
        // pinyin, with a case-insensitive substring test below; for example the query "zh" matches
        // the pinyin "ZhangSan" because "zhangsan" contains "zh".
        s = PinYinUtil.getChinesePinYin(s);
        List<GroupModel> listSearchResult = new ArrayList<>();
        // If no data came through onSuccessInGroupList, the adapter's current list becomes the
        // snapshot on the first search.
        if (mTmpListGroupData == null) {
            mTmpListGroupData = mShareContactPluginAdapter.getData();
        }
        // With a null or empty snapshot the adapter is left as it is, so no empty result list is
        // shown.
        if (mTmpListGroupData != null && mTmpListGroupData.size() > 0) {
            for (GroupModel t : mTmpListGroupData) {
                /**
                 * 拼音
                 */
                if (t.getPinyin().toLowerCase().contains(s.toLowerCase())) {
                    listSearchResult.add(t);
                }
            }
            // A new list object is installed, which is what lets the reference check in
            // afterTextChanged later see the difference and restore.
            mShareContactPluginAdapter.setNewData(listSearchResult);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_share_plugin;
    }

    @Override
    public void onSuccessAllList(List<ContactInterface> allList) {

    }

    @Override
    public void onSuccessInGroupList(List<GroupModel> listGroupData) {

        // The snapshot is updated before the list is shown, so later searches and clears work on
        // the fresh data.
        mTmpListGroupData = listGroupData;
        mShareContactPluginAdapter.setNewData(listGroupData);
    }

    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
