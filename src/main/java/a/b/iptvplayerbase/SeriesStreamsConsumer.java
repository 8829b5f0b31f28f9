/*
 * Success callback that ignores its value and starts loading the "series" streams through
 * PlayerIptv.loadStreams on the computation scheduler. On success, SeriesDataCompleteConsumer
 * emits the completion text and completes the same ObservableEmitter. On error,
 * ObservableErrorForwarder gets that emitter instead.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class SeriesStreamsConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Single<List<Stream>> single = iptv.loadStreams("series");
        Scheduler scheduler = Schedulers.computation();
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new SeriesDataCompleteConsumer(iptv, emitter))
                .doOnError(new ObservableErrorForwarder(iptv, emitter)).subscribe();
    }

    public SeriesStreamsConsumer(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.iptv = playerIptv;
        this.emitter = observableEmitter;
    }
}
