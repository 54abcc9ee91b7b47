/*
 * Describes a second-level row for the same expandable lists, holding a title and a subtitle and
 * reporting item type 1 at level 1, one level below Level0Item.
 */
package im.fragment

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 子字段
 */
class Level1Item : AbstractExpandableItem<Any>, MultiItemEntity {
    var title: String
    var subTitle: String

    constructor(title: String, subTitle: String) {
        this.title = title
        this.subTitle = subTitle
    }

    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        return 1
    }
}
