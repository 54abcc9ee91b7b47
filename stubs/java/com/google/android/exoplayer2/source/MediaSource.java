/* Stand-in for ExoPlayer 2 MediaSource (not served by any registry, Google's repository only): only the members this app calls. */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
