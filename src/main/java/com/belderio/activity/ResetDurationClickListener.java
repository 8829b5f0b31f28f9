/*
 * Handles declining the resume offer: playback stays where it is, and previousDuration becomes -1,
 * a value that stops the offer from being shown again.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final /* synthetic */ class ResetDurationClickListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ VodPlayerActivity.PlayerEventListener listener;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.activity.previousDuration = -1;
    }

    public /* synthetic */ ResetDurationClickListener(VodPlayerActivity.PlayerEventListener playerEventListener) {
        listener = playerEventListener;
    }
}
