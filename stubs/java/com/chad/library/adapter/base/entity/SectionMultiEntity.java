/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionMultiEntity (not served by any registry): only the members this app calls. */
package com.chad.library.adapter.base.entity;

/**
 * A section row that also carries a multi-type item type (subclasses implement getItemType()).
 */
public abstract class SectionMultiEntity<T> extends SectionEntity<T> implements MultiItemEntity {

    public SectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionMultiEntity(T t) {
        super(t);
    }
}
