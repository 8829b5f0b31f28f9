/*
 * Room database base class exposing one DAO per kind of stored data: streams, EPG entries,
 * favourites, categories, series and stream played durations.
 */
package a.b.iptvplayerbase.Data;

import androidx.room.RoomDatabase;

public abstract class BaseDatabase extends RoomDatabase {

    public abstract StreamDaoAccess streamDaoAccess();

    public abstract EpgDbDaoAccess epgDaoAccess();

    public abstract FavoritosDaoAccess favoritosDaoAccess();

    public abstract CategoryDaoAccess categoryDaoAccess();

    public abstract SeriesDaoAccess seriesDaoAccess();

    public abstract StreamPlayedDurationDaoAccess streamPlayedDurationDaoAccess();
}
