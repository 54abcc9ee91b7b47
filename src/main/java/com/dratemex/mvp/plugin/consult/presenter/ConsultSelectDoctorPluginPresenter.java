/*
 * Asks the server for the consult options between two accounts and hands the returned list to its
 * view through onConsultOptListSuccess.
 */
package com.dratemex.mvp.plugin.consult.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.OptDocModile;
import com.dratemex.mvp.plugin.consult.view.ConsultSelectDoctorPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.List;

public class ConsultSelectDoctorPluginPresenter extends BasePresenter<ConsultSelectDoctorPluginView> {

    public ConsultSelectDoctorPluginPresenter(ConsultSelectDoctorPluginView baseView) {
        super(baseView);
    }

    public void requestConsultList(String accountId, String withAccountId) {
        // The callback is typed to OptDocModile, so the list delivered to onRespListSuccess holds
        // that class.
        CommonInterface.requestSelectConsultOptList(accountId, withAccountId, new AppResultCallback<OptDocModile>(OptDocModile.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<OptDocModile>> response) {
                // Only a response that passes isOne is forwarded; for any other, the view gets no
                // call from this presenter.
                if (response.isOne()) {
                    getBaseView().onConsultOptListSuccess(response.getData());
                }
            }
        });

    }

}
