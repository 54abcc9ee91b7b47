package io.rong.callkit.model;

/**
 * User actual call event bus
 */
public class CallModelEvent {
    /**
     * Main screen call accepted
     */
    public static final String CALL_AUTO_RECEIVE = "com.im.call.auto.receive";

    /**
     * User accepts call event bus
     */
    public static final String CALL_RECEIVE = "com.im.call.receive";

    /**
     * User shutdown call event bus
     */
    public static final String CALL_SHUTDOWN = "com.im.call.shutdown";

    /**
     * Group video calling members join
     */
    public static final String GROUP_VIDEO_MEMBER_JOIN = "com.im.call.member.join";

    /**
     * Group video call someone actively exits
     */
    public static final String GROUP_VIDEO_MEMBER_LEFT = "com.im.call.member.left";

    /**
     * You actively join a group video call
     */
    public static final String GROUP_VIDEO_MEMBER_SELF_JOIN = "com.im.call.member.self.join";

    /**
     * The group video call was forcibly ended by someone else
     */
    public static final String GROUP_VIDEO_MEMBER_FORCE_LEFT = "com.im.call.member.force.left";

    /**
     * Event bus type
     */
    private String action;

    /**
     * Call type, 0 by default
     */
    private int callType = 0;

    /**
     * callID
     */
    private String mCallId;

    /**
     * The action is stored as given; matching is expected against the action constants above.
     */
    public CallModelEvent(String action) {
        this.action = action;
    }

    /**
     * Get event bus type
     */
    public String getAction() {
        // Never returns null: a null action from the constructor or setAction comes back as an
        // empty string, so callers can compare actions without a null check.
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }


    public void setCallId(String callId) {
        this.mCallId = callId;
    }

    /**
     * Get callID
     */
    public String getCallId() {
        // Null until setCallId is called; the constructor does not set it.
        return mCallId;
    }

    /**
     * Stays 0 unless setCallType has been called.
     */
    public int getCallType() {
        return callType;
    }

    /**
     * Set the callType
     */
    public void setCallType(int callType) {
        this.callType = callType;
    }

}
