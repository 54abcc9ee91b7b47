/* Stand-in for RongCloud RTCLib 4.x the default camera stream (not served by any registry): only the members this app calls.
 * There is no camera here: starting it marks the stream as capturing and labels its view. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;

/** The local user's video, published by RCRTCLocalUser.publishDefaultStreams. */
public class RCRTCCameraOutputStream {
    private RCRTCVideoStreamConfig videoConfig = RCRTCVideoStreamConfig.Builder.create().build();
    private RCRTCVideoView videoView;
    private boolean cameraStarted;
    private final String label;

    public RCRTCCameraOutputStream(String label) {
        this.label = label;
    }

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        if (config != null) {
            this.videoConfig = config;
        }
    }

    public RCRTCVideoStreamConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
        showLabel();
    }

    public RCRTCVideoView getVideoView() {
        return videoView;
    }

    /** Starts capturing; the callback (may be null) hears true. */
    public void startCamera(IRCRTCResultDataCallback<Boolean> callback) {
        cameraStarted = true;
        showLabel();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void stopCamera() {
        cameraStarted = false;
        showLabel();
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    private void showLabel() {
        if (videoView != null) {
            videoView.showStream(label + (cameraStarted ? "" : " (camera off)")
                    + " " + videoConfig.getVideoResolution().getWidth() + "x" + videoConfig.getVideoResolution().getHeight());
        }
    }
}
