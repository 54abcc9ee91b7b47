/*
 * Callback contract for a member selection screen. It receives the member list and notices that
 * adding or removing members succeeded.
 */
package com.dratemex.mvp.plugin.group.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.GroupMemberInfo;

import java.util.List;

/**
 * 群组成员列表页编辑/删除成员 接口
 */

public interface SelectGroupMemberPluginView extends IBaseView {

    void onSuccessDoctorList(List<GroupMemberInfo> memberList);
    void onSuccessAddMember();
    void onSuccessReduceMember();
}
