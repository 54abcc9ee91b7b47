/*
 * Presenter bound to an ImageLocalLoadPreView, adding nothing to BasePresenter.
 */
package com.dratemex.mvp.plugin.packs.presenter

import com.dratemex.base.BasePresenter
import com.dratemex.mvp.plugin.packs.view.ImageLocalLoadPreView

class ImageLocalLoadPresenter(baseView: ImageLocalLoadPreView) : BasePresenter<ImageLocalLoadPreView>(baseView) {}
