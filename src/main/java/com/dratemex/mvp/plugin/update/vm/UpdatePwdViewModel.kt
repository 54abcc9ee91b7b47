/*
 * Submits a password change for a phone number and routes the server's answer to the view:
 * onChangePwdSuccess when isOne() holds, otherwise the response message.
 */
package com.dratemex.mvp.plugin.update.vm

import com.dratemex.base.BasePresenter
import com.dratemex.base.IBaseView
import com.dratemex.net.CommonInterface
import com.dratemex.net.callback.AppResultCallback
import com.dratemex.net.model.BaseModel

class UpdatePwdViewModel(application: UpdatePwdView) : BasePresenter<IBaseView>(application) {


    fun requestUpdatePassword(phoneNo: String, newPwd: String, oldPwd: String) {
        CommonInterface.requestResetPwd(phoneNo, newPwd, oldPwd, object : AppResultCallback<Any?>(Any::class.java) {
            override fun onRespObjSuccess(baseModel: BaseModel<Any?>?) {
                // with makes the cast view the receiver, so the unqualified onChangePwdSuccess and
                // showMessage calls go to it.
                with(baseView as  UpdatePwdView) {
                    if (baseModel!!.isOne()) {
                        onChangePwdSuccess()
                    } else {
                        showMessage(baseModel.msg)
                    }
                }
            }
        })

    }
}
