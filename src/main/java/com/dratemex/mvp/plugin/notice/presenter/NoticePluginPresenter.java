/*
 * Presenter for the notice plugin list view; its constructor only passes the view to
 * BaseListPresenter.
 */
package com.dratemex.mvp.plugin.notice.presenter;

import com.dratemex.mvp.list.presenter.BaseListPresenter;
import com.dratemex.mvp.plugin.notice.view.NoticePluginView;

public class NoticePluginPresenter<T extends NoticePluginView> extends BaseListPresenter<NoticePluginView> {

    public NoticePluginPresenter(T view) {
        super(view);
    }
}
