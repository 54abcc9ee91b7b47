package com.dratemex.utils;

/**
 * State of a collapsing title bar, followed while the app bar scrolls.
 */
public enum CollapsingToolbarLayoutState {
    /** Fully open. */
    PENDING_ACTION_EXPANDED,
    /** Fully folded. */
    PENDING_ACTION_COLLAPSED,
    /** In between. */
    PENDING_ACTION_IDLE
}
