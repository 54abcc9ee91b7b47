/*
 * Callback contract for a create-group screen. Its presenter reports back through it with the
 * friend list to choose from, the new group once it is created, and a hospital list.
 */
package com.dratemex.mvp.plugin.group.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.FriendModel;
import com.dratemex.model.GroupModel;
import com.dratemex.model.Hospital_model;

import java.util.List;

/**
 * mvp建群组activity公用代码 接口
 */

public interface CreateChatGroupPluginView extends IBaseView {

    void onSuccessGetFriendsToGroup(List<FriendModel> list);
    void onSuccessCreateGroup(GroupModel model);
    void onSuccessHospitalAndGroup(List<Hospital_model> list);
}
