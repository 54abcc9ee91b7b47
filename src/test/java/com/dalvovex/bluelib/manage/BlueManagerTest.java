package com.dalvovex.bluelib.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import com.dalvovex.bluelib.Constants;
import com.dalvovex.bluelib.bean.MessageBean;
import com.dalvovex.bluelib.bean.SearchResult;
import com.dalvovex.bluelib.listener.OnConnectListener;
import com.dalvovex.bluelib.listener.OnReceiveMessageListener;
import com.dalvovex.bluelib.listener.OnSearchDeviceListener;
import com.dalvovex.bluelib.listener.OnSendMessageListener;
import com.dalvovex.bluelib.utils.TypeConversion;
import com.dratemex.testing.Waits;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The own Bluetooth engine on Robolectric's Bluetooth shadows: search, connect, the device's lines, hang-up. */
@RunWith(RobolectricTestRunner.class)
public class BlueManagerTest {

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private BluetoothAdapter adapter;
    private BlueManager blue;

    @Before
    public void freshEngine() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        forgetEngine();   // the singleton of an earlier test holds that test's Application
        blue = BlueManager.getInstance(app);
    }

    @After
    public void closeEngine() throws Exception {
        blue.close();
        shadowOf(Looper.getMainLooper()).idle();
        forgetEngine();
    }

    @Test
    public void searchWaitsForBluetoothAndListsFoundDevicesApartFromPairedOnes() {
        BluetoothDevice scale = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:DD:EE:FF");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        shadowOf(adapter).setEnabled(false);
        blue.setOnSearchDeviceListener(new OnSearchDeviceListener() {
            @Override public void onStartDiscovery() { events.add("start"); }
            @Override public void onNewDeviceFound(BluetoothDevice device) { events.add("new " + device.getAddress()); }
            @Override public void onSearchCompleted(List<SearchResult> devices, List<SearchResult> paired) {
                events.add("found " + describe(devices) + " paired " + describe(paired));
            }
            @Override public void onError(Exception e) { events.add("error " + e.getMessage()); }
        });

        // Bluetooth off: the user is asked to switch it on, and the search waits for it.
        blue.requestEnableBt();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app).getNextStartedActivity().getAction());
        blue.searchDevices();
        assertTrue(events.isEmpty());
        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isDiscovering());

        found(scale, -70);
        found(printer, -40);
        found(scale, -55);   // seen again with a better signal: still one entry
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start", "new 00:11:22:AA:BB:CC", "new 00:11:22:DD:EE:FF",
                "found [00:11:22:AA:BB:CC -55] paired [00:11:22:DD:EE:FF 0]"), events);
    }

    @Test
    public void aSecondSearchWhileOneRunsKeepsListeningUntilItsOwnDiscoveryEnds() {
        BluetoothDevice scale = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setEnabled(true);
        blue.setOnSearchDeviceListener(new OnSearchDeviceListener() {
            @Override public void onStartDiscovery() { events.add("start"); }
            @Override public void onNewDeviceFound(BluetoothDevice device) { events.add("new " + device.getAddress()); }
            @Override public void onSearchCompleted(List<SearchResult> devices, List<SearchResult> paired) {
                events.add("found " + describe(devices) + " paired " + describe(paired));
            }
            @Override public void onError(Exception e) { events.add("error " + e.getMessage()); }
        });

        blue.searchDevices();
        shadowOf(Looper.getMainLooper()).idle();
        blue.searchDevices();   // tapped again: the running discovery is cancelled and a new one started
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isDiscovering());
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));   // the cancelled one ends
        shadowOf(Looper.getMainLooper()).idle();

        found(scale, -60);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start", "start", "new 00:11:22:AA:BB:CC",
                "found [00:11:22:AA:BB:CC -60] paired []"), events);
    }

    @Test
    public void connectsAndCutsTheDevicesBytesIntoLinesUntilItHangsUp() throws Exception {
        shadowOf(adapter).setEnabled(true);
        blue.setOnConnectListener(new OnConnectListener() {
            @Override public void onConectSuccess(String address) { events.add("connected " + address); }
            @Override public void onConnectting() { }
            @Override public void onConnectFailed() { events.add("failed"); }
            @Override public void onConnectStart() { }
            @Override public void onError(Exception e) { }
        });
        blue.setOnReceiveMessageListener(new OnReceiveMessageListener() {
            @Override public void onNewLine(String line) { events.add("line " + line); }
            @Override public void onConnectionLost(Exception e) { events.add("lost"); }
            @Override public void onError(Exception e) { events.add("error"); }
            @Override public void onProgressUpdate(String newMessage, int state) { }
            @Override public void onDetectDataUpdate(String data) { }
            @Override public void onDetectDataFinish() { }
        });
        blue.setOnSendMessageListener(new OnSendMessageListener() {
            @Override public void onSuccess(int count, String line) { events.add("response " + count + " " + line); }
            @Override public void onConnectionLost(Exception e) { }
            @Override public void onError(Exception e) { }
        });

        // Not a Bluetooth address: nothing is opened.
        blue.connectDevice("scale-1");
        Waits.until(() -> events.contains("failed"), 5000);
        assertFalse(blue.isConnected());

        // The page may give the address in small letters.
        blue.connectDevice("00:11:22:aa:bb:cc");
        Waits.until(() -> events.contains("connected 00:11:22:AA:BB:CC"), 5000);
        BluetoothSocket socket = adapter.getRemoteDevice("00:11:22:AA:BB:CC")
                .createRfcommSocketToServiceRecord(UUID.fromString(Constants.STR_UUID));
        blue.sendMessage(new MessageBean(TypeConversion.startDetect()), true);

        OutputStream scale = shadowOf(socket).getInputStreamFeeder();
        scale.write("62.".getBytes(StandardCharsets.US_ASCII));
        scale.flush();
        Thread.sleep(100);   // the rest of the line comes in a later read
        scale.write("5\r\n62.4\n\n63.0\r\n".getBytes(StandardCharsets.US_ASCII));
        scale.flush();
        Waits.until(() -> events.contains("response 3 63.0"), 5000);
        scale.close();   // the scale hangs up
        Waits.until(() -> events.contains("lost"), 5000);

        assertEquals(Arrays.asList("failed", "connected 00:11:22:AA:BB:CC", "line 62.5", "response 1 62.5",
                "line 62.4", "response 2 62.4", "line 63.0", "response 3 63.0", "lost"), events);
        assertFalse(blue.isConnected());
    }

    private void found(BluetoothDevice device, int rssi) {
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describe(List<SearchResult> results) {
        List<String> out = new ArrayList<>();
        for (SearchResult r : results) {
            out.add(r.getAddress() + " " + r.getRssi());
        }
        return out.toString();
    }

    private static void forgetEngine() throws ReflectiveOperationException {
        Field instance = BlueManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
