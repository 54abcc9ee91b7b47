/*
 * Carries a request to start a call, using an audio or video action constant plus an optional
 * Intent payload.
 */
package io.rong.callkit.model;

import android.content.Intent;

public class StartCallVideoEvent {
    public static final String ACTION_START_CALL_AUDIO = "action_start_call_audio";
    public static final String ACTION_START_CALL_VIDEO = "action_start_call_video";
    public String action;
    public Intent data;
    public StartCallVideoEvent(String action){
        this.action=action;
    }
}
