/*
 * Tab entry for the tab layout's CustomTabEntity interface, which supplies the title and both
 * icons.
 */
package com.dratemex.model

import com.flyco.tablayout.listener.CustomTabEntity
import com.dratemex.mvp.R

class ViewPageBottomTabModel(name: String, type: Int) : CustomTabEntity {


    var name: String = name
    var type: Int = type
    /**
     * The icons start as the default drawables and can be reassigned after construction. The tab
     * reports type to no getter.
     */
    var unselectedIcon = R.drawable.ic_tab_defalut_unselect
    var selectedIcon = R.drawable.ic_tab_defalut_select
    override fun getTabTitle(): String {
        return name
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unselectedIcon
    }

}
