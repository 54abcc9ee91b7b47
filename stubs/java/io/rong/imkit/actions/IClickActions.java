/* Stand-in for the RongCloud IMKit's IClickActions (not served by any registry): only the members this app calls. */
package io.rong.imkit.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

/** A button of the bottom bar shown while messages are being multi-selected. */
public interface IClickActions {
    Drawable obtainDrawable(Context context);

    void onClick(Fragment currentFragment);
}
