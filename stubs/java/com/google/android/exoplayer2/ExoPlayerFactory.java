/* Stand-in for ExoPlayer 2 ExoPlayerFactory (not served by any registry, Google's repository only): only the members this app calls. */
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer(context);
    }
}
