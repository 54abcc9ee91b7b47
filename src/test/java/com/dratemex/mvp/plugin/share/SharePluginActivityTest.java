package com.dratemex.mvp.plugin.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dratemex.EimMvpApp;
import com.dratemex.model.GroupModel;
import com.dratemex.model.InviteUserModel;
import com.dratemex.model.ShareDataModel;
import com.dratemex.mvp.R;
import com.dratemex.testing.ChatLoggedIn;
import com.dratemex.testing.Relay;
import com.dratemex.testing.ViewTexts;
import com.dratemex.testing.Waits;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The share pickers. They are abstract: the host app subclasses them with the list to load; the subclasses
 * here load what their presenters offer, as such a host would.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePluginActivityTest {

    public static class FriendShare extends SharePluginActivity {
        @Override
        public void initViewAndData(Bundle savedInstanceState) {
            super.initViewAndData(savedInstanceState);
            mPresenter.getContactList(EimMvpApp.getCurrentUser().getDoctorId(), "");
        }

        @Override
        public void onSuccessInGroupList(List<GroupModel> data) {
        }
    }

    public static class GroupShare extends ShareContactPluginActivity {
        @Override
        public void initViewAndData(Bundle savedInstanceState) {
            super.initViewAndData(savedInstanceState);
            mPresenter.getGroupList(EimMvpApp.getCurrentUser().getDoctorId());
        }
    }

    public static class DoctorPick extends ShareDeptDoctorPluginActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void initViewAndData(Bundle savedInstanceState) {
            super.initViewAndData(savedInstanceState);
            mPresenter.getDeptList(com.dratemex.mobileoa.util.GlobalVar.LOGINUSER.getHospitalId());
        }
    }

    @Before
    public void setUp() {
        ChatLoggedIn.as("1001");
    }

    @Test
    public void imageGoesToTheTappedFriend() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int before = images("240002");
        Intent intent = new Intent().putExtra("data", new ShareDataModel("image", image.getAbsolutePath()));
        FriendShare screen = Robolectric.buildActivity(FriendShare.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Waits.until(() -> ViewTexts.rowOf(list, "李娜") != null, 5000);

        ViewTexts.rowOf(list, "李娜").performClick();

        Waits.until(() -> ViewTexts.of(screen).contains("分享成功"), 5000);
        assertEquals(before + 1, images("240002"));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void groupSearchFiltersByPinyinAndEmptyTextShowsAllAgain() {
        GroupShare screen = Robolectric.buildActivity(GroupShare.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Waits.until(() -> ViewTexts.rowOf(list, "急诊会诊群") != null, 5000);
        int all = list.getAdapter().getItemCount();

        ((EditText) screen.findViewById(R.id.et_search)).setText("急诊");
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.et_search)).setText("");
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void departmentOpensToItsDoctorsAndThePickedOneIsReturned() {
        Intent intent = new Intent().putExtra("data", new ShareDataModel("doctor"));
        DoctorPick screen = Robolectric.buildActivity(DoctorPick.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Waits.until(() -> ViewTexts.rowOf(list, "心血管内科") != null, 5000);

        ViewTexts.rowOf(list, "心血管内科").performClick();
        Waits.until(() -> ViewTexts.rowOf(list, "李娜") != null, 5000);
        ViewTexts.rowOf(list, "李娜").performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("U1002", ((InviteUserModel) shadowOf(screen).getResultIntent().getSerializableExtra("data")).getUserId());
    }

    private static int images(String doctorId) {
        JSONArray messages = Relay.messagesTo(doctorId);
        int n = 0;
        for (int i = 0; i < messages.length(); i++) {
            if ("RC:ImgMsg".equals(messages.optJSONObject(i).optString("objectName"))
                    && "240001".equals(messages.optJSONObject(i).optString("senderUserId"))) {
                n++;
            }
        }
        return n;
    }
}
