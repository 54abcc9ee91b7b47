/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionEntity (not served by any registry): only the members this app calls. */
package com.chad.library.adapter.base.entity;

/**
 * A row of a sectioned list: either a header (isHeader true, text in header) or a content row
 * wrapping t. BaseSectionQuickAdapter picks the layout from isHeader.
 */
public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    /**
     * Header row (when isHeader is true) carrying only its title.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    /**
     * Content row wrapping one item.
     */
    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
