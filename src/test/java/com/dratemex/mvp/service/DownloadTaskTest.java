package com.dratemex.mvp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dratemex.mobileoa.activity.MainActivity;
import com.dratemex.model.DownloadModel;
import com.dratemex.mvp.R;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.RoundProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** A screen downloads an app package from the server, with the progress dialog and a notification, then installs it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void downloadsThePackageWithProgressAndHandsItToTheInstaller() {
        FreshStart.reset();
        LoggedIn.as("1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadModel update = new DownloadModel();
        update.httpFileUrl = "http://" + GlobalVar.IP + "/YiXinFile/app/oa-2.apk";
        update.saveLocalPath = new File(main.getExternalFilesDir(null), "oa-2.apk").getPath();
        update.title = "移动办公";
        DownloadTask.start(main, update);

        // The system starts the download service the task asked for.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);

        Intent installer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.dratemex.mobileoa.FileProvider", installer.getData().getAuthority());
        assertTrue(new File(update.saveLocalPath).length() > 100000);

        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(100, ((RoundProgressBar) progress.findViewById(R.id.rpb)).getProgress());
        assertFalse(progress.isShowing());
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(100);
        assertEquals("移动办公", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFailedDownloadIsDownloadedAgainOnRequest() throws Exception {
        FreshStart.reset();
        LoggedIn.as("1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadModel update = new DownloadModel();
        update.httpFileUrl = "http://" + GlobalVar.IP + "/YiXinFile/app/oa-3.apk";
        // A file stands where the package's folder is to be, so the first download can't be saved.
        File blocker = new File(main.getExternalFilesDir(null), "updates");
        blocker.createNewFile();
        update.saveLocalPath = new File(blocker, "oa-3.apk").getPath();
        update.title = "移动办公";
        DownloadTask.start(main, update);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString().contains("下载失败"), 10000);

        TextView retry = ShadowDialog.getLatestDialog().findViewById(R.id.tv_go);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("重新下载", retry.getText().toString());

        blocker.delete();
        retry.performClick();
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(new File(update.saveLocalPath).length() > 100000);
    }
}
