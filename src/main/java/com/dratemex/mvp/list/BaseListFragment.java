/*
 * Base fragment for a single RecyclerView list screen that also has a pull-to-refresh view and a
 * no-network notice, all found in the base_frag_list layout. initViewAndData looks up the views,
 * installs a SmoothLinearLayoutManager and the adapter the subclass returns from initAdapter.
 * setListener then adds paging on scroll and opens the system data roaming settings from the
 * notice. setListener dereferences rv_list, mLayoutManager and mAdapter, so it needs
 * initViewAndData to have run first.
 */
package com.dratemex.mvp.list;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratemex.base.BaseExtFragment;
import com.dratemex.mvp.R;
import com.dratemex.mvp.list.presenter.BaseListPresenter;
import com.dratemex.mvp.list.view.BaseListView;
import com.dratemex.widget.SmoothLinearLayoutManager;
import com.cyrorel.refresh.HPullToRefreshView;

public abstract class BaseListFragment<P extends BaseListPresenter> extends BaseExtFragment<BaseListPresenter>
        implements BaseListView {


    protected RecyclerView rv_list;
    protected View ll_notice_no_network;
    protected HPullToRefreshView srl;
    protected LinearLayoutManager mLayoutManager;
    protected RecyclerView.Adapter mAdapter;

    @Override
    protected BaseListPresenter createPresenter() {
        // The fragment itself is the view this presenter is bound to.
        return new BaseListPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Views must be found first because the next steps set the layout manager and adapter on
        // rv_list.
        initRecyclerView();
        mLayoutManager = new SmoothLinearLayoutManager(getActivity());
        rv_list.setLayoutManager(mLayoutManager);
        // The subclass supplies the adapter, and the scroll listener reads its item count.
        mAdapter = initAdapter();
        rv_list.setAdapter(mAdapter);
    }

    public void initRecyclerView() {
        rv_list = (RecyclerView) mContentView.findViewById(R.id.rv_list);
        srl = (HPullToRefreshView) mContentView.findViewById(R.id.srl);
        ll_notice_no_network = mContentView.findViewById(R.id.ll_notice_no_network);
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void setLoadHeader() {
    }

    @Override
    public void setListener() {
        // With an empty adapter the check compares -1 with findLastVisibleItemPosition, which
        // returns RecyclerView.NO_POSITION (-1), so loadMoreData also fires when an empty list
        // stops scrolling.
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1) {
                    loadMoreData();
                }
            }
        });
        ll_notice_no_network.setOnClickListener(v -> {
            // Sends the user to the system data roaming settings screen.
            Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
            startActivity(intent);
        });
    }

    /**
     * No-op by default; subclasses override it to fetch the next page.
     */
    protected void loadMoreData() {

    }

    protected abstract RecyclerView.Adapter initAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.base_frag_list;
    }
}
