// Stand-in for ExoPlayer 2.x (TrackGroupArray): the track groups of a renderer, used by the app only as a map key type.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    private TrackGroupArray() {
    }
}
