/*
 * Popup that shows the sign result and closes on a tap on its image, or by itself 1.5 seconds
 * after it is shown.
 */
package com.dratemex.mobileoa.dialog;

import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;

import com.dratemex.mobileoa.R;
import com.cyrorel.lib.dialog.impl.HDialoger;

public class SignResultDialog extends HDialoger {

    String msg;

    Handler mHandler;

    public SignResultDialog(Activity activity, String msg) {
        super(activity, R.style.dialog_pop);
        setContentView(R.layout.dialog_sign_result);
        this.msg = msg;
        mHandler = new Handler();
        ImageView riv_sign = findViewById(R.id.riv_sign);

        riv_sign.setOnClickListener(v -> {
            this.dismiss();
        });
    }


    @Override
    public void show() {
        super.show();
        if (mHandler == null) {
            mHandler = new Handler();
        }

        // The isShowing check skips a dialog that a tap has already closed.
        mHandler.postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
        }, 1500);

    }


    @Override
    public void dismiss() {
        // Removing pending callbacks stops the delayed dismiss from firing on a dialog that is
        // already closed; show creates a new handler once this one is nulled.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        mHandler = null;

        super.dismiss();
    }

}
