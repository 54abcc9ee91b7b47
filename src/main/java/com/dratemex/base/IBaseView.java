/*
 * Callbacks a presenter uses to drive its screen: loading dialog, messages and request results.
 */
package com.dratemex.base;

import com.dratemex.net.model.BaseModel;

public interface IBaseView {
    void showDialog();

    void hideDialog();

    void showMessage(String msg);

    public void onFailure(String code, String msg);

    public <T> void onSuccess(BaseModel<T> model);
}
