/*
 * Registers through the base OppoPush unchanged; this subclass adds no behaviour of its own.
 */
package cn.rongcloud;

import android.content.Context;

import io.rong.push.platform.oppo.OppoPush;
import io.rong.push.pushconfig.PushConfig;

public class MOPPOPushService extends OppoPush {

    @Override
    public void register(Context context, PushConfig pushConfig) {
        super.register(context, pushConfig);}
}
