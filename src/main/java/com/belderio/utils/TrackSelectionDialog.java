/*
 * A dialog fragment that lists the player's video, audio and text renderers as checkboxes. Each
 * box starts checked unless that renderer is disabled in the selector's parameters. OK writes the
 * checked states back as renderer-disabled flags. Both willHaveContent and the dialog build their
 * rows through listedRenderers, so row i always refers to the same renderer index.
 */
package com.belderio.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user switch the video, audio and text renderers of the player on and off; OK applies the
 * choice to the track selector.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Set only by createForTrackSelector and not saved in the arguments or instance state, so a
     * fragment the system re-creates has both fields null.
     */
    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /** Whether the selector has mapped tracks of a type the dialog lists. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // A null selector, or no mapped track info because nothing has been prepared yet, gives
        // false.
        MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        return info != null && !listedRenderers(info).isEmpty();
    }

    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    /**
     * Returns renderer indices, not track types. For example, video, audio, an empty text renderer
     * and metadata give [0, 1], because the text renderer has no groups and metadata is not a
     * listed type.
     */
    private static List<Integer> listedRenderers(MappedTrackInfo info) {
        List<Integer> renderers = new ArrayList<>();
        for (int i = 0; i < info.getRendererCount(); i++) {
            int type = info.getRendererType(i);
            if (info.getTrackGroups(i).length > 0 && (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT)) renderers.add(i);
        }
        return renderers;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes mapped info exists; callers should check willHaveContent first, since
        // listedRenderers reads info directly.
        MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        List<Integer> renderers = listedRenderers(info);
        String[] names = new String[renderers.size()];
        boolean[] enabled = new boolean[renderers.size()];
        for (int i = 0; i < names.length; i++) {
            int type = info.getRendererType(renderers.get(i));
            // The filter admits only the three types, so any type that is not video or audio is
            // text here.
            names[i] = getString(type == C.TRACK_TYPE_VIDEO ? R.string.track_video : type == C.TRACK_TYPE_AUDIO ? R.string.track_audio : R.string.track_text);
            // A checked box means the renderer is not disabled in the current parameters.
            enabled[i] = !parameters.getRendererDisabled(renderers.get(i));
        }
        // Ticking a box changes only the local array; Cancel closes the dialog without touching
        // the selector.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.track_selection_title)
                .setMultiChoiceItems(names, enabled, (dialog, which, isChecked) -> enabled[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Builds on the parameters captured when the dialog opened, so OK overwrites
                    // any parameter changes made elsewhere in the meantime.
                    DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
                    // Writes a flag for every listed renderer, whether checked or not; unlisted
                    // renderers keep their flags.
                    for (int i = 0; i < enabled.length; i++) builder.setRendererDisabled(renderers.get(i), !enabled[i]);
                    trackSelector.setParameters(builder.build());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by OK, Cancel or back, and requires that a listener was
        // supplied.
        onDismissListener.onDismiss(dialog);
    }
}
