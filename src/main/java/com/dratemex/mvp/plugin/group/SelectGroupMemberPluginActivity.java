/*
 * Lets the user pick group members to add to or remove from a group, choosing the action by the
 * "title" extra. Three lists share one selection. The full list (recyclerView via adapter) holds
 * the checklist that gets submitted, the search results (re_list via relistMadapter) get copies of
 * it, and the horizontal strip (rv_search_item) shows the picked members. Members are read from
 * the Hawk cache under "HGroupInfoMembers_" plus groupId, and for removal they are shown at once.
 * Otherwise they go to the presenter, which reports back through onSuccessDoctorList. The menu
 * action sends the checked doctor ids to the presenter, and on success the screen returns
 * RESULT_OK and finishes.
 */
package com.dratemex.mvp.plugin.group;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.GroupInfo;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.group.adapter.SearchItemPluginAdapter;
import com.dratemex.mvp.plugin.group.adapter.SelectGroupMemberPluginAdapter;
import com.dratemex.mvp.plugin.group.presenter.SelectGroupMemberPluginPresenter;
import com.dratemex.mvp.plugin.group.view.SelectGroupMemberPluginView;
import com.dratemex.utils.PinYinUtil;
import com.orhanobut.hawk.Hawk;

import io.rong.callkit.util.CallKitUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupMemberPluginActivity<T extends SelectGroupMemberPluginPresenter> extends BaseExtActivity<SelectGroupMemberPluginPresenter> implements SelectGroupMemberPluginView, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener {
    /**
     * recyclerView shows every loaded member, re_list shows search results or the current picks,
     * and rv_search_item is the horizontal strip of picked members.
     */
    protected RecyclerView re_list, recyclerView, rv_search_item;
    /**
     * The menu handler submits adapter's checklist, so every click branch copies the selection
     * back into adapter.
     */
    protected SelectGroupMemberPluginAdapter adapter, relistMadapter;
    protected SearchItemPluginAdapter searchItemAdapter;
    protected EditText et_search;
    /**
     * Both fields start as "" but are overwritten by getStringExtra, which yields null when the
     * extra is absent. A null title matches neither action, and a null groupId builds the cache
     * key "HGroupInfoMembers_null".
     */
    protected String title = "";
    protected String groupId = "";

    @Override
    protected SelectGroupMemberPluginPresenter createPresenter() {
        return new SelectGroupMemberPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        initToolbar(title);
        // Any exception during view setup is only printed, and member loading below still runs.
        try {
            groupId = getIntent().getStringExtra("groupId");
            rv_search_item = findViewById(R.id.rv_search_item);
            et_search = findViewById(R.id.et_search);
            searchItemAdapter = new SearchItemPluginAdapter(null);
            searchItemAdapter.setOnItemClickListener(this);
            rv_search_item.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rv_search_item.setAdapter(searchItemAdapter);
            recyclerView = findViewById(R.id.recyclerView);
            adapter = new SelectGroupMemberPluginAdapter(this, null);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.ic_diveder_line));
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            re_list = findViewById(R.id.re_list);
            re_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            relistMadapter = new SelectGroupMemberPluginAdapter(this, null);
            re_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            re_list.setAdapter(relistMadapter);
            adapter.setOnItemClickListener(this);
            relistMadapter.setOnItemClickListener(this);
            searchItemAdapter.setOnItemClickListener(this);

            et_search.setEnabled(true);
            et_search.setFocusable(true);
            et_search.setOnEditorActionListener(this);
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clearing the box returns early, so re_list keeps its last results rather
                    // than being refiltered.
                    if (TextUtils.isEmpty(s.toString())) return;
                    search(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // On finger release the search list is reset to show only the current picks, in place
            // of the full list, until typing filters it. Returning false lets the EditText still
            // handle the touch for focus and the cursor.
            et_search.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    relistMadapter.setChecklist(adapter.getChecklist());
                    relistMadapter.setNewData(adapter.getChecklist());
                    re_list.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                return false;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The members come from the group info the member screen cached: removal picks among
        // them, adding among the friends not yet in the group.
        GroupInfo groupInfo = Hawk.get("HGroupInfoMembers_" + groupId, null);
        // A missing cache entry or a null member list becomes an empty list, so both adapters show
        // nothing rather than failing.
        List<GroupMemberInfo> members = groupInfo == null || groupInfo.getMembersInfo() == null
                ? new ArrayList<>() : groupInfo.getMembersInfo();
        // The title must match exactly. A null or unknown title takes the presenter path.
        if (TextUtils.equals("删除成员", title)) {
            onSuccessDoctorList(members);
        } else {
            mPresenter.getDoctorList(getDoctorId(), members);
        }
    }

    /** The bound chat account's doctor id, "" while none is bound. */
    protected String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_select_group_member_plugin;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onSuccessAddMember() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccessReduceMember() {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Both adapters receive the same list object, so the full list and the search list start with
     * identical data.
     */
    @Override
    public void onSuccessDoctorList(List<GroupMemberInfo> members) {
        adapter.setNewData(members);
        relistMadapter.setNewData(members);
    }

    protected void addMember(List<GroupMemberInfo> checklist) {
        // The ids keep the order of the checklist, which is the order the members were picked.
        mPresenter.addGroupMember(idsOf(checklist), groupId, getDoctorId());
    }

    protected void reduceGroupMembers(List<GroupMemberInfo> checklist) {
        mPresenter.reduceGroupMembers(idsOf(checklist), groupId, getDoctorId());
    }

    /**
     * Collects each member's doctor id in order, and an empty list gives an empty result. Nulls
     * are not filtered out.
     */
    private static List<String> idsOf(List<GroupMemberInfo> members) {
        List<String> ids = new ArrayList<>();
        for (GroupMemberInfo member : members) {
            ids.add(member.getDoctorId());
        }
        return ids;
    }

    @Override
    public void onFailure(String msg, String type) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adp, View view, int position) {
        // The branch is chosen by the identity of the adapter that raised the click: the picked
        // strip, the full list or the search results.
        if (adp == searchItemAdapter) {
            // Tapping a chip drops it from the strip, then tells both member adapters to reMove
            // the same object.
            GroupMemberInfo memberInfo = (GroupMemberInfo) adp.getData().get(position);
            searchItemAdapter.remove(memberInfo);
            adapter.reMove(memberInfo);
            relistMadapter.reMove(memberInfo);
        } else if (adp == adapter) {
            // This toggles the row in the full list, rebuilds the strip from the new checklist and
            // shares that checklist with the search adapter. It then scrolls to the last chip, for
            // example to position 2 when three members are picked.
            adapter.setChecked(position);
            searchItemAdapter.setNewData(adapter.getChecklist());
            relistMadapter.setChecklist(adapter.getChecklist());
            rv_search_item.scrollToPosition(searchItemAdapter.getItemCount() - 1);
        } else if (adp == relistMadapter) {
            // A pick from the search results is copied back to adapter and the full list is
            // redrawn. The view then returns to the full list. Clearing the text fires
            // onTextChanged with an empty string, which returns without searching.
            relistMadapter.setChecked(position);
            searchItemAdapter.setNewData(relistMadapter.getChecklist());
            adapter.setChecklist(relistMadapter.getChecklist());
            adapter.notifyDataSetChanged();
            re_list.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            et_search.setText("");
            CallKitUtils.closeKeyBoard(this, et_search);
            rv_search_item.scrollToPosition(searchItemAdapter.getItemCount() - 1);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mvp_plugin, menu);
        menu.findItem(R.id.menu_group).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (R.id.menu_group == item.getItemId()) {
            // An empty selection shows a prompt and consumes the click without calling the
            // presenter.
            if (adapter.getChecklist().isEmpty()) {
                showMessage("请选择群成员");
                return true;
            }
            // The action is chosen by an exact match on the title extra, and any other title does
            // nothing.
            if (TextUtils.equals("添加成员", title)) {
                addMember(adapter.getChecklist());
            } else if (TextUtils.equals("删除成员", title)) {
                reduceGroupMembers(adapter.getChecklist());
            }
        }
        // The base handler runs for every item except the empty-selection case.
        return super.onMenuItemClick(item);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Android defines 3 as IME_ACTION_SEARCH and 0 as IME_ACTION_UNSPECIFIED. Both run the
        // search and hide the keyboard, and other actions fall through to default handling.
        if (actionId == 3 || actionId == 0) {
            search(v.getText().toString());
            CallKitUtils.closeKeyBoard(this, et_search);
            return true;
        }
        return false;
    }

    /**
     * Builds the search results from adapter's data, placing every checked member first in list
     * order, followed by the unchecked members that match. The upper-cased keyword is tested
     * against the raw name, PinYinUtil.getChinesePinYin and PinYinUtil.getSimpl. For example,
     * typing "wang" searches for "WANG". Any exception is printed and leaves the search list
     * unchanged.
     */
    protected void search(String keywords) {
        try {
            String mKeywords = keywords.toUpperCase();
            List<GroupMemberInfo> matchDatas = new ArrayList<>();
            List<GroupMemberInfo> selecDatas = new ArrayList<>();
            List<GroupMemberInfo> endDatas = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                // An unchecked member with an empty name is skipped. A checked one is kept even
                // with an empty name, because it goes into the selected group before any name
                // test.
                if (TextUtils.isEmpty(adapter.getData().get(i).getName())
                        && !adapter.getChecklist().contains(adapter.getItem(i))) {
                    continue;
                }
                if (adapter.getChecklist().contains(adapter.getItem(i))) {
                    selecDatas.add(adapter.getData().get(i));
                } else if (adapter.getData().get(i).getName().contains(mKeywords) || PinYinUtil.getChinesePinYin(
                        adapter.getData().get(i).getName()).contains(mKeywords) || PinYinUtil.getSimpl(adapter.getData().get(i).getName()).contains(mKeywords)) {
                    matchDatas.add(adapter.getData().get(i));
                }
            }
            endDatas.addAll(selecDatas);
            endDatas.addAll(matchDatas);
            relistMadapter.setNewData(endDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
