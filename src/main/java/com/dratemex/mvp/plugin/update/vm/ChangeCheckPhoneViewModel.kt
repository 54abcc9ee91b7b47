/*
 * Drives the check of the current number before a phone change. requestGetCode asks the server to
 * send a code and shows its reply. requestVerifyOldPhone then submits the number and code and
 * reports the outcome to the view.
 */
package com.dratemex.mvp.plugin.update.vm

import com.dratemex.base.BasePresenter
import com.dratemex.base.IBaseView
import com.dratemex.net.CommonInterface
import com.dratemex.net.callback.AppResultCallback
import com.dratemex.net.model.BaseModel

/**
 * 更换手机号--验证旧手机号
 */
class ChangeCheckPhoneViewModel(application: ChangeCheckPhoneView) : BasePresenter<IBaseView>(application) {

    /**
     * 更换手机号发送短信
     */
    fun requestGetCode(phoneNo: String) {
        CommonInterface.requestPhoneVerifyCode(phoneNo, "5", object : AppResultCallback<Any?>(Any::class.java) {
            override fun onRespObjSuccess(baseModel: BaseModel<Any?>?) {
                // A null response is ignored; otherwise msg is shown whatever the result.
                if (baseModel != null) {
                    (baseView as  ChangeCheckPhoneView).showMessage(baseModel.msg)
                }
            }
        })
    }

    /**
     * 验证旧手机号
     */
    fun requestVerifyOldPhone(phoneNo: String, code: String) {
        CommonInterface.requestVerifyOldPhone(phoneNo, code, object : AppResultCallback<Any?>(Any::class.java) {
            override fun onRespObjSuccess(baseModel: BaseModel<Any?>?) {
                // isOne() picks the branch: true passes the whole model to onSuccess, false shows
                // its msg.
                if (baseModel!!.isOne()) {
                    (baseView as  ChangeCheckPhoneView).onSuccess(baseModel)
                } else {
                    (baseView as  ChangeCheckPhoneView).showMessage(baseModel.msg)
                }
            }
        })
    }
}
