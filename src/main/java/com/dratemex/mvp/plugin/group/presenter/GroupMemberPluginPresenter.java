/*
 * Loads a group's member info using a cache-then-network pattern backed by Hawk storage, and lets
 * the user leave a group. getGroupInfo shows any cached GroupInfo at once, then requests fresh
 * data. On code 1 it overwrites the cache and shows the fresh copy, so the view can receive
 * onSuccessGroupInfo twice for one call. An optional outside callback also receives the raw
 * success or failure.
 */
package com.dratemex.mvp.plugin.group.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.GroupInfo;
import com.dratemex.mvp.plugin.group.view.GroupMemberPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.orhanobut.hawk.Hawk;

public class GroupMemberPluginPresenter extends BasePresenter<GroupMemberPluginView> {


    public GroupMemberPluginPresenter(GroupMemberPluginView baseView) {
        super(baseView);
    }

    /**
     * 获取群聊成员信息
     */
    public void getGroupInfo(String group_id, String user_id) {
        // Without a callback, a network failure is reported to nobody; the view only sees the
        // cached copy, if there is one.
        getGroupInfo(group_id, user_id, null);
    }
    public void getGroupInfo(String group_id, String user_id, AppResultCallback callback) {
        // The cache is keyed per group as "HGroupInfoMembers_" plus the group id, and yields null
        // when nothing is stored.
        final GroupInfo groupInfo = Hawk.get("HGroupInfoMembers_" + group_id, null);

        if (groupInfo != null) {
            //有缓存
            getBaseView().onSuccessGroupInfo(groupInfo);
        }

        CommonInterface.getGroupInfo(group_id, user_id, new AppResultCallback<GroupInfo>(GroupInfo.class) {
            @Override
            public void onRespFailure(int errorCode, String error) {
                // Only the optional callback hears about failures; the view's onFailure is never
                // called on this path.
                if (callback != null) {
                    callback.onRespFailure(errorCode, error);
                }
            }

            @Override
            public void onRespObjSuccess(BaseModel<GroupInfo> baseModel) {
                // The parent handler runs before the code is inspected.
                super.onRespObjSuccess(baseModel);
                try {
                    if (baseModel.getCode() == 1) {
                        //缓存群聊信息
                        Hawk.put("HGroupInfoMembers_" + group_id, baseModel.getData());
                        getBaseView().onSuccessGroupInfo(baseModel.getData());
                    }
                    // The callback receives the reply whatever its code, after any cache write and
                    // view update.
                    if (callback != null) {
                        callback.onRespObjSuccess(baseModel);
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the view or the callback are caught and printed, so
                    // they do not propagate back into the network callback.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 退出群聊
     */
    public void quitGroup(String group_id, String user_id) {

        CommonInterface.quitGroup(group_id, user_id, new AppResultCallback<String>(String.class) {
            @Override
            public void onRespObjSuccess(BaseModel<String> baseModel) {
                super.onRespObjSuccess(baseModel);
                // Code 1 means the user left the group; other codes and transport failures both
                // end in onFailure.
                if (baseModel.getCode() == 1) {
                    getBaseView().onSuccessQuitGroup();
                } else {
                    getBaseView().onFailure(String.valueOf(baseModel.getCode()),
                            baseModel.getMsg());
                }
            }

            @Override
            public void onRespFailure(int errorCode, String error) {
                getBaseView().onFailure(String.valueOf(errorCode), error);
            }
        });
    }
}
