package com.cyrorel.lib.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's switch: a {@link SwitchButton} in blue.
 */
public class HSwitchButton extends SwitchButton {

    public HSwitchButton(Context context) {
        this(context, null);
    }

    public HSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnColor(0xFF3F8CF4);
    }
}
