/*
 * Searches the user's friends by text and opens a private Rong chat with a tapped result. On start
 * it loads a JSON contact list stored in Hawk under "search_contact". searchContact filters that
 * list on the phone through the presenter, or asks the server with the current doctor id when the
 * list is empty. Results come back in onSuccessSearchContact, which replaces the adapter data. A
 * search runs on the keyboard action key and on every text change that leaves the field non-empty.
 */
package com.dratemex.mvp.plugin.contact;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.adapter.FriendSearchPluginAdapter;
import com.dratemex.mvp.plugin.contact.presenter.FriendSearchPluginPresenter;
import com.dratemex.mvp.plugin.contact.view.FriendSearchPluginView;
import com.dratemex.net.parse.GsonUtils;
import com.orhanobut.hawk.Hawk;
import com.cyrorel.sl.HAutoEmptyStateLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class FriendSearchPluginActivity extends BaseExtActivity<FriendSearchPluginPresenter> implements FriendSearchPluginView {

    protected HAutoEmptyStateLayout hsl;
    protected EditText et_search;
    protected RecyclerView recyclerView;

    protected FriendSearchPluginAdapter mFriendAdapter;
    protected List<ContactInterface> mDataList;

    @Override
    protected FriendSearchPluginPresenter createPresenter() {
        return new FriendSearchPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        initToolbar("搜索好友");

        recyclerView = findViewById(R.id.recyclerView);
        et_search = findViewById(R.id.et_search);
        hsl = findViewById(R.id.hsl);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mFriendAdapter = new FriendSearchPluginAdapter(null));

        // The key is read with "" as the default, so a missing entry and an empty one take the
        // same branch.
        String data = Hawk.get("search_contact", "");

        if (!TextUtils.isEmpty(data)) {
            // When jsonOnlyArrayList returns null the list is replaced by an empty one, so
            // mDataList is never null afterwards and searchContact can call isEmpty without a null
            // check.
            mDataList = GsonUtils.jsonOnlyArrayList(data, ContactInterface.class);
            if (mDataList == null) {
                mDataList = new ArrayList<ContactInterface>();
            }
        } else {
            mDataList = new ArrayList<ContactInterface>();
        }
    }

    @Override
    public void setListener() {

        findViewById(R.id.tv_search).setOnClickListener(v -> {

            searchContact(et_search.getText().toString());
        });

        // The listener is installed and then the button is hidden, so searches come only from the
        // editor action and from text changes.
        findViewById(R.id.tv_search).setVisibility(View.GONE);

        et_search.setOnEditorActionListener((v, actionId, event) -> {

            searchContact(et_search.getText().toString());

            // Returning false tells the framework the action was not consumed, so its default
            // handling for the action still runs after the search.
            return false;
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field starts no search, so the previous results stay listed after
                // the text is deleted.
                if (!TextUtils.isEmpty(s)) {
                    searchContact(s.toString());
                }
            }
        });


        mFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter only holds ContactModel items, so the cast holds; the friend's Rong id
            // and name open the private conversation.
            ContactModel contactModel = (ContactModel) mFriendAdapter.getData().get(position);
            // 进入会话界面
            RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, contactModel.getFriendRyId(), contactModel.getFriendName());
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_add_friend_plugin;
    }

    /**
     * Failures leave the current results and the state layout unchanged.
     */
    @Override
    public void onFailure(String code, String message) {

    }

    protected void searchContact(String searchContent) {
        // The list the Contacts tab cached is searched on the phone; without it the server searches.
        if (!mDataList.isEmpty()) {
            mPresenter.searchLocalContact(mDataList, searchContent);
        } else if (EimMvpApp.getCurrentUser() != null) {
            mPresenter.requestSearchContact(EimMvpApp.getCurrentUser().getDoctorId(), searchContent);
        }
    }


    @Override
    public void onSuccessSearchContact(List<ContactModel> contactModelList) {
        // The adapter data is replaced before autoEmpty runs.
        mFriendAdapter.setNewData(contactModelList);

        hsl.autoEmpty();
    }
}
