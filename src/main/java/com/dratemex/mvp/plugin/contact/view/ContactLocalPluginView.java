/*
 * Callbacks that ContactLocalPluginPresenter calls with phone book matches and with the outcome of
 * an add request.
 */
package com.dratemex.mvp.plugin.contact.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.ContactInterface;

import java.util.List;

public interface ContactLocalPluginView extends IBaseView {
    void onSuccessMatchContact(List<ContactInterface> data);

    void onSuccessAddDoctor(String msg);

    void onFailureAddDoctor(String msg);
}
