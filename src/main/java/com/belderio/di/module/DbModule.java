/*
 * A Dagger module that opens the app database through AppDatabase.getInstance and exposes each DAO
 * as a call on that database. Each method takes the database as a parameter, so the database must
 * be provided before any DAO. @Singleton takes effect only in a component that is scoped the same
 * way.
 */
package com.belderio.di.module;

import android.app.Application;

import com.belderio.database.AppDatabase;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.series.SeriesDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the app database and its DAOs.
 */
@Module
public class DbModule {

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(Application application) {
        // Receives the Application rather than an Activity, so the database is tied to the app's
        // context.
        return AppDatabase.getInstance(application);
    }

    @Provides
    @Singleton
    public MovieDao provideMovieDao(AppDatabase appDatabase) {
        // Simply forwards to the database; the five DAO providers below follow the same pattern.
        return appDatabase.movieDao();
    }

    @Provides
    @Singleton
    public SeriesDao provideSeriesDao(AppDatabase appDatabase) {
        return appDatabase.seriesDao();
    }

    @Provides
    @Singleton
    public FavoriteDao provideFavoriteDao(AppDatabase appDatabase) {
        return appDatabase.favoriteDao();
    }

    @Provides
    @Singleton
    public ChannelDao provideChannelDao(AppDatabase appDatabase) {
        return appDatabase.channelDao();
    }

    @Provides
    @Singleton
    public ChannelPackageDao provideChannelPackageDao(AppDatabase appDatabase) {
        return appDatabase.channelPackageDao();
    }

    @Provides
    @Singleton
    public BouquetDao provideBouquetDao(AppDatabase appDatabase) {
        return appDatabase.bouquetDao();
    }
}
