/*
 * Runs on the UI thread after the seasons are built. It redraws the details from the series, which
 * now carries its seasons, and then hides the season loader.
 */
package com.belderio.activity;

import android.view.View;

public final class PopulateAndHideRunnable implements Runnable {
    public final SeriesDetailsActivity activity;

    public PopulateAndHideRunnable(SeriesDetailsActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.populateUI(activity.series);
        activity.mLoadSeason.setVisibility(View.GONE);
    }
}
