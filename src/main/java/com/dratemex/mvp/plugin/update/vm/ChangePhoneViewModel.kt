/*
 * Requests the SMS code for the new-number step of a phone change and shows the server's reply
 * message on the view; this is the only request made here.
 */
package com.dratemex.mvp.plugin.update.vm

import com.dratemex.base.BasePresenter
import com.dratemex.base.IBaseView
import com.dratemex.net.CommonInterface
import com.dratemex.net.callback.AppResultCallback
import com.dratemex.net.model.BaseModel

/**
 * 更换手机号
 */
class ChangePhoneViewModel(application: ChangePhoneView) : BasePresenter<IBaseView>(application) {
    /**
     * 更换手机号发送短信
     */
    fun requestGetCode(phoneNo: String) {
        CommonInterface.requestPhoneVerifyCode(phoneNo, "2", object : AppResultCallback<Any?>(Any::class.java) {
            override fun onRespObjSuccess(baseModel: BaseModel<Any?>?) {
                // A null response is ignored; a non-null one has its msg shown regardless of
                // outcome.
                if (baseModel != null) {
                    (baseView as  ChangePhoneView).showMessage(baseModel.msg)
                }
            }
        })
    }
}
