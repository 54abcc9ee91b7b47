/* Stand-in for RongCloud CallLib's call listener (not served by any registry): the few events the stand-in call
 * client reports to the call screens. */
package io.rong.calllib;

/** Events of the current call session, delivered on the main thread. */
public interface IRongCallListener {

    /** A call this side started is ringing at the other end. */
    void onCallOutgoing(RongCallSession session);

    /** The call was accepted; its start time is now set. */
    void onCallConnected(RongCallSession session);

    /** Users were invited into the running call. */
    void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType);

    /** A user accepted and takes part in the call. */
    void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType);

    /** A user left the call (or declined it) while it goes on. */
    void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason);

    /** The call ended. */
    void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason);
}
