/*
 * Screen for the second step of changing the phone number: it takes the new number and the code
 * sent to it. The code button checks that a number was entered, then starts a 60-second countdown
 * and asks the presenter for a code; flagGetCode blocks repeat requests until the countdown ends.
 * The submit button checks code and number, then calls CommonInterface.changePhone directly with
 * code, doctor id and new number. On a response where isOne() holds, a dialog that cannot be
 * closed tells the user to log in again, and its confirm button ends the login session; any other
 * response shows its message.
 */
package com.dratemex.mvp.plugin.update.act

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.dratemex.EimMvpApp
import com.dratemex.base.BaseExtActivity
import com.dratemex.mvp.R
import com.dratemex.mvp.dialog.tips.NormalDialog
import com.dratemex.mvp.plugin.update.vm.ChangePhoneView
import com.dratemex.mvp.plugin.update.vm.ChangePhoneViewModel
import com.dratemex.net.CommonInterface
import com.dratemex.net.callback.AppResultCallback
import com.dratemex.net.model.BaseModel

open class ChangePhonePluginActivity : BaseExtActivity<ChangePhoneViewModel>(), ChangePhoneView {

    /**
     * Set on a code request and cleared only by the timer's onFinish.
     */
    var flagGetCode: Boolean? = false

    /**
     * 计时器， 模仿获取验证码， 60后才能重新获取验证码
     */
    val mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // With 42500 ms left, 42500 / 1000 gives 42, so the label reads 42s.
            findViewById<TextView>(R.id.tv_get_code).text = "获取验证码" + millisUntilFinished / 1000 + "s"
        }

        override fun onFinish() {
            flagGetCode = false
            findViewById<TextView>(R.id.tv_get_code).text = "获取验证码"
        }
    }

    override fun onDestroy() {
        // Cancelling first means no tick touches the views after destruction.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    override fun onFailure(code: String?, msg: String?) {

    }

    override fun createPresenter(): ChangePhoneViewModel {
        return ChangePhoneViewModel(this)
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        initToolbar("更换手机号")
    }

    override fun setListener() {
        //更换手机号
        findViewById<TextView>(R.id.tv_change_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The code is checked before the number, so with both empty only the code prompt
                // shows.
                if (TextUtils.isEmpty((findViewById<EditText>(R.id.et_code)).getText())) {
                    showMessage("请输入验证码")
                    return
                }
                if (TextUtils.isEmpty((findViewById<EditText>(R.id.tv_phone_number)).getText().toString())) {
                    showMessage("请输入手机号")
                    return
                }
                // The argument order is code, registration id, then phone, matching the
                // changePhoneNo parameters.
                changePhoneNo(findViewById<EditText>(R.id.et_code).getText().toString(), getRegId(), findViewById<EditText>(R.id.tv_phone_number).getText().toString())
            }
        })

        //获取验证码
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A number is required before any countdown starts, so an empty field never blocks
                // the button for 60 seconds.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_phone_number).getText().toString())) {
                    showMessage("请输入新手机号")
                    return
                }
                if (!flagGetCode!!) {
                    mCountDownTimer.start()
                    getVerCode(findViewById<EditText>(R.id.tv_phone_number).getText().toString())
                    flagGetCode = true
                }
            }
        })
    }

    /**
     * 获取验证码
     */
    open fun getVerCode(phoneNo: String) {
        // Overridable, so a subclass can route the code request elsewhere.
        mPresenter.requestGetCode(phoneNo)
    }

    /**
     * 获取注册信息
     */
    open fun getRegId(): String {
        // The doctor id of the logged-in account, empty while none is bound.
        return EimMvpApp.getCurrentUser()?.doctorId ?: ""
    }

    fun changePhoneNo(verCode: String, regId: String, phoneNo: String) {

        CommonInterface.changePhone(verCode, regId, phoneNo, object : AppResultCallback<Any>(Any::class.java) {
            override fun onRespObjSuccess(baseModel: BaseModel<Any>?) {
                // The !! means a null response body throws here rather than showing a message.
                if (baseModel!!.isOne()) {
                    val dialog = NormalDialog(this@ChangePhonePluginActivity)
                    dialog.setContentText("更换手机号成功，请重新登录医信")
                    dialog.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // With the dialog made not closeable, this button is the only way to
                            // leave it.
                            onClearLoginData()
                        }
                    })
                    dialog.setCloseable(false)
                    dialog.setRightText("确定")
                    dialog.show()
                } else {
                    showMessage(baseModel.msg)
                }
            }
        })

    }

    /**
     * 清除登录数据
     */
    open fun onClearLoginData() {
        // The safe call makes this do nothing when no listener is registered.
        EimMvpApp.getOnLoginOutDateListener()?.onLoginOutDate()
    }


    override fun getLayoutResId(): Int {
        return R.layout.act_change_phone
    }

}
