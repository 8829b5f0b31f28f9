/*
 * Schedules a fresh call to UpdateContentXc.updateMovieDatabase thirty seconds after run is
 * called, passing along the emitter, DAOs, app, context and clearExisting flag it was built with.
 * Nothing is emitted here; the delayed call receives the same emitter that the earlier attempt
 * held.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.os.Handler;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;

import io.reactivex.CompletableEmitter;

/**
 * Retries to download the movies again in 30 seconds.
 */
public final class RetryDelayRunnable implements Runnable {
    public final CompletableEmitter emitter;
    public final Context context;
    public final PlayerIptv iptv;
    public final FavoriteDao favoriteDao;
    public final MovieDao movieDao;
    public final BeldeRioApp app;
    public final boolean clearExisting;

    public RetryDelayRunnable(CompletableEmitter emitter, Context context, PlayerIptv iptv, FavoriteDao favoriteDao, MovieDao movieDao,
                       BeldeRioApp app, boolean clearExisting) {
        this.emitter = emitter;
        this.context = context;
        this.iptv = iptv;
        this.favoriteDao = favoriteDao;
        this.movieDao = movieDao;
        this.app = app;
        this.clearExisting = clearExisting;
    }

    @Override
    public void run() {

        // The no-argument Handler binds to the calling thread's Looper, so run must be called on a
        // thread that has one; the delay is 30000 ms.
        Handler handler = new Handler();
        handler.postDelayed(() -> UpdateContentXc.updateMovieDatabase(emitter, context, iptv, favoriteDao, movieDao, app,
                clearExisting), 30000);
    }
}
