/*
 * Result callbacks that MineFragment implements for MinePresenter, which gets them in its
 * constructor: menu sections, user info, header menu list and one bottom item.
 */
package com.dratemex.mobileoa.ui.mine.view;

import com.dratemex.model.ApplySectionModel;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.model.UserModel;
import com.dratemex.mvp.plugin.mine.view.MinePluginView;

import java.util.List;

public interface MineView extends MinePluginView {

    void onSuccessAppMenu(List<ApplySectionModel> groupMenuAllModels);

    void onSuccessUserinfo(UserModel userModel);

    void onSuccessAppHeadMenu(List<GroupMenuModel> list);

    void onSuccessBottom(GroupMenuModel groupMenuModel);
}
