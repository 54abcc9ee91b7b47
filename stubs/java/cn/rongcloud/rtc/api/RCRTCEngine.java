/* Stand-in for RongCloud RTCLib 4.x RCRTCEngine (not served by any registry): only the members this app calls. Local only:
 * joining makes a room that holds this user and the remote users reported to it; no media flows. */
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

/** Callbacks arrive on the main thread, after the call that caused them returns. */
public class RCRTCEngine {
    private static final String TAG = "RCRTCEngine";
    private static final String VERSION = "4.0.0-standin";
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private RCRTCConfig config;
    private boolean speakerEnabled = true;
    private RCRTCCameraOutputStream defaultVideoStream = new RCRTCCameraOutputStream("local");
    private RCRTCRoom room;

    private RCRTCEngine() {
    }

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, RCRTCConfig config) {
        this.context = context.getApplicationContext();
        this.config = config != null ? config : RCRTCConfig.Builder.create().build();
    }

    /** Leaves any joined room and forgets the configuration and the camera stream. */
    public synchronized void unInit() {
        if (room != null) {
            room.leave();
            room = null;
        }
        context = null;
        config = null;
        defaultVideoStream = new RCRTCCameraOutputStream("local");
    }

    public String getVersion() {
        return VERSION;
    }

    public synchronized void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public synchronized boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    public synchronized RCRTCCameraOutputStream getDefaultVideoStream() {
        return defaultVideoStream;
    }

    /** Joins the room with this id as the local user; a room joined before is left first. */
    public void joinRoom(String roomId, final IRCRTCResultDataCallback<RCRTCRoom> callback) {
        final RCRTCRoom joined;
        synchronized (this) {
            if (context == null) {
                post(() -> callback.onFailed(RTCErrorCode.RongRTCCodeNotInitialized));
                return;
            }
            if (TextUtils.isEmpty(roomId)) {
                post(() -> callback.onFailed(RTCErrorCode.RongRTCCodeParameterError));
                return;
            }
            if (room != null) {
                room.leave();
            }
            room = new RCRTCRoom(roomId, "local");
            joined = room;
        }
        Log.d(TAG, "joined room " + roomId);
        post(() -> callback.onSuccess(joined));
    }

    /** Leaves the joined room; the callback (may be null) fails when no room was joined. */
    public void leaveRoom(IRCRTCResultCallback callback) {
        RCRTCRoom left;
        synchronized (this) {
            left = room;
            room = null;
        }
        if (left == null) {
            fail(callback, RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        left.leave();
        Log.d(TAG, "left room " + left.getRoomId());
        succeed(callback);
    }

    /** The room joined now, or null. */
    public synchronized RCRTCRoom getRoom() {
        return room;
    }

    void post(Runnable r) {
        mainHandler.post(r);
    }

    void succeed(final IRCRTCResultCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    void fail(final IRCRTCResultCallback callback, final RTCErrorCode code) {
        if (callback != null) {
            post(() -> callback.onFailed(code));
        }
    }
}
