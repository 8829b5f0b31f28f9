/*
 * Room queries over stored movies. insertOrUpdate optionally wipes the table, then replace-inserts
 * a batch. Most reads come back as RxJava Singles: list reads by favorite flag, recency or index,
 * distinct years, genres and languages for filter choices, genre-matched random picks, filter and
 * name searches. getTotal is synchronous.
 */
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
        // With isPagerLoaded true, the delete and the insert share one transaction, so a failed
        // insert also undoes the wipe.
        if (isPagerLoaded) {
            deleteAllMovies();
        }
        insertMovies(objList);
    }

    @Query("DELETE from movies_table")
    public abstract void deleteAllMovies();

    @Query("SELECT * from movies_table where isFavorite =0 ORDER BY createdAt DESC ")
    public abstract Single<List<Movie>> getAllMovies();

    @Query("SELECT * from movies_table where isFavorite = 1 ORDER BY createdAt DESC ")
    public abstract Single<List<Movie>> getFavoriteMovies();

    /**
     * ORDER BY 1 sorts by the first selected column, so years come back as text in descending
     * order.
     */
    @Query("SELECT DISTINCT year from movies_table ORDER BY 1 DESC")
    public abstract Single<List<String>> getMoviesYears();

    @Query("SELECT DISTINCT genre from movies_table ORDER BY 1 DESC")
    public abstract Single<List<String>> getMoviesGenres();

    @Query("SELECT DISTINCT language from movies_table")
    public abstract Single<List<String>> getMoviesLanguages();

    @Query("SELECT * from movies_table ORDER BY indexPosition DESC LIMIT 10")
    public abstract Single<List<Movie>> getLatestMovies();
    /**
     * The inner query takes up to 4 random rows whose lowercased genre contains either term. The
     * outer query re-sorts them by movie_id ascending and keeps the first 3. A null term makes its
     * LIKE null, so only the other term can match.
     */
    @Query("SELECT * from (select * from movie_table where lower(genre) like '%' || :firstGenre || '%' or lower(genre) like '%' || :secondGenre || '%' order by RANDOM() limit 4) tmp order by tmp.movie_id asc Limit 3")
    public abstract Single<List<Movie>> getLatestMovies(String firstGenre, String secondGenre);

    @Query("SELECT * from movies_table ORDER BY indexPosition DESC LIMIT 1")
    public abstract Single<Movie> getLatestMovie();
    /**
     * Picks one random row whose lowercased genre contains either term. A null term matches
     * nothing.
     */
    @Query("SELECT * from movie_table where lower(genre) like '%' || :firstGenre || '%' or lower(genre) like '%' || :secondGenre || '%' order by RANDOM() limit 1")
    public abstract Single<Movie> getLatestMovie(String firstGenre, String secondGenre);


    /**
     * A movie whose primary key is already stored overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMovies(List<Movie> objList);


    @Query("SELECT * from movies_table where year = :year  ORDER BY createdAt DESC ")
    public abstract Single<List<Movie>> getMoviesByAllFilters(final String year);
    /**
     * Both year and genre must match exactly.
     */
    @Query("SELECT * from movies_table where year = :year AND genre = :genre  ORDER BY createdAt DESC ")
    public abstract Single<List<Movie>> getMoviesByAllFilters(final String year, final String genre);
    /**
     * An empty year matches every year.
     */
    @Query("SELECT * from movie_table WHERE (:year = '' OR year = :year) AND language LIKE '%'|| :language || '%' AND genre LIKE '%'|| :genre || '%' ORDER BY  movie_id desc")
    public abstract Single<List<Movie>> getMoviesByAllFilters(final String year, final String language, final String genre);

    /**
     * Substring match on name. An empty srcTxt gives '%%', which matches every row with a non-null
     * name.
     */
    @Query("SELECT * from movie_table where name LIKE '%'|| :srcTxt || '%'")
    public abstract Single<List<Movie>> getAllMoviesBySearchName(String srcTxt);

    /**
     * Reads total_count from the row with the newest createdAt. Unlike the other reads, this runs
     * synchronously on the caller's thread.
     */
    @Query("SELECT total_count from movies_table ORDER BY createdAt DESC LIMIT 1")
    public abstract int getTotal();
}
