/*
 * Decides whether movies and series must be fetched, and completes the emitter when they need not
 * be. If loadedVod is set, or the cache is used and the movie table already holds rows, it
 * completes at once. Otherwise it posts a downloading status, loads all favorites on the
 * computation scheduler and passes them to MovieUpdateConsumer together with the emitter. Errors
 * are logged and then forwarded to the emitter through ForwardErrorConsumer.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class MoviesDownloadRunnable implements Runnable {
    public final CompletableEmitter emitter;
    public final Context context;
    public final PlayerIptv playerIptv;
    public final FavoriteDao favoriteDao;
    public final MovieDao movieDao;
    public final BeldeRioApp app;
    public final boolean useCache;

    public MoviesDownloadRunnable(CompletableEmitter completableEmitter, Context context, PlayerIptv playerIptv, FavoriteDao favoriteDao, MovieDao movieDao, BeldeRioApp beldeRioApp, boolean useCache) {
        this.emitter = completableEmitter;
        this.context = context;
        this.playerIptv = playerIptv;
        this.favoriteDao = favoriteDao;
        this.movieDao = movieDao;
        this.app = beldeRioApp;
        this.useCache = useCache;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CompletableEmitter completableEmitter = this.emitter;
        Context context = this.context;
        PlayerIptv playerIptv = this.playerIptv;
        FavoriteDao favoriteDao = this.favoriteDao;
        MovieDao movieDao = this.movieDao;
        BeldeRioApp beldeRioApp = this.app;
        boolean useCache = this.useCache;
        // Once UpdateContentXc.loadedVod is set, the movie table is not even counted.
        if (UpdateContentXc.loadedVod) {
            completableEmitter.onComplete();
        } else if (!useCache || movieDao.getTotal() <= 0) {
            String downloading = context.getString(R.string.downloading_movies_and_series);
            Scheduler scheduler = Schedulers.computation();
            beldeRioApp.statusUpdate.onNext(downloading);
            // The success value is dropped by the empty consumer because the work happens in
            // doOnSuccess, and the error callback hands failures to the emitter so the Completable
            // still terminates.
            favoriteDao.getAll().observeOn(scheduler).subscribeOn(scheduler)
                    .doOnSuccess(new MovieUpdateConsumer(playerIptv, useCache, beldeRioApp, context, movieDao, completableEmitter))
                    .doOnError(LogErrorConsumer.INSTANCE).subscribe(Functions.emptyConsumer(), new ForwardErrorConsumer(completableEmitter));
        } else {
            completableEmitter.onComplete();
        }
    }
}
