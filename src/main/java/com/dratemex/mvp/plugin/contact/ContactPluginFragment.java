/*
 * Contacts tab that lists three fixed rows ("New friends", "Groups", "Phone book"), then the
 * user's friends under letter headers. A search header view sits on top, and a side bar jumps to a
 * letter. The adapter comes from initContactAdapter, which returns null here, so a subclass has to
 * supply it. The presenter loads the list right away, and the reply arrives either as models to
 * group (onSuccessList) or as ready-made rows (onSuccessAllList); each rebuilds the list starting
 * with the three fixed rows. Long press is a hook that does nothing here, and
 * onDeleteFriendSuccess removes the row at deletePosition.
 */
package com.dratemex.mvp.plugin.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtFragment;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.adapter.ContactPluginAdapter;
import com.dratemex.mvp.plugin.contact.presenter.ContactPluginPresenter;
import com.dratemex.mvp.plugin.contact.view.ContactPluginView;
import com.dratemex.mvp.plugin.doctor.DoctorDetailPluginActivity;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.widget.SideBar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ContactPluginFragment<T extends ContactPluginPresenter> extends BaseExtFragment<ContactPluginPresenter> implements ContactPluginView, BaseQuickAdapter.OnItemClickListener {

    RecyclerView rv_list;
    SideBar side_bar;
    TextView tv_dialog;
    View ll_search;
    protected ContactPluginAdapter mContactAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Row that onDeleteFriendSuccess removes; it is -1 until a subclass sets it, and no code here
     * sets it.
     */
    protected int deletePosition = -1;
    @Override
    protected ContactPluginPresenter createPresenter() {
        return new ContactPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        rv_list = (RecyclerView) mContentView.findViewById(R.id.rv_list);
        side_bar = (SideBar) mContentView.findViewById(R.id.side_bar);
        tv_dialog = (TextView) mContentView.findViewById(R.id.tv_dialog);
        layoutManager = new LinearLayoutManager(mContext);
        rv_list.setLayoutManager(layoutManager);
        // The adapter is created here, so it exists before setListener attaches its click and
        // long-click listeners.
        rv_list.setAdapter(mContactAdapter = initContactAdapter());
        // The three fixed rows show at once, before the presenter's list arrives.
        List<ContactInterface> data = new ArrayList<>();
        data.add(new ContactInterface(new ContactModel("新的朋友", " ")));
        data.add(new ContactInterface(new ContactModel("群组", " ")));
        data.add(new ContactInterface(new ContactModel("电话簿", " ")));
        mContactAdapter.setNewData(data);
        mPresenter.getContactList();
        View headerView = getLayoutInflater().inflate(R.layout.item_plugin_search_view, null);
        ll_search = headerView.findViewById(R.id.ll_search);
        // The header view sits above the data rows, which is why the side bar adds
        // getHeaderLayoutCount to the position.
        mContactAdapter.addHeaderView(headerView);
        side_bar.setTextView(tv_dialog);
    }

    public ContactPluginAdapter getContactAdapter() {
        return mContactAdapter;
    }

    public ContactPluginAdapter initContactAdapter() {
        return null;
    }

    @Override
    public void setListener() {
        side_bar.setOnTouchingLetterChangedListener(letter -> {
            int position = mPresenter.findLetterFirstPosition(letter, mContactAdapter.getData());
            if (position != -1) {
                // Example: with one header view and a letter first found at data index 5, the list
                // scrolls to adapter position 6.
                layoutManager.scrollToPositionWithOffset(position + mContactAdapter.getHeaderLayoutCount(), 0);
            }

        });
        mContactAdapter.setOnItemClickListener(this);
        mContactAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Whatever onItemLongClick returns is passed back; the base returns true, which
            // consumes the long press without doing anything.
            return onItemLongClick(position);
        });
        ll_search.setOnClickListener(v -> {
            onClickSearch(ll_search);
        });
    }

    protected void onClickSearch(View view) {
        startActivity(new Intent(getActivity(), FriendSearchPluginActivity.class));
    }

    public boolean onItemLongClick(int position) {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_contact;
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A friend's row opens the friend's detail, seen by the bound doctor.
        ContactInterface item = mContactAdapter.getItem(position);
        // Letter header rows, marked by isHeader, open nothing.
        if (item != null && !item.isHeader) {
            Intent intent = new Intent(getActivity(), DoctorDetailPluginActivity.class);
            intent.putExtra("doctorId", EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId());
            intent.putExtra("targetId", item.t.getFriendId());
            intent.putExtra("name", item.t.getFriendName());
            startActivity(intent);
        }
    }

    @Override
    public void onSuccessList(List<ContactModel> list) {
        List<ContactInterface> data = new ArrayList<>();
        data.add(new ContactInterface(new ContactModel("新的朋友", " ")));
        data.add(new ContactInterface(new ContactModel("群组", " ")));
        data.add(new ContactInterface(new ContactModel("电话簿", " ")));
        if (list != null && !list.isEmpty()) {
            // A letter header is inserted whenever sortName differs from the previous friend's, so
            // the input must already be sorted; for example, sort names A, A, B give header A,
            // friend, friend, header B, friend.
            String sortName = "";
            for (ContactModel model : list) {
                if (TextUtils.equals(sortName, model.getSortName())) {
                    data.add(new ContactInterface(model));
                } else {
                    data.add(new ContactInterface(true, model.getSortName()));
                    data.add(new ContactInterface(model));
                }

                sortName = model.getSortName();
            }
        }

        mContactAdapter.setNewData(data);
    }

    @Override
    public void onSuccessAllList(List<ContactInterface> list) {
        List<ContactInterface> data = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            // A non-empty reply is also cached in Hawk as JSON under "search_contact"; a null or
            // empty reply leaves the earlier cache in place.
            Hawk.put("search_contact", GsonUtils.bean2Json(list));
        }
        data.add(new ContactInterface(new ContactModel("新的朋友", " ")));
        data.add(new ContactInterface(new ContactModel("群组", " ")));
        data.add(new ContactInterface(new ContactModel("电话簿", " ")));
        if (list != null) {
            // These rows are appended as received, headers included; no grouping is done here.
            data.addAll(list);
        }

        mContactAdapter.setNewData(data);
    }

    @Override
    public void onDeleteFriendSuccess(ContactModel model) {
        // The row is found by deletePosition alone; the model passed in is not used.
        mContactAdapter.remove(deletePosition);
    }
}
