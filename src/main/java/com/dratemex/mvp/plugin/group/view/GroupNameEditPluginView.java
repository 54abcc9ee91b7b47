/*
 * Callback contract through which a presenter reports the saved group name.
 */
package com.dratemex.mvp.plugin.group.view;

import com.dratemex.base.IBaseView;

/**
 * 群组名称编辑 接口
 */

public interface GroupNameEditPluginView extends IBaseView  {

    void onSuccessGroupName(String groupName);
}
