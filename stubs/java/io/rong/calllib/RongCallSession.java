/* Stand-in for RongCloud CallLib's RongCallSession (not served by any registry): only the members this app calls,
 * plus the plain state the stand-in call client keeps for its screens. */
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

/**
 * One call: who takes part, which media, and when it started. The start time stays 0 until the
 * call is accepted, which is how the app tells a ringing call from one under way.
 */
public class RongCallSession {
    private final String callId;
    private final String conversationType;
    private final String targetId;
    private final String callerUserId;
    private final String selfUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final List<String> participantUserList = new ArrayList<>();
    private final List<String> observerUserList = new ArrayList<>();
    private RongCallCommon.CallStatus status;
    private long startTime;
    private long endTime;

    RongCallSession(String callId, String conversationType, String targetId, String callerUserId, String selfUserId,
                    RongCallCommon.CallMediaType mediaType, RongCallCommon.CallStatus status) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.selfUserId = selfUserId;
        this.mediaType = mediaType;
        this.status = status;
    }

    public String getCallId() {
        return callId;
    }

    /** Lower-case conversation type name as the call screens received it ("private", "group", ...). */
    public String getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    /** Time (ms) the call was accepted; 0 while it is still ringing. */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public RongCallCommon.CallStatus getStatus() {
        return status;
    }

    /** Everyone invited into the call, this user included. */
    public List<String> getParticipantUserList() {
        return new ArrayList<>(participantUserList);
    }

    /** Users who watch the call without sending media. */
    public List<String> getObserverUserList() {
        return new ArrayList<>(observerUserList);
    }

    void addParticipant(String userId) {
        if (userId != null && !participantUserList.contains(userId)) {
            participantUserList.add(userId);
        }
    }

    void removeParticipant(String userId) {
        participantUserList.remove(userId);
    }

    void addObserver(String userId) {
        if (userId != null && !observerUserList.contains(userId)) {
            observerUserList.add(userId);
        }
    }

    void setStatus(RongCallCommon.CallStatus status) {
        this.status = status;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
