/* Stand-in for RongCloud CallKit's SingleCallActivity (not served by any registry): the one-to-one call screen,
 * opened by the actions io.rong.intent.action.voip.SINGLEAUDIO and SINGLEVIDEO. */
package io.rong.callkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.RongCallCommon;

public class SingleCallActivity extends BaseCallActivity {

    @Override
    protected RongCallCommon.CallMediaType getMediaType() {
        String action = getIntent().getAction();
        return action != null && action.endsWith("VIDEO") ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
    }

    /** The call goes to the user named by "targetId". */
    @Override
    protected List<String> getInvitedUsers() {
        List<String> users = new ArrayList<>();
        String targetId = getIntent().getStringExtra("targetId");
        if (targetId != null) {
            users.add(targetId);
        }
        return users;
    }
}
