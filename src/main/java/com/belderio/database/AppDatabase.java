/*
 * Declares the Room database over movies, series, favourites, channel packages, channels and
 * bouquets, and hands out one shared instance. Each abstract DAO accessor is filled in by the
 * subclass Room builds. Callers reach every table through getInstance(context) followed by one of
 * these accessors.
 */
package com.belderio.database;

import a.b.iptvplayerbase.Model.eai.Bouquet;
import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.series.SeriesDao;
import com.belderio.model.Favorite;
import com.belderio.model.Movie;
import com.belderio.model.Series;

/**
 * The app's content database. Its tables are written by AppDatabase_Impl.
 */
@Database(entities = {Movie.class, Series.class, Favorite.class, ChannelsPackage.class, Channel.class, Bouquet.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // volatile, so a thread that reads it as non-null outside the lock also sees the fully built
    // database.
    private static volatile AppDatabase instance;

    public abstract MovieDao movieDao();

    public abstract SeriesDao seriesDao();

    public abstract FavoriteDao favoriteDao();

    public abstract ChannelPackageDao channelPackageDao();

    public abstract ChannelDao channelDao();

    public abstract BouquetDao bouquetDao();

    /**
     * One database per process. Main-thread queries are allowed, since the screens read the
     * totals and the favourite state synchronously.
     */
    public static AppDatabase getInstance(Context context) {
        // The unlocked test skips the lock once the database exists. The locked test stops two
        // threads that both saw null from each building a database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is passed to Room rather than the caller's context,
                    // so an activity passed in is not held by the singleton.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "belderio.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
