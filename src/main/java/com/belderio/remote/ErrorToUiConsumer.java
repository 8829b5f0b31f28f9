/*
 * Error callback that passes the emitter, player, both DAOs, app and clearExisting flag to a
 * RetryDelayRunnable. The Throwable itself is not forwarded; only its message is read and
 * discarded.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.app.Activity;
import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * If context is an Activity, RetryDelayRunnable is posted to the main thread with the emitter.
 * Otherwise nothing else happens and the emitter is not signalled here.
 */
final class ErrorToUiConsumer implements Consumer {
    private final Context context;
    private final CompletableEmitter emitter;
    private final PlayerIptv iptv;
    private final FavoriteDao favoriteDao;
    private final MovieDao movieDao;
    private final BeldeRioApp app;
    /**
     * Not used in this class except to be handed unchanged to RetryDelayRunnable.
     */
    private final boolean clearExisting;

    ErrorToUiConsumer(Context context, CompletableEmitter emitter, PlayerIptv iptv, FavoriteDao favoriteDao, MovieDao movieDao, BeldeRioApp app, boolean clearExisting) {
        this.context = context;
        this.emitter = emitter;
        this.iptv = iptv;
        this.favoriteDao = favoriteDao;
        this.movieDao = movieDao;
        this.app = app;
        this.clearExisting = clearExisting;
    }

    @Override
    public void accept(Object obj) {
        Context context = this.context;
        CompletableEmitter emitter = this.emitter;
        PlayerIptv iptv = this.iptv;
        FavoriteDao favoriteDao = this.favoriteDao;
        MovieDao movieDao = this.movieDao;
        BeldeRioApp app = this.app;
        boolean clearExisting = this.clearExisting;
        // The cast requires the incoming value to be a Throwable, as delivered by doOnError or an
        // error callback.
        Throwable e = (Throwable) obj;
        if (e.getMessage() != null) {
            e.getMessage();
        }
        // Activity.runOnUiThread runs the runnable immediately when called on the UI thread and
        // otherwise posts it to the UI thread's queue.
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            a.runOnUiThread(new RetryDelayRunnable(emitter, context, iptv, favoriteDao, movieDao, app, clearExisting));
        }
    }
}
