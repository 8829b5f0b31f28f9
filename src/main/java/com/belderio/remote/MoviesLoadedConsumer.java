/*
 * Handles a loaded Movies result. It tags each movie through MovieLanguageFavoriteConsumer, which
 * gets the whole Movies object and favoriteDao. It then stores the list with
 * movieDao.insertOrUpdate, sets UpdateContentXc.loadedVod and completes the emitter.
 */
package com.belderio.remote;

import com.annimon.stream.Stream;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.model.Movies;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

public final class MoviesLoadedConsumer implements Consumer {
    public final FavoriteDao favoriteDao;
    public final MovieDao movieDao;
    public final CompletableEmitter emitter;

    public MoviesLoadedConsumer(FavoriteDao favoriteDao, MovieDao movieDao, CompletableEmitter emitter) {
        this.favoriteDao = favoriteDao;
        this.movieDao = movieDao;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object movies) {
        FavoriteDao favoriteDao = this.favoriteDao;
        MovieDao movieDao = this.movieDao;
        CompletableEmitter emitter = this.emitter;
        Movies m = (Movies) movies;
        // Tagging runs before the insert, so whatever the indexed consumer sets on each movie is
        // what gets stored.
        Stream.of(m.getMovies()).forEachIndexed(new MovieLanguageFavoriteConsumer(
                m,
                favoriteDao
        ));
        movieDao.insertOrUpdate(m.getMovies(), true);
        // The flag is raised before onComplete, so code reacting to completion already sees it
        // set.
        UpdateContentXc.loadedVod = true;
        emitter.onComplete();
    }
}
