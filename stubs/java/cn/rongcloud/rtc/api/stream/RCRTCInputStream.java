/* Stand-in for RongCloud RTCLib 4.x RCRTCInputStream (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

/** A stream a remote user publishes in the room. */
public class RCRTCInputStream {
    private final String userId;
    private final String tag;
    private final RCRTCMediaType mediaType;

    public RCRTCInputStream(String userId, String tag, RCRTCMediaType mediaType) {
        this.userId = userId;
        this.tag = tag;
        this.mediaType = mediaType;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    /** "userId_tag_type", unique in the room. */
    public String getStreamId() {
        return userId + "_" + tag + "_" + mediaType.name().toLowerCase();
    }

    public String getUserId() {
        return userId;
    }

    public String getTag() {
        return tag;
    }
}
