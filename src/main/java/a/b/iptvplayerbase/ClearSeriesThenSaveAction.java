/*
 * Chains two series steps for a Single: the DAO callable runs on the computation pool, its
 * completion triggers SeriesSaveAction with the same lists and emitter, and a failure is logged
 * and then fails that emitter.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.SeriesDaoAccess_Impl;
import a.b.iptvplayerbase.Data.ClearSeriesCallable;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Runs the series DAO callable off the caller's thread; only after it completes are the lists and
 * emitter handed on to SeriesSaveAction.
 */
public final class ClearSeriesThenSaveAction implements Action {
    public final PlayerIptv playerIptv;
    public final ArrayList series;
    public final SingleEmitter emitter;
    public final ArrayList seriesStreams;

    public ClearSeriesThenSaveAction(PlayerIptv playerIptv, ArrayList series, SingleEmitter emitter, ArrayList seriesStreams) {
        this.playerIptv = playerIptv;
        this.series = series;
        this.emitter = emitter;
        this.seriesStreams = seriesStreams;
    }

    @Override
    public final void run() {
        // The cast requires mSeriesDaoAccess to be a SeriesDaoAccess_Impl; any other type throws
        // ClassCastException out of run.
        SeriesDaoAccess_Impl seriesDao = (SeriesDaoAccess_Impl) playerIptv.mSeriesDaoAccess;
        ClearSeriesCallable callable = new ClearSeriesCallable(seriesDao);
        Completable completable = new CompletableFromCallable(callable);
        Scheduler scheduler = Schedulers.computation();
        // An exception from the callable or from SeriesSaveAction travels down past the logger to
        // SingleErrorConsumer; the empty completion action is enough because the follow-up work
        // sits in doOnComplete.
        completable.observeOn(scheduler).subscribeOn(scheduler)
                .doOnComplete(new SeriesSaveAction(playerIptv, series, emitter, seriesStreams))
                .doOnError(new XtreamConnectionErrorLogger(playerIptv))
                .subscribe(Functions.EMPTY_ACTION, new SingleErrorConsumer(emitter));
    }
}
