/*
 * View contract for list screens, adding nothing beyond IBaseView.
 */
package com.dratemex.mvp.list.view;

import com.dratemex.base.IBaseView;

public interface BaseListView extends IBaseView {
}
