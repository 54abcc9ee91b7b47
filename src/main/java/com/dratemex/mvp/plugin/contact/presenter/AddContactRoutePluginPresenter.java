/*
 * Presenter bound to an AddContactRoutePluginView; it hands the view to BasePresenter and adds no
 * requests of its own.
 */
package com.dratemex.mvp.plugin.contact.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.plugin.contact.view.AddContactRoutePluginView;

public class AddContactRoutePluginPresenter extends BasePresenter<AddContactRoutePluginView> {

    public AddContactRoutePluginPresenter(AddContactRoutePluginView baseView) {
        super(baseView);
    }
}
