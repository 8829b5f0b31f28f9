package com.belderio.database.movies;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.belderio.model.Movie;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class MovieDao {
    /**
     * Clears all stored movies first when isPagerLoaded is set, then inserts the given list.
     */
    @Transaction
    public void insertOrUpdate(List<Movie> objList, boolean isPagerLoaded) {
        // Delete and insert share one transaction; if the insert fails, the delete is rolled back
        // and the table is not left empty.
        if (isPagerLoaded) {
            deleteAllMovies();
        }
        insertMovies(objList);
    }

    @Query("DELETE from movie_table")
    public abstract void deleteAllMovies();

    @Query("SELECT * from movie_table ORDER BY language desc, movie_id desc")
    public abstract Single<List<Movie>> getAllMovies();

    /**
     * Movies marked favourite in favorite_table under the given origin (2 for movies).
     */
    @Query("SELECT * from movie_table LC_table Where (Select count(id) from favorite_table where favorite_table.entityId= LC_table.id AND favorite_table.origin = :origin AND favorite_table.isFavorite==1)>0  ORDER BY id")
    public abstract Single<List<Movie>> getFavoriteMovies(int origin);

    @Query("SELECT year from movie_table WHERE year IS NOT NULL AND year !='' GROUP BY year ORDER BY year desc")
    public abstract Single<List<String>> getMoviesYears();

    @Query("SELECT genre from movie_table WHERE genre IS NOT NULL AND genre !='' GROUP BY genre")
    public abstract Single<List<String>> getMoviesGenres();

    @Query("SELECT language from movie_table WHERE language IS NOT NULL AND language !='' GROUP BY language")
    public abstract Single<List<String>> getMoviesLanguages();

    /**
     * Three of four randomly drawn movies, in movie_id order.
     */
    @Query("SELECT * from (select * from movie_table where 1 order by RANDOM() limit 4) tmp order by tmp.movie_id asc Limit 3")
    public abstract Single<List<Movie>> getLatestMovies();
    @Query("SELECT * from (select * from movie_table where lower(genre) like '%' || :firstGenre || '%' or lower(genre) like '%' || :secondGenre || '%' order by RANDOM() limit 4) tmp order by tmp.movie_id asc Limit 3")
    public abstract Single<List<Movie>> getLatestMovies(String firstGenre, String secondGenre);

    /**
     * One random movie; an empty match fails the Single with EmptyResultSetException.
     */
    @Query("SELECT * from movie_table where 1 order by RANDOM() limit 1")
    public abstract Single<Movie> getLatestMovie();
    @Query("SELECT * from movie_table where lower(genre) like '%' || :firstGenre || '%' or lower(genre) like '%' || :secondGenre || '%' order by RANDOM() limit 1")
    public abstract Single<Movie> getLatestMovie(String firstGenre, String secondGenre);


    /**
     * REPLACE overwrites a movie with the same primary key instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMovies(List<Movie> objList);


    @Query("SELECT * from movie_table WHERE genre LIKE '%'|| :genre || '%' ORDER BY  movie_id desc")
    public abstract Single<List<Movie>> getMoviesByAllFilters(final String genre);
    @Query("SELECT * from movie_table WHERE language LIKE '%'|| :language || '%' AND genre LIKE '%'|| :genre || '%' ORDER BY  movie_id desc")
    public abstract Single<List<Movie>> getMoviesByAllFilters(final String language, final String genre);
    /**
     * An empty year matches every year.
     */
    @Query("SELECT * from movie_table WHERE (:year = '' OR year = :year) AND language LIKE '%'|| :language || '%' AND genre LIKE '%'|| :genre || '%' ORDER BY  movie_id desc")
    public abstract Single<List<Movie>> getMoviesByAllFilters(final String year, final String language, final String genre);

    @Query("SELECT * from movie_table where name LIKE '%'|| :srcTxt || '%'")
    public abstract Single<List<Movie>> getAllMoviesBySearchName(String srcTxt);

    /**
     * Synchronous; runs on the calling thread.
     */
    @Query("SELECT COUNT(*) from movie_table")
    public abstract int getTotal();
}
