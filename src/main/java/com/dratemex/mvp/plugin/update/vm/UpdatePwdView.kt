/*
 * View contract for password change, told once the server accepts it.
 */
package com.dratemex.mvp.plugin.update.vm

import com.dratemex.base.IBaseView

interface UpdatePwdView : IBaseView {
    fun onChangePwdSuccess()
}
