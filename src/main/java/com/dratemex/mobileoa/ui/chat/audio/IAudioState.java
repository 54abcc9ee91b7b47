/*
 * Base for recording states: a no-op enter hook and an abstract message handler.
 */
package com.dratemex.mobileoa.ui.chat.audio;

import io.rong.imkit.manager.AudioStateMessage;

public abstract class IAudioState {
    public void enter(){

    }
    abstract void handleMessage(AudioStateMessage message);
}
