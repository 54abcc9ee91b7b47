/* Stand-in for RongCloud RTCLib 4.x RCRTCVideoStreamConfig (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/** Size, frame rate and bit-rate bounds (kbps) of the local video. */
public class RCRTCVideoStreamConfig {
    private final RCRTCParamsType.RCRTCVideoResolution resolution;
    private final RCRTCParamsType.RCRTCVideoFps fps;
    private final int minRate;
    private final int maxRate;

    private RCRTCVideoStreamConfig(Builder builder) {
        this.resolution = builder.resolution;
        this.fps = builder.fps;
        this.minRate = builder.minRate;
        this.maxRate = builder.maxRate;
    }

    public RCRTCParamsType.RCRTCVideoResolution getVideoResolution() {
        return resolution;
    }

    public RCRTCParamsType.RCRTCVideoFps getVideoFps() {
        return fps;
    }

    public int getMinRate() {
        return minRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public static class Builder {
        private RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640;
        private RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
        private int minRate = 200;
        private int maxRate = 900;

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            this.fps = fps;
            return this;
        }

        public Builder setMinRate(int minRate) {
            this.minRate = minRate;
            return this;
        }

        public Builder setMaxRate(int maxRate) {
            this.maxRate = maxRate;
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            if (maxRate < minRate) {
                throw new IllegalArgumentException("maxRate " + maxRate + " < minRate " + minRate);
            }
            return new RCRTCVideoStreamConfig(this);
        }
    }
}
