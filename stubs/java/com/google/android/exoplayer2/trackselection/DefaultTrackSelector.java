// Stand-in for ExoPlayer 2.x (DefaultTrackSelector): keeps the selection parameters the app sets and
// reads back; the stand-in player has no tracks to select.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Map;

public class DefaultTrackSelector extends MappingTrackSelector {

    private Parameters parameters;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    /**
     * Unlike ExoPlayer, which rejects null and invalidates the current selection when the
     * parameters change, this only stores the value.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Null until setParameters is called, where ExoPlayer starts from its default parameters.
     */
    public Parameters getParameters() {
        return parameters;
    }

    /** A choice of tracks within one track group. */
    public static final class SelectionOverride {

        private SelectionOverride() {
        }
    }

    /**
     * The limits and preferences for the selection. The stand-in keeps only the per-renderer
     * overrides and disabled flags: with no tracks, the other values select nothing.
     */
    public static final class Parameters {

        public final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        public final SparseBooleanArray rendererDisabledFlags;

        public Parameters(
                int maxVideoWidth, int maxVideoHeight, int maxVideoFrameRate, int maxVideoBitrate,
                boolean exceedVideoConstraintsIfNecessary, boolean allowVideoMixedMimeTypeAdaptiveness,
                boolean allowVideoNonSeamlessAdaptiveness, int viewportWidth, int viewportHeight,
                boolean viewportOrientationMayChange, String preferredAudioLanguage, int maxAudioChannelCount,
                int maxAudioBitrate, boolean exceedAudioConstraintsIfNecessary,
                boolean allowAudioMixedMimeTypeAdaptiveness, boolean allowAudioMixedSampleRateAdaptiveness,
                boolean allowAudioMixedChannelCountAdaptiveness, String preferredTextLanguage,
                int preferredTextRoleFlags, boolean selectUndeterminedTextLanguage,
                int disabledTextTrackSelectionFlags, boolean forceLowestBitrate,
                boolean forceHighestSupportedBitrate, boolean exceedRendererCapabilitiesIfNecessary,
                int tunnelingAudioSessionId,
                SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides,
                SparseBooleanArray rendererDisabledFlags) {
            this(selectionOverrides, rendererDisabledFlags);
        }

        private Parameters(SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides,
                           SparseBooleanArray rendererDisabledFlags) {
            this.selectionOverrides = selectionOverrides;
            this.rendererDisabledFlags = rendererDisabledFlags;
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return rendererDisabledFlags.get(rendererIndex);
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    /** Builds Parameters from others, changing the disabled flags only. */
    public static final class ParametersBuilder {

        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        private final SparseBooleanArray rendererDisabledFlags;

        private ParametersBuilder(Parameters parameters) {
            selectionOverrides = parameters.selectionOverrides.clone();
            rendererDisabledFlags = parameters.rendererDisabledFlags.clone();
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) rendererDisabledFlags.put(rendererIndex, true);
            else rendererDisabledFlags.delete(rendererIndex);
            return this;
        }

        public Parameters build() {
            return new Parameters(selectionOverrides, rendererDisabledFlags);
        }
    }
}
