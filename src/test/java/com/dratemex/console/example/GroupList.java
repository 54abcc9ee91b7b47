package com.dratemex.console.example;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.dratemex.mvp.plugin.group.frag.GroupListPluginFragment;

/** The caller's screen that holds the chat group list; its menu item opens the list's create-group offer. */
public class GroupList extends FragmentActivity {
    private GroupListPluginFragment<?> groups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groups = new GroupListPluginFragment<>();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("发起群聊");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        groups.onCreateChatCreateGroup();
        return true;
    }
}
