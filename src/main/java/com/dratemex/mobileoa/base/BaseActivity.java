package com.dratemex.mobileoa.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Base of the app's plain screens. A subclass that sets {@link #mAllowFullScreen} before
 * {@code super.onCreate} gets a full-screen window without an action bar; otherwise the action
 * bar shows the title and, while {@link #isShowCommMenu} is true, a back arrow that closes the
 * screen.
 */
public abstract class BaseActivity extends BaseSupportActivity {

    /** Full screen without action bar; set before {@code super.onCreate}. */
    protected boolean mAllowFullScreen = false;

    /** Shows the action bar's back arrow; may be changed in {@code onCreate}. */
    protected boolean isShowCommMenu = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (mAllowFullScreen) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        if (mAllowFullScreen) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !mAllowFullScreen) {
            actionBar.setDisplayHomeAsUpEnabled(isShowCommMenu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && isShowCommMenu) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows a short message. */
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
