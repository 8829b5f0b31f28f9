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
     * LIKE takes the argument as a pattern, so % and _ in it act as wildcards, and SQLite matches
     * ASCII letters without regard to case.
     */
    @Query("SELECT * from series_table WHERE genreId LIKE '%'|| :genre || '%' ORDER BY  series_id desc")
    public abstract Single<List<Series>> getSeriesByAllFilters(String genre);

    @Query("SELECT * from series_table WHERE language LIKE '%'|| :language || '%' AND genreId LIKE '%'|| :genre || '%' ORDER BY  series_id desc")
    public abstract Single<List<Series>> getSeriesByAllFilters(String language, String genre);


    @Query("SELECT * from series_table ORDER BY language desc, series_id desc")
    public abstract Single<List<Series>> getAllSeries();

    /**
     * Series marked favourite in favorite_table under the given origin (3 for series).
     */
    @Query("SELECT * from series_table LC_table Where (Select count(id) from favorite_table where favorite_table.entityId= LC_table.id AND favorite_table.origin = :origin AND favorite_table.isFavorite==1)>0  ORDER BY id")
    public abstract Single<List<Series>> getFavoriteSeries(int origin);

    @Query("SELECT * from series_table where name LIKE '%'|| :name || '%'")
    public abstract Single<List<Series>> getAllSeriesBySearchName(String name);


    @Query("DELETE from series_table")
    public abstract void deleteAllSeries();

    @Query("SELECT genreId from series_table WHERE genreId IS NOT NULL AND genreId !='' GROUP BY genreId")
    public abstract Single<List<String>> getSeriesGenres();
    @Query("SELECT upper(language) from series_table WHERE language IS NOT NULL AND language !='' GROUP BY upper(language)")
    public abstract Single<List<String>> getSeriesLanguages();


    /**
     * An incoming row with a conflicting key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSeries(List<Series> seriesList);

    @Query("SELECT COUNT(*) from series_table")
    public abstract int getTotal();


    /**
     * The delete and the insert run in one transaction, so if the insert fails the cleared rows
     * come back.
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
