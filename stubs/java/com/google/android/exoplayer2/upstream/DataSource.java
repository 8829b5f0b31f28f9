// Stand-in for ExoPlayer 2.x (DataSource): where media bytes come from; the stand-in player reads none.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** Makes the data sources a media source reads through. */
    interface Factory {
    }
}
