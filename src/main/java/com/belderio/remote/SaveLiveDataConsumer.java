/*
 * Writes a downloaded Live result into the database and completes the live-update Completable. It
 * rejects a result without bouquets and marks channels whose streamer is in favoriteStreamers as
 * favourites. It then stores channels, packages and bouquets in that order, renumbering bouquets
 * when an Arabic one is present. Finally it clears the status text and sets
 * UpdateContentXc.loadedLive before signalling completion.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Bouquet;
import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import android.content.Context;

import com.annimon.stream.Stream;
import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.model.Live;
import com.belderio.remote.errors.NoLiveDataError;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Saves live data in the Database.
 */
public final class SaveLiveDataConsumer implements Consumer {
    public final CompletableEmitter emitter;
    public final BeldeRioApp app;
    public final Context context;
    public final List favoriteStreamers;
    public final ChannelDao channelDao;
    public final ChannelPackageDao packageDao;
    public final BouquetDao bouquetDao;

    public SaveLiveDataConsumer(CompletableEmitter emitter, BeldeRioApp app, Context context,
                         List favoriteStreamers, ChannelDao channelDao,
                         ChannelPackageDao packageDao, BouquetDao bouquetDao) {
        this.emitter = emitter;
        this.app = app;
        this.context = context;
        this.favoriteStreamers = favoriteStreamers;
        this.channelDao = channelDao;
        this.packageDao = packageDao;
        this.bouquetDao = bouquetDao;
    }

    @Override
    public void accept(Object value) {
        final CompletableEmitter emitter1 = this.emitter;
        final BeldeRioApp app1 = this.app;
        final Context context1 = this.context;
        final List favoriteStreamers1 = this.favoriteStreamers;
        final ChannelDao channelDao1 = this.channelDao;
        final ChannelPackageDao packageDao1 = this.packageDao;
        final BouquetDao bouquetDao1 = this.bouquetDao;
        final Live live = (Live) value;

        // A null or empty bouquet list fails the Completable with NoLiveDataError before anything
        // is written to the database.
        if (live.getBouquets() == null || live.getBouquets().size() == 0) {

            emitter1.onError(new NoLiveDataError());

            return;
        }
        // saving channels

        app1.statusUpdate.onNext(context1.getString(R.string.saving_in_database));

        List<Bouquet> bouquets = live.getBouquets();

        List<ChannelsPackage> packages = live.getPackages();
        List<Channel> channels = live.getChannels();
        // pos mirrors the loop position, so channels.get(pos) is the same element as channel; the
        // flag is set on the very list that is saved next.
        int pos = 0;
        for (Channel channel : channels) {
            if (favoriteStreamers1.contains(channel.getStreamer())) {
                channels.get(pos).favorite = true;
            }
            pos++;
        }

        //Insert or delete
        channelDao1.insertAndDelete(channels);

        packageDao1.insertAll(packages);

        // Bouquets are renumbered only if some bouquet's name contains "arabe" or "arabic" (the
        // bouquets carry no language).
        boolean swapArabic = Stream.of(bouquets).anyMatch(ArabicBouquetPredicate.INSTANCE);


        if (swapArabic) {
            // order is the list index. Bouquets whose lower-cased name contains "arabe" or
            // "arabic" get order 0 and every other bouquet gets its index plus one. For News,
            // Arabic Movies, Sports this gives 1, 0, 3, and several Arabic bouquets all share 0.
            int order = 0;
            for (Bouquet bouquet : bouquets) {
                // Figure out arabic order first
                if (bouquets.get(order).getBouquetName().toLowerCase().contains("arabe") ||
                        bouquets.get(order).getBouquetName().toLowerCase().contains("arabic")) {
                    bouquets.get(order).setBouquetOrder(0);
                } else {
                    bouquets.get(order).setBouquetOrder(order + 1);
                }
                order = order + 1;
            }
        }


        bouquetDao1.insertAll(bouquets);

        app1.statusUpdate.onNext("");
        // Set only on this path, after all three inserts have returned.
        UpdateContentXc.loadedLive = true;
        emitter1.onComplete();
    }
}
