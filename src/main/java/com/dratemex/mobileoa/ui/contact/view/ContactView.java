/*
 * Extends the plugin contact view contract with callbacks for a contact list and a deleted friend;
 * ContactFragment implements it and ContactPresenter is built with it.
 */
package com.dratemex.mobileoa.ui.contact.view;

import com.dratemex.model.ContactModel;
import com.dratemex.mvp.plugin.contact.view.ContactPluginView;

import java.util.List;

public interface ContactView extends ContactPluginView {

    void onSuccessList(List<ContactModel> contactModelList);
    void onDeleteFriendSuccess(ContactModel response);

}
