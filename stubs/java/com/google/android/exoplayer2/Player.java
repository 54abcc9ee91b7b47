/* Stand-in for ExoPlayer 2 Player (not served by any registry, Google's repository only): only the members this app calls. */
package com.google.android.exoplayer2;

public interface Player {
    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void release();
}
