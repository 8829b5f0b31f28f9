/*
 * Source for a Single. Each subscription requests iptv.getStreams() on the computation scheduler
 * and binds SingleErrorConsumer and NonEmptyListCheck to the subscriber's own emitter.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Stream;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Tells the outer emitter whether getStreams returned any stream, running on the computation
 * scheduler.
 */
public final class StreamsLoadOnSubscribe implements SingleOnSubscribe {
    public final PlayerIptv iptv;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Single<ArrayList<Stream>> streams = this.iptv.getStreams();
        Scheduler scheduler = Schedulers.computation();
        Single<ArrayList<Stream>> single = streams.observeOn(scheduler).subscribeOn(scheduler);
        // A Single signals either success or error, never both, so placing doOnError first does
        // not change which handler runs.
        single.doOnError(new SingleErrorConsumer(singleEmitter))
                .doOnSuccess(new NonEmptyListCheck(singleEmitter)).subscribe();
    }

    public StreamsLoadOnSubscribe(PlayerIptv playerIptv) {
        this.iptv = playerIptv;
    }
}
