/*
 * Persists a full AllData download once it receives the current favorite channels. It collects the
 * streamer of each favorite channel and marks the downloaded channels with a matching streamer as
 * favorite. It then writes channels, packages and bouquets, renumbering the bouquets when any of
 * them is Arabic. Movies and series get their favorite flag from FavoriteDao lookups before they
 * are inserted. Status text is posted at each stage and emptied at the end, the API version is set
 * to 2, and the emitter is completed.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Bouquet;
import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.Model.eai.ChannelsPackage;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjMap;
import com.belderio.BeldeRioApp;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.series.SeriesDao;
import com.belderio.model.AllData;
import com.belderio.model.Movie;
import com.belderio.model.Series;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveAllConsumer implements Consumer {
    public final BeldeRioApp app;
    public final Context context;
    public final AllData allData;
    public final ChannelDao channelDao;
    public final ChannelPackageDao channelPackageDao;
    public final BouquetDao bouquetDao;
    public final FavoriteDao favoriteDao;
    public final MovieDao movieDao;
    public final SeriesDao seriesDao;
    public final CompletableEmitter emitter;

    public SaveAllConsumer(BeldeRioApp beldeRioApp, Context context, AllData allData, ChannelDao channelDao, ChannelPackageDao channelPackageDao, BouquetDao bouquetDao, FavoriteDao favoriteDao, MovieDao movieDao, SeriesDao seriesDao, CompletableEmitter completableEmitter) {
        this.app = beldeRioApp;
        this.context = context;
        this.allData = allData;
        this.channelDao = channelDao;
        this.channelPackageDao = channelPackageDao;
        this.bouquetDao = bouquetDao;
        this.favoriteDao = favoriteDao;
        this.movieDao = movieDao;
        this.seriesDao = seriesDao;
        this.emitter = completableEmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        BeldeRioApp beldeRioApp = this.app;
        Context context = this.context;
        AllData allData = this.allData;
        ChannelDao channelDao = this.channelDao;
        ChannelPackageDao channelPackageDao = this.channelPackageDao;
        BouquetDao bouquetDao = this.bouquetDao;
        FavoriteDao favoriteDao = this.favoriteDao;
        MovieDao movieDao = this.movieDao;
        SeriesDao seriesDao = this.seriesDao;
        CompletableEmitter completableEmitter = this.emitter;
        List favoriteChannels = (List) value;
        // streamers of the favorite channels
        ArrayList favoriteStreamers = new ArrayList();
        // A null or empty list leaves favoriteStreamers empty, so no channel is marked favorite
        // below.
        if (favoriteChannels != null && favoriteChannels.size() > 0) {
            favoriteStreamers = new ArrayList();
            // Favorites are matched to downloaded channels by streamer, not by id, so each
            // favorite is mapped lazily to its streamer.
            ObjMap streamers = new ObjMap(new LazyIterator(favoriteChannels), (Function<Channel, String>) Channel::getStreamer);
            while (streamers.hasNext()) {
                favoriteStreamers.add(streamers.next());
            }
        }
        String savingInDatabase = context.getString(R.string.saving_in_database);
        beldeRioApp.statusUpdate.onNext(savingInDatabase);
        List<Bouquet> bouquets = allData.getLive().getBouquets();
        List<ChannelsPackage> packages = allData.getLive().getPackages();
        List<Channel> channels = allData.getLive().getChannels();
        Stream<Channel> channelStream = Stream.of(channels);
        Iterator<? extends Channel> channelIterator = channelStream.iterator();
        // channelIndex follows the iterator so the flag is set on the element of the original
        // list, which is the list handed to insertAndDelete.
        int channelIndex = 0;
        while (channelIterator.hasNext()) {
            // contains on an ArrayList is a linear scan, so this costs channels times favorites
            // comparisons.
            if (favoriteStreamers.contains(channelIterator.next().getStreamer())) {
                channels.get(channelIndex).favorite = true;
            }
            channelIndex++;
        }
        channelDao.insertAndDelete(channels);
        channelPackageDao.insertAll(packages);
        // Orders are rewritten only when at least one bouquet matches ArabicBouquetPredicate;
        // otherwise the bouquets keep the order they arrived with.
        if (Stream.of(bouquets).anyMatch(ArabicBouquetPredicate.INSTANCE)) {
            // Arabic bouquets get order 0, the others keep their position
            int position = 0;
            Iterator bouquetIterator = null;
            while (true) {
                if (bouquetIterator == null) {
                    bouquetIterator = bouquets.iterator();
                }
                if (!bouquetIterator.hasNext()) {
                    break;
                }
                if (bouquetIterator == null) {
                    bouquetIterator = bouquets.iterator();
                }
                Bouquet next = (Bouquet) bouquetIterator.next();
                // The bouquet is taken by position rather than from the iterator, and both advance
                // one step per pass, so they stay in step.
                Bouquet bouquet = bouquets.get(position);
                // Lower-casing makes the match case insensitive; e.g. Sports, Arabic News and Kids
                // at positions 0, 1 and 2 get orders 1, 0 and 3.
                if (bouquet.getBouquetName().toLowerCase().contains("arabe") || bouquet.getBouquetName().toLowerCase().contains("arabic")) {
                    bouquet.setBouquetOrder(0);
                } else {
                    bouquet.setBouquetOrder(position + 1);
                }
                position++;
            }
        }
        bouquetDao.insertAll(bouquets);
        String downloading = context.getString(R.string.downloading_movies_and_series);
        beldeRioApp.statusUpdate.onNext(downloading);
        Stream movieStream = Stream.of(allData.getMovies().getMovies());
        int movieIndex = 0;
        while (movieStream.iterator().hasNext()) {
            Movie movie = (Movie) movieStream.iterator().next();
            // Only an isFavorite result of exactly 1 marks the movie as favorite; the second
            // argument is 2 here and 3 for series below.
            allData.getMovies().getMovies().get(movieIndex).favorite = favoriteDao.isFavorite(movie.getId(), 2) == 1;
            movieIndex++;
        }
        movieDao.insertOrUpdate(allData.getMovies().getMovies(), true);
        Stream seriesStream = Stream.of(allData.getSeries().getSeries());
        int seriesIndex = 0;
        while (seriesStream.iterator().hasNext()) {
            Series series = (Series) seriesStream.iterator().next();
            allData.getSeries().getSeries().get(seriesIndex).favorite = favoriteDao.isFavorite(series.getId(), 3) == 1;
            seriesIndex++;
        }
        seriesDao.insertOrUpdate(allData.getSeries().getSeries(), true);
        // The API version is recorded only after every table has been written.
        PlayerIptv.setApiVersion(context, 2);
        // Posting an empty string leaves no status text once saving is done.
        beldeRioApp.statusUpdate.onNext("");
        completableEmitter.onComplete();
    }
}
