/* Stand-in for RongCloud CallKit's RongCallAction (not served by any registry): only the members this app calls.
 * The name travels as the "callAction" extra that tells a call screen how it was opened. */
package io.rong.callkit;

public enum RongCallAction {
    /** This user starts the call. */
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL"),
    /** A call from someone else rings here. */
    ACTION_INCOMING_CALL("ACTION_INCOMING_CALL"),
    /** The screen is reopened for a call already going on. */
    ACTION_RESUME_CALL("ACTION_RESUME_CALL");

    private final String name;

    RongCallAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The action with this name, or null. */
    public static RongCallAction fromName(String name) {
        for (RongCallAction action : values()) {
            if (action.name.equals(name)) {
                return action;
            }
        }
        return null;
    }
}
