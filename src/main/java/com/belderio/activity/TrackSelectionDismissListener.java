/*
 * Clears the activity's track-selection-dialog flag whenever that dialog is dismissed, whether by
 * a button, back or touching outside.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final /* synthetic */ class TrackSelectionDismissListener implements DialogInterface.OnDismissListener {

    public final /* synthetic */ VodPlayerActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.isShowingTrackSelectionDialog = false;
    }

    public /* synthetic */ TrackSelectionDismissListener(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }
}
