/*
 * Extension-panel plugin with an icon and a fixed title. When tapped, it passes its stored request
 * id and status, plus itself, to the host fragment, but only if that fragment implements
 * MDTPluginClickCallback; otherwise the tap is ignored.
 */
package com.dratemex.mvp.plugin.chat.ext;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dratemex.mvp.R;
import com.dratemex.mvp.callback.MDTPluginClickCallback;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

//圆桌会诊工具下的结束会诊
public class MDTEndConsultPlugin implements IPluginModule {
    private String mdtRequestId;
    private String mdtStatus;

    public MDTEndConsultPlugin(String mdtRequestId, String mdtStatus ){
        this.mdtRequestId = mdtRequestId;
        this.mdtStatus = mdtStatus;
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_jieshuwenzhen);
    }

    public String obtainTitle(Context context) {
        return "结束会诊";
    }

    /**
     * The instanceof check makes the tap a no-op in any fragment without the callback interface.
     * Passing this gives the handler the plugin instance as well as its id and status.
     */
    public void onClick(Fragment currentFragment, RongExtension extension) {
        if (currentFragment instanceof MDTPluginClickCallback) {
            MDTPluginClickCallback callback = (MDTPluginClickCallback) currentFragment;
            callback.endMdtConsult(mdtRequestId,mdtStatus,this);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }




}
