/*
 * Callback contract for AddContactRoutePluginPresenter; it adds nothing beyond IBaseView.
 */
package com.dratemex.mvp.plugin.contact.view;

import com.dratemex.base.IBaseView;

public interface AddContactRoutePluginView extends IBaseView {
}
