// Stand-in for ExoPlayer 2.x (TrackGroupArray): the track groups of a renderer, used by the app only as a map key type.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    /** The number of groups: none, as the stand-in maps no media. */
    public final int length = 0;

    private TrackGroupArray() {
    }
}
