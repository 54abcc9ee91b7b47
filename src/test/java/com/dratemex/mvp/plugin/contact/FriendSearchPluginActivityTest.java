package com.dratemex.mvp.plugin.contact;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dratemex.model.ContactModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.adapter.FriendSearchPluginAdapter;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Waits;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The friend search: the Contacts tab's cached list by pinyin or phone number, the server without a cache. */
@RunWith(RobolectricTestRunner.class)
public class FriendSearchPluginActivityTest {

    @Before
    public void setUp() {
        ChatLoggedIn.as("1001");
    }

    @Test
    public void localSearchMatchesPinyinOfTheKeyOrThePhoneNumber() {
        Hawk.put("search_contact", "[{\"isHeader\":true,\"header\":\"L\"},"
                + "{\"isHeader\":false,\"t\":{\"friendName\":\"李娜\",\"friendId\":\"240002\",\"pinyin\":\"LINA\",\"friendPhoneNo\":\"13800001002\"}},"
                + "{\"isHeader\":false,\"t\":{\"friendName\":\"刘洋\",\"friendId\":\"240004\",\"pinyin\":\"LIUYANG\",\"friendPhoneNo\":\"13800001004\"}}]");
        FriendSearchPluginActivity screen = Robolectric.buildActivity(FriendSearchPluginActivity.class).setup().get();

        assertEquals(names("刘洋"), search(screen, "刘"));
        assertEquals(names("李娜", "刘洋"), search(screen, "L"));
        assertEquals(names("李娜"), search(screen, "1002"));
        assertEquals(names(), search(screen, "王"));
    }

    @Test
    public void withoutCachedListTheServerSearches() {
        Hawk.delete("search_contact");
        FriendSearchPluginActivity screen = Robolectric.buildActivity(FriendSearchPluginActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.et_search)).setText("李");
        FriendSearchPluginAdapter adapter = (FriendSearchPluginAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        Waits.until(() -> adapter.getData().size() == 1, 5000);
        assertEquals("240002", adapter.getData().get(0).getFriendId());
    }

    private static List<String> search(FriendSearchPluginActivity screen, String key) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(key);
        FriendSearchPluginAdapter adapter = (FriendSearchPluginAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        List<String> out = new ArrayList<>();
        for (ContactModel m : adapter.getData()) {
            out.add(m.getFriendName());
        }
        return out;
    }

    private static List<String> names(String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            out.add(n);
        }
        return out;
    }
}
