/*
 * Discovery callbacks: start, each device as it is found, then completion with the found results
 * and the already paired devices as separate lists; failures arrive through onError.
 */
package com.dalvovex.bluelib.listener;

import android.bluetooth.BluetoothDevice;

import com.dalvovex.bluelib.bean.SearchResult;

import java.util.List;

public interface OnSearchDeviceListener extends IErrorListener {
    void onStartDiscovery();

    void onNewDeviceFound(BluetoothDevice device);

    /**
     * @param devices       返回搜索结果
     * @param pairedDevices 已配对的蓝牙设备
     */
    void onSearchCompleted(List<SearchResult> devices, List<SearchResult> pairedDevices);

}
