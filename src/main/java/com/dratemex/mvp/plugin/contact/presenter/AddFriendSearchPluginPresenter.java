/*
 * Sends the search and add requests for the add-friend search screen through CommonInterface and
 * reports the results to the AddFriendSearchPluginView given at construction. searchBaiLingDoctor
 * forwards the returned FriendModel list. addBaiLingDoctor sends the server message to the success
 * or failure callback, depending on the result code. The two calls share no state besides the
 * view.
 */
package com.dratemex.mvp.plugin.contact.presenter;

import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.FriendModel;
import com.dratemex.mvp.plugin.contact.view.AddFriendSearchPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.List;

public class AddFriendSearchPluginPresenter extends BasePresenter<AddFriendSearchPluginView> {

    public AddFriendSearchPluginPresenter(AddFriendSearchPluginView baseView) {
        super(baseView);
    }

    public void searchBaiLingDoctor(String userId, String search) {
        // A null or empty search term ends the call with no request and no view callback.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        CommonInterface.requestSearchDoctor(userId, search, new AppResultCallback<FriendModel>(FriendModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<FriendModel>> data) {
                // A response with a null list gives no callback, so the view keeps whatever it
                // showed before.
                if (data.getData() != null) {
                    getBaseView().onSuccessSearchDoctor(data.getData());
                }
            }
        });
    }


    public void addBaiLingDoctor(String userId, String recId) {
        CommonInterface.requestAddDoctor(userId, recId, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> data) {
                // Both branches check the view for null before passing the server message on.
                if (data.isOne()) {
                    if (getBaseView() != null)
                        getBaseView().onSuccessAddDoctor(data.getMsg());
                } else {
                    if (getBaseView() != null)
                        getBaseView().onFailureAddDoctor(data.getMsg());
                }
            }
        });
    }
}
