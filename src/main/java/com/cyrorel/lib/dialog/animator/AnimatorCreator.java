package com.cyrorel.lib.dialog.animator;

import android.animation.Animator;
import android.view.View;

/**
 * Makes the animation that runs on a dialog's content view when the dialog is shown.
 */
public interface AnimatorCreator {

    /**
     * @param contentView the dialog's content view, already laid out
     * @return the animator to start, or null for no animation
     */
    Animator createInAnimator(View contentView);
}
