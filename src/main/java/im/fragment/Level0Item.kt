/*
 * Describes a top-level row for the BaseQuickAdapter library's expandable multi-type lists,
 * holding a title and a subtitle and reporting item type 0 at level 0.
 */
package im.fragment

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 其他可扩展字段
 */
class Level0Item : AbstractExpandableItem<Any>, MultiItemEntity {
    var title: String
    var subTitle: String

    constructor(title: String, subTitle: String) {
        this.title = title
        this.subTitle = subTitle
    }

    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }
}
