/*
 * Optionally wipes stored content, then requests the full catalogue from the ApiXtream service
 * using the stored API URL, username and password. When clearExisting is set, bouquets, packages,
 * channels, movies and series are deleted, but favorites are kept. A successful result goes to
 * AllDataConsumer, which gets every DAO and the emitter. A failure goes to ErrorEmitConsumer. This
 * method never signals the emitter itself; completion or error comes from those two consumers once
 * the asynchronous request finishes.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.series.SeriesDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class DeleteAndFetchOnSubscribe implements CompletableOnSubscribe {
    /**
     * When true, the five delete calls run before the request; favoriteDao is never cleared here.
     */
    public final boolean clearExisting;
    public final BouquetDao bouquetDao;
    public final ChannelPackageDao channelPackageDao;
    public final ChannelDao channelDao;
    public final MovieDao movieDao;
    public final SeriesDao seriesDao;
    public final Context context;
    public final BeldeRioApp app;
    public final FavoriteDao favoriteDao;

    public DeleteAndFetchOnSubscribe(boolean clearExisting, BouquetDao bouquetDao, ChannelPackageDao channelPackageDao, ChannelDao channelDao, MovieDao movieDao, SeriesDao seriesDao, Context context, BeldeRioApp app, FavoriteDao favoriteDao) {
        this.clearExisting = clearExisting;
        this.bouquetDao = bouquetDao;
        this.channelPackageDao = channelPackageDao;
        this.channelDao = channelDao;
        this.movieDao = movieDao;
        this.seriesDao = seriesDao;
        this.context = context;
        this.app = app;
        this.favoriteDao = favoriteDao;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        boolean clearExisting = this.clearExisting;
        BouquetDao bouquetDao = this.bouquetDao;
        ChannelPackageDao channelPackageDao = this.channelPackageDao;
        ChannelDao channelDao = this.channelDao;
        MovieDao movieDao = this.movieDao;
        SeriesDao seriesDao = this.seriesDao;
        Context context = this.context;
        BeldeRioApp app = this.app;
        FavoriteDao favoriteDao = this.favoriteDao;
        // The deletes run synchronously on the subscribing thread, so they have finished before
        // the request is even built.
        if (clearExisting) {
            bouquetDao.deleteBouquets();
            channelPackageDao.deletePackageData();
            channelDao.deleteAllChannels();
            movieDao.deleteAllMovies();
            seriesDao.deleteAllSeries();
        }

        // Both subscribeOn and observeOn use the computation scheduler, so the network call and
        // both consumers run off the subscribing thread. The bare subscribe() starts the request,
        // and its outcome reaches the emitter only through doOnSuccess or doOnError.
        RetroConfection.getClient(context, PlayerIptv.getApiUrl(context)).create(ApiXtream.class).getAllData(PlayerIptv.getUsername(context), PlayerIptv.getPassword(context)).observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).doOnSuccess(new AllDataConsumer(
                app,
                context,
                channelDao,
                channelPackageDao,
                bouquetDao,
                favoriteDao,
                movieDao,
                seriesDao,
                emitter
        )).doOnError(new ErrorEmitConsumer(
                emitter
        )).subscribe();
    }
}
