package com.dratemex.mobileoa.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dratemex.EimMvpApp;
import com.dratemex.im.activity.im.MainCharGroupActivtiy;
import com.dratemex.model.ContactInterface;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.contact.ContactLocalPluginActivity;
import com.dratemex.mvp.plugin.contact.FriendRequestPluginActivity;
import com.dratemex.mvp.plugin.contact.FriendSearchPluginActivity;
import com.dratemex.mvp.plugin.contact.presenter.ContactPluginPresenter;
import com.dratemex.mvp.plugin.doctor.DoctorDetailPluginActivity;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The Contacts tab lists the bound account's friends; its search finds one and opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {
    private FragmentActivity host;
    private ContactFragment fragment;

    @Before
    public void setUp() {
        ChatLoggedIn.as("1001");
        // The tab's own host (the main screen's pager) is not part of this tree; a plain activity holds the tab.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ContactFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Waits.until(() -> fragment.getContactAdapter().getData().size() > 3, 10000);
    }

    @Test
    public void friendsListedUnderLettersAndSearchOpensTheChat() {
        List<String> texts = ViewTexts.of(fragment.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("通讯录", "新的朋友", "群组", "电话簿", "L", "李娜", "刘洋")));

        fragment.getView().findViewById(R.id.ll_search).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(FriendSearchPluginActivity.class.getName(), search.getComponent().getClassName());

        FriendSearchPluginActivity screen = Robolectric.buildActivity(FriendSearchPluginActivity.class, search).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText("li");
        RecyclerView results = screen.findViewById(R.id.recyclerView);
        Waits.until(() -> results.getAdapter().getItemCount() == 2, 5000);
        ViewTexts.rowOf(results, "李娜").performClick();

        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals("rong://com.dratemex.mobileoa/conversation/private?targetId=240002&title=李娜",
                android.net.Uri.decode(chat.getData().toString()));
    }

    @Test
    public void friendsRowOpensTheDoctorsDetail() {
        ViewTexts.rowOf(fragment.getView().findViewById(R.id.rv_list), "刘洋").performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(DoctorDetailPluginActivity.class.getName(), open.getComponent().getClassName());

        DoctorDetailPluginActivity detail = Robolectric.buildActivity(DoctorDetailPluginActivity.class, open).setup().get();
        Waits.until(() -> ViewTexts.of(detail).contains("心血管专科护理"), 5000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_chat_container).getVisibility());
    }

    @Test
    public void letterIndexFindsTheLettersHeaderRowOnly() {
        List<ContactInterface> rows = fragment.getContactAdapter().getData();
        ContactPluginPresenter presenter = new ContactPluginPresenter(fragment);
        int l = presenter.findLetterFirstPosition("L", rows);
        assertTrue(rows.get(l).isHeader);
        assertEquals("L", rows.get(l).header);
        assertEquals("李娜", rows.get(l + 1).getName());
        assertEquals(-1, presenter.findLetterFirstPosition("B", rows));
        assertEquals(-1, presenter.findLetterFirstPosition("", rows));
    }

    @Test
    public void entryRowsOpenTheirScreensOnlyWithABoundAccount() {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_list);
        String[][] rows = {{"新的朋友", FriendRequestPluginActivity.class.getName()},
                {"群组", MainCharGroupActivtiy.class.getName()}, {"电话簿", ContactLocalPluginActivity.class.getName()}};
        for (String[] row : rows) {
            ViewTexts.rowOf(list, row[0]).performClick();
            assertEquals(row[0], row[1], shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        EimMvpApp.setCurrentUser(null);
        ViewTexts.rowOf(list, "新的朋友").performClick();
        ViewTexts.rowOf(list, "群组").performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(ViewTexts.of(host).contains("请先在应用界面绑定百灵医生"));
    }
}
