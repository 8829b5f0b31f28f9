/*
 * Error handler for the series download that waits thirty seconds and then calls
 * UpdateContentXc.updateSerieDatabase again with the same emitter, DAOs, app, context and
 * clearExisting flag. The emitter is not signalled here, so this class never passes the failure on
 * to the subscriber.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;
import android.os.Handler;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.series.SeriesDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Waits 30 seconds before retrying to download the series.
 */
public final class SeriesRetryConsumer implements Consumer {
    public final CompletableEmitter emitter;
    public final Context context;
    public final PlayerIptv iptv;
    public final FavoriteDao favoriteDao;
    public final SeriesDao seriesDao;
    public final BeldeRioApp app;
    public final boolean clearExisting;

    public SeriesRetryConsumer(CompletableEmitter emitter, Context context, PlayerIptv iptv, FavoriteDao favoriteDao, SeriesDao seriesDao, BeldeRioApp app, boolean clearExisting) {
        this.emitter = emitter;
        this.context = context;
        this.iptv = iptv;
        this.favoriteDao = favoriteDao;
        this.seriesDao = seriesDao;
        this.app = app;
        this.clearExisting = clearExisting;
    }

    @Override
    public void accept(Object value) {

        final Throwable throwable = (Throwable) value;
        if (throwable.getMessage() != null)
            throwable.getMessage();

        // The no-argument Handler posts to the calling thread's Looper, so accept must run on a
        // thread that has one; the delay is 30000 ms.
        Handler handler = new Handler();
        handler.postDelayed(() -> UpdateContentXc.updateSerieDatabase(emitter, context, iptv, favoriteDao, seriesDao, app,
                clearExisting), 30000);
    }
}
