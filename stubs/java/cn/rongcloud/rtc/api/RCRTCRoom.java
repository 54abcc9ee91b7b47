/* Stand-in for RongCloud RTCLib 4.x RCRTCRoom (not served by any registry): only the members this app calls, plus the hooks
 * through which users join and leave, since no RTC server is here. */
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

/** A joined room: the local user and the remote users in it. */
public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser;
    private final Map<String, RCRTCRemoteUser> remoteUsers = new LinkedHashMap<>();
    private IRCRTCRoomEventsListener listener;
    private boolean joined = true;

    RCRTCRoom(String roomId, String localUserId) {
        this.roomId = roomId;
        this.localUser = new RCRTCLocalUser(localUserId, this);
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public synchronized List<RCRTCRemoteUser> getRemoteUsers() {
        return new ArrayList<>(remoteUsers.values());
    }

    public synchronized RCRTCRemoteUser getRemoteUser(String userId) {
        return remoteUsers.get(userId);
    }

    public synchronized void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    public synchronized void unregisterRoomListener() {
        this.listener = null;
    }

    /**
     * A user joined the room (as a signalling relay would report); with {@code publishing} the
     * user also publishes an audio and a video stream. Returns the remote user.
     */
    public RCRTCRemoteUser onRemoteUserJoined(String userId, boolean publishing) {
        final RCRTCRemoteUser user;
        synchronized (this) {
            if (!joined || remoteUsers.containsKey(userId)) {
                return remoteUsers.get(userId);
            }
            user = new RCRTCRemoteUser(userId);
            remoteUsers.put(userId, user);
        }
        RCRTCEngine.getInstance().post(() -> {
            IRCRTCRoomEventsListener l = currentListener();
            if (l != null) {
                l.onUserJoined(user);
            }
        });
        if (publishing) {
            List<RCRTCInputStream> streams = new ArrayList<>();
            streams.add(new RCRTCInputStream(userId, userId, RCRTCMediaType.AUDIO));
            streams.add(new RCRTCVideoInputStream(userId, userId));
            user.setStreams(streams);
            RCRTCEngine.getInstance().post(() -> {
                IRCRTCRoomEventsListener l = currentListener();
                if (l != null) {
                    l.onRemoteUserPublishResource(user, streams);
                }
            });
        }
        return user;
    }

    /** A user left the room. */
    public void onRemoteUserLeft(String userId) {
        final RCRTCRemoteUser user;
        synchronized (this) {
            user = remoteUsers.remove(userId);
        }
        if (user == null) {
            return;
        }
        RCRTCEngine.getInstance().post(() -> {
            IRCRTCRoomEventsListener l = currentListener();
            if (l != null) {
                l.onUserLeft(user);
            }
            localUser.forget(user.getStreams());
        });
    }

    synchronized boolean isJoined() {
        return joined;
    }

    synchronized boolean publishes(RCRTCInputStream stream) {
        RCRTCRemoteUser user = remoteUsers.get(stream.getUserId());
        return user != null && user.getStreams().contains(stream);
    }

    void leave() {
        synchronized (this) {
            joined = false;
        }
    }

    private synchronized IRCRTCRoomEventsListener currentListener() {
        return listener;
    }
}
