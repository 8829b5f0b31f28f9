/*
 * Converts a list of series from an Rx pipeline into stream records and passes them, with the
 * label "series", to StreamDeleteThenInsertRunnable on the computation scheduler. Completion then
 * goes to ClearSeriesThenSaveAction and failure to LoadStreamsErrorHandler, both built from the
 * PlayerIptv and SingleEmitter given to the constructor.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.StreamDaoAccess;
import a.b.iptvplayerbase.Data.StreamDeleteThenInsertRunnable;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjMap;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromRunnable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class SaveSeriesStreamsConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ArrayList list = (ArrayList) obj;
        // A null list stops here with a NullPointerException before any work is done; an empty
        // list carries on and yields an empty stream list that is still saved.
        Objects.requireNonNull(list);
        // Map every series to a stream and collect the results into a new list
        LazyIterator iterator = new LazyIterator<>(list);
        SeriesToStreamMapper mapper = SeriesToStreamMapper.INSTANCE;
        ObjMap map = new ObjMap<>(iterator, mapper);
        Collector collector = Collectors.toCollection(ArrayList::new);
        // The supplier gives a fresh ArrayList, and the loop fills it in input order, so
        // seriesStreams holds one mapped entry per input series at the same index.
        Object collection = collector.supplier().get();
        while (map.hasNext()) {
            Object item = map.next();
            ((Collection) collection).add(item);
        }
        ArrayList seriesStreams = (ArrayList) collection;
        StreamDaoAccess mStreamDaoAccess = iptv.mStreamDaoAccess;
        StreamDeleteThenInsertRunnable saveStreamsAction = new StreamDeleteThenInsertRunnable(mStreamDaoAccess,
                "series", seriesStreams);
        Completable completable = new CompletableFromRunnable(saveStreamsAction);
        Scheduler scheduler = Schedulers.computation();
        // The save runs off the calling thread and accept returns at once; the completion action
        // receives both the original series list and the mapped streams.
        completable.observeOn(scheduler).subscribeOn(scheduler)
                .doOnComplete(new ClearSeriesThenSaveAction(iptv, list, emitter, seriesStreams))
                .doOnError(new LoadStreamsErrorHandler(iptv, emitter)).subscribe();
    }

    public SaveSeriesStreamsConsumer(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
    }
}
