/*
 * View callbacks that report a loaded doctor's UserModel, an add-doctor result message and a
 * successful delete.
 */
package com.dratemex.mvp.plugin.doctor.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.UserModel;

public interface DoctorDetailPluginView extends IBaseView {
    void onSuccessDoctorDetail(UserModel userModel);

    void onSuccessAddDoctor(String message);

    void onSuccessDelete();
}
