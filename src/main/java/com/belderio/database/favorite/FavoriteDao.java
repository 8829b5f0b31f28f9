/*
 * Room access to favorite_table rows, identified by the pair of entityId and origin. Reads come
 * back as RxJava Singles, and the existence and favorite checks return row counts. insOrUpdate
 * uses isFavExist to choose between updateFavoriteData, which changes only the two flags, and
 * addFavoriteData, which inserts a whole row.
 */
package com.belderio.database.favorite;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.belderio.model.Favorite;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class FavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addFavoriteData(Favorite favoriteData);

    @Query("SELECT * from favorite_table")
    public abstract Single<List<Favorite>> getAll();

    @Query("SELECT * from favorite_table where origin = :origin")
    public abstract Single<List<Favorite>> getFavouriteByOrigin(int origin);

    @Query("SELECT COUNT(*) from favorite_table WHERE entityId = :entityId AND origin=:origin")
    public abstract int isFavExist(String entityId, int origin);

    /**
     * A result above zero means the pair exists and is flagged favorite. Zero covers both a
     * missing row and a row with isFavorite false.
     */
    @Query("SELECT COUNT(*) from favorite_table WHERE entityId = :entityId AND origin=:origin AND isFavorite == 1")
    public abstract int isFavorite(String entityId, int origin);

    @Transaction
    public void insOrUpdate(Favorite fav) {
        int exists = isFavExist(fav.entityId, fav.origin);
        // Updating in place keeps the existing row's id and changes only isFavorite and isLocked.
        if (exists > 0) {
            updateFavoriteData(fav.isFavorite, fav.isLocked, fav.entityId, fav.origin);
        } else {
            addFavoriteData(fav);
        }
    }

    @Query("UPDATE favorite_table SET isFavorite =:isFavorite, isLocked=:isLocked where origin = :origin AND EntityId =:entId")
    public abstract void updateFavoriteData(boolean isFavorite, boolean isLocked, String entId, int origin);


}
