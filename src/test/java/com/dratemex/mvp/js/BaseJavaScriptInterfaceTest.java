package com.dratemex.mvp.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import com.cyrorel.lib.htts.HTTSLib;
import com.dalvovex.bluelib.manage.BlueManager;
import com.dratemex.mobileoa.activity.ImageViewPagerActivity;
import com.dratemex.mobileoa.activity.TheWebView;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.mediaPreview.MediaPreviewActivity;
import com.dratemex.mvp.plugin.nfc.NfcReadIDCardActivity;
import com.dratemex.testing.LoggedIn;
import com.dratemex.testing.Waits;
import com.dratemex.testing.WebScreen;
import com.gamerole.orcameralib.CameraActivity;
import com.zhaoss.yxrecorded.activity.RecordedActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Device features a page reaches through the app's bridge in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseJavaScriptInterfaceTest {

    private TheWebView screen;
    private BaseJavaScriptInterface page;

    @Before
    public void openPage() {
        LoggedIn.as("1001");
        HTTSLib.getInstance().release();
        screen = WebScreen.open("/IOA/oa-web/mobileOA/patient/list.html", "我的患者");
        page = WebScreen.bridge(screen);
    }

    @Test
    public void mediaPreviewShowsThePagesPhotos() {
        page.yx_photos_preview_1("[{\"name\":\"a.jpg\",\"path\":\"/sdcard/a.jpg\",\"type\":\"image/jpeg\"},"
                + "{\"name\":\"b.gif\",\"path\":\"/sdcard/b.gif\",\"type\":\"image/gif\"}]");

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaPreviewActivity.class.getName(), started.getComponent().getClassName());
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, started).setup().get();
        RecyclerView pages = (RecyclerView) preview.getSupportFragmentManager()
                .findFragmentById(R.id.frg_media_preview).getView();
        assertEquals(2, pages.getAdapter().getItemCount());
    }

    @Test
    public void nfcIdCardReadGoesBackToThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.yx_nfcReadCard_1();

        ShadowActivity.IntentForResult read = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NfcReadIDCardActivity.class.getName(), read.intent.getComponent().getClassName());
        assertEquals(8, read.requestCode);
        shadowOf(screen).receiveResult(read.intent, Activity.RESULT_OK,
                new Intent(read.intent).putExtra("IDCardInfo", "{\"nameText\":\"王芳\",\"numberText\":\"110101199001011234\"}"));
        Waits.until(() -> WebScreen.lastCallback(screen).contains("110101199001011234"), 2000);
        String js = WebScreen.lastCallback(screen);
        assertTrue(js, js.contains("result.status=1;result.message={\"nameText\":\"王芳\""));
        assertTrue(js, js.contains("result.func='yx_nfcReadCard_1'"));
    }

    @Test
    public void textToSpeechSpeaksThePagesMessage() {
        page.yx_tts_1("{\"message\":\"3床患者输液即将结束\"}");
        assertEquals("3床患者输液即将结束", shadowOf(HTTSLib.getInstance().getTextToSpeech()).getLastSpokenText());
    }

    @Test
    public void fileUploadGivesThePageTheFilesAddress() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.txt");
        Files.write(file.toPath(), "体温 37.2".getBytes(StandardCharsets.UTF_8));

        page.yx_uploadLocalFile("{\"url\":\"http://" + GlobalVar.IP + "/IOA/file/upload\",\"paths\":[{\"path\":\""
                + file.getAbsolutePath() + "\"}]}");

        Waits.until(() -> WebScreen.lastCallback(screen).contains("yx_uploadLocalFile"), 10000);
        Matcher url = Pattern.compile("\"url\": *\"([^\"]+)\"").matcher(WebScreen.lastCallback(screen));
        assertTrue(WebScreen.lastCallback(screen), url.find());
        assertEquals("体温 37.2", LoggedIn.get(url.group(1)));
    }

    @Test
    public void videoRecorderPictureGoesBackToThePage() throws Exception {
        page.yx_videoRecordComm_1("{}");
        ShadowActivity.IntentForResult record = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecordedActivity.class.getName(), record.intent.getComponent().getClassName());

        File shot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(record.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_data_type", 1).putExtra("intent_path", shot.getAbsolutePath()));
        Waits.until(() -> WebScreen.lastCallback(screen).contains("yx_videoRecordComm_1"), 2000);
        String js = WebScreen.lastCallback(screen);
        assertTrue(js, js.contains("\"type\":\"image\""));
        assertTrue(js, js.contains("\"path\":\"" + shot.getAbsolutePath() + "\""));
        assertTrue(js, Pattern.compile("\"imgeBase64\":\"[A-Za-z0-9+/=]{20,}\"").matcher(js).find());
    }

    @Test
    public void ocrCameraOpensForTheFrontOfTheIdCard() {
        page.yx_scan_card_1("{\"type\":\"1\"}");

        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(BaseJavaScriptInterface.REQUEST_CODE_SCAN_CARD, scan.requestCode);
        assertEquals("IDCardFront", scan.intent.getStringExtra("contentType"));
        assertTrue(scan.intent.getStringExtra("outputFilePath")
                .startsWith(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath()));
    }

    @Test
    public void anotherScreenOpensByNameAndItsResultGoesBackToThePage() {
        page.yx_getExtForResult_1("{\"packageName\":\"com.dratemex.mobileoa\","
                + "\"className\":\"com.dratemex.mobileoa.activity.ImageViewPagerActivity\",\"param\":{\"from\":\"web\"}}");

        ShadowActivity.IntentForResult ext = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageViewPagerActivity.class.getName(), ext.intent.getComponent().getClassName());
        assertEquals(10, ext.requestCode);
        assertEquals("web", ext.intent.getStringExtra("from"));
        shadowOf(screen).receiveResult(ext.intent, Activity.RESULT_OK, new Intent().putExtra("picked", "2"));
        Waits.until(() -> WebScreen.lastCallback(screen).contains("yx_getExtForResult_1"), 2000);
        assertTrue(WebScreen.lastCallback(screen), WebScreen.lastCallback(screen).contains("result.message={\"picked\":\"2\"}"));
    }

    @Test
    public void bluetoothScaleReadingsGoToThePageAsWeight() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice scale = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(scale).setName("体重秤");

        // The page asks for the scale without its address: the app searches and lists what it finds.
        page.yx_bluetooth_1("{}");
        shadowOf(Looper.getMainLooper()).idle();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, scale).putExtra(BluetoothDevice.EXTRA_RSSI, (short) -60));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView devices = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        assertEquals("00:11:22:AA:BB:CC", ((TextView) devices.getChildAt(0).findViewById(R.id.mac)).getText().toString());
        devices.getChildAt(0).performClick();

        // Connected: the app asks the scale to measure, and each line it sends back goes to the page.
        BluetoothSocket socket = scale.createRfcommSocketToServiceRecord(null);
        PipedInputStream sent = shadowOf(socket).getOutputStreamSink();
        Waits.until(() -> available(sent) >= 7, 5000);
        byte[] command = new byte[7];
        new DataInputStream(sent).readFully(command);
        assertEquals("START\r\n", new String(command, StandardCharsets.US_ASCII));
        shadowOf(socket).getInputStreamFeeder().write("62.5\r\n".getBytes(StandardCharsets.US_ASCII));
        Waits.until(() -> WebScreen.lastCallback(screen).contains("weight"), 5000);
        assertTrue(WebScreen.lastCallback(screen), WebScreen.lastCallback(screen).contains("result.message={weight:'62.5'}"));

        page.yx_closebluetooth_1();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, BlueManager.getInstance(screen).isConnected());
    }

    private static int available(PipedInputStream in) {
        try {
            return in.available();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
