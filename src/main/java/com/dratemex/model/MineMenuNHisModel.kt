/*
 * Groups two levels of function entries with a list of patient menu groups.
 */
package com.dratemex.model

class MineMenuNHisModel {
    var level1Fun: MutableList<IsoConfigFunModel>? = mutableListOf()
    var level2Fun: MutableList<IsoConfigFunModel>? = mutableListOf()
    var patinetMenu: MutableList<GroupMenuModel>? = mutableListOf()
}
