/*
 * Ties the inherited notice-list presenter logic to a NoticeView; the constructor only hands the
 * view to NoticePluginPresenter.
 */
package com.dratemex.mobileoa.ui.notice.presenter;

import com.dratemex.mobileoa.ui.notice.view.NoticeView;
import com.dratemex.mvp.plugin.notice.presenter.NoticePluginPresenter;

/**
 * 消息列表的Presenter
 */
@SuppressWarnings("ALL")
public class NoticePresenter extends NoticePluginPresenter<NoticeView> {
    public NoticePresenter(NoticeView view) {
        super(view);
    }

}
