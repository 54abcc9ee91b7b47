/* Stand-in for RongCloud CallKit's MultiVideoCallActivity (not served by any registry): the group video call
 * screen, opened by the action io.rong.intent.action.voip.MULTIVIDEO. No picture: it shows the call's state. */
package io.rong.callkit;

import io.rong.calllib.RongCallCommon;

public class MultiVideoCallActivity extends MultiCallActivity {

    @Override
    protected RongCallCommon.CallMediaType getMediaType() {
        return RongCallCommon.CallMediaType.VIDEO;
    }
}
