/* Stand-in for the RongCloud IMKit's IExtensionClickListener (not served by any registry): what the input bar tells its conversation screen. */
package io.rong.imkit;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

public interface IExtensionClickListener {
    void onSendToggleClick(View v, String text);

    /** Touches on the "hold to talk" button. */
    void onVoiceInputToggleTouch(View v, MotionEvent event);

    /** The text in the input box changed; inserted says how many characters were typed at start. */
    void onEditTextChanged(Editable text, int start, int inserted);
}
