/*
 * Runs once the favourite channels have been read. It collects the streamer of each favourite,
 * then requests the live data from the panel. The response goes to SaveLiveDataConsumer together
 * with those streamers, and a failure goes to RetryOnErrorConsumer. The emitter, DAOs, app,
 * context and useCache are captured at construction and passed unchanged to those two consumers.
 * accept neither completes nor fails the emitter itself.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjMap;
import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.model.Live;

import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A raw Consumer: accept treats its value as a List of Channel.
 */
public final class FavouriteChannelsSuccessConsumer implements Consumer {
    public final PlayerIptv playerIptv;
    public final CompletableEmitter emitter;
    public final BeldeRioApp app;
    public final Context context;
    public final ChannelDao channelDao;
    public final ChannelPackageDao channelPackageDao;
    public final BouquetDao bouquetDao;
    public final FavoriteDao favoriteDao;
    /**
     * Never read here; it is only forwarded to RetryOnErrorConsumer.
     */
    public final boolean useCache;

    public FavouriteChannelsSuccessConsumer(PlayerIptv playerIptv, CompletableEmitter completableEmitter, BeldeRioApp beldeRioApp, Context context, ChannelDao channelDao, ChannelPackageDao channelPackageDao, BouquetDao bouquetDao, FavoriteDao favoriteDao, boolean useCache) {
        this.playerIptv = playerIptv;
        this.emitter = completableEmitter;
        this.app = beldeRioApp;
        this.context = context;
        this.channelDao = channelDao;
        this.channelPackageDao = channelPackageDao;
        this.bouquetDao = bouquetDao;
        this.favoriteDao = favoriteDao;
        this.useCache = useCache;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        PlayerIptv playerIptv = this.playerIptv;
        CompletableEmitter completableEmitter = this.emitter;
        BeldeRioApp beldeRioApp = this.app;
        Context context = this.context;
        ChannelDao channelDao = this.channelDao;
        ChannelPackageDao channelPackageDao = this.channelPackageDao;
        BouquetDao bouquetDao = this.bouquetDao;
        FavoriteDao favoriteDao = this.favoriteDao;
        boolean useCache = this.useCache;
        // A value that is not a List throws ClassCastException here, before any request is made.
        List favoriteChannels = (List) value;
        // streamers of the favorite channels
        ArrayList favoriteStreamers = new ArrayList();
        // A null or empty list leaves favoriteStreamers empty, and the live data is still
        // requested.
        if (favoriteChannels != null && favoriteChannels.size() > 0) {
            favoriteStreamers = new ArrayList();
            // Maps each Channel to getStreamer lazily as the loop advances, keeping the list's
            // order and any duplicates. For example, three favourites on two streamers give three
            // entries.
            ObjMap streamers = new ObjMap(new LazyIterator(favoriteChannels), (Function<Channel, String>) Channel::getStreamer);
            while (streamers.hasNext()) {
                favoriteStreamers.add(streamers.next());
            }
        }
        // The request goes through the static api of UpdateContentXc, using the authentication
        // parameters from PlayerIptv.
        Single<Live> liveData = UpdateContentXc.api.getLiveData(playerIptv.getAuthenticationEncryptedParams(false));
        Scheduler scheduler = Schedulers.computation();
        // Both the subscription and the callbacks run on computation threads, so the DAO writes
        // downstream happen off the main thread. subscribe() is given no error handler, so after
        // doOnError runs, the error also reaches RxJavaPlugins' error handler. The returned
        // Disposable is dropped, so nothing here can cancel the request.
        liveData.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new SaveLiveDataConsumer(completableEmitter, beldeRioApp, context, favoriteStreamers, channelDao, channelPackageDao, bouquetDao))
                .doOnError(new RetryOnErrorConsumer(context, completableEmitter, favoriteDao, bouquetDao, channelPackageDao, channelDao, useCache, beldeRioApp))
                .subscribe();
    }
}
