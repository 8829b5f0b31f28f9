/*
 * Receives the AllData result, posts the "preparing channels" status text, then reads the
 * favourite channels on the computation scheduler. On success the favourites go to SaveAllConsumer
 * together with allData, every DAO and the outer emitter. A failed read goes to
 * ApiVersionResetConsumer with the same emitter. The emitter is never signalled in this class;
 * completing or failing it is left to those two consumers.
 */
package com.belderio.remote;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.series.SeriesDao;
import com.belderio.model.AllData;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * All collaborators are fixed at construction, so one instance is tied to one CompletableEmitter
 * and one set of DAOs.
 */
final class AllDataConsumer implements Consumer {
    private final BeldeRioApp app;
    private final Context context;
    private final ChannelDao channelDao;
    private final ChannelPackageDao channelPackageDao;
    private final BouquetDao bouquetDao;
    private final FavoriteDao favoriteDao;
    private final MovieDao movieDao;
    private final SeriesDao seriesDao;
    private final CompletableEmitter emitter;

    AllDataConsumer(BeldeRioApp app, Context context, ChannelDao channelDao, ChannelPackageDao channelPackageDao, BouquetDao bouquetDao, FavoriteDao favoriteDao, MovieDao movieDao, SeriesDao seriesDao, CompletableEmitter emitter) {
        this.app = app;
        this.context = context;
        this.channelDao = channelDao;
        this.channelPackageDao = channelPackageDao;
        this.bouquetDao = bouquetDao;
        this.favoriteDao = favoriteDao;
        this.movieDao = movieDao;
        this.seriesDao = seriesDao;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object obj) {
        BeldeRioApp app = this.app;
        Context context = this.context;
        ChannelDao channelDao = this.channelDao;
        ChannelPackageDao channelPackageDao = this.channelPackageDao;
        BouquetDao bouquetDao = this.bouquetDao;
        FavoriteDao favoriteDao = this.favoriteDao;
        MovieDao movieDao = this.movieDao;
        SeriesDao seriesDao = this.seriesDao;
        CompletableEmitter emitter = this.emitter;
        // The cast assumes the upstream value is an AllData; any other type throws
        // ClassCastException here, before any status text is posted.
        AllData allData = (AllData) obj;
        app.statusUpdate.onNext(context.getString(R.string.preparing_channrls));
        // The same computation scheduler is used for subscribeOn and observeOn, so both the
        // favourites query and the SaveAllConsumer callback run off the thread that called accept.
        Scheduler scheduler = Schedulers.computation();
        // The Disposable returned by subscribe() is not kept, so the outcome is observed only
        // through the doOnSuccess and doOnError consumers.
        channelDao.getAllFavouriteChannels()
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .doOnSuccess(new SaveAllConsumer(app, context, allData, channelDao, channelPackageDao, bouquetDao, favoriteDao, movieDao, seriesDao, emitter))
            .doOnError(new ApiVersionResetConsumer(context, emitter))
            .subscribe();
    }
}
