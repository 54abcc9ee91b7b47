/*
 * Callbacks that get the full contact list from getContactList and the group list from
 * getGroupList.
 */
package com.dratemex.mvp.plugin.share.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.GroupModel;

import java.util.List;

public interface SharePluginView extends IBaseView{

    void onSuccessAllList(List<ContactInterface> data);

    void onSuccessInGroupList(List<GroupModel> data);
}
