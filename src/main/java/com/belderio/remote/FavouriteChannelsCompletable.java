/*
 * Source of a Completable. On subscription it completes at once when UpdateContentXc.loadedLive is
 * already set. Otherwise it optionally deletes bouquets, packages and channels, then reads the
 * favourite channels on the computation scheduler. The favourites and the emitter go to
 * FavouriteChannelsSuccessConsumer; a failed read goes to RetryToastConsumer. On that path the
 * emitter is signalled only by those consumers.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

final class FavouriteChannelsCompletable implements CompletableOnSubscribe {
    private final BouquetDao bouquetDao;
    private final ChannelDao channelDao;
    private final boolean clearExisting;
    private final PlayerIptv iptv;
    private final BeldeRioApp app;
    private final FavoriteDao favoriteDao;
    private final ChannelPackageDao packageDao;
    private final Context context;

    FavouriteChannelsCompletable(boolean clearExisting, BouquetDao bouquetDao, ChannelPackageDao packageDao, ChannelDao channelDao, PlayerIptv iptv, BeldeRioApp app, Context context, FavoriteDao favoriteDao) {
        this.clearExisting = clearExisting;
        this.bouquetDao = bouquetDao;
        this.packageDao = packageDao;
        this.channelDao = channelDao;
        this.iptv = iptv;
        this.app = app;
        this.context = context;
        this.favoriteDao = favoriteDao;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        boolean clearExisting = this.clearExisting;
        BouquetDao bouquetDao = this.bouquetDao;
        ChannelPackageDao packageDao = this.packageDao;
        ChannelDao channelDao = this.channelDao;
        PlayerIptv playerIptv = this.iptv;
        BeldeRioApp app = this.app;
        Context context = this.context;
        FavoriteDao favoriteDao = this.favoriteDao;
        // Static flag on UpdateContentXc. While it is true, every subscription completes without
        // deleting or reading anything.
        if (UpdateContentXc.loadedLive) {
            emitter.onComplete();
        } else {
            // The three deletes run synchronously on the subscribing thread, before the favourites
            // read is subscribed.
            if (clearExisting) {
                bouquetDao.deleteBouquets();
                packageDao.deletePackageData();
                channelDao.deleteAllChannels();
            }
            Scheduler scheduler = Schedulers.computation();
            // clearExisting is passed on to the success consumer as well, so later steps know
            // whether the tables were wiped.
            channelDao.getAllFavouriteChannels()
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .doOnSuccess(new FavouriteChannelsSuccessConsumer(playerIptv, emitter, app, context, channelDao, packageDao, bouquetDao, favoriteDao, clearExisting))
                .doOnError(new RetryToastConsumer(emitter, context))
                .subscribe();
        }
    }
}
