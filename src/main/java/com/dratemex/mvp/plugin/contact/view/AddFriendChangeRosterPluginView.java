/*
 * Callback contract for AddFriendChangeRosterPluginPresenter; it adds nothing beyond IBaseView.
 */
package com.dratemex.mvp.plugin.contact.view;

import com.dratemex.base.IBaseView;

public interface AddFriendChangeRosterPluginView extends IBaseView {
}
