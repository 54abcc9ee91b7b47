/*
 * Lets the user pick friends and start a group chat with them. Two CreateChatGroupPluginAdapter
 * instances hold the same friends: mAdapter is the full list and searchAdapter is the filtered
 * search list. After each tap, the check list is handed from one adapter to the other, and the
 * horizontal avatar strip shows the checked friends. Touching the search box swaps the full list
 * and the platform list for the search list, and picking a result swaps them back. The menu action
 * sends the bound doctor id and the checked friend ids as JSON to the presenter. On success it
 * opens the group conversation and finishes with RESULT_OK.
 */
package com.dratemex.mvp.plugin.group;

import android.content.Intent;
import android.os.Bundle;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.FriendModel;
import com.dratemex.model.GroupModel;
import com.dratemex.model.Hospital_model;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.group.adapter.CreateChatGroupPluginAdapter;
import com.dratemex.mvp.plugin.group.presenter.CreateChatGroupPluginPresenter;
import com.dratemex.mvp.plugin.group.view.CreateChatGroupPluginView;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.GlideUtils;
import com.dratemex.utils.PinYinUtil;
import com.dratemex.utils.UtilTips;

import io.rong.callkit.util.CallKitUtils;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建群组
 */

public class CreateChatGroupPluginActivity<T extends CreateChatGroupPluginPresenter> extends BaseExtActivity<CreateChatGroupPluginPresenter> implements BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener, CreateChatGroupPluginView {
    /**
     * A result with this request code that comes back OK ends this screen with RESULT_OK as well.
     */
    protected static final int PALTFORM_REQUEST_CODE = 0;
    /**
     * Full friend list, backed by mAdapter; hidden while the search list is shown.
     */
    protected ListView lv_comminucate;
    /**
     * Search result list, backed by searchAdapter; visible only between a touch on the search box
     * and a pick from the results.
     */
    protected ListView lv_list;
    protected PlatformAdapter mPlatformAdapter;
    /**
     * Avatar strip holding the current check list.
     */
    protected SearchItemAdapter searchItemAdapter;
    protected EditText et_search;
    protected CreateChatGroupPluginAdapter mAdapter;
    protected CreateChatGroupPluginAdapter searchAdapter;
    /**
     * Platform list, backed by mPlatformAdapter; hidden together with lv_comminucate while
     * searching.
     */
    protected RecyclerView recyclerView;

    @Override
    protected CreateChatGroupPluginPresenter createPresenter() {
        return new CreateChatGroupPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("发起群聊");
        // An exception during view setup is only printed, and the two presenter requests below
        // still run.
        try {
            RecyclerView search_item = (RecyclerView) findViewById(R.id.rv_search_item);
            et_search = (EditText) findViewById(R.id.et_search);
            searchItemAdapter = new SearchItemAdapter(null);
            searchItemAdapter.setOnItemClickListener(this);
            search_item.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            search_item.setAdapter(searchItemAdapter);

            recyclerView = (RecyclerView) findViewById(R.id.rlv_platform);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mPlatformAdapter = new PlatformAdapter(null);
            mPlatformAdapter.setOnItemClickListener(this);

            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(mPlatformAdapter);


            lv_comminucate = (ListView)findViewById(R.id.lv_comminucate);
            mAdapter = new CreateChatGroupPluginAdapter(this);
            lv_comminucate.setAdapter(mAdapter);
            // A tap in the full list goes through mAdapter.setChecked. The resulting check list is
            // then given to the avatar strip and to searchAdapter so that both agree.
            lv_comminucate.setOnItemClickListener((parent, view, position, id) -> {
                mAdapter.setChecked(position);
                searchItemAdapter.setNewData(mAdapter.getCheckList());
                // searchAdapter is only assigned further down, but this listener cannot run until
                // setup has finished.
                searchAdapter.setCheckList(mAdapter.getCheckList());
                search_item.scrollToPosition(searchItemAdapter.getItemCount() - 1);
            });


            lv_list = (ListView) findViewById(R.id.rv_list);

            searchAdapter = new CreateChatGroupPluginAdapter(this);

            lv_list.setAdapter(searchAdapter);
            lv_list.setOnItemClickListener((parent, view, position, id) -> {
                // A tap in the search list updates searchAdapter's check list, passes it back to
                // mAdapter, and restores the normal lists.
                searchAdapter.setChecked(position);
                searchItemAdapter.setNewData(searchAdapter.getCheckList());
                mAdapter.setCheckList(searchAdapter.getCheckList());
                lv_list.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                lv_comminucate.setVisibility(View.VISIBLE);
                // Clearing the box fires onTextChanged with empty text, which returns early, so no
                // new search runs.
                et_search.setText("");
                CallKitUtils.closeKeyBoard(this, et_search);
                search_item.scrollToPosition(searchItemAdapter.getItemCount() - 1);
            });


            et_search.setEnabled(true);
            et_search.setFocusable(true);
            et_search.setOnEditorActionListener(this);
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text does not search, so the search list keeps its last results until
                    // new text is typed.
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        return;
                    }
                    search(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            et_search.setOnTouchListener((v, event) -> {
                // Touching the search box switches to the search result list
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On each touch release, the search list starts out showing only the friends
                    // already checked, until typing narrows or extends it.
                    searchAdapter.setDataList(mAdapter.getCheckList());
                    searchAdapter.setCheckList(mAdapter.getCheckList());
                    searchAdapter.notifyDataSetChanged();
                    lv_list.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    lv_comminucate.setVisibility(View.GONE);
                }

                // Returning false lets the EditText still handle the touch itself, so it still
                // takes focus and places the cursor.
                return false;
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Both requests use the bound doctor id. Their results arrive in
        // onSuccessGetFriendsToGroup and onSuccessHospitalAndGroup.
        mPresenter.getFriendsToGroup(getDoctorId());
        mPresenter.getHospitalAndGroup(getDoctorId());
    }

    /** The bound chat account's doctor id, "" while none is bound. */
    protected String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_im_create_chat_group;
    }

    /**
     * Taps on the avatar strip and on platform rows land here and do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mvp_plugin, menu);
        // Shows the first item of the inflated menu, which is the item this screen acts on.
        menu.getItem(0).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (R.id.menu_group == item.getItemId()) {
            // With nothing checked, a tip is shown and true is returned without reaching the
            // superclass handler.
            if (mAdapter.getCheckList().isEmpty()) {
                UtilTips.showTips(this, "请选择群成员");
                return true;
            }
            createGroup();
        }
        return super.onMenuItemClick(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PALTFORM_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFailure(String message, String message1) {

    }

    @Override
    public void onSuccessGetFriendsToGroup(List<FriendModel> list) {
        // addAll appends, so each friends response adds to the rows already in the list.
        mAdapter.addAll(list);
    }


    @Override
    public void setListener() {

    }

    @Override
    public void onSuccessHospitalAndGroup(List<Hospital_model> list) {
        // setNewData replaces the platform rows with the latest response.
        mPlatformAdapter.setNewData(list);
    }

    /**
     * Creates the group of the bound account (doctorId) with the checked friends (doctorIds).
     */
    public void createGroup() {
        // The ids follow the order of mAdapter's check list. For two checked friends f1 and f2,
        // the body becomes one JSON object with doctorId and doctorIds [f1, f2].
        List<String> doctorIds = new ArrayList<>();
        for (FriendModel friend : mAdapter.getCheckList()) {
            doctorIds.add(friend.getFriendId());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("doctorId", getDoctorId());
        params.put("doctorIds", doctorIds);
        mPresenter.createGroup(GsonUtils.bean2Json(params));
    }

    @Override
    public void onSuccessCreateGroup(GroupModel groupModel) {
        // Without a group code no conversation is opened, but the screen still finishes with
        // RESULT_OK.
        if (!TextUtils.isEmpty(groupModel.getGroupCode())) {
            RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.GROUP, groupModel.getGroupCode(), groupModel.getGroupName());
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the action id reported for an Enter key press, so the Enter key searches the
        // same way the keyboard's search action does.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            search(v.getText().toString());
            CallKitUtils.closeKeyBoard(this, et_search);
            return true;
        }
        return false;
    }

    private void search(String str) {
        // The query is upper-cased once here. Names and their PinYinUtil forms are compared as
        // they are with a case-sensitive contains, so only upper-case letters there can match a
        // typed letter.
        str = str.toUpperCase();
        List<FriendModel> list = new ArrayList<>();
        List<FriendModel> checkList = new ArrayList<>();
        List<FriendModel> needList = new ArrayList<>();
        // Checked friends are always kept whatever the query is. Unchecked friends are kept only
        // if the name, getChinesePinYin or getSimpl contains the query. For example, with A
        // checked, B matching and C not matching, the result is [A, B].
        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
            if (TextUtils.isEmpty(mAdapter.getDataList().get(i).getFriendName())
                    && !mAdapter.getCheckList().contains(mAdapter.getItem(i))) {
                // An unchecked contact with an empty name cannot match and is skipped.
                continue;
            }
            if (mAdapter.getCheckList().contains(mAdapter.getItem(i))) {
                checkList.add(mAdapter.getDataList().get(i));
            } else {
                if (mAdapter.getDataList().get(i).getFriendName().contains(str) ||
                        PinYinUtil.getChinesePinYin(mAdapter.getDataList().get(i).getFriendName()).contains(str) ||
                        PinYinUtil.getSimpl(mAdapter.getDataList().get(i).getFriendName()).contains(str)) {
                    list.add(mAdapter.getDataList().get(i));
                }
            }
        }
        // Checked members first, then the matches
        needList.addAll(checkList);
        needList.addAll(list);
        // This replaces only the rows; the search list's check state is left as the touch handler
        // or the last pick set it.
        searchAdapter.setDataList(needList);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Avatar strip of checked friends; each cell loads the friend's head image as a circle.
     */
    protected static class SearchItemAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {
        public SearchItemAdapter(List<FriendModel> data) {
            super(R.layout.item_single_image_view, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FriendModel friendModel) {
            ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.image_view);
            GlideUtils.loadCircleImage(imageView, friendModel.getRealFriendHeadAddress());
        }

        /**
         * Removes the friend from the strip's current data and refreshes it; does nothing if the
         * friend is not there.
         */
        public void remove(FriendModel friendModel) {
            List<FriendModel> list = getData();
            if (list.contains(friendModel)) {
                list.remove(friendModel);
                setNewData(list);
            }
        }
    }

    /**
     * Rows from the hospital and group response, each showing a name and a head image.
     */
    protected static class PlatformAdapter extends BaseQuickAdapter<Hospital_model, BaseViewHolder> {

        public PlatformAdapter(List<Hospital_model> data) {
            super(R.layout.item_platform, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Hospital_model item) {
            helper.setText(R.id.tv_platformname, item.getName());
            GlideUtils.loadImage(item.getHeadImg(), (ImageView) helper.itemView.findViewById(R.id.iv_platform_img));
        }
    }
}
