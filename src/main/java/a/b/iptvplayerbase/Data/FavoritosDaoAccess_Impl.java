/*
 * Holds the Room database that GetFavoritosCallable reads through __db to load favourites.
 */
package a.b.iptvplayerbase.Data;

import androidx.room.RoomDatabase;

public final class FavoritosDaoAccess_Impl extends FavoritosDaoAccess {

    public final RoomDatabase __db;

    public FavoritosDaoAccess_Impl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
    }
}
