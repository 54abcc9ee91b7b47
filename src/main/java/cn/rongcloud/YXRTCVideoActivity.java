/*
 * Runs a video call in one RTC room whose id comes from the "roomid" intent extra. onCreate builds
 * a room listener, binds the views and calls joinRoom. joinRoom restarts the engine, configures
 * the camera stream and joins the room. On success it shows the local preview, publishes the
 * default streams and subscribes to the remote streams already present. Later publishes by others
 * re-enter subscribeAVStream through the listener, and onSubscribeSuccess adds one square view per
 * new remote video to the remotes strip. Tapping a strip view swaps it with the large view. quit
 * leaves the room, and onDestroy unregisters the listener, leaves again and releases the engine.
 */
package cn.rongcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.dratemex.irongcloud.R;
import com.cyrorel.lib.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YXRTCVideoActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "YXRTCVideoActivity";

    /**
     * Null until the join succeeds; subscribeAVStream and removeListener both check for that.
     */
    private RCRTCRoom mRongRTCRoom;
    private RCRTCLocalUser mLocalUser;
    private String mRoomId = "";
    /**
     * Built in onCreate but registered on the room only inside the join success callback, after
     * mRongRTCRoom is set.
     */
    IRCRTCRoomEventsListener roomEventsListener;
    private FrameLayout localContainer;
    private ViewGroup remotes;
    private View button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yxrtcvideo);
        Intent intent = getIntent();
        mRoomId = intent.getStringExtra("roomid");
        LogUtils.e("-------mRoomId: " + mRoomId);
        // With no room id, the method stops before the views are bound or any room is joined, so
        // the layout shows with nothing in it wired up.
        if (TextUtils.isEmpty(mRoomId)) {
            return;
        }
        roomEventsListener = new IRCRTCRoomEventsListener() {
            @Override
            public void onRemoteUserPublishResource(RCRTCRemoteUser rtcRemoteUser, List<RCRTCInputStream> list) {
                LogUtils.d("-----------onRemoteUserPublishResource");
                subscribeAVStream();
            }

            @Override
            public void onRemoteUserMuteAudio(RCRTCRemoteUser rtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {
                LogUtils.d("-----------onRemoteUserMuteAudio");
            }

            @Override
            public void onRemoteUserMuteVideo(RCRTCRemoteUser rtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {
                LogUtils.d("-----------onRemoteUserMuteVideo");
            }

            @Override
            public void onRemoteUserUnpublishResource(RCRTCRemoteUser rtcRemoteUser, List<RCRTCInputStream> list) {
                LogUtils.d("-----------onRemoteUserUnpublishResource");

            }

            @Override
            public void onUserJoined(RCRTCRemoteUser rtcRemoteUser) {
                LogUtils.d("-----------onUserJoined");
            }

            @Override
            public void onUserLeft(RCRTCRemoteUser rtcRemoteUser) {
                LogUtils.d("-----------onUserLeft");

                // Looks up the leaving user's video stream by that user's own id. If it exists,
                // its render view is removed from the strip, posted to the UI thread because
                // Android views may only be changed there.
                RCRTCVideoInputStream mInputStream = (RCRTCVideoInputStream) rtcRemoteUser.getStream(rtcRemoteUser.getUserId(), RCRTCMediaType.VIDEO);
                if (mInputStream != null) {
                    final RCRTCVideoView renderView = mInputStream.getVideoView();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            remotes.removeView(renderView);
                        }
                    });
                }
            }

            @Override
            public void onUserOffline(RCRTCRemoteUser rtcRemoteUser) {
                LogUtils.d("-----------onUserOffline");
            }

            @Override
            public void onLeaveRoom(int i) {
                LogUtils.d("-----------onLeaveRoom" + i);
            }
        };
        // Views are bound before joining so that the join callback can add the local preview to
        // localContainer.
        initView();
        joinRoom();
    }

    private void initView() {
        localContainer = findViewById(R.id.local_container);
        remotes = findViewById(R.id.remotes);
        button = findViewById(R.id.finish);
        button.setOnClickListener(this);
        LogUtils.e("----------使用SDK：" + RCRTCEngine.getInstance().getVersion());

    }

    private void joinRoom() {
        // Releases any earlier engine state first, so the init and stream settings below start
        // from a fresh engine.
        RCRTCEngine.getInstance().unInit();
        RCRTCConfig config = RCRTCConfig.Builder.create()
                .enableHardwareDecoder(true)
                .enableHardwareEncoder(true)
                .build();
        RCRTCEngine.getInstance().init(this.getApplicationContext(), config);
        // Sets the camera stream to 720x1280 at 30 fps with a rate range of 250 to 2200. It is
        // applied to the default stream before joining, so the later publish uses it.
        RCRTCVideoStreamConfig videoConf = RCRTCVideoStreamConfig.Builder.create()
                .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280)
                .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30)
                .setMinRate(250)
                .setMaxRate(2200)
                .build();
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoConf);
       RCRTCEngine.getInstance().enableSpeaker(false);

        RCRTCEngine.getInstance().joinRoom(this.mRoomId, new IRCRTCResultDataCallback<RCRTCRoom>() {
            public void onSuccess(RCRTCRoom room) {
                // The room and listener are stored first, so a publish event that arrives during
                // the initial subscribe already finds mRongRTCRoom set.
                mRongRTCRoom = room;
                mLocalUser = mRongRTCRoom.getLocalUser();
                mRongRTCRoom.registerRoomListener(roomEventsListener);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The preview is created on the UI thread and attached to the default
                        // stream. It becomes the single child of localContainer that onClick later
                        // swaps out.
                        RCRTCVideoView local = new RCRTCVideoView(getApplicationContext());
                        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(local);
                        localContainer.addView(local);
                    }
                });
                // Publishing runs straight away on the callback thread while the preview is still
                // queued. The following subscribe picks up streams of users already in the room.
                publishDefaultAVStream();
                //订阅资源
                subscribeAVStream();
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                LogUtils.e("-------join: " + code.toString());
            }
        });
    }


    //订阅流
    private void subscribeAVStream() {
        // Returns before the join succeeds, so an early call does nothing.
        if (mRongRTCRoom == null || mRongRTCRoom.getRemoteUsers() == null) {
            return;
        }
        final List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (RCRTCRemoteUser user : mRongRTCRoom.getRemoteUsers()) {
            // Users with no streams are skipped. For each other user, video streams are set to the
            // NORMAL stream type, then all of that user's streams, audio included, are queued.
            if (user.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream input : user.getStreams()) {
                if (input.getMediaType() == RCRTCMediaType.VIDEO) {
                    ((RCRTCVideoInputStream) input).setStreamType(RCRTCStreamType.NORMAL);
                }
            }
            inputStreams.addAll(user.getStreams());
        }
        // Nothing is subscribed when no remote user has published, for example when the caller is
        // alone in the room.
        if (inputStreams.size() == 0) {
            return;
        }
        mRongRTCRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                try {
                    // An IllegalStateException thrown while handling the result is printed rather
                    // than passed back into the SDK callback.
                    onSubscribeSuccess(inputStreams);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                try {
                    LogUtils.e("-------sub: " + errorCode.toString());
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 订阅远端资源成功后，添加可视化窗口
     * */
    public void onSubscribeSuccess(final List<RCRTCInputStream> inputStreamList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (RCRTCInputStream inputStream : inputStreamList) {
                    // Every subscribe lists all streams again; those already shown keep their view.
                    if (inputStream.getMediaType() != RCRTCMediaType.VIDEO
                            || ((RCRTCVideoInputStream) inputStream).getVideoView() != null) {
                        continue;
                    }
                    RCRTCVideoView videoView = new RCRTCVideoView(getApplicationContext());
                    videoView.setOnClickListener(YXRTCVideoActivity.this);
                    ((RCRTCVideoInputStream) inputStream).setStreamType(RCRTCStreamType.NORMAL);
                    ((RCRTCVideoInputStream) inputStream).setVideoView(videoView);
                    LogUtils.e("-------onSubscribeSuccess: " + inputStream.getStreamId());
                    // Each remote view is a square whose side equals the strip's current height,
                    // so a 200 px strip gives 200 x 200 tiles. Its clicks go to onClick, which
                    // handles the swap.
                    remotes.addView(videoView, new LinearLayout.LayoutParams(remotes.getHeight(), remotes.getHeight()));
                }
            }
        });
    }


    private void publishDefaultAVStream() {
        // The camera starts with no callback, so camera errors are not reported here. This runs
        // only from the join success path, where mRongRTCRoom is already set.
        RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        mRongRTCRoom.getLocalUser().publishDefaultStreams(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e("-------publishDefaultAVStream: 推流成功--");
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                LogUtils.e("-------publishDefaultAVStream: " + errorCode.toString());
            }
        });
    }

    private void removeListener() {
        if (mRongRTCRoom != null) {
            this.mRongRTCRoom.unregisterRoomListener();
        }
    }

    @Override
    protected void onDestroy() {
        setResult(RESULT_OK);
        super.onDestroy();
        // The listener is detached before leaving, so no room events reach the activity while it
        // leaves and releases the engine. leaveRoom runs here even if quit already left.
        removeListener();
        RCRTCEngine.getInstance().leaveRoom(null);
        RCRTCEngine.getInstance().unInit();
    }

    @Override
    public void onClick(View v) {
        // The finish button leaves the room through quit before finishing, so the result intent
        // carries the room id.
        if (v.getId() == R.id.finish) {
            quit();
            finish();
        } else if (v instanceof RCRTCVideoView) {
            // Searches only the strip for the tapped view. A tap on a view not in the strip, such
            // as the large one whose listener was cleared, returns here. Every strip child is cast
            // to RCRTCVideoView, so the strip must hold only video views.
            int index = -1;
            for (int i = 0; i < remotes.getChildCount(); ++i) {
                RCRTCVideoView preview = (RCRTCVideoView) remotes.getChildAt(i);
                if (preview == v) {
                    index = i;
                }
            }
            if (index == -1) {
                return;
            }
            // The current large view moves to the end of the strip with a click listener, and the
            // tapped view fills the large container with its listener removed. For strip [A, B]
            // with L large, tapping B gives strip [A, L] with B large.
            final RCRTCVideoView remote = (RCRTCVideoView) v;
            final RCRTCVideoView local = (RCRTCVideoView) localContainer.getChildAt(0);
            local.setOnClickListener(this);
            localContainer.removeAllViews();
            remotes.addView(local, new LinearLayout.LayoutParams(remotes.getHeight(), remotes.getHeight()));
            remotes.removeView(v);
            remote.setOnClickListener(null);
            localContainer.addView(remote, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the room and sets the result before the default back handling finishes the
        // activity.
        quit();
        super.onBackPressed();
    }

    private void quit() {
        Intent intent = new Intent();
        // The room id is returned under the key "mRoomId", which differs from the "roomid" key
        // read in onCreate.
        intent.putExtra("mRoomId", mRoomId);
        setResult(RESULT_OK, intent);
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                LogUtils.e("-------quit: " + errorCode.toString());
            }
        });
    }

}
