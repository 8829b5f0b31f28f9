/*
 * Runnable that makes the VOD activity run checkHasStream; it can be posted to a handler for a
 * delayed recheck.
 */
package com.belderio.activity;

public final class VodStreamCheckRunnable implements Runnable {
    public final MainVodActivity activity;

    public VodStreamCheckRunnable(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void run() {
        activity.checkHasStream();
    }
}
