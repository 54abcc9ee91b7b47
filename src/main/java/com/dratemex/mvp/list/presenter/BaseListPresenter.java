/*
 * Presenter for list screens that only hands its view to BasePresenter.
 */
package com.dratemex.mvp.list.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.list.view.BaseListView;

public class BaseListPresenter<T extends BaseListView> extends BasePresenter<BaseListView> {

    public BaseListPresenter(BaseListView baseView) {
        super(baseView);
    }
}
