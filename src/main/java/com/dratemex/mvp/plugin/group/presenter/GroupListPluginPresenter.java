/*
 * Fetches the groups a user belongs to, either as one flat list or divided into categories, and
 * filters the categorised result locally. Both network calls treat code 1 as success and send
 * other codes to onFailure. The two calls report to different view methods. searchLikeGroup
 * flattens the categories and reuses the flat-list success method, so the view receives search
 * hits exactly as it would a plain list.
 */
package com.dratemex.mvp.plugin.group.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.GroupDivideModel;
import com.dratemex.model.GroupModel;
import com.dratemex.mvp.plugin.group.view.GroupListPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GroupListPluginPresenter extends BasePresenter<GroupListPluginView> {

    public GroupListPluginPresenter(GroupListPluginView baseView) {
        super(baseView);
    }


    /**
     * 获取群聊列表
     */
    public void getGroupList(String userId) {
        // Success means exactly code 1; the flat GroupModel list goes to onSuccessInGroupList.
        CommonInterface.requestInGroups(userId, new AppResultCallback<GroupModel>(GroupModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<GroupModel>> baseModel) {
                if (baseModel.getCode() == 1) {
                    getBaseView().onSuccessInGroupList(baseModel.getData());
                } else {
                    getBaseView().onFailure(String.valueOf(baseModel.getCode()),
                            baseModel.getMsg());
                }
            }
        });
    }

    /**
     * 获取分类群聊列表
     */
    public void getGroupListNew(String userId) {
        // Same handling as getGroupList, but the categorised GroupDivideModel list goes to
        // onSuccessInGroupListNew.
        CommonInterface.requestInGroupsNew(userId, new AppResultCallback<GroupDivideModel>(GroupDivideModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<GroupDivideModel>> baseModel) {
                if (baseModel.getCode() == 1) {
                    getBaseView().onSuccessInGroupListNew(baseModel.getData());
                } else {
                    getBaseView().onFailure(String.valueOf(baseModel.getCode()),
                            baseModel.getMsg());
                }
            }
        });
    }

    /**
     * 模糊查询
     */
    public void searchLikeGroup(List<GroupDivideModel> sourceList, String constraint) {
        // Groups are collected in category order, then in order within each category; no request
        // is made and the view is called synchronously.
        List<GroupModel> list = new ArrayList<>();
        for (GroupDivideModel groupDivideModel : sourceList) {
            for (GroupModel groupModel : groupDivideModel.getList()) {
                // This is a case-sensitive substring test on pinyin: with groups whose pinyin is
                // "zhang" and "li" and the constraint "an", only the first is kept, and an empty
                // constraint matches every group.
                if (groupModel.getPinyin().contains(constraint)) {
                    list.add(groupModel);
                }
            }
        }
        getBaseView().onSuccessInGroupList(list);
    }

}
