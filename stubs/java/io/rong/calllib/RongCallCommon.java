/* Stand-in for RongCloud CallLib's RongCallCommon (not served by any registry): only the members this app calls,
 * plus the states and reasons the stand-in call client reports to its screens. */
package io.rong.calllib;

public class RongCallCommon {

    /** Kind of media a call carries; the int value travels in Intent extras ("mediaType"). */
    public enum CallMediaType {
        AUDIO(1),
        VIDEO(2);

        private final int value;

        CallMediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The media type with this value, or AUDIO for an unknown value. */
        public static CallMediaType valueOf(int value) {
            for (CallMediaType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return AUDIO;
        }
    }

    /** Where a session stands. */
    public enum CallStatus {
        /** This side called and is waiting for the others to accept (ringing at their end). */
        OUTGOING,
        /** Someone called this side; it rings here until accepted or hung up. */
        INCOMING,
        /** Accepted: the call is under way and its start time is set. */
        CONNECTED,
        /** Over. */
        IDLE
    }

    /** Why a session ended. */
    public enum CallDisconnectedReason {
        /** This side hung up. */
        HANGUP,
        /** The other side hung up. */
        REMOTE_HANGUP,
        /** Nobody answered within the ringing time. */
        NO_RESPONSE,
        /** This side declined an incoming call. */
        REJECT,
        /** The other side declined the call. */
        REMOTE_REJECT
    }
}
