/*
 * Hosts TheWebViewFragment in R.id.fragment, passing it the "url" extra as an argument. Activity
 * results, such as those from screens opened by the page's JavaScript bridge, are forwarded to
 * that fragment's JS interface.
 */
package com.dratemex.im.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.fragment.TheWebViewFragment;
import com.dratemex.yixinlib.R;

public class IYXWebView extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // TextUtils.isEmpty also covers null, so the fragment always receives a non-null "url", an
        // empty string when the extra is missing.
        bundle.putString("url",TextUtils.isEmpty(getIntent().getStringExtra("url"))?"":getIntent().getStringExtra("url"));
        TheWebViewFragment fragment = new TheWebViewFragment();
        fragment.setArguments(bundle);
        setContentView(R.layout.fragment);
        // After recreation the fragment manager restores the earlier fragment; adding again would
        // stack a second copy, so the new instance built above is then simply discarded.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment,fragment);
            fragmentTransaction.commit();
        }

    }

    // Results of the screens the page's bridge opens (NFC card, video, camera) go back to the bridge, as in TheWebView.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TheWebViewFragment fragment = (TheWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The forward is skipped when the fragment or its JS interface is null.
        if (fragment != null && fragment.getJsInterface() != null) {
            fragment.getJsInterface().onActivityReSult(requestCode, resultCode, data);
        }
    }



}
