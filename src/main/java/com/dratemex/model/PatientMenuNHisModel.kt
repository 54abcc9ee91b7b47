/*
 * Adds a patient menu group list to the two function levels, all starting empty.
 */
package com.dratemex.model

class PatientMenuNHisModel {
    //1级权限
    var level1Fun: MutableList<IsoConfigFunModel>? = mutableListOf()
    //2级权限
    var level2Fun: MutableList<IsoConfigFunModel>? = mutableListOf()
    //病人菜单
    var patinetMenu: MutableList<GroupMenuModel>? = mutableListOf()
}
