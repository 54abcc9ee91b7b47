/*
 * Callback contract for a group list screen. Its presenter delivers either a flat list of groups
 * or a divided list of groups.
 */
package com.dratemex.mvp.plugin.group.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.GroupDivideModel;
import com.dratemex.model.GroupModel;

import java.util.List;

/**
 * mvp群组列表activity公用 接口
 */

public interface GroupListPluginView extends IBaseView {

    void onSuccessInGroupList(List<GroupModel> list);
    void onSuccessInGroupListNew(List<GroupDivideModel> list);
}
