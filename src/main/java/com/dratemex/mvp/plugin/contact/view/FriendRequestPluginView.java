/*
 * Callbacks that FriendRequestPluginPresenter calls with invitations, and with the id pair after
 * an accept succeeds.
 */
package com.dratemex.mvp.plugin.contact.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.FriendModel;

import java.util.List;

public interface FriendRequestPluginView extends IBaseView {
    void onSuccessInviteList(List<FriendModel> data);
    void onHandleAcceptFriend(String lin_userId , String lin_friendId);
}
