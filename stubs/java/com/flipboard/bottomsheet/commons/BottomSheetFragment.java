/* Stand-in for Flipboard bottomsheet-commons' com.flipboard.bottomsheet.commons.BottomSheetFragment (not served by any
   registry): only the members this app calls. The sheet is a full-width dialog at the bottom of the screen. */
package com.flipboard.bottomsheet.commons;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Support fragment shown as a bottom sheet: the view from onCreateView slides in at the bottom
 * over a dimmed screen; a tap outside or Back dismisses it.
 */
public class BottomSheetFragment extends DialogFragment {

    /**
     * Shows the sheet. The library puts it into the BottomSheetLayout with this id; this
     * stand-in shows it at the bottom of the window and does not need that layout.
     */
    public void show(FragmentManager manager, int bottomSheetLayoutId) {
        show(manager, getClass().getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = android.R.style.Animation_InputMethod;
            window.setAttributes(params);
        }
    }
}
