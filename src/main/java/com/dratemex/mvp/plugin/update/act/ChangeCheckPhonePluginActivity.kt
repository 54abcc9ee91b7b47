/*
 * Screen for the first step of changing the phone number: it confirms the phone currently on the
 * account by a verification code. The phone field is prefilled from the logged-in user. Tapping
 * the code button starts a 60-second countdown and asks the presenter to send a code. Tapping next
 * with a code entered sends phone and code to the presenter for checking, and onSuccess then moves
 * on to ChangePhonePluginActivity. The flagGetCode field is shared by the click handler and the
 * timer, so only one code request can run per countdown.
 */
package com.dratemex.mvp.plugin.update.act

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.dratemex.EimMvpApp
import com.dratemex.base.BaseExtActivity
import com.dratemex.mvp.R
import com.dratemex.mvp.plugin.update.vm.ChangeCheckPhoneView
import com.dratemex.mvp.plugin.update.vm.ChangeCheckPhoneViewModel
import com.dratemex.net.model.BaseModel
import com.dratemex.utils.UtilTips

open class ChangeCheckPhonePluginActivity : BaseExtActivity<ChangeCheckPhoneViewModel>(), ChangeCheckPhoneView {

    /**
     * True from a code request until the countdown finishes; while true, taps on the code button
     * are ignored.
     */
    var flagGetCode: Boolean? = false

    /**
     * 计时器， 模仿获取验证码， 60后才能重新获取验证码
     */
    val mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so with 42500 ms left the label shows 42s.
            findViewById<TextView>(R.id.tv_get_code).text = "获取验证码" + millisUntilFinished / 1000 + "s"
        }

        override fun onFinish() {
            // Clearing the flag here is the only way the code button becomes usable again.
            flagGetCode = false
            findViewById<TextView>(R.id.tv_get_code).text = "获取验证码"
        }
    }

    override fun onFailure(code: String?, msg: String?) {

    }

    override fun createPresenter(): ChangeCheckPhoneViewModel {
        return ChangeCheckPhoneViewModel(this)
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        initToolbar("更换手机号")
        findViewById<TextView>(R.id.tv_change_phone).text = "下一步"
        // An empty field is bound when no user is logged in.
        bindPhone(EimMvpApp.getCurrentUser()?.phoneNo ?: "")
    }

    /**
     * The old phone is verified: the next step takes the new phone.
     */
    override fun <T> onSuccess(model: BaseModel<T>?) {
        startActivity(Intent(this, ChangePhonePluginActivity::class.java))
        finish()
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The timer starts before the request, so the countdown runs even if sending the
                // code later fails.
                if (!flagGetCode!!) {
                    mCountDownTimer.start()
                    getCode()
                    flagGetCode = true
                }
            }
        })

        findViewById<TextView>(R.id.tv_change_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty code stops here with a tip, and no request is made.
                if (TextUtils.isEmpty((findViewById<EditText>(R.id.et_code)).getText())) {
                    UtilTips.showTips(this@ChangeCheckPhonePluginActivity, "请输入验证码")
                    return
                }
                // The phone is read back from the field, so any edit the user made to the
                // prefilled number is what gets verified.
                mPresenter.requestVerifyOldPhone(findViewById<EditText>(R.id.tv_phone_number).getText().toString(), findViewById<EditText>(R.id.et_code).getText().toString())
            }
        })
    }

    /**
     * Sends the verification code to the old phone.
     */
    open fun getCode() {
        mPresenter.requestGetCode(findViewById<EditText>(R.id.tv_phone_number).getText().toString())
    }

    override fun getLayoutResId(): Int {
        return R.layout.act_change_phone
    }

    override fun onDestroy() {
        // Cancelling first stops further ticks, so the timer does not update the label of an
        // activity that is gone.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    fun bindPhone(phoneNo: String) {
        findViewById<EditText>(R.id.tv_phone_number).setText(phoneNo)
    }

}
