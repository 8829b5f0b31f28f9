/*
 * Starts the live refresh. If live content is already loaded, it completes the emitter and stops.
 * Otherwise it reads every favorite, and LiveCategoriesConsumer takes over from there.
 * LiveCategoriesConsumer loads categories and streams, and LiveDataConsumer stores them and
 * completes the emitter. The runnable only starts this chain; whether the refresh succeeds is
 * reported through the emitter, not through run.
 */
package com.belderio.remote;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.schedulers.Schedulers;

public final class LiveUpdateRunnable implements Runnable {

    public final BouquetDao bouquetDao;
    public final ChannelPackageDao channelPackageDao;
    public final ChannelDao channelDao;
    public final BeldeRioApp app;
    public final CompletableEmitter emitter;
    public final Context context;
    public final FavoriteDao favoriteDao;
    /**
     * Forwarded down the chain to LiveDataConsumer, which uses it to limit the result to one
     * category group.
     */
    public final boolean brazilOnly;

    public LiveUpdateRunnable(final CompletableEmitter emitter,
                              final Context context,
                              final FavoriteDao favoriteDao,
                              final BouquetDao bouquetDao,
                              final ChannelPackageDao channelPackageDao,
                              final ChannelDao channelDao,
                              final boolean brazilOnly,
                              final BeldeRioApp app) {
        this.emitter = emitter;
        this.context = context;
        this.favoriteDao = favoriteDao;
        this.bouquetDao = bouquetDao;
        this.channelPackageDao = channelPackageDao;
        this.channelDao = channelDao;
        this.brazilOnly = brazilOnly;
        this.app = app;
    }

    @Override
    public void run() {

        // The return is needed so that an emitter already completed does not also get a second
        // load started on it.
        if (UpdateContentXc.loadedLive) {
            emitter.onComplete();
            return;
        }

        // The chain runs on the computation scheduler, so run() returns before loading ends.
        // Errors while reading favorites reach the emitter through LiveFavoritesErrorConsumer.
        favoriteDao.getAll()
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .doOnError(new LiveFavoritesErrorConsumer(emitter))
                .doOnSuccess(new LiveCategoriesConsumer(
                        app, context, brazilOnly, channelDao, channelPackageDao, bouquetDao, emitter))
                .subscribe();

    }
}
