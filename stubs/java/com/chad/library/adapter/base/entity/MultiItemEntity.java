/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served by any registry): only the members this app calls. */
package com.chad.library.adapter.base.entity;

/**
 * A row that tells a multi-type adapter which layout it needs.
 */
public interface MultiItemEntity {

    /**
     * The view type of this row; BaseMultiItemQuickAdapter maps it to a layout with addItemType.
     */
    int getItemType();
}
