// Stand-in for ExoPlayer 2.x (AdaptiveTrackSelection): only its Factory, which a DefaultTrackSelector is built with.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory {

        public Factory() {
        }
    }
}
