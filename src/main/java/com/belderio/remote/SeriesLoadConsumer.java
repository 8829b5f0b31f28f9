/*
 * Given a category list, starts two parallel loads on the computation scheduler: series categories
 * and the series list from the player's API. Their results are zipped into
 * UpdateContentXc.SeriesData. Each series is then converted by SeriesItemConsumer into model
 * Series objects. The results are stored through the DAO, UpdateContentXc.loadedSeries is set, and
 * the emitter is completed.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.annimon.stream.Stream;
import com.belderio.BeldeRioApp;
import com.belderio.database.series.SeriesDao;
import com.kanawat.R;

import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

final class SeriesLoadConsumer implements Consumer {
    private final PlayerIptv iptv;
    private final BeldeRioApp app;
    private final Context context;
    private final SeriesDao dao;
    private final CompletableEmitter emitter;

    SeriesLoadConsumer(PlayerIptv iptv, BeldeRioApp app, Context context, SeriesDao dao, CompletableEmitter emitter) {
        this.iptv = iptv;
        this.app = app;
        this.context = context;
        this.dao = dao;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object obj) {
        PlayerIptv playerIptv = this.iptv;
        BeldeRioApp app = this.app;
        Context context = this.context;
        SeriesDao dao = this.dao;
        CompletableEmitter emitter = this.emitter;
        // This incoming list, not the categories loaded inside the zip, is the one handed to each
        // SeriesItemConsumer.
        List categories = (List) obj;
        Scheduler scheduler = Schedulers.computation();
        // zip waits for both sources; a failure in either, or in storing, skips onComplete here and
        // goes to ErrorMessageConsumer and then to the emitter.
        Single.zip(playerIptv.loadCategories("series").subscribeOn(scheduler), playerIptv.api.getSeries().subscribeOn(scheduler), UpdateContentXc.SeriesData::new)
                .observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(o -> {
                    UpdateContentXc.SeriesData data = (UpdateContentXc.SeriesData) o;
                    // A null or empty series list stores nothing and leaves loadedSeries
                    // unchanged, but the emitter is still completed below.
                    if (data.series != null && data.series.size() > 0) {
                        // One-element array acting as a mutable counter that every item's consumer
                        // call shares; it starts at 1.
                        int[] loadProgressArray = {1};
                        ArrayList<com.belderio.model.Series> seriesList = new ArrayList<>();
                        app.statusUpdate.onNext(context.getString(R.string.preparing_series));
                        Stream.of(data.series).forEach(new SeriesItemConsumer(data, app, context, loadProgressArray, categories, seriesList));
                        // All converted series are written in one call after the loop has filled
                        // the list.
                        dao.insertOrUpdate(seriesList, false);
                        UpdateContentXc.loadedSeries = true;
                    }
                    // onComplete sits outside the size check, so an empty result still completes
                    // the outer Completable.
                    emitter.onComplete();
                }).doOnError(ErrorMessageConsumer.INSTANCE).subscribe(Functions.emptyConsumer(), new ForwardErrorConsumer(emitter));
    }
}
