/*
 * Callback contract for a group member screen. It receives the group details and a notice that
 * leaving the group succeeded.
 */
package com.dratemex.mvp.plugin.group.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.GroupInfo;

/**
 * 群组成员页TabActivity 接口
 */

public interface GroupMemberPluginView extends IBaseView {

    void onSuccessGroupInfo(GroupInfo groupInfo);
    void onSuccessQuitGroup();
}
