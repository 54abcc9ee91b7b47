/* Stand-in for RongCloud RTCLib 4.x IRCRTCResultDataCallback (not served by any registry): only the members this app calls. */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultDataCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailed(RTCErrorCode errorCode);
}
