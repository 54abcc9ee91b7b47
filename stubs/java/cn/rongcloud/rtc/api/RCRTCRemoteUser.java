/* Stand-in for RongCloud RTCLib 4.x RCRTCRemoteUser (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

/** Another user in the room, with the streams that user publishes. */
public class RCRTCRemoteUser {
    private final String userId;
    private final List<RCRTCInputStream> streams = new ArrayList<>();

    RCRTCRemoteUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public List<RCRTCInputStream> getStreams() {
        return new ArrayList<>(streams);
    }

    /** The stream with this tag (or of this user, when the tag is the user id) and media type, or null. */
    public RCRTCInputStream getStream(String tag, RCRTCMediaType mediaType) {
        for (RCRTCInputStream stream : streams) {
            if (stream.getMediaType() == mediaType && (stream.getTag().equals(tag) || stream.getUserId().equals(tag))) {
                return stream;
            }
        }
        return null;
    }

    void setStreams(List<RCRTCInputStream> published) {
        streams.clear();
        streams.addAll(published);
    }
}
