/*
 * Screen for changing the account password. The submit button runs check, which tests in order
 * that the old password is present, the new one is present, the confirmation matches and the
 * length is 6 to 18. The first failing test shows a tip and stops. When all pass, the presenter
 * gets the current user's phone and both passwords. The presenter reports back through
 * onChangePwdSuccess, which shows a dialog that cannot be closed and whose confirm button ends the
 * login session.
 */
package com.dratemex.mvp.plugin.update.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.dratemex.EimMvpApp
import com.dratemex.base.BaseExtActivity
import com.dratemex.mvp.R
import com.dratemex.mvp.dialog.tips.NormalDialog
import com.dratemex.mvp.plugin.update.vm.UpdatePwdView
import com.dratemex.mvp.plugin.update.vm.UpdatePwdViewModel
import com.dratemex.utils.UtilTips

open class UpdatePasswordPluginActivity : BaseExtActivity<UpdatePwdViewModel>(), UpdatePwdView {

    override fun onFailure(code: String?, msg: String?) {

    }

    /**
     * Called by the presenter once the password change is accepted.
     */
    override fun onChangePwdSuccess() {
        // 修改成功，退出登录
        val dialog = NormalDialog(this)
        dialog.setContentText("修改密码成功，请重新登录医信")
        dialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 退出登录
                onClearLoginData()
            }
        })
        // The dialog can't be dismissed, so the user has to confirm and go through
        // onClearLoginData.
        dialog.setCloseable(false)
        dialog.setRightText("确定")
        dialog.show()
    }

    override fun createPresenter(): UpdatePwdViewModel {
        return UpdatePwdViewModel(this)
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        initToolbar("更换密码")
    }

    override fun setListener() {
        //更换密码
        findViewById<TextView>(R.id.tv_change_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (check()) {
                    // The arguments go in the order phone, new password, old password; the phone
                    // comes from getCurrentUserPhoneNo.
                    mPresenter.requestUpdatePassword(getCurrentUserPhoneNo(), findViewById<EditText>(R.id.new_password).getText().toString(), findViewById<EditText>(R.id.old_password).getText().toString())
                }
            }
        })
    }

    /**
     * Returns false at the first failed test, showing only that test's tip.
     */
    private fun check(): Boolean {
        //判断输入的是否为空
        if (TextUtils.isEmpty((findViewById<EditText>(R.id.old_password)).getText())) {
            UtilTips.showTips(this, "请旧新密码")
            return false
        }
        if (TextUtils.isEmpty((findViewById<EditText>(R.id.new_password)).getText())) {
            UtilTips.showTips(this, "请输入新密码")
            return false
        }
        // TextUtils.equals compares the two texts by content, so separate Editable objects holding
        // the same characters count as equal.
        if (!TextUtils.equals((findViewById<EditText>(R.id.new_password)).getText(), (findViewById<EditText>(R.id.re_new_pwd)).getText())) {
            UtilTips.showTips(this, "两次输入的密码不一致")
            return false
        }
        // The range is inclusive: 5 characters are rejected, while 6 and 18 are accepted, and 19
        // is rejected.
        if ((findViewById<EditText>(R.id.new_password)).getText().length !in 6..18) {
            UtilTips.showTips(this, "密码格式不正确，请输入6到18位密码")
            return false
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.act_update_pwd
    }

    /**
     * The phone number of the logged-in doctor account, or an empty string while none is bound.
     */
    open fun getCurrentUserPhoneNo(): String {
        return EimMvpApp.getCurrentUser()?.phoneNo ?: ""
    }

    /**
     * The session ends: the app goes back to its login screen.
     */
    open fun onClearLoginData() {
        // The safe call makes this a no-op when no listener is registered.
        EimMvpApp.getOnLoginOutDateListener()?.onLoginOutDate()
    }
}
