/*
 * Second step of the live refresh: it receives the favorites list read by LiveUpdateRunnable, then
 * requests live categories and live streams at the same time. The two results are joined into one
 * UpdateContentXc.LiveData. That object is handed to LiveDataConsumer together with every DAO, the
 * brazilOnly flag and the emitter. accept only starts the chain and returns at once, because the
 * work runs on the computation scheduler.
 */
package com.belderio.remote;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class LiveCategoriesConsumer implements Consumer<List> {

    public final ChannelDao channelDao;
    public final ChannelPackageDao channelPackageDao;
    public final BouquetDao bouquetDao;
    public final BeldeRioApp app;
    public final Context context;
    /**
     * Not read here; it is passed unchanged to LiveDataConsumer, where it decides whether only one
     * category group is kept.
     */
    public final boolean brazilOnly;
    public final CompletableEmitter emitter;

    public LiveCategoriesConsumer(final BeldeRioApp app,
                                  final Context context,
                                  final boolean brazilOnly,
                                  final ChannelDao channelDao,
                                  final ChannelPackageDao channelPackageDao,
                                  final BouquetDao bouquetDao,
                                  final CompletableEmitter emitter) {
        this.app = app;
        this.context = context;
        this.brazilOnly = brazilOnly;
        this.channelDao = channelDao;
        this.channelPackageDao = channelPackageDao;
        this.bouquetDao = bouquetDao;
        // Passed on to both LiveDataConsumer and CompletableErrorConsumer. Nothing in this class
        // ends the emitter itself.
        this.emitter = emitter;
    }

    /**
     * The raw List of favorites is not inspected here. It goes straight into LiveDataConsumer,
     * which forwards it to ChannelsPackageConsumer.
     */
    @Override
    public void accept(final List favorites) {
        // Reads the static UpdateContentXc.mPlayerIptv, which must be set before this runs. If
        // either request fails, zip reports the error to CompletableErrorConsumer, which holds the
        // emitter. The success path is then skipped.
        Single.zip(
                UpdateContentXc.mPlayerIptv.loadCategories("live")
                        .subscribeOn(Schedulers.computation()),
                UpdateContentXc.mPlayerIptv.loadStreams("live")
                        .subscribeOn(Schedulers.computation()),
                UpdateContentXc.LiveData::new)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .doOnSuccess(new LiveDataConsumer(
                        app,
                        context,
                        brazilOnly,
                        favorites,
                        channelDao,
                        channelPackageDao,
                        bouquetDao,
                        emitter))
                .doOnError(new CompletableErrorConsumer(emitter))
                .subscribe();
    }
}
