/*
 * Runs the series insert as a Completable on the computation scheduler, once per run of the
 * action. Success is signalled only through ListSuccessAction and failure only through
 * SingleErrorConsumer, so the emitter hears nothing until the insert ends.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.SeriesDaoAccess_Impl;
import a.b.iptvplayerbase.Data.InsertSeriesCallable;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Saves the series list through the DAO, then hands the emitter and resultList to
 * ListSuccessAction.
 */
public final class SeriesSaveAction implements Action {
    public final PlayerIptv iptv;
    /**
     * Rows given to InsertSeriesCallable; resultList is a separate list that only
     * ListSuccessAction receives.
     */
    public final ArrayList series;
    public final SingleEmitter emitter;
    public final ArrayList resultList;

    @Override
    public final void run() {
        // The cast requires mSeriesDaoAccess to be a SeriesDaoAccess_Impl; any other
        // implementation throws ClassCastException.
        SeriesDaoAccess_Impl mSeriesDaoAccess = (SeriesDaoAccess_Impl) this.iptv.mSeriesDaoAccess;
        InsertSeriesCallable saveCallable = new InsertSeriesCallable(mSeriesDaoAccess, this.series);
        // CompletableFromCallable calls the callable on subscription and turns a thrown exception
        // into onError, which is how a failed insert reaches the error path.
        Completable completable = new CompletableFromCallable(saveCallable);
        Scheduler scheduler = Schedulers.computation();
        // On error, XtreamConnectionErrorLogger runs and the error goes to the emitter.
        completable.observeOn(scheduler).subscribeOn(scheduler)
                .doOnComplete(new ListSuccessAction(this.emitter, this.resultList))
                .doOnError(new XtreamConnectionErrorLogger(this.iptv))
                .subscribe(Functions.EMPTY_ACTION, new SingleErrorConsumer(this.emitter));
    }

    public SeriesSaveAction(PlayerIptv playerIptv, ArrayList series, SingleEmitter singleEmitter, ArrayList resultList) {
        this.iptv = playerIptv;
        this.series = series;
        this.emitter = singleEmitter;
        this.resultList = resultList;
    }
}
