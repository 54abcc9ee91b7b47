/*
 * Builds the "mine" tab on top of MinePluginFragment. It shows the logged-in user's name and
 * department from GlobalVar.LOGINUSER and sends taps on the header, settings, department, account
 * and binding rows to other screens. As the AppBarLayout scrolls, it fades between a large header
 * and a compact title bar. The account and binding rows both branch on GlobalVar.BIND_DOCTOR.
 * MinePresenter returns results through the MineView callbacks, which fill the menu adapter,
 * reveal the header rows and show or hide the invite QR block.
 */
package com.dratemex.mobileoa.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.activity.ChooseDeptName;
import com.dratemex.mobileoa.activity.MyActivity;
import com.dratemex.mobileoa.activity.TheWebView;
import com.dratemex.mobileoa.ui.bind.BindAccountActivity;
import com.dratemex.mobileoa.ui.mine.presenter.MinePresenter;
import com.dratemex.mobileoa.ui.mine.view.MineView;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.model.ApplySectionModel;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.model.UserModel;
import com.dratemex.model.event.ChangeDeptNameEvent;
import com.dratemex.model.event.UserLoginEvent;
import com.dratemex.mvp.plugin.mine.MinePluginFragment;
import com.dratemex.utils.CollapsingToolbarLayoutState;
import com.dratemex.utils.GlideUtils;
import com.dratemex.utils.UtilTips;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends MinePluginFragment implements MineView {

    @Override
    protected MinePresenter createPresenter() {
        // The presenter gets this fragment as its MineView, so its results come back to the
        // callbacks below.
        return new MinePresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);
        refreshUserInfo();
        //账户与绑定入口的图标
        GlideUtils.loadMineAppMenuImage(getActivity(), "https://health-portal.example/icon/myCount2.png", iv_account);
        GlideUtils.loadMineAppMenuImage(getActivity(), "https://health-portal.example/icon/BLDoctorHead2.png", iv_bind);
    }

    private void refreshUserInfo() {
        // When no user is logged in, name and department keep whatever text the layout already
        // holds.
        if (GlobalVar.LOGINUSER != null) {
            tv_name.setText(GlobalVar.LOGINUSER.getUserName());
            tv_choose_dept.setText(GlobalVar.LOGINUSER.getDeptName());
        }
    }

    @Override
    public void setListener() {
        //监听头像
        iv_head.setOnClickListener(this);
        bar_iv_head.setOnClickListener(this);

        bar_tv_name.setOnClickListener(this);
        tv_choose_dept.setOnClickListener(this);
        //监听设置
        tv_setting.setOnClickListener(this);
        bar_tv_setting.setOnClickListener(this);
        // Each view registered here reports to onClick, which switches on the view id.
        mContentView.findViewById(R.id.ll_mine).setOnClickListener(this);
        mContentView.findViewById(R.id.ll_zhanghu).setOnClickListener(this);

        mContentView.findViewById(R.id.ll_bailing).setOnClickListener(this);

        // state remembers the last mode, so visibility changes only on a transition, while alpha
        // in the middle range is recomputed on every offset callback.
        abl_bar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            // An offset of 0 means fully expanded: the header is fully opaque and the title bar
            // transparent.
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.PENDING_ACTION_EXPANDED) {
                    state = CollapsingToolbarLayoutState.PENDING_ACTION_EXPANDED;
                    rl_title.setVisibility(View.VISIBLE);
                    rl_my.setVisibility(View.VISIBLE);
                    rl_my.setAlpha(1f);
                    rl_title.setAlpha(0f);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.PENDING_ACTION_COLLAPSED) {
                    state = CollapsingToolbarLayoutState.PENDING_ACTION_COLLAPSED;
                    rl_title.setVisibility(View.VISIBLE);
                    rl_my.setVisibility(View.GONE);
                }
            } else {
                //中间状态：按偏移量渐变标题栏与头部
                if (state != CollapsingToolbarLayoutState.PENDING_ACTION_IDLE) {
                    // Leaving the collapsed mode must restore rl_my, which the collapsed branch
                    // set to GONE; otherwise the fade below would act on an invisible view.
                    if (state == CollapsingToolbarLayoutState.PENDING_ACTION_COLLAPSED) {
                        rl_title.setVisibility(View.VISIBLE);
                        rl_my.setVisibility(View.VISIBLE);
                    }
                    state = CollapsingToolbarLayoutState.PENDING_ACTION_IDLE;
                }
                // Example: an offset of -30 gives 0.3, so rl_my gets alpha 1 - 0.54 = 0.46 and
                // rl_title 0.3; from about -56 on, rl_my is fully transparent.
                float offset = Math.abs(verticalOffset) / 100f;
                rl_my.setAlpha(1 - offset * 1.8F);
                rl_title.setAlpha(offset);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupMenuModel item = ((ApplySectionModel) adapter.getItem(position)).t;
        if (item == null) {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        // The avatar, bar name and ll_mine open MyActivity, and both settings views open the same
        // activity.
        switch (v.getId()) {
            case R.id.iv_head:
            case R.id.ll_mine:
            case R.id.bar_iv_head:
            case R.id.bar_tv_name:
                Intent intent = new Intent(getActivity(), MyActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_choose_dept://切换科室
                // A missing key reads as the default "", so a missing list and an empty list both
                // show the same message.
                String str = getActivity().getSharedPreferences("depts", Context.MODE_PRIVATE).getString("depts", "");
                if (str.equals("")) {
                    showMessage("当前用户没有更多科室");
                } else {
                    // The host activity is finished before ChooseDeptName starts, so it is not
                    // kept on the back stack; the raw preference string is passed on unchanged as
                    // the "dept" extra.
                    getActivity().finish();
                    Intent intent1 = new Intent(getActivity(), ChooseDeptName.class);
                    intent1.putExtra("dept", str);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_setting:
            case R.id.bar_tv_setting:
                Intent i = new Intent(getActivity(), MyActivity.class);
                startActivity(i);
                break;
            case R.id.ll_zhanghu://链接WebView 我的账户
                // Only BIND_DOCTOR 1 opens the account web page, with the current user's doctor
                // id, name and phone added to its query; 0 and 2 show tips, and any other value
                // does nothing.
                if (GlobalVar.BIND_DOCTOR == 1) {
                    Intent i3 = new Intent(getActivity(), TheWebView.class);//跳转到相应页面
                    i3.putExtra("url", "https://health-portal.example/doctorApp/#/doctorAccount?doctorId=" + EimMvpApp.getCurrentUser().getDoctorId() + "&doctorName=" + EimMvpApp.getCurrentUser().getDocName() + "&phoneNo=" + EimMvpApp.getCurrentUser().getPhoneNo());
                    i3.putExtra("title", "我的账户");
                    startActivity(i3);
                } else if (GlobalVar.BIND_DOCTOR == 0) {
                    UtilTips.showTips(getActivity(), "还未查询到绑定的百灵账号，请稍后");
                } else if (GlobalVar.BIND_DOCTOR == 2) {
                    //未绑定
                    UtilTips.showTips(getActivity(), "未绑定百灵账号");
                }
                break;
            case R.id.ll_bailing:
                // Unlike the account row, every value not handled here falls to the final tip,
                // including 2 when Hawk has no "bailingHospitalCode" entry.
                if (GlobalVar.BIND_DOCTOR == 0) {
                    UtilTips.showTips(getActivity(), "还未查询到绑定的百灵账号，请稍后");
                } else if (GlobalVar.BIND_DOCTOR == 1) {
                    Intent intent2 = new Intent(getActivity(), BindAccountActivity.class);
                    startActivity(intent2);
                } else if (GlobalVar.BIND_DOCTOR == 2 && Hawk.contains("bailingHospitalCode")) {
                    Intent intent2 = new Intent(getActivity(), BindAccountActivity.class);
                    startActivity(intent2);
                } else {
                    UtilTips.showTips(getActivity(), "未接入百灵医院");
                }
                break;
        }
    }

    @Override
    public void onSuccessAppMenu(List<ApplySectionModel> list) {
        // The adapter's whole list is replaced, not merged with the previous data.
        adapter.setNewData(list);
    }

    @Override
    public void onSuccessUserinfo(UserModel userModel) {

    }

    @Override
    public void onEventHandle(String type) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainHandler(UserLoginEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainHandler(ChangeDeptNameEvent event) {

    }

    @Override
    public void onSuccessAppHeadMenu(List<GroupMenuModel> list) {
        // The list's content is never read; any successful call just reveals the three rows.
        ll_weibo.setVisibility(View.VISIBLE);
        ll_zhanghu.setVisibility(View.VISIBLE);
        ll_bailing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessBottom(GroupMenuModel groupMenuModel) {
        // A null item hides the invite block; otherwise the block is shown and the item's menu
        // icon is loaded into the QR image.
        if (groupMenuModel == null) {
            rl_invite.setVisibility(View.GONE);
        } else {
            rl_invite.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(groupMenuModel.getMenuIcon(), iv_qr_code_invite);
        }
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id looked up in setListener, such as ll_mine, ll_zhanghu
        // and ll_bailing, because findViewById would return null and the listener call would fail.
        return R.layout.frag_mine;
    }
}
