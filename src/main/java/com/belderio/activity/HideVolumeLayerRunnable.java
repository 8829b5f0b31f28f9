/*
 * Hides the player screen's volume overlay when run.
 */
package com.belderio.activity;

import android.view.View;

public final /* synthetic */ class HideVolumeLayerRunnable implements Runnable {

    public final /* synthetic */ VodPlayerActivity activity;

    @Override
    public final void run() {
        // GONE rather than INVISIBLE, so the overlay also stops taking layout space.
        this.activity.volumeLayout.setVisibility(View.GONE);
    }

    public /* synthetic */ HideVolumeLayerRunnable(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }
}
