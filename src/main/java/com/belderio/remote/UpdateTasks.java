/*
 * Collects three lazy Completables for channels, movies and series, in that order, each wrapping a
 * loader body in CompletableCreate so nothing runs until a caller subscribes. The player is read
 * from UpdateContentXc.mPlayerIptv during construction, so its value at that moment is the one
 * every loader gets.
 */
package com.belderio.remote;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableCreate;

import java.util.ArrayList;

public class UpdateTasks extends ArrayList<Completable> {
    private final Context context;
    private final AppDatabase appDatabase;
    private final boolean firstLoad;
    private final BeldeRioApp app;

    public UpdateTasks(Context context, AppDatabase database, boolean firstLoad, BeldeRioApp app) {
        this.context = context;
        this.appDatabase = database;
        this.firstLoad = firstLoad;
        this.app = app;
        // All three loaders get the same firstLoad flag and DAOs from the one database passed in.
        this.add(new CompletableCreate(new FavouriteChannelsCompletable(firstLoad, database.bouquetDao(), database.channelPackageDao(), database.channelDao(), UpdateContentXc.mPlayerIptv, app, context, database.favoriteDao()))); //canais
        this.add(new CompletableCreate(new MovieLoader(firstLoad, database.movieDao(), app, context, UpdateContentXc.mPlayerIptv, database.favoriteDao()))); //filmes
        this.add(new CompletableCreate(new SeriesUpdateCompletable(firstLoad, database.seriesDao(), UpdateContentXc.mPlayerIptv, database.favoriteDao(), context, app)));// series
    }
}
