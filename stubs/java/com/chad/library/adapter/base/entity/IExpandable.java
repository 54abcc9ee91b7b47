/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's IExpandable (not served by any registry): only the members this app calls. */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row that owns child rows; BaseQuickAdapter.expand/collapse insert or remove the children
 * right after it.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /**
     * The child rows, or null when there are none.
     */
    List<T> getSubItems();

    /**
     * Depth of the row, 0 for the top level.
     */
    int getLevel();
}
