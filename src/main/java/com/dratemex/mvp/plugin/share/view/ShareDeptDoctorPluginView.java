/*
 * Callbacks that get department lists, and each department's doctors together with the index of
 * the department row they came from.
 */
package com.dratemex.mvp.plugin.share.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.InviteUserModel;

import java.util.List;

public interface ShareDeptDoctorPluginView extends IBaseView {

    void onSuccessDeptList(List<InviteUserModel> data);

    void onSuccessDeptDoctorList(List<InviteUserModel> data, int deptPosition);

}
