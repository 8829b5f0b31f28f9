/*
 * Consumer used as a step in a loading chain. The list it receives is ignored, and it starts
 * loading "movie" streams on the computation scheduler, reporting completion or failure through
 * the shared ObservableEmitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class MovieStreamLoader implements io.reactivex.functions.Consumer<List> {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    public MovieStreamLoader(PlayerIptv iptv, ObservableEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(List list) throws Exception {
        iptv.loadStreams("movie")
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .doOnSuccess(new VodDataCompleteConsumer(iptv, emitter))
                .doOnError(new ObservableErrorForwarder(iptv, emitter))
                .subscribe();
    }
}
