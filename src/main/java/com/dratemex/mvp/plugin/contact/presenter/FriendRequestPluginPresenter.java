/*
 * Loads the pending friend invitations for a user and accepts one, reporting to a
 * FriendRequestPluginView. Both calls use the same result-code check. On success the view gets the
 * data, and any other code goes to onFailure with the numeric code as a string and the server
 * message. The presenter keeps no state between the two requests.
 */
package com.dratemex.mvp.plugin.contact.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.FriendModel;
import com.dratemex.mvp.plugin.contact.view.FriendRequestPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.List;

public class FriendRequestPluginPresenter extends BasePresenter<FriendRequestPluginView> {

    public FriendRequestPluginPresenter(FriendRequestPluginView baseView) {
        super(baseView);
    }

    public void getInviteList(String userId) {
        CommonInterface.requestInviteFriend(userId, new AppResultCallback<FriendModel>(FriendModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<FriendModel>> data) {
                // Only the success branch checks the view for null before calling it.
                if (data.isOne()) {
                    if (getBaseView() != null) {
                        getBaseView().onSuccessInviteList(data.getData());
                    }
                }else {
                    // For example, code 500 reaches onFailure as "500" together with getMsg.
                    getBaseView().onFailure(String.valueOf(data.getCode()), data.getMsg());
                }
            }
        });
    }

    public void acceptFriend(String userId, String toKenId) {
        // userId and toKenId are captured by the callback, so the view receives the same pair that
        // was sent.
        CommonInterface.requestAcceptFriend(userId, toKenId, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> data) {
                // On a successful result code it echoes back the ids that were sent, and otherwise
                // the numeric code is passed as a string with the message.
                if (data.isOne()) {
                    getBaseView().onHandleAcceptFriend(userId, toKenId);
                } else {
                    getBaseView().onFailure(String.valueOf(data.getCode()), data.getMsg());
                }
            }
        });
    }
}
