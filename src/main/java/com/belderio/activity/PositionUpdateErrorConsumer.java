/*
 * Handles a failed load of the saved playback position: no resume is offered, and the
 * once-a-second position tracker still starts after one second.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class PositionUpdateErrorConsumer implements Consumer {

    public final /* synthetic */ VodPlayerActivity.PlayerEventListener listener;

    @Override
    public final void accept(Object obj) {
        VodPlayerActivity.PlayerEventListener playerEventListener = listener;
        Throwable th = (Throwable) obj;
        VodPlayerActivity vodPlayerActivity = playerEventListener.activity;
        // Nothing saved: nothing to offer on a later resume either.
        vodPlayerActivity.previousDuration = -1;
        // Start the periodic position tracker anyway
        if (vodPlayerActivity.positionRunnable == null) {
            // Created only once, then reused on later posts.
            vodPlayerActivity.positionRunnable = new PositionTrackerRunnable(vodPlayerActivity);
        }
        // Posts the activity's field, the same object the tracker reposts, so the loop stays tied
        // to one runnable.
        vodPlayerActivity.cHandler.postDelayed(vodPlayerActivity.positionRunnable, 1000L);
    }

    public /* synthetic */ PositionUpdateErrorConsumer(VodPlayerActivity.PlayerEventListener playerEventListener) {
        listener = playerEventListener;
    }
}
