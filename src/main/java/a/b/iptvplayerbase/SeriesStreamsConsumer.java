package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class SeriesStreamsConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final ObservableEmitter f$1;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        ObservableEmitter emitter = this.f$1;
        Single<List<Stream>> single = iptv.loadStreams("series");
        Scheduler scheduler = Schedulers.computation();
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new SeriesDataCompleteConsumer(iptv, emitter))
                .doOnError(new ObservableErrorForwarder(iptv, emitter)).subscribe();
    }

    public SeriesStreamsConsumer(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.f$0 = playerIptv;
        this.f$1 = observableEmitter;
    }
}
