/*
 * A fragment that shows the current user's chat groups as sections in an expandable list, and
 * switches to a flat list while search text is present. getGroups asks the presenter for the
 * sections by the user's doctor id, and onSuccessInGroupListNew replaces the expandable adapter's
 * contents with them. Typed text is converted to pinyin and upper-cased, then passed to the
 * presenter together with the loaded sections; onSuccessInGroupList fills the flat list. Tapping a
 * group in either list opens a RongIM group conversation. The groups reload when the fragment
 * starts, after group creation returns RESULT_OK, and on group events of type 1, 2 or 4.
 */
package com.dratemex.mvp.plugin.group.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtFragment;
import com.dratemex.model.GroupDivideModel;
import com.dratemex.model.GroupModel;
import com.dratemex.model.event.GroupEnvent;
import com.dratemex.mvp.R;
import com.dratemex.mvp.dialog.chat.CreateGroupDialog;
import com.dratemex.mvp.plugin.group.CreateChatGroupPluginActivity;
import com.dratemex.mvp.plugin.group.adapter.GroupExpandListPluginAdapter;
import com.dratemex.mvp.plugin.group.adapter.GroupListPluginAdapter;
import com.dratemex.mvp.plugin.group.presenter.GroupListPluginPresenter;
import com.dratemex.mvp.plugin.group.view.GroupListPluginView;
import com.dratemex.utils.PinYinUtil;
import com.cyrorel.lib.dialog.TargetDialoger;
import com.cyrorel.lib.dialog.animator.EmptyCreator;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群列表
 */
public class GroupListPluginFragment<T extends GroupListPluginPresenter> extends BaseExtFragment<GroupListPluginPresenter>
        implements GroupListPluginView, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    protected EditText et_search;
    /**
     * Adapter of the flat list lv_list, which is shown only while searching.
     */
    private GroupListPluginAdapter expandAdapter = null;
    private CreateGroupDialog mGroupDialog;
    protected ListView lv_list;
    protected ExpandableListView elv_list;
    protected GroupExpandListPluginAdapter expandListPluginAdapter;
    private View v_line;
    /**
     * Matches the create-group activity's result in onActivityResult.
     */
    public static final int REQUEST_CODE_CREATE_GOUP = 1;

    /**
     * Runs on the main thread because it ends up refilling adapters; all other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupEnvent msg) {
        //群聊变动之后刷新群聊列表
        if (msg.getType() == 4 || msg.getType() == 2
                || msg.getType() == 1) {
            getGroups();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed creation does not reload.
        if (requestCode == REQUEST_CODE_CREATE_GOUP && resultCode == Activity.RESULT_OK) {
            getGroups();
        }
    }

    public void onCreateChatCreateGroup() {
        // The dialog and its click listener are set up once and reused on later calls.
        if (mGroupDialog == null) {
            mGroupDialog = new CreateGroupDialog(getActivity());
            mGroupDialog.setOnClickListener(v -> onClickCreateView());
        }
        mGroupDialog.setAnimatorCreator(new EmptyCreator());
        // Anchored below v_line, so initViewAndData must have run first.
        mGroupDialog.target().show(v_line, TargetDialoger.Position.BottomOutsideRight);
    }

    /**
     * Protected so a subclass can start a different activity; the result is still matched by
     * REQUEST_CODE_CREATE_GOUP.
     */
    protected void onClickCreateView() {
        startActivityForResult(new Intent(getActivity(), CreateChatGroupPluginActivity.class), REQUEST_CODE_CREATE_GOUP);
    }

    @Override
    protected GroupListPluginPresenter createPresenter() {
        return new GroupListPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        v_line = mContentView.findViewById(R.id.v_line);
        et_search = mContentView.findViewById(R.id.et_search);
        lv_list = mContentView.findViewById(R.id.lv_list);
        elv_list = mContentView.findViewById(R.id.elv_list);
        expandAdapter = new GroupListPluginAdapter(mContext);
        lv_list.setAdapter(expandAdapter);
        expandListPluginAdapter = new GroupExpandListPluginAdapter(mContext);
        elv_list.setAdapter(expandListPluginAdapter);

        // Position i indexes the flat search adapter, and the extra "consultResultJson" set to
        // "chat_group" goes with the conversation, just as in onChildClick.
        lv_list.setOnItemClickListener(((adapterView, view, i, l) -> {
            GroupModel item = expandAdapter.getItem(i);
            Bundle bundle = new Bundle();
            bundle.putString("consultResultJson", "chat_group");
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.GROUP, item.getGroupCode(), item.getGroupName(), bundle);

        }));
        // Initial load; the views and adapters must exist before results arrive.
        getGroups();
        setHasOptionsMenu(true);
    }

    /**
     * Loads the groups of the bound chat account; it runs at start, after a group is created, and
     * on matching group events.
     */
    protected void getGroups() {
        // Without a current user nothing is requested, so the lists keep whatever they held.
        if (EimMvpApp.getCurrentUser() != null) {
            mPresenter.getGroupListNew(EimMvpApp.getCurrentUser().getDoctorId());
        }
    }

    @Override
    public void setListener() {
        elv_list.setOnChildClickListener(this);
        elv_list.setOnGroupClickListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text brings back the expandable list; the flat list keeps its last
                // results, hidden until the next search.
                if (!TextUtils.isEmpty(editable.toString())) {
                    elv_list.setVisibility(View.GONE);
                    lv_list.setVisibility(View.VISIBLE);
                    // The pinyin form is upper-cased in searchLikeGroup, so for example "ab" is
                    // searched as "AB".
                    String chinesePinYin = PinYinUtil.getChinesePinYin(editable.toString());
                    searchLikeGroup(chinesePinYin);
                } else {
                    elv_list.setVisibility(View.VISIBLE);
                    lv_list.setVisibility(View.GONE);
                }
            }
        });
    }

    protected void searchLikeGroup(String str) {
        String newGroup = str.toUpperCase();
        // The search runs over the sections already loaded in the expandable adapter, so it
        // reflects the last getGroups result.
        mPresenter.searchLikeGroup(expandListPluginAdapter.getDataList(), newGroup);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_group_list;
    }

    @Override
    public void onSuccessInGroupList(List<GroupModel> groupModels) {

        // Replaces the flat list's data with the search matches and redraws it.
        expandAdapter.setNewData(groupModels);
        expandAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccessInGroupListNew(List<GroupDivideModel> groupDivideModels) {
        // A null result keeps the previous sections; otherwise they are cleared first so reloads
        // do not duplicate them.
        if (groupDivideModels != null) {
            expandListPluginAdapter.clearAndNotify();
            expandListPluginAdapter.addAll(groupDivideModels);

        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        GroupModel groupModel = expandListPluginAdapter.getChild(i, i1);
        Bundle bundle = new Bundle();
        bundle.putString("consultResultJson", "chat_group");
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.GROUP, groupModel.getGroupCode(), groupModel.getGroupName(), bundle);
        // Returning false reports the click as not handled by this listener.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        //默认展开
        return expandableListView.expandGroup(i, true);
    }

}
