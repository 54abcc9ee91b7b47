/*
 * Presenter for the group-creation screen: it loads a user's friends and hospital/group data and
 * submits a new group, passing each server reply to the attached view. Each request goes through
 * CommonInterface with an AppResultCallback built for the model class that the reply is parsed
 * into. List replies arrive in onRespListSuccess and object replies in onRespObjSuccess, and the
 * presenter routes them to the view's success methods or to onFailure as a string code plus
 * message.
 */
package com.dratemex.mvp.plugin.group.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.FriendModel;
import com.dratemex.model.GroupModel;
import com.dratemex.model.Hospital_model;
import com.dratemex.mvp.plugin.group.view.CreateChatGroupPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.EventUtils;

import java.util.List;

public class CreateChatGroupPluginPresenter extends BasePresenter<CreateChatGroupPluginView> {

    public CreateChatGroupPluginPresenter(CreateChatGroupPluginView baseView) {
        super(baseView);
    }

    public void getDocInfo() {
    }

    public void getHospitalAndGroup() {
    }

    public void getFriendsToGroup(String user_id) {
        // The second argument is sent as an empty string; the friend list reaches the view only
        // when isOne() holds, otherwise the numeric code is converted to a string for onFailure.
        CommonInterface.requestContactList4(user_id, "", new AppResultCallback<FriendModel>(FriendModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<FriendModel>> baseModel) {
                if (baseModel.isOne()) {
                    getBaseView().onSuccessGetFriendsToGroup(baseModel.getData());
                } else {
                    getBaseView().onFailure(String.valueOf(baseModel.getCode()),
                            baseModel.getMsg());
                }
            }
        });
    }

    public void getHospitalAndGroup(String user_id) {
        CommonInterface.requestContactList5(user_id, new AppResultCallback<Hospital_model>(Hospital_model.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<Hospital_model>> baseModel) {
                // The data is handed to the view as received, with no check of the response code.
                getBaseView().onSuccessHospitalAndGroup(baseModel.getData());
            }
        });
    }

    public void createGroup(String jsonParams) {
        CommonInterface.createGroup(jsonParams, new AppResultCallback<GroupModel>(GroupModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<GroupModel> baseModel) {
                if (baseModel != null) {
                    // The group-list refresh event fires for every non-null reply before the code
                    // is checked, so listeners refresh even when the server returns a code other
                    // than 1.
                    EventUtils.refreshGroupList();
                    if (baseModel.getCode() == 1) {
                        getBaseView().onSuccessCreateGroup(baseModel.getData());
                    } else {
                        getBaseView().onFailure(String.valueOf(baseModel.getCode()), baseModel.getMsg());
                    }

                } else {
                    // A null reply is reported with the fixed code "2".
                    getBaseView().onFailure("2", "");
                }
            }

            @Override
            public void onRespFailure(int errorCode, String error) {
                // Transport-level failures reuse the same onFailure path, with the int code
                // converted to a string.
                getBaseView().onFailure(String.valueOf(errorCode), error);
            }
        });
    }
}
