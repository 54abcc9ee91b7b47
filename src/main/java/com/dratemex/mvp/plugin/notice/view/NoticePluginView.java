/*
 * View contract for the notice plugin, declaring nothing beyond BaseListView.
 */
package com.dratemex.mvp.plugin.notice.view;

import com.dratemex.mvp.list.view.BaseListView;

public interface NoticePluginView extends BaseListView {
}
