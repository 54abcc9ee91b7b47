package com.dratemex.console.example;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dratemex.mvp.plugin.group.frag.GroupListPluginFragment;

/** J16, the caller's screen that holds the chat group list. */
public class GroupList extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new GroupListPluginFragment<>()).commitNow();
        }
    }
}
