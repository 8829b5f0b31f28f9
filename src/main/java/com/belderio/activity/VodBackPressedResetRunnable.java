/*
 * Runnable that sets the VOD activity's backPressed field back to 0 each time it runs.
 */
package com.belderio.activity;

public final class VodBackPressedResetRunnable implements Runnable {
    public final MainVodActivity activity;

    public VodBackPressedResetRunnable(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void run() {
        activity.backPressed = 0;
    }
}
