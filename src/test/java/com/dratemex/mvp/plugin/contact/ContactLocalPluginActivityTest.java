package com.dratemex.mvp.plugin.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The phone book matched against the platform's doctors, after the user agrees to it. */
@RunWith(RobolectricTestRunner.class)
public class ContactLocalPluginActivityTest {

    /** The device's phone book: two doctors' numbers (written the way people save them) and a stranger's. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[]{"老赵", "+86 139-0000-2010"});
            c.addRow(new Object[]{"孙主任", "139 0000 2011"});
            c.addRow(new Object[]{"快递", "95500"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void agreedPhoneBookIsMatchedAndANewDoctorCanBeAdded() {
        ChatLoggedIn.as("1001");
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneBook.class).create(info);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Hawk.delete("match_contact_not_first");

        ContactLocalPluginActivity screen = Robolectric.buildActivity(ContactLocalPluginActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_upload_contact_container).getVisibility());
        screen.findViewById(R.id.tv_upload_contact).performClick();
        ViewTexts.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();

        RecyclerView list = screen.findViewById(R.id.rv_list);
        Waits.until(() -> ViewTexts.rowOf(list, "孙主任") != null, 5000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_container).getVisibility());
        assertTrue(ViewTexts.of(ViewTexts.rowOf(list, "老赵")).containsAll(java.util.Arrays.asList("百灵医生:赵磊", "已添加")));
        assertEquals(2, list.getAdapter().getItemCount());

        TextView add = ViewTexts.rowOf(list, "孙主任").findViewById(R.id.tv_apply);
        assertEquals("添加", add.getText().toString());
        add.performClick();
        Waits.until(() -> Relay.friends("240001", "240011"), 5000);
    }
}
