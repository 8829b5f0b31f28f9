/*
 * Handles accepting the resume offer: seeks the player to the saved position within its current
 * window and marks the offer as answered.
 */
package com.belderio.activity;

import android.content.DialogInterface;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final /* synthetic */ class SeekToSavedPositionClickListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ VodPlayerActivity.PlayerEventListener listener;
    public final /* synthetic */ Long position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VodPlayerActivity.PlayerEventListener playerEventListener = listener;
        SimpleExoPlayer simpleExoPlayer = playerEventListener.activity.player;
        // The position is in milliseconds, the unit the player reported when it was saved;
        // unboxing the Long here means a null would throw.
        simpleExoPlayer.seekTo(simpleExoPlayer.getCurrentWindowIndex(), position);
        // -1 keeps the resume offer from appearing again.
        playerEventListener.activity.previousDuration = -1;
    }

    public /* synthetic */ SeekToSavedPositionClickListener(VodPlayerActivity.PlayerEventListener playerEventListener, Long l) {
        listener = playerEventListener;
        position = l;
    }
}
