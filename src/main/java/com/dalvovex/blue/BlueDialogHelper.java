/*
 * Builds two MaterialDialog popups: a spinner dialog showing a message, and a device picker
 * listing search results through DeviceListAdapter. Tapping a row hands that row's address to
 * itemClick and then closes the picker through the stored field. Either button closes the picker
 * and calls positiveClick or ngativeClick, so callers customise the picker by overriding the three
 * hooks.
 */
package com.dalvovex.blue;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvovex.bluelib.R;
import com.dalvovex.bluelib.bean.SearchResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BlueDialogHelper {
    /**
     * Holds the latest picker so the row listener can close it; it is assigned after the listener
     * is built, but is read only when a row is clicked.
     */
    MaterialDialog dialog;

    /**
     * Shows a spinner with the given text that a touch outside cannot cancel, and returns it so
     * the caller can dismiss it later.
     */
    public Dialog blueDialog(Context context, String content) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).content(content)
                .progress(true, -1)
                .canceledOnTouchOutside(false)
                .build();
        dialog.show();
        return dialog;
    }

    public void blueDialogDevices(Context context, List<SearchResult> list) {
        DeviceListAdapter adapter = new DeviceListAdapter(R.layout.device_list_item, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data, which is the list passed in, so the position
                // indexes that list.
                String address = ((SearchResult) adapter.getData().get(position)).getAddress();
                itemClick(address);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog = new MaterialDialog.Builder(context)
                .adapter(adapter, new LinearLayoutManager(context))
                .negativeText("关闭")
                .positiveText("重新扫描")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        if (which.equals(DialogAction.POSITIVE)) {
                        }
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        positiveClick();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        ngativeClick();
                    }
                })
                .show();
    }

    /**
     * Does nothing by default; a subclass can override it to receive the chosen address.
     */
    public void itemClick(String address) {

    }

    /**
     * Runs on the rescan button and does nothing unless overridden.
     */
    public void positiveClick() {

    }

    /**
     * Runs on the close button and does nothing unless overridden.
     */
    public void ngativeClick() {

    }
}
