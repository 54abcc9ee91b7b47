/*
 * Callback contract for ContactPluginPresenter, for receiving contact lists and for confirming
 * that a friend was deleted.
 */
package com.dratemex.mvp.plugin.contact.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;

import java.util.List;

public interface ContactPluginView extends IBaseView {
    void onSuccessList(List<ContactModel> data);
    void onSuccessAllList(List<ContactInterface> data);
    void onDeleteFriendSuccess(ContactModel model);
}
