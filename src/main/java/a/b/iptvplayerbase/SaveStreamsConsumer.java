/*
 * Writes a fetched stream list of one type to the database, then passes the same list on through a
 * SingleEmitter. StreamDeleteThenInsertRunnable runs with the stream DAO, the type and the list.
 * ListSuccessAction and SingleErrorConsumer receive its outcome.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.StreamDeleteThenInsertRunnable;
import a.b.iptvplayerbase.Data.StreamDaoAccess;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromRunnable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class SaveStreamsConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final String type;
    public final SingleEmitter emitter;

    public SaveStreamsConsumer(PlayerIptv iptv, String type, SingleEmitter singleEmitter) {
        this.iptv = iptv;
        this.type = type;
        this.emitter = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        StreamDaoAccess streamDaoAccess = this.iptv.mStreamDaoAccess;
        // The value must be an ArrayList, not just any List. Unlike CategoriesLoadConsumer, this
        // class has no empty check, so an empty list still goes to the runnable.
        ArrayList arrayList = (ArrayList) obj;
        Completable completable = new CompletableFromRunnable(new StreamDeleteThenInsertRunnable(streamDaoAccess, type, arrayList));
        Scheduler scheduler = Schedulers.io();
        // Both scheduling calls use io, so the database work stays off the calling thread.
        completable.observeOn(scheduler).subscribeOn(scheduler).subscribe(new ListSuccessAction(this.emitter, arrayList),
                new SingleErrorConsumer(this.emitter));
    }
}
