/*
 * Runs on the UI thread to start loading a series' seasons. It fills the screen with the details
 * already known, then requests the series info by the numeric form of the series id.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Season;

import android.view.View;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class LoadSeasonsRunnable implements Runnable {
    public final SeriesDetailsActivity activity;
    public LoadSeasonsRunnable(SeriesDetailsActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // The loader is shown first; PopulateAndHideRunnable hides it on success,
        // SeriesLoadErrorConsumer on failure.
        activity.mLoadSeason.setVisibility(View.VISIBLE);
        activity.populateUI(activity.series);
        Single<Season> seriesInfo = activity.mPlayerIptv.getSeriesInfo(Integer.parseInt(activity.series.getId()));
        Scheduler scheduler = Schedulers.computation();
        // Both observeOn and subscribeOn use the computation scheduler, so the consumers run off
        // the UI thread and must post their view changes with runOnUiThread.
        seriesInfo.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new SeasonsLoadedConsumer(activity))
                .doOnError(new SeriesLoadErrorConsumer(activity)).subscribe();
    }
}
