/*
 * Declares the bouquet queries: an insert that replaces rows, a delete-all, a full replacement
 * built from both, and an ordered read delivered as an RxJava Single.
 */
package com.belderio.database.bouquet;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class BouquetDao {

    /**
     * With REPLACE, a bouquet whose bouquetId is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addBouquets(List<Bouquet> bouquets);

    @Query("DELETE from bouquet_table")
    public abstract void deleteBouquets();

    /**
     * Replaces every stored bouquet by the given list in one transaction.
     */
    @Transaction
    public void insertAll(List<Bouquet> bouquets) {
        deleteBouquets();
        addBouquets(bouquets);
    }

    /**
     * Rows come back sorted by bouquetOrder, ascending. The Single runs the query only when it is
     * subscribed to.
     */
    @Query("SELECT * from bouquet_table ORDER BY bouquetOrder")
    public abstract Single<List<Bouquet>> getAllBouquets();
}
