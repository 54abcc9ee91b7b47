/* Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served by any registry): the hooks the stand-in layout uses. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header view shown above the content while pulling and refreshing.
 */
public interface RefreshHeader {

    View getView();

    /** The header is pulled to this fraction of the refresh distance (1 = enough to refresh). */
    void onPulling(float percent);

    void onRefreshStarted();

    void onRefreshFinished();
}
