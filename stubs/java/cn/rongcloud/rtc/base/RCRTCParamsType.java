/* Stand-in for RongCloud RTCLib 4.x RCRTCParamsType (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {

    /** Video frame size, width by height. */
    public enum RCRTCVideoResolution {
        RESOLUTION_240_320(240, 320),
        RESOLUTION_480_640(480, 640),
        RESOLUTION_720_1280(720, 1280);

        private final int width;
        private final int height;

        RCRTCVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** Video frames per second. */
    public enum RCRTCVideoFps {
        Fps_15(15),
        Fps_24(24),
        Fps_30(30);

        private final int fps;

        RCRTCVideoFps(int fps) {
            this.fps = fps;
        }

        public int getFps() {
            return fps;
        }
    }
}
