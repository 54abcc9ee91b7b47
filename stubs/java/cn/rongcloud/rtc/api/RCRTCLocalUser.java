/* Stand-in for RongCloud RTCLib 4.x RCRTCLocalUser (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

/** This device's user in the room: publishes its own streams and subscribes to others'. */
public class RCRTCLocalUser {
    private final String userId;
    private final RCRTCRoom room;
    private final List<RCRTCInputStream> subscribed = new ArrayList<>();
    private boolean publishing;

    RCRTCLocalUser(String userId, RCRTCRoom room) {
        this.userId = userId;
        this.room = room;
    }

    public String getUserId() {
        return userId;
    }

    /** Publishes the default camera stream; needs the room still joined. */
    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        if (!room.isJoined()) {
            RCRTCEngine.getInstance().fail(callback, RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        publishing = true;
        RCRTCEngine.getInstance().succeed(callback);
    }

    public boolean isPublishing() {
        return publishing;
    }

    /** Subscribes to streams that users of this room publish; unknown streams fail the call. */
    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        if (!room.isJoined()) {
            RCRTCEngine.getInstance().fail(callback, RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        for (RCRTCInputStream stream : streams) {
            if (!room.publishes(stream)) {
                RCRTCEngine.getInstance().fail(callback, RTCErrorCode.RongRTCCodeParameterError);
                return;
            }
        }
        for (RCRTCInputStream stream : streams) {
            if (!subscribed.contains(stream)) {
                subscribed.add(stream);
            }
        }
        RCRTCEngine.getInstance().succeed(callback);
    }

    public List<RCRTCInputStream> getSubscribedStreams() {
        return new ArrayList<>(subscribed);
    }

    void forget(List<RCRTCInputStream> streams) {
        subscribed.removeAll(streams);
    }
}
