/* Stand-in for RongCloud RTCLib 4.x RTCErrorCode (not served by any registry): the codes the stand-in engine reports. */
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    /** The engine was used before init. */
    RongRTCCodeNotInitialized(50000),
    /** The room id was empty. */
    RongRTCCodeParameterError(50001),
    /** The call needs a joined room. */
    RongRTCCodeNotInRoom(50002);

    private final int value;

    RTCErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name() + "(" + value + ")";
    }
}
