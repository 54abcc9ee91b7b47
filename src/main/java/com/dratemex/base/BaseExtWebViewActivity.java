/*
 * Base activity for web pages that need no presenter. It fills BaseExtActivity's abstract hooks
 * with empty defaults and replaces initToolbar so the toolbar also gets a title text style and a
 * back icon.
 */
package com.dratemex.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratemex.mvp.R;

public class BaseExtWebViewActivity extends BaseExtActivity {
    protected Toolbar actionBar;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so mPresenter stays null.
        return null;
    }

    @Override
    public int getLayoutResId() {
        // 0 is not a valid layout id, so a subclass must override this for setContentView in
        // onCreate to find a layout.
        return 0;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onFailure(String code, String message) {

    }


    /**
     * Same steps as the base initToolbar plus the ToolbarTitleTextSize appearance and the ic_back
     * navigation icon; navigation clicks still go to clickListener or finish the activity.
     */
    @Override
    protected void initToolbar(String title
            , View.OnClickListener clickListener) {
        if (mToolbar == null) {
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
        }
        if (mTitle == null) {
            mTitle = (TextView) findViewById(R.id.title);
        }
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        if (mToolbar != null) {
            mToolbar.setTitle("");
            mToolbar.setTitleTextAppearance(this, R.style.ToolbarTitleTextSize);
            mToolbar.setSubtitle("");
            if (mActionBarHeight < 1) {
                mActionBarHeight = getActionBarHeight();
            }
            if (mStatusBarHeight < 1) {
                mStatusBarHeight = getStatusBarHeight();
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mActionBarHeight);
            params.topMargin = mStatusBarHeight;
            mToolbar.setLayoutParams(params);
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(mToolbar);
                } else {
                    finish();
                }
            });
            mToolbar.setOnMenuItemClickListener(this);
        }
    }

}
