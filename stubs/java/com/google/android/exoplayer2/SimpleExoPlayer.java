/* Stand-in for ExoPlayer 2 SimpleExoPlayer (not served by any registry, Google's repository only): only the members this app
 * calls. It plays through android.media.MediaPlayer. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

/** Plays one media source; it starts once prepared if play-when-ready is set. */
public class SimpleExoPlayer implements Player {
    private static final String TAG = "SimpleExoPlayer";
    private final Context context;
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private boolean prepared;
    private boolean playWhenReady;
    private SurfaceHolder surfaceHolder;
    private boolean released;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /**
     * Loads the source. Preparing the source already loaded without resetting the position keeps
     * the player as it is.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released || !(mediaSource instanceof ExtractorMediaSource)) {
            return;
        }
        Uri next = ((ExtractorMediaSource) mediaSource).getUri();
        if (!resetPosition && !resetState && mediaPlayer != null && next.equals(uri)) {
            return;
        }
        releaseMediaPlayer();
        uri = next;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "cannot play " + uri + " (" + what + "/" + extra + ")");
            return true;
        });
        try {
            player.setDataSource(context, next);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot open " + next, e);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (playWhenReady && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else if (!playWhenReady && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Where the video is drawn; null stops drawing it. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot show video", e);
            }
        }
    }

    @Override
    public void release() {
        released = true;
        releaseMediaPlayer();
        surfaceHolder = null;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
