// Stand-in for ExoPlayer 2.x (MappingTrackSelector): a track selector that maps the media's track
// groups to the player's renderers. The stand-in player reads no media, so nothing is ever mapped.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {

    /** The mapping of the media being played, or null when none: always null in the stand-in. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }

    /** For each renderer, its track type (a C.TRACK_TYPE_ constant) and the track groups mapped to it. */
    public static final class MappedTrackInfo {

        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTrackTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }
}
