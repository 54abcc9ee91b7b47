/* Stand-in for RongCloud CallKit's MultiAudioCallActivity (not served by any registry): the group voice call
 * screen, opened by the action io.rong.intent.action.voip.MULTIAUDIO. */
package io.rong.callkit;

import io.rong.calllib.RongCallCommon;

public class MultiAudioCallActivity extends MultiCallActivity {

    @Override
    protected RongCallCommon.CallMediaType getMediaType() {
        return RongCallCommon.CallMediaType.AUDIO;
    }
}
