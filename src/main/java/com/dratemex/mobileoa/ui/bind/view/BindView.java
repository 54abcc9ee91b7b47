/*
 * Callbacks BindPresenter uses to report a finished bind and a decoded image code.
 */
package com.dratemex.mobileoa.ui.bind.view;

import android.graphics.Bitmap;

import com.dratemex.base.IBaseView;

public interface BindView extends IBaseView {

    void onBindSuccess();

    void onGetImageCodeSuccess(Bitmap bitmap);
}
