package com.belderio.database.movies;

/**
 * Holds the DAO the movie view model reads from.
 */
public class MoviesDataSource {
    public final MovieDao mMovieDao;

    public MoviesDataSource(MovieDao movieDao) {
        this.mMovieDao = movieDao;
    }
}
