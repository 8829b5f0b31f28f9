/*
 * Reads the Series parcelable stored under the extra key "extraSeriesId" into the activity, then
 * posts LoadSeasonsRunnable to the UI thread.
 */
package com.belderio.activity;

import android.content.Intent;

import com.belderio.model.Series;

public final class LoadSeriesExtraRunnable implements Runnable {
    public final SeriesDetailsActivity activity;
    public final Intent intent;

    public LoadSeriesExtraRunnable(SeriesDetailsActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void run() {
        this.activity.series = (Series) this.intent.getParcelableExtra("extraSeriesId");
        // The series field must be set first, because LoadSeasonsRunnable reads it to fill the UI
        // and to get the id it parses.
        this.activity.runOnUiThread(new LoadSeasonsRunnable(this.activity));
    }
}
