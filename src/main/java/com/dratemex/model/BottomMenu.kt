/*
 * Supplies one bottom tab to the tab widget through MyCustomTabEntity: title and code come from
 * the constructor, and icons come either from drawable ids with built-in defaults or from URLs.
 * The URL fields are read-only and start empty.
 */
package com.dratemex.model

import com.dratemex.mvp.R
import com.dratemex.widget.interfaces.MyCustomTabEntity

class BottomMenu(
    val menuName: String,
    val menuCode: String
) :
    MyCustomTabEntity {
    val selectIconUr: String? = ""
    val unselectIconUrl: String? = ""
    val jumpUrl: String? = ""
    var unseleuctedResId = R.drawable.ic_tab_defalut_unselect
    var seleuctedResId = R.drawable.ic_tab_defalut_select
    /**
     * Overrides both drawable ids and returns this, so it can be chained right after the
     * constructor.
     */
    fun setResId(
        unseleuctedResId: Int,
        seleuctedResId: Int
    ): BottomMenu {
        this.seleuctedResId =
            seleuctedResId
        this.unseleuctedResId =
            unseleuctedResId
        return this
    }

    override fun getTabTitle(): String {
        return menuName
    }

    override fun getCode(): String {
        return menuCode
    }

    override fun getTabUnselectedResId(): Int {
        return unseleuctedResId
    }

    override fun getTabSelectedUrl(): String? {
        return selectIconUr
    }

    override fun getTabSelectedResId(): Int {
        return seleuctedResId
    }

    override fun getTabUnselectedUrl(): String? {
        return unselectIconUrl
    }
}
