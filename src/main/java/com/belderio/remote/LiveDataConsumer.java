/*
 * Turns the zipped live categories and streams into bouquets, channel packages and channels, then
 * stores them. CategoryGroupingConsumer sorts the categories into named groups in a map and fills
 * the bouquet list. If brazilOnly is set, one group is kept. ChannelsPackageConsumer then builds
 * packages and channels for every category of each kept group. The three DAOs save the results in
 * the order channels, packages, bouquets, and progress text is pushed to app.statusUpdate along
 * the way. Success sets loadedLive and completes the emitter.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Bouquet;
import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.Model.eai.ChannelsPackage;
import a.b.iptvplayerbase.Model.xtream.Category;

import android.content.Context;

import com.annimon.stream.Stream;
import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LiveDataConsumer implements Consumer<UpdateContentXc.LiveData> {

    public final BouquetDao bouquetDao;
    public final ChannelDao channelDao;
    public final ChannelPackageDao channelPackageDao;
    public final BeldeRioApp app;
    public final Context context;
    public final List favorites;
    public final boolean brazilOnly;
    public final CompletableEmitter emitter;

    public LiveDataConsumer(final BeldeRioApp app,
                            final Context context,
                            final boolean brazilOnly,
                            final List favorites,
                            final ChannelDao channelDao,
                            final ChannelPackageDao channelPackageDao,
                            final BouquetDao bouquetDao,
                            final CompletableEmitter emitter) {
        this.app = app;
        this.context = context;
        this.brazilOnly = brazilOnly;
        this.favorites = favorites;
        this.channelDao = channelDao;
        this.channelPackageDao = channelPackageDao;
        this.bouquetDao = bouquetDao;
        this.emitter = emitter;
    }

    @Override
    public void accept(UpdateContentXc.LiveData data) {
        // One-element arrays act as counters that the consumer objects share and change across
        // calls. channelIndex is never reset, so channel numbering keeps going across all groups.
        int[] channelIndex = new int[]{0};
        ArrayList<Bouquet> bouquets = new ArrayList<>();
        HashMap<String, ArrayList<Category>> map = new HashMap<>();
        final String preparingLanguages = context.getString(R.string.preparing_languages);
        app.statusUpdate.onNext(preparingLanguages);
        // Starts at 1 while grouping. It is set back to 0 before each group's packages are built.
        int[] packageIndex = new int[]{1};

        // The literal "Brazil" given here is the same key that the brazilOnly filter looks up
        // below.
        Stream.of(data.categories)
                .forEachIndexed(new CategoryGroupingConsumer(
                        "Brazil",
                        bouquets,
                        app,
                        context,
                        packageIndex,
                        map));

        ArrayList<ChannelsPackage> channelsPackages = new ArrayList<>();
        final ArrayList<Channel> channels = new ArrayList<>();

        HashMap<String, ArrayList<Category>> filteredPackages;
        // Keeps the "Brazil" group if it exists. Otherwise it keeps the first entry of the
        // HashMap, whose iteration order is not defined, so which group survives cannot be
        // predicted. An empty map leaves no groups, and no packages or channels are built.
        if (brazilOnly) {
            filteredPackages = new HashMap<>();
            if (map.containsKey("Brazil")) {
                ArrayList<Category> categories = map.get("Brazil");
                //noinspection ConstantConditions
                filteredPackages.put("Brazil", categories);
            } else if (map.size() > 0) {
                Map.Entry<String, ArrayList<Category>> entry =
                        map.entrySet().iterator().next();
                //noinspection ConstantConditions
                filteredPackages.put(entry.getKey(), entry.getValue());
            }
        } else {
            filteredPackages = map;
        }

        for (Map.Entry<String, ArrayList<Category>> pair : filteredPackages.entrySet()) {
            final String preparingPackages = context.getString(R.string.preparing_packages);
            app.statusUpdate.onNext(preparingPackages);

            // Package numbering restarts for each group, while channelIndex does not.
            packageIndex[0] = 0;
            Stream.of(pair.getValue())
                    .forEach(new ChannelsPackageConsumer(
                            bouquets,
                            pair,
                            app,
                            context,
                            packageIndex,
                            channelsPackages,
                            data,
                            channels,
                            favorites,
                            channelIndex));
        }

        final String savingInDatabase = context.getString(R.string.saving_in_database);
        app.statusUpdate.onNext(savingInDatabase);

        // An exception thrown by any DAO here becomes an error further down the chain and reaches
        // the doOnError step in LiveCategoriesConsumer. In that case loadedLive stays false.
        channelDao.insertAndDelete(channels);
        channelPackageDao.insertAll(channelsPackages);

        boolean isArabicAdded = Stream.of(bouquets)
                .anyMatch(ArabicBouquetPredicate.INSTANCE);

        // Only when some bouquet is Arabic, each bouquet gets an order equal to its position plus
        // one, and the Arabic ones get 0 so they come first. For example, [News, Arabic, Sports]
        // gets orders 1, 0, 3. With no Arabic bouquet, the orders set earlier stay untouched.
        if (isArabicAdded) {
            int index = 0;
            for (Bouquet b : bouquets) {
                Bouquet bouquet = bouquets.get(index);
                if (bouquet.getBouquetName().toLowerCase().contains("arabe")
                        || bouquet.getBouquetName().toLowerCase().contains("arabic"))
                    bouquet.setBouquetOrder(0);
                else
                    bouquet.setBouquetOrder(index + 1);
                index++;
            }
        }

        bouquetDao.insertAll(bouquets);

        // Clears the status text. loadedLive makes later LiveUpdateRunnable runs complete at once
        // without loading again.
        app.statusUpdate.onNext("");
        UpdateContentXc.loadedLive = true;
        emitter.onComplete();
    }
}
