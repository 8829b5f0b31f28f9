package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.movies.MovieDao;

import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Movie-refresh step that receives the stored movies and starts the fetch that MovieSaveConsumer
 * finishes. Unlike the live path, it uses the PlayerIptv passed to its constructor, not the static
 * UpdateContentXc.mPlayerIptv. The categories and streams are joined into one
 * UpdateContentXc.LiveData, the same holder type the live refresh uses. accept returns as soon as
 * the chain is subscribed.
 */
public final class MovieUpdateConsumer implements Consumer<List> {

    public final PlayerIptv iptv;
    /**
     * Forwarded to MovieSaveConsumer, where true cuts the stream list to 500 entries.
     */
    public final boolean limitStreams;
    public final BeldeRioApp app;
    public final Context context;
    public final MovieDao movieDao;
    public final CompletableEmitter emitter;

    public MovieUpdateConsumer(final PlayerIptv iptv,
                               final boolean limitStreams,
                               final BeldeRioApp app,
                               final Context context,
                               final MovieDao movieDao,
                               final CompletableEmitter emitter) {
        this.iptv = iptv;
        this.limitStreams = limitStreams;
        this.app = app;
        this.context = context;
        this.movieDao = movieDao;
        this.emitter = emitter;
    }

    /**
     * An exception thrown inside MovieSaveConsumer, such as one from the database write, also
     * becomes an error and reaches ForwardErrorConsumer. That is how the emitter learns of a
     * failure after the download succeeded.
     */
    @Override
    public void accept(List existingMovies) {
        // Each source has its own subscribeOn, so both requests run at the same time and zip waits
        // for both. MovieSaveConsumer completes the emitter; an error of either request is handed
        // to it by ForwardErrorConsumer.
        Single.zip(
                iptv.loadCategories("movie").subscribeOn(Schedulers.computation()),
                iptv.loadStreams("movie").subscribeOn(Schedulers.computation()),
                UpdateContentXc.LiveData::new)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .doOnSuccess(new MovieSaveConsumer(
                        limitStreams,
                        app,
                        context,
                        existingMovies,
                        movieDao,
                        emitter))
                .doOnError(IgnoreErrorConsumer.INSTANCE)
                .subscribe(Functions.emptyConsumer(), new ForwardErrorConsumer(emitter));
    }
}
