/*
 * Decides whether series must be fetched, and completes the emitter directly when they need not
 * be. If loadedSeries is set, or the cache is used and the series table already holds rows, it
 * completes at once. Otherwise it loads all favorites on the computation scheduler and passes them
 * to SeriesLoadConsumer along with the emitter, with no status message posted. Errors are logged
 * by ErrorMessageLogConsumer and then forwarded to the emitter.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.series.SeriesDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class SeriesDownloadRunnable implements Runnable {
    public final CompletableEmitter emitter;
    public final Context context;
    public final PlayerIptv playerIptv;
    public final FavoriteDao favoriteDao;
    public final SeriesDao seriesDao;
    public final BeldeRioApp app;
    public final boolean useCache;

    public SeriesDownloadRunnable(CompletableEmitter completableEmitter, Context context, PlayerIptv playerIptv, FavoriteDao favoriteDao, SeriesDao seriesDao, BeldeRioApp beldeRioApp, boolean useCache) {
        this.emitter = completableEmitter;
        this.context = context;
        this.playerIptv = playerIptv;
        this.favoriteDao = favoriteDao;
        this.seriesDao = seriesDao;
        this.app = beldeRioApp;
        this.useCache = useCache;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CompletableEmitter completableEmitter = this.emitter;
        Context context = this.context;
        PlayerIptv playerIptv = this.playerIptv;
        FavoriteDao favoriteDao = this.favoriteDao;
        SeriesDao seriesDao = this.seriesDao;
        BeldeRioApp beldeRioApp = this.app;
        boolean useCache = this.useCache;
        // Once UpdateContentXc.loadedSeries is set, the series table is not even counted.
        if (UpdateContentXc.loadedSeries) {
            completableEmitter.onComplete();
        } else if (!useCache || seriesDao.getTotal() <= 0) {
            Scheduler scheduler = Schedulers.computation();
            // The success value is ignored because the work happens in doOnSuccess, and the error
            // callback passes failures to the emitter so the Completable still terminates.
            favoriteDao.getAll().observeOn(scheduler).subscribeOn(scheduler)
                    .doOnSuccess(new SeriesLoadConsumer(playerIptv, beldeRioApp, context, seriesDao, completableEmitter))
                    .doOnError(ErrorMessageLogConsumer.INSTANCE).subscribe(Functions.emptyConsumer(), new ForwardErrorConsumer(completableEmitter));
        } else {
            completableEmitter.onComplete();
        }
    }
}
