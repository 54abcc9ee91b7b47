/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter (not served by any registry): only the members this app calls. */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows pick their layout from MultiItemEntity.getItemType(); each type is mapped
 * to a layout with addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /** View type of a null row. */
    public static final int TYPE_NOT_FOUND = -404;

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts == null ? 0 : layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalStateException("No layout registered with addItemType for item type " + viewType);
        }
        return createBaseViewHolder(parent, layout);
    }
}
