/* Stand-in for the RongCloud IMKit's AudioPlayManager (not served by any registry): only the members this app calls. */
package io.rong.imkit.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays one voice message at a time. */
public class AudioPlayManager {
    public interface OnPlayListener {
        void onStart(Uri uri);

        void onStop(Uri uri);
    }

    private static final AudioPlayManager sInstance = new AudioPlayManager();
    private MediaPlayer mPlayer;
    private Uri mPlayingUri;
    private OnPlayListener mListener;

    public static AudioPlayManager getInstance() {
        return sInstance;
    }

    /** Stops what is playing, then plays uri; the listener hears start and stop. */
    public void startPlay(Context context, Uri uri, OnPlayListener listener) {
        stopPlay();
        if (uri == null) return;
        mListener = listener;
        mPlayingUri = uri;
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(context, uri);
            player.setOnCompletionListener(mp -> stopPlay());
            player.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                return true;
            });
            player.prepare();
            player.start();
            mPlayer = player;
            if (listener != null) listener.onStart(uri);
        } catch (Exception e) {
            stopPlay();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayingUri != null;
    }

    public Uri getPlayingUri() {
        return mPlayingUri;
    }

    public void stopPlay() {
        MediaPlayer player = mPlayer;
        Uri uri = mPlayingUri;
        OnPlayListener listener = mListener;
        mPlayer = null;
        mPlayingUri = null;
        mListener = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
        if (listener != null && uri != null) listener.onStop(uri);
    }

    /** False while the audio system is in a call (so a recording or playback would clash). */
    public boolean isInNormalMode(Context context) {
        if (context == null) return true;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null || am.getMode() == AudioManager.MODE_NORMAL;
    }
}
