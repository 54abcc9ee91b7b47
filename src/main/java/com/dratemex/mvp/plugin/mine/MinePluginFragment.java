/*
 * Builds the personal-centre screen. initViewAndData looks up the header, toolbar and entry views
 * from mContentView and sets up a four-column grid of app entries. setListener uses those views
 * and the adapter, so it must run after initViewAndData; it wires clicks and the app bar's
 * collapse animation. As the AppBarLayout scrolls, an offset listener swaps between the large
 * profile block rl_my and the compact title bar rl_title. It tracks the phase in state so that
 * visibility changes happen only on transitions. View clicks arrive at onClick and grid item
 * clicks at onItemClick.
 */
package com.dratemex.mvp.plugin.mine;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.base.BaseExtFragment;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.mine.adapter.AppMinePluginAdapter;
import com.dratemex.mvp.plugin.mine.presenter.MinePluginPresenter;
import com.dratemex.mvp.plugin.mine.view.MinePluginView;
import com.dratemex.utils.CollapsingToolbarLayoutState;
import com.dratemex.utils.TintBar;

import java.util.ArrayList;

import static com.dratemex.utils.CollapsingToolbarLayoutState.PENDING_ACTION_COLLAPSED;
import static com.dratemex.utils.CollapsingToolbarLayoutState.PENDING_ACTION_EXPANDED;
import static com.dratemex.utils.CollapsingToolbarLayoutState.PENDING_ACTION_IDLE;

/**
 * 个人中心插件界面
 */
public class MinePluginFragment extends BaseExtFragment<MinePluginPresenter> implements MinePluginView,BaseQuickAdapter.OnItemClickListener,View.OnClickListener {
    /**
     * Starts as COLLAPSED so that a first offset callback at 0 counts as a change and applies the
     * expanded setup.
     */
    protected CollapsingToolbarLayoutState state = PENDING_ACTION_COLLAPSED;
    protected AppBarLayout abl_bar;
    protected AppCompatImageView iv_head;
    protected View iv_qr_code;
    protected AppCompatImageView bar_iv_head;
    protected TextView tv_name;
    protected TextView bar_tv_name;
    protected TextView tv_substr;
    protected TextView tv_deptchoose;
    protected View tv_setting;
    protected LinearLayout ll_weibo;
    protected LinearLayout ll_zhanghu;
    protected LinearLayout ll_bailing;
    protected TextView tv_bailing;
    protected RelativeLayout rl_my;
    protected RelativeLayout rl_title;
    protected LinearLayout ll_tab_round;
    protected RecyclerView rv_app;
    protected View v_tab_bottom;
    protected TextView tv_val;
    protected ImageView iv_account;
    protected ImageView iv_weibo;
    protected ImageView iv_bind;
    protected View bar_tv_setting;
    protected ImageView iv_qr_code_invite;
    protected TextView tv_choose_dept;
    protected TextView tv_status;
    protected View rl_invite;
    protected TextView tv_account;
    protected TextView tv_weibo;
    protected TextView tv_bind;
    protected Toolbar toolbar;
    /**
     * Created in initViewAndData with an empty list; setListener registers this fragment as its
     * item click listener.
     */
    protected AppMinePluginAdapter adapter;


    @Override
    protected MinePluginPresenter createPresenter() {
        return new MinePluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        iv_head = (AppCompatImageView) mContentView.findViewById(R.id.iv_head);
        iv_qr_code = (View) mContentView.findViewById(R.id.iv_qr_code);
        abl_bar = (AppBarLayout) mContentView.findViewById(R.id.abl_bar);
        bar_iv_head = (AppCompatImageView) mContentView.findViewById(R.id.bar_iv_head);
        tv_name = (TextView) mContentView.findViewById(R.id.tv_name);
        bar_tv_name = (TextView) mContentView.findViewById(R.id.bar_tv_name);
        tv_substr = (TextView) mContentView.findViewById(R.id.tv_substr);
        tv_deptchoose = (TextView) mContentView.findViewById(R.id.tv_deptchoose);
        tv_setting = (View) mContentView.findViewById(R.id.tv_setting);
        ll_weibo = (LinearLayout) mContentView.findViewById(R.id.ll_weibo);
        ll_zhanghu = (LinearLayout) mContentView.findViewById(R.id.ll_zhanghu);
        ll_bailing = (LinearLayout) mContentView.findViewById(R.id.ll_bailing);
        tv_bailing = (TextView) mContentView.findViewById(R.id.tv_bailing);
        rl_my = (RelativeLayout) mContentView.findViewById(R.id.rl_my);
        rl_title = (RelativeLayout) mContentView.findViewById(R.id.rl_title);
        rv_app = (RecyclerView) mContentView.findViewById(R.id.rv_list);
        tv_val = (TextView) mContentView.findViewById(R.id.tv_val);
        iv_account = (ImageView) mContentView.findViewById(R.id.iv_account);
        iv_weibo = (ImageView) mContentView.findViewById(R.id.iv_weibo);
        iv_bind = (ImageView) mContentView.findViewById(R.id.iv_bind);
        bar_tv_setting = (View) mContentView.findViewById(R.id.bar_tv_setting);
        iv_qr_code_invite = (ImageView) mContentView.findViewById(R.id.iv_qr_code_invite);
        tv_choose_dept = (TextView) mContentView.findViewById(R.id.tv_choose_dept);
        tv_status = (TextView) mContentView.findViewById(R.id.tv_status);
        rl_invite = (View) mContentView.findViewById(R.id.rl_invite);
        tv_account = (TextView) mContentView.findViewById(R.id.tv_account);
        tv_weibo = (TextView) mContentView.findViewById(R.id.tv_weibo);
        toolbar = (Toolbar) mContentView.findViewById(R.id.toolbar);
        TintBar.fitTitleBar(getActivity(), toolbar);

        // Turns off nested scrolling for the grid, so its drags are not dispatched as nested
        // scroll events to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rv_app, false);
        adapter = new AppMinePluginAdapter(new ArrayList<>());
        // Four columns per row; with the empty list from the constructor the grid shows nothing
        // until data is set on the adapter.
        rv_app.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_app.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener(this);
        tv_deptchoose.setOnClickListener(this);
        tv_choose_dept.setOnClickListener(this);
        ll_weibo.setOnClickListener(this);
        ll_zhanghu.setOnClickListener(this);
        ll_bailing.setOnClickListener(this);
        tv_setting.setOnClickListener(this);
        rl_my.setOnClickListener(this);
        tv_val.setOnClickListener(this);

        // The offset i is 0 when the bar is fully expanded and grows more negative as it
        // collapses, reaching minus getTotalScrollRange() when fully collapsed. The three branches
        // map these positions to EXPANDED, COLLAPSED and IDLE.
        abl_bar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (i == 0) {
                // Visibility is reset only when the state changes, so repeated callbacks at the
                // same end do no extra work. Expanded shows rl_my fully opaque and makes rl_title
                // invisible through alpha 0.
                if (state != PENDING_ACTION_EXPANDED) {
                    state = PENDING_ACTION_EXPANDED;
                    rl_title.setVisibility(View.VISIBLE);
                    rl_my.setVisibility(View.VISIBLE);
                    rl_my.setAlpha(1.0f);
                    rl_title.setAlpha(0);
                }
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                // Fully collapsed removes rl_my from layout and leaves rl_title visible, with
                // whatever alpha the last idle frame gave it.
                if (state != PENDING_ACTION_COLLAPSED) {
                    state = PENDING_ACTION_COLLAPSED;
                    rl_title.setVisibility(View.VISIBLE);
                    rl_my.setVisibility(View.GONE);
                }
            } else {
                if (state != PENDING_ACTION_IDLE) {
                    // Coming out of COLLAPSED, rl_my is GONE, so it must be made visible again
                    // before its alpha can fade it back in.
                    if (state == PENDING_ACTION_COLLAPSED) {
                        rl_title.setVisibility(View.VISIBLE);
                        rl_my.setVisibility(View.VISIBLE);
                    }
                    state = PENDING_ACTION_IDLE;
                }
                float absi = Math.abs(i);
                // Alpha follows raw pixels, not the scroll range. At i = -50, factor is 0.5, so
                // rl_my is at 1 - 0.9 = 0.1 and rl_title at 0.5. rl_my reaches 0 near 56px and
                // rl_title reaches 1 at 100px; beyond those points the values pass outside 0 to 1.
                float factor = absi / 100;//位移比
                rl_my.setAlpha(1.0f - factor * 1.8f);
                rl_title.setAlpha(factor);
            }

        });
        iv_qr_code.setOnClickListener(this);
        bar_tv_setting.setOnClickListener(this);
        rl_invite.setOnClickListener(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.frag_mine_plugin;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
