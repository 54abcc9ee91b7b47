/* Stand-in for RongCloud RTCLib 4.x RCRTCMediaType (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType {
    AUDIO,
    VIDEO
}
