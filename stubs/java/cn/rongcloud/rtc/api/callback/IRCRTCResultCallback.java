/* Stand-in for RongCloud RTCLib 4.x IRCRTCResultCallback (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {
    public abstract void onSuccess();

    public abstract void onFailed(RTCErrorCode errorCode);
}
