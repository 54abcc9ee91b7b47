package com.dratemex.mobileoa.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.dratemex.mobileoa.util.CXVersionCheckUtils;
import com.dratemex.testing.FreshStart;
import com.dratemex.testing.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;

/** The system download manager's broadcasts: a finished update download opens the installer, a click the downloads. */
@RunWith(RobolectricTestRunner.class)
public class CXDownloadReceiverTest {

    @Test
    public void aFinishedDownloadOpensTheInstallerAndAClickTheDownloads() throws Exception {
        FreshStart.reset();
        Application app = RuntimeEnvironment.getApplication();
        long id = CXVersionCheckUtils.downloadApk(app, "http://" + Servers.backend() + "/YiXinFile/app/oa-2.apk", "oa-2.apk", "移动办公");
        // The download manager fetches the file and marks the download successful.
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request asked = shadowOf(dm).getRequest(id);
        ShadowDownloadManager.ShadowRequest request = shadowOf(asked);
        // Robolectric keeps the public Download folder outside its external storage root; on a phone it lies within.
        File apk = new File(Environment.getExternalStorageDirectory(), new File(request.getDestination().getPath()).getName());
        asked.setDestinationUri(Uri.fromFile(apk));
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.dratemex.mobileoa.FileProvider", installer.getData().getAuthority());

        app.sendBroadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
