/*
 * Hides the activity's volume layout with GONE when run, so the overlay disappears and frees its
 * space.
 */
package com.belderio.activity;

import android.view.View;

public final class VolumeLayoutHider implements Runnable {

    public final LiveActivity activity;

    public VolumeLayoutHider(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        this.activity.volumeLayout.setVisibility(View.GONE);
    }
}
