/* Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** The user pulled far enough; call refreshLayout.finishRefresh when the data is loaded. */
    void onRefresh(RefreshLayout refreshLayout);
}
