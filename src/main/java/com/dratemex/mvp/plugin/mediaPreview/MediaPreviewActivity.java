/*
 * Hosts the act_media_preview layout with no presenter: createPresenter returns null, and both
 * setup hooks leave the inflated layout as it is.
 */
package com.dratemex.mvp.plugin.mediaPreview;

import android.os.Bundle;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.R;

public class MediaPreviewActivity extends BaseExtActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_media_preview;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {

    }
}
