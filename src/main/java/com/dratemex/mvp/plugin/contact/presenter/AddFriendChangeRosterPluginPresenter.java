/*
 * Presenter bound to an AddFriendChangeRosterPluginView; it hands the view to BasePresenter and
 * adds no requests of its own.
 */
package com.dratemex.mvp.plugin.contact.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.plugin.contact.view.AddFriendChangeRosterPluginView;

public class AddFriendChangeRosterPluginPresenter extends BasePresenter<AddFriendChangeRosterPluginView> {

    public AddFriendChangeRosterPluginPresenter(AddFriendChangeRosterPluginView baseView) {
        super(baseView);
    }
}
