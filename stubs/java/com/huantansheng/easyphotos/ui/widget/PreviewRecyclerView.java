/* Stand-in for EasyPhotos ui.widget.PreviewRecyclerView (not served by any registry): only the members this app calls: a
 * RecyclerView that the preview screen pages through. */
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(Context context) {
        super(context);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
