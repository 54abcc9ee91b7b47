/*
 * Callbacks that AddFriendSearchPluginPresenter calls with search results and with the server
 * message from an add request.
 */
package com.dratemex.mvp.plugin.contact.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.FriendModel;

import java.util.List;

public interface AddFriendSearchPluginView extends IBaseView {
    void onSuccessSearchDoctor(List<FriendModel> data);

    void onSuccessAddDoctor(String msg);

    void onFailureAddDoctor(String msg);
}
