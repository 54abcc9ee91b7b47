package com.cyrorel.lib.dialog.animator;

import android.animation.Animator;
import android.view.View;

/**
 * No animation: the dialog's content appears at once.
 */
public class EmptyCreator implements AnimatorCreator {

    public EmptyCreator() {
    }

    @Override
    public Animator createInAnimator(View contentView) {
        return null;
    }
}
