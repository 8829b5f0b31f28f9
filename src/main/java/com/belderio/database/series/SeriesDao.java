/*
 * Room data access for series rows: the queries filter by type, genre, favorite flag and name
 * through SQL LIKE and return RxJava Singles, while insertOrUpdate optionally clears the table
 * before a replacing bulk insert.
 */
package com.belderio.database.series;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.belderio.model.Series;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class SeriesDao {

    /**
     * LIKE matches ASCII case-insensitively and lets callers pass % wildcards.
     */
    @Query("SELECT * FROM series WHERE type like :typeSelected")
    public abstract Single<List<Series>> getSeriesByAllFilters(String typeSelected);

    /**
     * The first argument binds to genre and the second to type, the reverse of their order in the
     * SQL.
     */
    @Query("SELECT * FROM series WHERE type like :typeSelected AND genre like :categorySelected ")
    public abstract Single<List<Series>> getSeriesByAllFilters(String categorySelected, String typeSelected);


    @Query("SELECT * FROM series")
    public abstract Single<List<Series>> getAllSeries();

    @Query("SELECT * FROM series where favorite = 1")
    public abstract Single<List<Series>> getFavoriteSeries();

    @Query("SELECT * FROM series where  favorite like 1 AND name like :name")
    public abstract Single<List<Series>> getAllSeriesBySearchName(String name);


    @Query("DELETE FROM series")
    public abstract void deleteAllSeries();

    @Query("SELECT genreId from series_table WHERE genreId IS NOT NULL AND genreId !='' GROUP BY genreId")
    public abstract Single<List<String>> getSeriesGenres();
    /**
     * Grouping on upper() merges "en" and "EN" into one "EN" entry.
     */
    @Query("SELECT upper(language) from series_table WHERE language IS NOT NULL AND language !='' GROUP BY upper(language)")
    public abstract Single<List<String>> getSeriesLanguages();


    /**
     * REPLACE deletes any row with the same primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSeries(List<Series> seriesList);

    @Query("SELECT COUNT(*) FROM series")
    public abstract int getTotal();


    /**
     * Delete and insert commit together, so a failed insert leaves the old rows in place.
     */
    @Transaction
    public void insertOrUpdate(List<Series> series, boolean rewriteData) {

        if (rewriteData) {
            // replace the stored series instead of adding to them
            deleteAllSeries();
        }

        insertSeries(series);
    }


}
