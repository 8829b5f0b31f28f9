package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Ignores its input and loads the "live" streams. On success the emitter gets the completion
 * message and completes; errors go to IptvErrorConsumer.
 */
public final class LiveStreamsConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    @Override
    public final void accept(Object object) {
        Single<List<Stream>> single = this.iptv.loadStreams("live");
        Scheduler scheduler = Schedulers.computation();
        single.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new LiveDataCompleteConsumer(this.iptv, this.emitter))
                .doOnError(new IptvErrorConsumer(this.iptv)).subscribe();
    }

    public LiveStreamsConsumer(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.iptv = playerIptv;
        this.emitter = observableEmitter;
    }
}
