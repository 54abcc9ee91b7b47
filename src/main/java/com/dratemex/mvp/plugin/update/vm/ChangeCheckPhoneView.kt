/*
 * Marker view contract for the old-phone verification screen, declaring no methods.
 */
package com.dratemex.mvp.plugin.update.vm

import com.dratemex.base.IBaseView

interface ChangeCheckPhoneView : IBaseView
