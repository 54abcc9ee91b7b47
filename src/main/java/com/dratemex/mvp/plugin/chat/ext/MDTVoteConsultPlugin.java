/*
 * Extension-panel plugin with an icon and a fixed title that, when tapped, calls voteMDTConsult on
 * the host fragment if it implements MDTPluginClickCallback. The id and status given to the
 * constructor are stored but are not passed on by the click.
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

public class MDTVoteConsultPlugin implements IPluginModule {
    private String mdtRequestId;
    private String mdtStatus;



    public MDTVoteConsultPlugin(String mdtRequestId, String mdtStatus ){
        this.mdtRequestId = mdtRequestId;
        this.mdtStatus = mdtStatus;
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_mdt_vote);
    }

    public String obtainTitle(Context context) {
        return "方案投票";
    }

    /**
     * The call carries no arguments. A host fragment lacking the callback interface makes the tap
     * do nothing.
     */
    public void onClick(Fragment currentFragment, RongExtension extension) {
        if (currentFragment instanceof MDTPluginClickCallback) {
            MDTPluginClickCallback callback = (MDTPluginClickCallback) currentFragment;
            callback.voteMDTConsult();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
