package com.dalvovex.bluelib.manage;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalvovex.bluelib.Constants;
import com.dalvovex.bluelib.bean.MessageBean;
import com.dalvovex.bluelib.bean.SearchResult;
import com.dalvovex.bluelib.listener.OnConnectListener;
import com.dalvovex.bluelib.listener.OnReceiveMessageListener;
import com.dalvovex.bluelib.listener.OnSearchDeviceListener;
import com.dalvovex.bluelib.listener.OnSendMessageListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Classic Bluetooth engine: device search, one RFCOMM (serial port profile) connection, writing
 * messages and reading the device's answer line by line.
 * <p>
 * Every listener callback runs on the main thread. When Bluetooth is off, a search or connect
 * waits until it is switched on (see {@link #requestEnableBt()}).
 */
public class BlueManager {

    private static final String TAG = "BlueManager";
    private static volatile BlueManager sInstance;

    private final Context mContext;
    private final BluetoothAdapter mAdapter;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Connects and writes, one task after the other. */
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();

    private OnSearchDeviceListener mSearchListener;
    private OnConnectListener mConnectListener;
    private OnReceiveMessageListener mReceiveListener;
    private OnSendMessageListener mSendListener;

    private final List<SearchResult> mFound = new ArrayList<>();
    private boolean mSearchReceiverRegistered;
    private boolean mStateReceiverRegistered;
    private boolean mPendingSearch;
    private boolean mSkipFinished;
    private String mPendingConnect;
    /** Changed on the main thread by each connect and close; a connect of an older value is dropped. */
    private volatile int mConnectGen;

    private BluetoothSocket mSocket;
    private OutputStream mOutput;
    private ReaderThread mReader;
    private boolean mAwaitingResponse;
    private int mResponseCount;

    public static BlueManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BlueManager.class) {
                if (sInstance == null) {
                    sInstance = new BlueManager(context);
                }
            }
        }
        return sInstance;
    }

    private BlueManager(Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
        BluetoothAdapter adapter = null;
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            adapter = manager.getAdapter();
        }
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        mAdapter = adapter;
    }

    // ------------------------------------------------------------------ listeners

    public void setOnSearchDeviceListener(OnSearchDeviceListener listener) {
        mSearchListener = listener;
    }

    public void setOnConnectListener(OnConnectListener listener) {
        mConnectListener = listener;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        mReceiveListener = listener;
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        mSendListener = listener;
    }

    // ------------------------------------------------------------------ adapter

    public boolean isSupported() {
        return mAdapter != null;
    }

    public boolean isEnabled() {
        try {
            return mAdapter != null && mAdapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Asks the user to switch Bluetooth on when it is off.
     */
    public void requestEnableBt() {
        if (mAdapter == null || isEnabled()) {
            return;
        }
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "requestEnableBt: " + e);
        }
    }

    // ------------------------------------------------------------------ search

    /**
     * Searches nearby devices. The listener gets onStartDiscovery, onNewDeviceFound for each
     * device, then onSearchCompleted with the found and the paired devices.
     */
    public void searchDevices() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                startSearch();
            }
        });
    }

    private void startSearch() {
        if (mAdapter == null) {
            notifySearchError(new IllegalStateException("Bluetooth is not supported on this device"));
            return;
        }
        if (!isEnabled()) {
            mPendingSearch = true;
            registerStateReceiver();
            return;
        }
        mPendingSearch = false;
        mFound.clear();
        registerSearchReceiver();
        if (mSearchListener != null) {
            mSearchListener.onStartDiscovery();
        }
        try {
            mSkipFinished = mAdapter.isDiscovering();
            if (mSkipFinished) {
                mAdapter.cancelDiscovery();
            }
            if (!mAdapter.startDiscovery()) {
                notifySearchError(new IllegalStateException("Bluetooth discovery could not start"));
                finishSearch();
            }
        } catch (SecurityException e) {
            notifySearchError(e);
            finishSearch();
        }
    }

    private void finishSearch() {
        unregisterSearchReceiver();
        List<SearchResult> paired = new ArrayList<>();
        Set<String> pairedAddresses = new HashSet<>();
        try {
            Set<BluetoothDevice> bonded = mAdapter.getBondedDevices();
            if (bonded != null) {
                for (BluetoothDevice device : bonded) {
                    paired.add(new SearchResult(device, 0));
                    pairedAddresses.add(device.getAddress());
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, "bonded devices: " + e);
        }
        List<SearchResult> found = new ArrayList<>();
        for (SearchResult result : mFound) {
            if (!pairedAddresses.contains(result.getAddress())) {
                found.add(result);
            }
        }
        if (mSearchListener != null) {
            mSearchListener.onSearchCompleted(found, paired);
        }
    }

    private void stopSearch() {
        mPendingSearch = false;
        if (mSearchReceiverRegistered) {
            unregisterSearchReceiver();
        }
        try {
            if (mAdapter != null && mAdapter.isDiscovering()) {
                mAdapter.cancelDiscovery();
            }
        } catch (SecurityException ignored) {
        }
    }

    private void onDeviceFound(BluetoothDevice device, int rssi) {
        if (device == null) {
            return;
        }
        SearchResult result = new SearchResult(device, rssi);
        for (int i = 0; i < mFound.size(); i++) {
            if (mFound.get(i).getAddress().equals(result.getAddress())) {
                mFound.set(i, result);
                return;
            }
        }
        mFound.add(result);
        if (mSearchListener != null) {
            mSearchListener.onNewDeviceFound(device);
        }
    }

    private final BroadcastReceiver mSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                onDeviceFound(device, rssi);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (mSkipFinished) {
                    mSkipFinished = false;
                } else if (mSearchReceiverRegistered) {
                    finishSearch();
                }
            }
        }
    };

    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state != BluetoothAdapter.STATE_ON) {
                return;
            }
            unregisterStateReceiver();
            String pendingConnect = mPendingConnect;
            mPendingConnect = null;
            if (pendingConnect != null) {
                connectDevice(pendingConnect);
            } else if (mPendingSearch) {
                startSearch();
            }
        }
    };

    private void registerSearchReceiver() {
        if (mSearchReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        mContext.registerReceiver(mSearchReceiver, filter);
        mSearchReceiverRegistered = true;
    }

    private void unregisterSearchReceiver() {
        if (!mSearchReceiverRegistered) {
            return;
        }
        mSearchReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(mSearchReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    private void registerStateReceiver() {
        if (mStateReceiverRegistered) {
            return;
        }
        mContext.registerReceiver(mStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        mStateReceiverRegistered = true;
    }

    private void unregisterStateReceiver() {
        if (!mStateReceiverRegistered) {
            return;
        }
        mStateReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(mStateReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    // ------------------------------------------------------------------ connection

    /**
     * Connects to the device with the MAC address over RFCOMM ({@link Constants#STR_UUID}),
     * closing an earlier connection first. The connect listener gets onConnectStart,
     * onConnectting, then onConectSuccess or onConnectFailed and onError.
     */
    public void connectDevice(final String mac) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                startConnect(mac);
            }
        });
    }

    private void startConnect(String mac) {
        final String address = mac == null ? "" : mac.trim().toUpperCase(Locale.US);
        if (mAdapter == null) {
            notifyConnectFailed(new IllegalStateException("Bluetooth is not supported on this device"));
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            notifyConnectFailed(new IllegalArgumentException("Invalid Bluetooth address: " + mac));
            return;
        }
        if (!isEnabled()) {
            mPendingConnect = address;
            registerStateReceiver();
            return;
        }
        // Discovery slows a connection down a lot.
        stopSearch();
        closeConnection();
        final int connectGen = ++mConnectGen;
        if (mConnectListener != null) {
            mConnectListener.onConnectStart();
        }
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (mConnectListener != null) {
                            mConnectListener.onConnectting();
                        }
                    }
                });
                BluetoothSocket socket = null;
                try {
                    BluetoothDevice device = mAdapter.getRemoteDevice(address);
                    socket = device.createRfcommSocketToServiceRecord(UUID.fromString(Constants.STR_UUID));
                    socket.connect();
                    OutputStream output = socket.getOutputStream();
                    InputStream input = socket.getInputStream();
                    ReaderThread reader = new ReaderThread(socket, input);
                    synchronized (BlueManager.this) {
                        if (connectGen != mConnectGen) {
                            closeQuietly(socket);
                            return;
                        }
                        mSocket = socket;
                        mOutput = output;
                        mReader = reader;
                        mAwaitingResponse = false;
                        mResponseCount = 0;
                    }
                    reader.start();
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (mConnectListener != null) {
                                mConnectListener.onConectSuccess(address);
                            }
                        }
                    });
                } catch (final IOException | SecurityException | IllegalArgumentException e) {
                    closeQuietly(socket);
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            notifyConnectFailed(e);
                        }
                    });
                }
            }
        });
    }

    public synchronized boolean isConnected() {
        return mSocket != null;
    }

    /**
     * Writes the message to the connected device.
     *
     * @param needResponse true when the device answers this message: the following received
     *                     lines are also reported to the send listener as responses
     */
    public void sendMessage(final MessageBean message, final boolean needResponse) {
        if (message == null) {
            return;
        }
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                OutputStream output;
                BluetoothSocket socket;
                synchronized (BlueManager.this) {
                    output = mOutput;
                    socket = mSocket;
                    if (output != null) {
                        mAwaitingResponse = needResponse;
                        mResponseCount = 0;
                    }
                }
                if (output == null) {
                    final IOException e = new IOException("Not connected");
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (mSendListener != null) {
                                mSendListener.onError(e);
                            }
                            if (mReceiveListener != null) {
                                mReceiveListener.onError(e);
                            }
                        }
                    });
                    return;
                }
                try {
                    output.write(message.getData());
                    output.flush();
                    if (!needResponse) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (mSendListener != null) {
                                    mSendListener.onSuccess(0, null);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    onConnectionLost(socket, e);
                }
            }
        });
    }

    /**
     * Stops a search, forgets a waiting search or connect, and closes the connection.
     */
    public void close() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                mPendingConnect = null;
                mConnectGen++;
                unregisterStateReceiver();
                stopSearch();
                closeConnection();
            }
        });
    }

    private void closeConnection() {
        BluetoothSocket socket;
        ReaderThread reader;
        synchronized (this) {
            socket = mSocket;
            reader = mReader;
            mSocket = null;
            mOutput = null;
            mReader = null;
            mAwaitingResponse = false;
        }
        if (reader != null) {
            reader.interrupt();
        }
        closeQuietly(socket);
    }

    /**
     * The connection of the given socket broke (read or write failed). Reported once, and only
     * while the socket is still the current one (not after close()).
     */
    private void onConnectionLost(BluetoothSocket socket, final IOException e) {
        synchronized (this) {
            if (socket == null || socket != mSocket) {
                return;
            }
        }
        closeConnection();
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mReceiveListener != null) {
                    mReceiveListener.onConnectionLost(e);
                }
                if (mSendListener != null) {
                    mSendListener.onConnectionLost(e);
                }
            }
        });
    }

    private void onLineReceived(BluetoothSocket socket, final String line) {
        final boolean response;
        final int count;
        synchronized (this) {
            if (socket != mSocket) {
                return;
            }
            response = mAwaitingResponse;
            count = response ? ++mResponseCount : 0;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mReceiveListener != null) {
                    mReceiveListener.onNewLine(line);
                }
                if (response && mSendListener != null) {
                    mSendListener.onSuccess(count, line);
                }
            }
        });
    }

    /** Reads the device's bytes and cuts them into lines at CR or LF. */
    private class ReaderThread extends Thread {
        private final BluetoothSocket mSocketRef;
        private final InputStream mInput;

        ReaderThread(BluetoothSocket socket, InputStream input) {
            super("BlueManager-reader");
            setDaemon(true);
            mSocketRef = socket;
            mInput = input;
        }

        @Override
        public void run() {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            try {
                while (!isInterrupted()) {
                    int n = mInput.read(buffer);
                    if (n < 0) {
                        throw new IOException("Connection closed by the device");
                    }
                    for (int i = 0; i < n; i++) {
                        byte b = buffer[i];
                        if (b == '\n' || b == '\r') {
                            if (line.size() > 0) {
                                onLineReceived(mSocketRef, new String(line.toByteArray(), StandardCharsets.UTF_8));
                                line.reset();
                            }
                        } else {
                            line.write(b);
                        }
                    }
                }
            } catch (IOException e) {
                onConnectionLost(mSocketRef, e);
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    private void notifySearchError(Exception e) {
        Log.e(TAG, "search: " + e);
        if (mSearchListener != null) {
            mSearchListener.onError(e);
        }
    }

    private void notifyConnectFailed(Exception e) {
        Log.e(TAG, "connect: " + e);
        if (mConnectListener != null) {
            mConnectListener.onConnectFailed();
            mConnectListener.onError(e);
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
