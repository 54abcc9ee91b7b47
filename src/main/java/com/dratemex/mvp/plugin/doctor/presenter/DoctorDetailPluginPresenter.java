/*
 * Connects the doctor-detail view to CommonInterface: each method sends one request and reports
 * the result through the view's callbacks. A response counts as successful only when isOne() is
 * true. getDoctorInfo also needs non-null data and silently drops every other outcome, including
 * transport failures. deleteFriend and requestAddFriend pass a non-success response's code and
 * message to onFailure.
 */
package com.dratemex.mvp.plugin.doctor.presenter;

import android.text.TextUtils;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.UserModel;
import com.dratemex.mvp.plugin.doctor.view.DoctorDetailPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

public class DoctorDetailPluginPresenter
        extends BasePresenter<DoctorDetailPluginView> {
    public DoctorDetailPluginPresenter(DoctorDetailPluginView baseView) {
        super(baseView);
    }

    public void getDoctorInfo(String doctorId, String targetId) {
        // A null or empty doctorId is sent as "".
        CommonInterface.getDoctorInfoById(TextUtils.isEmpty(doctorId) ? "" : doctorId, targetId, new AppResultCallback<UserModel>(UserModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<UserModel> resp) {
                if (resp.isOne() && resp.getData() != null) {
                    getBaseView().onSuccessDoctorDetail(resp.getData());
                }
            }

            @Override
            public void onRespFailure(int errorNo, String strMsg) {
            }
        });
    }

    public void deleteFriend(String doctorId, String targetId) {
        CommonInterface.requestRelieveFriend(doctorId, targetId, new AppResultCallback<Object>(Object.class) {

            @Override
            public void onRespObjSuccess(BaseModel<Object> model) {
                if (model.isOne()) {
                    getBaseView().onSuccessDelete();
                } else {
                    // The numeric response code is passed to the view as a string.
                    getBaseView().onFailure(String.valueOf(model.getCode()), model.getMsg());
                }
            }
        });
    }

    /**
     * text holds the target id from the activity; it is sent after doctorId in the request.
     */
    public void requestAddFriend(String text, String doctorId) {
        CommonInterface.requestAddDoctor(doctorId, text, new AppResultCallback<Object>(Object.class) {

            @Override
            public void onRespObjSuccess(BaseModel<Object> model) {
                if (model.isOne()) {
                    // The view is called only while getBaseView() returns non-null.
                    if (getBaseView() != null) {
                        getBaseView().onSuccessAddDoctor(model.getMsg());
                    }
                } else {
                    if (getBaseView() != null)
                        getBaseView().onFailure(String.valueOf(model.getCode()), model.getMsg());
                }
            }
        });
    }
}
