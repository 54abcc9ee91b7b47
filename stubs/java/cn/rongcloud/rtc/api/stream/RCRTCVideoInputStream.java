/* Stand-in for RongCloud RTCLib 4.x RCRTCVideoInputStream (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

/** A remote video stream; once subscribed it is shown in the view it is given. */
public class RCRTCVideoInputStream extends RCRTCInputStream {
    private RCRTCStreamType streamType = RCRTCStreamType.NORMAL;
    private RCRTCVideoView videoView;

    public RCRTCVideoInputStream(String userId, String tag) {
        super(userId, tag, RCRTCMediaType.VIDEO);
    }

    public void setStreamType(RCRTCStreamType streamType) {
        this.streamType = streamType;
    }

    public RCRTCStreamType getStreamType() {
        return streamType;
    }

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
        if (videoView != null) {
            videoView.showStream(getUserId());
        }
    }

    public RCRTCVideoView getVideoView() {
        return videoView;
    }
}
