/*
 * The constructor registers one layout for each view type, and convert binds a row by casting its
 * item to the class that matches that type. Level-0 rows get a click handler that toggles
 * expansion through the base adapter. Rows of any other type are left unbound.
 */
package im.fragment

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dratemex.irongcloud.R

/**
 * 两级可展开列表：点击一级条目时展开或收起其子条目
 */
class ExpandableItemAdapter   (data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    private var TYPE_LEVEL_0 = 0
    private val TYPE_LEVEL_1 = 1

    init {
        addItemType(TYPE_LEVEL_0, R.layout.fragment_enpand_patient)//加载0的布局
        addItemType(TYPE_LEVEL_1, R.layout.fragment_enpand_child)//加载1的布局
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // A null holder matches neither branch, so nothing is bound.
        when(helper?.itemViewType){
            TYPE_LEVEL_0-> {
                // The cast throws if an item's type and its class disagree.
                val item0: Level0Item = item as Level0Item
                helper.setText(R.id.tv_name, item0.title)
                helper.itemView.setOnClickListener {
                    // The position is read at click time because expanding or collapsing rows
                    // above this one shifts it.
                    val pos: Int = helper.layoutPosition
                    if (item0.isExpanded) {
                        collapse(pos)
                    } else {
                        expand(pos)
                    }

                }
            }
            TYPE_LEVEL_1-> {
                val  item1:Level1Item=item as Level1Item
                helper.setText(R.id.tv_name, item1.title)

            }
            else->{

            }
        }
    }
}
