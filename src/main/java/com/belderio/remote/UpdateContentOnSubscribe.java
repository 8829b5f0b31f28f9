/*
 * Decides whether to refresh content and, if so, runs the delete-and-fetch pipeline. While the
 * next scheduled update time is still in the future and force is false, it only completes.
 * Otherwise it moves that time 15 minutes ahead, builds two APIService clients into
 * UpdateContentXc static fields, marks the app as updating and posts a status. With stored
 * credentials it runs DeleteAndFetchOnSubscribe; completion goes to UpdateCompleteAction, errors
 * to FallbackMergeConsumer. Both hold the outer emitter, so the outer Completable ends only when
 * one of them signals it.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;
import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.series.SeriesDao;
import com.belderio.model.Global;
import com.kanawat.R;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public final class UpdateContentOnSubscribe implements CompletableOnSubscribe {
    public final Context context;
    public final BeldeRioApp app;
    public final boolean force;

    public UpdateContentOnSubscribe(Context context, BeldeRioApp app, boolean force) {
        this.context = context;
        this.app = app;
        this.force = force;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Context context = this.context;
        BeldeRioApp app = this.app;
        boolean force = this.force;
        Global.useSharedPreferences(context);
        Date today = new Date();
        // A null nextUpdateContent means no update has been scheduled yet, so work proceeds. For
        // example, a run at 10:00 sets 10:15, and a call at 10:05 without force completes at once.
        if (app.nextUpdateContent != null && app.nextUpdateContent.after(today) && !force) {
            emitter.onComplete();
        } else {
            // The next time is stored before any fetch starts, so even a failed fetch holds off
            // non-forced updates for 15 minutes.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MINUTE, 15);
            app.nextUpdateContent = cal.getTime();
            // Two clients are built: api from the panel URL given by PlayerIptv.getSevenPanel, and
            // client from the stored "apiUrl" preference, which falls back to a default URL when
            // nothing is stored.
            UpdateContentXc.api = RetroConfection.getClient(context, PlayerIptv.getSevenPanel(context)).create(APIService.class);
            app.setUpdatingContent(true);
            Global.useSharedPreferences(context);
            String url = Global.spGlobal.getString("apiUrl", "http://panel.example/");
            UpdateContentXc.client = RetroConfection.getClient(context, url).create(APIService.class);
            AppDatabase db = AppDatabase.getInstance(context);
            final String message = context.getString(R.string.downloading_new_contents);
            app.statusUpdate.onNext(message);
            // Created only once and kept in a static field, so later calls reuse the same
            // PlayerIptv.
            if (UpdateContentXc.mPlayerIptv == null) {
                UpdateContentXc.mPlayerIptv = new PlayerIptv(context, "com.kanawat");
            }

            // Both stored credentials must be non-empty. Otherwise nothing is fetched, the status
            // and the updating flag are cleared and the emitter completes.
            if (!AppUtils.isNullOrEmpty(PlayerIptv.getUsername(context)) && !AppUtils.isNullOrEmpty(PlayerIptv.getPassword(context))) {
                // When no version has been saved, the default "0.0.1" never matches, so a first
                // run also clears stored content.
                boolean deleteAllContent;

                // stored content is cleared unless the saved app version is 4.20
                deleteAllContent = !Global.spGlobal.getString("app_version_", "0.0.1").equals("4.20");

                FavoriteDao favoriteDao = db.favoriteDao();
                BouquetDao bouquetDao = db.bouquetDao();
                ChannelPackageDao channelPackageDao = db.channelPackageDao();
                ChannelDao channelDao = db.channelDao();
                MovieDao movieDao = db.movieDao();
                SeriesDao seriesDao = db.seriesDao();
                // The inner Completable runs on the computation scheduler, so this method returns
                // before the delete and fetch finish. FallbackMergeConsumer also gets the database
                // and the delete flag to handle the error path.
                Completable.create(new DeleteAndFetchOnSubscribe(
                        deleteAllContent,
                        bouquetDao,
                        channelPackageDao,
                        channelDao,
                        movieDao,
                        seriesDao,
                        context,
                        app,
                        favoriteDao
                )).observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).doOnComplete(
                        new UpdateCompleteAction(
                                app,
                                emitter
                        )
                ).doOnError(new FallbackMergeConsumer(
                        context,
                        db,
                        deleteAllContent,
                        app,
                        emitter
                )).subscribe();
            } else {
                // An empty status clears any progress text posted earlier in this call.
                app.statusUpdate.onNext("");
                app.setUpdatingContent(false);
                emitter.onComplete();
            }

        }
    }
}
