/*
 * Screen titled with a fixed label that places a MyFragment in the fragment container of the
 * simplefragment layout.
 */
package com.dratemex.mobileoa.activity;

import android.os.Bundle;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.base.BaseActivity;
import com.dratemex.mobileoa.fragment.MyFragment;

public class MyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simplefragment);
        setTitle("我");
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            MyFragment myFragment = new MyFragment();
            getSupportFragmentManager()
                    .beginTransaction().add(R.id.fragment,myFragment).commit();
        }
    }
}
