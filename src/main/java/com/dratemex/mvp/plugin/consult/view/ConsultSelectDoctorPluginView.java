/*
 * Callback through which the consult presenter gives its view the fetched option list.
 */
package com.dratemex.mvp.plugin.consult.view;

import com.dratemex.base.IBaseView;
import com.dratemex.model.OptDocModile;

import java.util.List;

public interface ConsultSelectDoctorPluginView extends IBaseView {
    void onConsultOptListSuccess(List<OptDocModile> data);
}
