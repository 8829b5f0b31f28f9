package com.belderio.activity;

import androidx.appcompat.app.AlertDialog;

import com.kanawat.R;

import io.reactivex.functions.Consumer;

/**
 * Receives the saved position; offers to resume only when it is positive, no dialog is showing and
 * previousDuration is 0, then sets previousDuration to -1.
 */
public final /* synthetic */ class PlaybackPositionConsumer implements Consumer {

    public final /* synthetic */ VodPlayerActivity.PlayerEventListener listener;

    @Override
    public final void accept(Object obj) {
        VodPlayerActivity.PlayerEventListener playerEventListener = listener;
        Long savedPosition = (Long) obj;
        if (savedPosition > 0 && (playerEventListener.activity.alertDialog == null || !playerEventListener.activity.alertDialog.isShowing())) {
            // Both buttons set previousDuration to -1, so this prompt is not offered again while
            // it stays -1.
            if (!playerEventListener.activity.isFinishing() && playerEventListener.activity.previousDuration == 0) {
                playerEventListener.activity.alertDialog = new AlertDialog.Builder(playerEventListener.activity, android.R.style.Theme_Holo_Dialog).setTitle(R.string.continue_watching).setMessage(R.string.continue_watching_message).setPositiveButton(android.R.string.yes, new SeekToSavedPositionClickListener(playerEventListener, savedPosition)).setNegativeButton(android.R.string.no, new ResetDurationClickListener(playerEventListener)).setCancelable(false).show();
            }
        }
        // Offered once per start of the screen: later resumes find the tracker's saves and must
        // not ask again.
        playerEventListener.activity.previousDuration = -1;
        // Tracking starts whether or not the prompt is shown; the runnable is created once and
        // reused.
        VodPlayerActivity vodPlayerActivity = playerEventListener.activity;
        if (vodPlayerActivity.positionRunnable == null) {
            vodPlayerActivity.positionRunnable = new PositionTrackerRunnable(vodPlayerActivity);
        }
        vodPlayerActivity.cHandler.postDelayed(vodPlayerActivity.positionRunnable, 1000L);
    }

    public /* synthetic */ PlaybackPositionConsumer(VodPlayerActivity.PlayerEventListener playerEventListener) {
        listener = playerEventListener;
    }
}
