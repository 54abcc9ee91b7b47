/*
 * Loads departments, then the doctors of one chosen department, and hands each list to a
 * ShareDeptDoctorPluginView. Items are tagged with a model type so one list can hold both kinds:
 * departments get 0 and doctors get 1. getDoctorList passes the caller's deptPosition through to
 * the view unchanged, so the view can tell which department row the doctors belong to.
 */
package com.dratemex.mvp.plugin.share.presenter;

import com.dratemex.base.BasePresenter;
import com.dratemex.model.InviteUserModel;
import com.dratemex.mvp.plugin.share.view.ShareDeptDoctorPluginView;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;

import java.util.List;

public class ShareDeptDoctorPluginPresenter extends BasePresenter<ShareDeptDoctorPluginView> {
    public ShareDeptDoctorPluginPresenter(ShareDeptDoctorPluginView baseView) {
        super(baseView);
    }

    /**
     * 科室列表
     *
     * @param keyWord
     */
    public void getDeptList(String keyWord) {
        CommonInterface.getDeptInfoList(keyWord, "3", new AppResultCallback<InviteUserModel>(InviteUserModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<InviteUserModel>> model) {
                // Only isOne() counts as success. A null or empty list still reaches
                // onSuccessDeptList and just skips the tagging loop, so the view must cope with
                // null.
                if (model.isOne()) {
                    List<InviteUserModel> data = model.getData();
                    if (data != null && !data.isEmpty()) {
                        for (InviteUserModel item : data) {
                            item.setModelType(0);
                        }
                    }
                    getBaseView().onSuccessDeptList(data);
                } else {
                    getBaseView().onFailure(String.valueOf(model.getCode()), model.getMsg());
                }

            }

            // This override only delegates. Transport failures go to the base callback's handling,
            // not to the view's onFailure.
            @Override
            public void onRespFailure(int code, String msg) {
                super.onRespFailure(code, msg);
            }
        });
    }

    /**
     * 根据科室id获取科室医生
     *
     * @param deptId
     */
    public void getDoctorList(String deptId, int deptPosition) {
        // There is no onRespFailure override here, so transport failures get AppResultCallback's
        // default handling.
        CommonInterface.getOneselfDeptDocOrNurList("0", deptId, new AppResultCallback<InviteUserModel>(InviteUserModel.class, false) {
            @Override
            public void onRespListSuccess(BaseModel<List<InviteUserModel>> model) {
                if (model.isOne()) {
                    List<InviteUserModel> data = model.getData();
                    if (data != null && !data.isEmpty()) {
                        for (InviteUserModel item : data) {
                            item.setModelType(1);
                        }
                    }
                    // deptPosition is captured from the outer call and returned as is, so the view
                    // can place the doctors under the right department.
                    getBaseView().onSuccessDeptDoctorList(data, deptPosition);
                } else {
                    getBaseView().onFailure(String.valueOf(model.getCode()), model.getMsg());
                }

            }
        });
    }

}
