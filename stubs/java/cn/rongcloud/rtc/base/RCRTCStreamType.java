/* Stand-in for RongCloud RTCLib 4.x RCRTCStreamType (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.base;

/** Which quality of a remote video stream to receive: the full one or the small one. */
public enum RCRTCStreamType {
    NORMAL,
    TINY
}
