/*
 * The incoming Throwable is not forwarded; its message is read and dropped. Both the merged steps
 * and their callbacks run on the computation scheduler. On completion, UpdateFinishAction receives
 * the app and the outer emitter. On failure, ForwardErrorConsumer receives the outer emitter.
 */
package com.belderio.remote;

import android.content.Context;

import com.belderio.BeldeRioApp;
import com.belderio.database.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableMergeIterable;
import io.reactivex.schedulers.Schedulers;

/**
 * Error handler that reacts to a failure by running every UpdateTasks step as one merged
 * Completable, then hands the outer emitter to its callbacks.
 */
final class FallbackMergeConsumer implements Consumer {
    private final Context context;
    private final AppDatabase database;
    private final boolean clearExisting;
    private final BeldeRioApp app;
    private final CompletableEmitter emitter;

    FallbackMergeConsumer(Context context, AppDatabase database, boolean clearExisting, BeldeRioApp app, CompletableEmitter emitter) {
        this.context = context;
        this.database = database;
        this.clearExisting = clearExisting;
        this.app = app;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object obj) {
        Context context = this.context;
        AppDatabase database = this.database;
        boolean clearExisting = this.clearExisting;
        BeldeRioApp app = this.app;
        CompletableEmitter emitter = this.emitter;
        Throwable e = (Throwable) obj;
        if (e.getMessage() != null) {
            e.getMessage();
        }
        // UpdateTasks is used as the Iterable of Completable sources for the merge, built from the
        // same context, database, clearExisting flag and app.
        UpdateTasks steps = new UpdateTasks(context, database, clearExisting, app);
        // The merge subscribes to every step at once and completes only after all of them
        // complete. The first error disposes the remaining steps and is signalled downstream.
        Completable completable = new CompletableMergeIterable(steps);
        Scheduler scheduler = Schedulers.computation();
        // The Disposable from subscribe() is not kept; results reach the emitter only through the
        // doOnComplete and doOnError callbacks.
        completable
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .doOnComplete(new UpdateFinishAction(app, emitter))
            .doOnError(new ForwardErrorConsumer(emitter))
            .subscribe();
    }
}
