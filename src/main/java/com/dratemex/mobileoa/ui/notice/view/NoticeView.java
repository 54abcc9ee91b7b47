package com.dratemex.mobileoa.ui.notice.view;

import com.dratemex.mvp.plugin.notice.view.NoticePluginView;

/**
 * 消息列表显示模块View
 */

public interface NoticeView extends NoticePluginView {
}
