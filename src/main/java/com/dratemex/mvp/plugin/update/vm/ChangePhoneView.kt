/*
 * Marker view contract for the new-phone screen, declaring no methods.
 */
package com.dratemex.mvp.plugin.update.vm

import com.dratemex.base.IBaseView

interface ChangePhoneView : IBaseView
