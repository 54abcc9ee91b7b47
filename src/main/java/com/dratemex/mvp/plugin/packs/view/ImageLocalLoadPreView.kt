/*
 * View contract for ImageLocalLoadPresenter, adding nothing to IBaseView.
 */
package com.dratemex.mvp.plugin.packs.view

import com.dratemex.base.IBaseView

interface ImageLocalLoadPreView : IBaseView {
}
