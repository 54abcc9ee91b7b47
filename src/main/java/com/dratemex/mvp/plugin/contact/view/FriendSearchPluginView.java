/*
 * The single callback that both search paths in FriendSearchPluginPresenter deliver results to.
 */
package com.dratemex.mvp.plugin.contact.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.ContactModel;

import java.util.List;

public interface FriendSearchPluginView extends IBaseView {
    void onSuccessSearchContact(List<ContactModel> data);
}
