package com.dratemex.mvp.plugin.group.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.group.adapter.GroupExpandListPluginAdapter;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bound account's chat groups by letter; a group opens its chat, the search filters by pinyin. */
@RunWith(RobolectricTestRunner.class)
public class GroupListPluginFragmentTest {
    private FragmentActivity host;
    private GroupListPluginFragment<?> fragment;
    private ExpandableListView groups;

    @Before
    public void setUp() {
        ChatLoggedIn.as("1001");
        // Nothing in this tree hosts the group list; a plain activity holds it.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new GroupListPluginFragment<>();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        groups = fragment.getView().findViewById(R.id.elv_list);
        Waits.until(() -> groups.getExpandableListAdapter().getGroupCount() > 0, 5000);
    }

    @Test
    public void groupUnderItsLetterOpensTheGroupChat() {
        GroupExpandListPluginAdapter adapter = (GroupExpandListPluginAdapter) groups.getExpandableListAdapter();
        int j = -1;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if ("J".equals(adapter.getGroup(i).getPinyinIndex())) {
                j = i;
            }
        }
        assertTrue(ViewTexts.of(groups).contains("J 1"));

        groups.performItemClick(ViewTexts.rowOf(groups, "J 1"), j, 0);
        View child = ViewTexts.rowOf(groups, "急诊会诊群");
        groups.performItemClick(child, j + 1, 0);

        assertEquals("rong://com.dratemex.mobileoa/conversation/group?targetId=G10002&title=急诊会诊群",
                Uri.decode(shadowOf(host).getNextStartedActivity().getData().toString()));
    }

    @Test
    public void searchFiltersGroupsByPinyin() {
        ((EditText) fragment.getView().findViewById(R.id.et_search)).setText("急诊");
        ListView found = fragment.getView().findViewById(R.id.lv_list);
        assertEquals(View.GONE, groups.getVisibility());
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("急诊会诊群", ViewTexts.of(found).get(0));

        ((EditText) fragment.getView().findViewById(R.id.et_search)).setText("");
        assertEquals(View.VISIBLE, groups.getVisibility());
    }
}
