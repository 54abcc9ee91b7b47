package com.dratemex.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter index beside a contact list, under the name this package's screens use: the one
 * {@link com.dratemex.widget.SideBar}.
 */
public class SideBar extends com.dratemex.widget.SideBar {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
