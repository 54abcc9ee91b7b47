package com.dalvovex.bluelib.bean;

import android.bluetooth.BluetoothDevice;

/**
 * One device seen by a search (or a paired one): name, MAC address and signal strength.
 */
public class SearchResult {

    private final String name;
    private final String address;
    private final int rssi;

    public SearchResult(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    /**
     * Reads name and address from the device. Without the permission to read the name, the
     * address stands for it.
     */
    public SearchResult(BluetoothDevice device, int rssi) {
        String deviceName = null;
        try {
            deviceName = device.getName();
        } catch (SecurityException ignored) {
            // BLUETOOTH_CONNECT not granted.
        }
        this.address = device.getAddress();
        this.name = deviceName == null || deviceName.isEmpty() ? device.getAddress() : deviceName;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "SearchResult{name='" + name + "', address='" + address + "', rssi=" + rssi + '}';
    }
}
