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
    public final PlayerIptv f$0;
    public final String f$1;
    public final SingleEmitter f$2;

    public SaveStreamsConsumer(PlayerIptv iptv, String type, SingleEmitter singleEmitter) {
        this.f$0 = iptv;
        this.f$1 = type;
        this.f$2 = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        StreamDaoAccess streamDaoAccess = this.f$0.mStreamDaoAccess;
        String type = this.f$1;
        ArrayList arrayList = (ArrayList) obj;
        // Saving runs as a Completable so the database write stays off the calling thread.
        Completable completable = new CompletableFromRunnable(new StreamDeleteThenInsertRunnable(streamDaoAccess, type, arrayList));
        Scheduler scheduler = Schedulers.io();
        // Both subscribing and observing use the IO scheduler; the emitter gets the same list only
        // after the save completes.
        completable.observeOn(scheduler).subscribeOn(scheduler).subscribe(new ListSuccessAction(this.f$2, arrayList),
                new SingleErrorConsumer(this.f$2));
    }
}
