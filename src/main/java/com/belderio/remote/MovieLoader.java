/*
 * Runs as the body of a Completable that fills the movie table from the remote API. It returns at
 * once when UpdateContentXc.loadedVod is already set and, with clearExisting, wipes the table
 * first. It then requests the movie list on the computation scheduler and hands the result to
 * MoviesLoadedConsumer and any error to ErrorToUiConsumer, both of which receive the same emitter.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Retrieve movie data from remote API.
 */
public final class MovieLoader implements CompletableOnSubscribe {
    public final boolean clearExisting;
    public final MovieDao movieDao;
    public final BeldeRioApp app;
    public final Context context;
    public final PlayerIptv iptv;
    public final FavoriteDao favoriteDao;

    public MovieLoader(boolean clearExisting, MovieDao movieDao, BeldeRioApp app, Context context,
                PlayerIptv iptv, FavoriteDao favoriteDao) {
        this.clearExisting = clearExisting;
        this.movieDao = movieDao;
        this.app = app;
        this.context = context;
        this.iptv = iptv;
        this.favoriteDao = favoriteDao;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {

        // Movies were already loaded in this process, so the emitter completes without touching
        // the database.
        if (UpdateContentXc.loadedVod) {
            emitter.onComplete();
            return;
        }

        if (clearExisting)
            movieDao.deleteAllMovies();

        // Reached only when rows are still counted after the delete; in that case the download is
        // skipped.
        if (clearExisting && movieDao.getTotal() > 0) {
            emitter.onComplete();
            return;
        }

        final String downloading = context.getString(R.string.downloading_movies_and_series);
        app.statusUpdate.onNext(downloading);

        // This method completes the emitter only on the early returns above; on the download path
        // signalling is left to the two handlers.
        UpdateContentXc.api.getMovies(iptv.getAuthenticationEncryptedParams(false))
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation()).doOnSuccess(new MoviesLoadedConsumer(favoriteDao,
                movieDao,
                emitter)).doOnError
                (new ErrorToUiConsumer(context, emitter, iptv,
                        favoriteDao, movieDao, app,
                        clearExisting)).subscribe();
    }
}
