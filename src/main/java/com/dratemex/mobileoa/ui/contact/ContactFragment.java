/*
 * Shows the contact list screen and routes taps on its rows. ContactPresenter loads the list for
 * the signed-in user. Rows named "新的朋友" (new friends), "群组" (groups) and "电话簿" (phone book) are
 * handled here by exact name, and ContactAdapter draws them with fixed icons. Any other row goes
 * to the base fragment's click handling. Reloads are started by a CommuniteEvent of type 1 or by
 * the "EVENT_REFRESH_CONTACT" string event.
 */
package com.dratemex.mobileoa.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratemex.EimMvpApp;
import com.dratemex.im.activity.im.MainCharGroupActivtiy;
import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.ui.contact.adapter.ContactAdapter;
import com.dratemex.mobileoa.ui.contact.presenter.ContactPresenter;
import com.dratemex.mobileoa.ui.contact.view.ContactView;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.event.CommuniteEvent;
import com.dratemex.mvp.plugin.contact.ContactLocalPluginActivity;
import com.dratemex.mvp.plugin.contact.ContactPluginFragment;
import com.dratemex.mvp.plugin.contact.FriendRequestPluginActivity;
import com.dratemex.mvp.plugin.contact.adapter.ContactPluginAdapter;
import com.dratemex.utils.UtilTips;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactFragment extends ContactPluginFragment<ContactPresenter> implements ContactView, BaseQuickAdapter.OnItemClickListener {
    @Override
    protected void onClickSearch(View v) {
        super.onClickSearch(v);
    }

    @Override
    protected ContactPresenter createPresenter() {
        // The presenter gets this fragment as its view, so results come back through the
        // ContactView callbacks.
        return new ContactPresenter(this);
    }

    @Override
    public ContactPluginAdapter initContactAdapter() {
        // The adapter starts with no rows; the loaded list is filled in after the presenter
        // returns.
        return new ContactAdapter(null);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        super.initViewAndData(savedInstanceState);
        ((TextView) mContentView.findViewById(R.id.title)).setText("通讯录");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows and null items do nothing. The fixed entries are matched by exact name, and
        // the same strings pick their icons in ContactAdapter, so both places must change
        // together; a friend's row goes to the base.
        ContactInterface contactInterface = getContactAdapter().getItem(position);
        if (contactInterface != null) {
            if (!contactInterface.isHeader) {
                if(TextUtils.equals("新的朋友", contactInterface.t.getFriendName())){
                    // New friend requests need a bound current user; without one, a tip is shown
                    // and nothing opens.
                    if(EimMvpApp.getCurrentUser()==null){
                        UtilTips.showTips(getActivity(), "请先在应用界面绑定百灵医生");
                        return;
                    }
                    getActivity().startActivity(new Intent(getActivity(), FriendRequestPluginActivity.class));
                }
                else if(TextUtils.equals("群组", contactInterface.t.getFriendName())){
                    if(EimMvpApp.getCurrentUser()==null){
                        UtilTips.showTips(getActivity(), "请先在应用界面绑定百灵医生");
                        return;
                    }
                    else {
                        // The group screen has the same current-user check.
                        getActivity().startActivity(new Intent(getActivity(), MainCharGroupActivtiy.class));
                        return;
                    }
                }
                else if(TextUtils.equals("电话簿", contactInterface.t.getFriendName())){
                    // The phone book opens with no user check, so it works before an account is
                    // bound.
                    getActivity().startActivity(new Intent(getActivity(), ContactLocalPluginActivity.class));
                    return;
                }
                else {
                    super.onItemClick(adapter, view, position);
                }

            }
        }
    }
    /**
     * EventBus delivers this on the main thread. Only type 1 reloads the list, using the current
     * user's doctor id and empty params. With no user, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommuniteEvent event) {
        if(event.getType()==1) {
            if(EimMvpApp.getCurrentUser()!=null) {
                mPresenter.getContactList(EimMvpApp.getCurrentUser().getDoctorId(), "");
            }
        }
    }

    @Override
    public void onEventHandle(String strEvent) {
        // This string event takes the same reload path as the type-1 CommuniteEvent.
        if(TextUtils.equals(strEvent, "EVENT_REFRESH_CONTACT")){
            if(EimMvpApp.getCurrentUser()!=null) {
                mPresenter.getContactList(EimMvpApp.getCurrentUser().getDoctorId(), "");
            }
        }
    }

    /**
     * Load failures are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void onFailure(String code, String message) {

    }


}
