/*
 * Fetches the full contact list and hands it to the attached view. The no-argument form uses the
 * current user's doctor id and does nothing when no user is bound. Both paths end in a single
 * request through CommonInterface.
 */
package com.dratemex.mobileoa.ui.contact.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.ui.contact.view.ContactView;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;
import com.dratemex.mvp.plugin.contact.presenter.ContactPluginPresenter;
import com.dratemex.mvp.plugin.contact.view.ContactPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.List;

public class ContactPresenter extends ContactPluginPresenter  {
    public ContactPresenter(ContactView contactView){
        super(contactView);
    }

    @Override
    public void getContactList() {
        if(EimMvpApp.getCurrentUser()!=null) {
            getContactList(EimMvpApp.getCurrentUser().getDoctorId(), "");
        }
    }

    @Override
    public void getContactList(String userId, String params) {
        // Null or empty arguments are sent as "", so the request never carries null.
        CommonInterface.requestAllContactList(TextUtils.isEmpty(userId) ? "" : userId, TextUtils.isEmpty(params)
                ? "" : params, new AppResultCallback<ContactInterface>(ContactInterface.class, false) {

            @Override
            public void onRespListSuccess(BaseModel<List<ContactInterface>> baseModel) {
                // On success, the rows go to onSuccessAllList. Otherwise, the numeric code is
                // turned into a string and passed with the message to onFailure. Both calls are
                // skipped if the view is gone by the time the response arrives.
                if (baseModel.isOne()) {
                    if (getBaseView() != null)
                        ((ContactPluginView) getBaseView()).onSuccessAllList(baseModel.getRows());
                } else if (getBaseView() != null) {
                    getBaseView().onFailure(String.valueOf(baseModel.getCode()), baseModel.getMsg());
                }
            }
        });
    }

    @Override
    public void deleteFriend(Activity activity, ContactModel contactModel) {

    }

}
