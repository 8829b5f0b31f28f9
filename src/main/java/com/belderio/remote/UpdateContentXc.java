/*
 * Runs the content refresh as an RxJava Completable body and keeps the static state the refresh
 * steps share. That state is the player, the API handles, the load flags, and two holders that
 * pair a category list with its live streams or series.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.Model.xtream.series.Series;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.series.SeriesDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The content refresh the home screen runs (its body is UpdateContentOnSubscribe), and its static
 * shared state. mPlayerIptv must be set before UpdateTasks is constructed, because it is read there.
 */
public class UpdateContentXc implements CompletableOnSubscribe {
    public final Context context;
    public final BeldeRioApp app;
    public final boolean force;

    public UpdateContentXc(Context context, BeldeRioApp app, boolean force) {
        this.context = context;
        this.app = app;
        this.force = force;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // A new body is made for each subscription, so subscribing again reruns the whole refresh
        // with the same context, app and force flag.
        new UpdateContentOnSubscribe(context, app, force).subscribe(emitter);
    }

    /**
     * Downloads the movies again (the fallback path's retry).
     */
    public static void updateMovieDatabase(CompletableEmitter emitter, Context context, PlayerIptv iptv, FavoriteDao favoriteDao, MovieDao movieDao, BeldeRioApp app, boolean useCache) {
        // run() executes on the calling thread, and the emitter is handed on to the runnable.
        new MoviesDownloadRunnable(emitter, context, iptv, favoriteDao, movieDao, app, useCache).run();
    }

    /**
     * Downloads the series again (the fallback path's retry).
     */
    public static void updateSerieDatabase(CompletableEmitter emitter, Context context, PlayerIptv iptv, FavoriteDao favoriteDao, SeriesDao seriesDao, BeldeRioApp app, boolean useCache) {
        // This follows the same pattern as the movie retry: it runs on the caller's thread and
        // hands this emitter on.
        new SeriesDownloadRunnable(emitter, context, iptv, favoriteDao, seriesDao, app, useCache).run();
    }

    public static PlayerIptv mPlayerIptv;
    public static APIService api;
    public static APIService client;

    /**
     * These flags are static, so their values persist across refreshes and instances.
     */
    public static boolean loadedLive = false;
    public static boolean loadedVod = false;
    public static boolean loadedSeries = false;

    /**
     * Holds a category list together with a stream list as one value.
     */
    public static class LiveData {
        public List<Category> categories;
        public List<Stream> streams;

        public LiveData(List<Category> categories, List<Stream> streams) {
            this.categories = categories;
            this.streams = streams;
        }
    }

    public static class SeriesData {
        public List<Category> categories;
        public ArrayList<Series> series;

        public SeriesData(List<Category> categories, ArrayList<Series> series) {
            this.categories = categories;
            this.series = series;
        }
    }

}
