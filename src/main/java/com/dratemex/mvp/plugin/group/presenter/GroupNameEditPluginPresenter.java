/*
 * Renames a group and the user's own nickname inside it, and tells the view the new text when the
 * server accepts the change. Both requests report through onSuccessGroupName and pass the value
 * the caller sent, not anything read from the reply, so the view must know which of the two edits
 * it started.
 */
package com.dratemex.mvp.plugin.group.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.plugin.group.view.GroupNameEditPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

public class GroupNameEditPluginPresenter extends BasePresenter<GroupNameEditPluginView> {


    public GroupNameEditPluginPresenter(GroupNameEditPluginView baseView) {
        super(baseView);
    }


    /**
     * 修改群名称
     */
    public void updateGroupName(String group_id, final String group_name, String user_id) {

        CommonInterface.updateGroupName(group_id, group_name, user_id, new AppResultCallback<String>(String.class) {
            @Override
            public void onRespFailure(int errorCode, String error) {
                // Transport failures reach the view as a string error code plus message.
                getBaseView().onFailure(String.valueOf(errorCode), error);
            }

            @Override
            public void onRespObjSuccess(BaseModel<String> baseModel) {
                super.onRespObjSuccess(baseModel);
                try {
                    // Only code 1 counts as success, and the view then gets group_name as
                    // submitted; any exception from the view is caught and printed.
                    if (baseModel.getCode() == 1) {
                        //修改群名称成功
                        getBaseView().onSuccessGroupName(group_name);
                    } else {
                        getBaseView().onFailure(String.valueOf(baseModel.getCode()),
                                baseModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 修改群内名称
     */
    public void updateGroupMyName(String group_id, final String nickname, String user_id) {
        // The callback is raw and parses to Object.class. Only a reply for which isOne() holds
        // reaches the view, and other codes or failures produce no view call from this method.
        CommonInterface.updateGroupNickname(group_id, nickname, user_id, new AppResultCallback(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel baseModel) {
                if (baseModel.isOne()) {
                    getBaseView().onSuccessGroupName(nickname);
                }
            }
        });
    }

}
