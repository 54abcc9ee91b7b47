/*
 * Binds each SearchResult to one row of the device picker, filling the name, address and signal
 * views.
 */
package com.dalvovex.blue;

import com.dalvovex.bluelib.R;
import com.dalvovex.bluelib.bean.SearchResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
    public DeviceListAdapter(int layoutResId, List<SearchResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult device) {
        helper.setText(R.id.name, device.getName());    //蓝牙名称
        helper.setText(R.id.mac, device.getAddress());  //蓝牙地址
        // Formats the integer signal value, so an rssi of -60 shows as "Rssi: -60".
        helper.setText(R.id.rssi, String.format("Rssi: %d", device.getRssi()));
    }
}
