/* Stand-in for ExoPlayer 2 DataSource (not served by any registry, Google's repository only): only the members this app calls. */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** Says how media data is read (local files, or HTTP with a user agent). */
    interface Factory {
    }
}
