/*
 * Records how long a stream was played. A StreamPlayedDuration is built from the id and time, and
 * the stored duration for that id is looked up on the computation scheduler. A successful lookup
 * hands the record to StreamPlayedDurationUpdateConsumer, and a failed one hands it to
 * StreamPlayedDurationInsertConsumer.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.StreamPlayedDurationDaoAccess;
import a.b.iptvplayerbase.Data.StreamPlayedDurationUpdateConsumer;
import a.b.iptvplayerbase.Data.StreamPlayedDurationInsertConsumer;
import a.b.iptvplayerbase.Model.StreamPlayedDuration;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class PlayedDurationRunnable implements Runnable {
    public final PlayerIptv iptv;
    public final int streamId;
    public final long playedTime;

    @Override
    public final void run() {
        StreamPlayedDurationDaoAccess mStreamPlayedDurationDaoAccess = this.iptv.mStreamPlayedDurationDaoAccess;
        StreamPlayedDuration duration = new StreamPlayedDuration(this.streamId, this.playedTime);
        // run only starts this lookup and returns, so the write happens later on a computation
        // thread and is not finished when run returns.
        Single<Long> playedDuration = mStreamPlayedDurationDaoAccess.getPlayedDuration(duration.streamId);
        Scheduler scheduler = Schedulers.computation();
        playedDuration.subscribeOn(scheduler).observeOn(scheduler)
                .doOnSuccess(new StreamPlayedDurationUpdateConsumer(mStreamPlayedDurationDaoAccess, duration))
                .doOnError(new StreamPlayedDurationInsertConsumer(mStreamPlayedDurationDaoAccess, duration)).subscribe();
    }

    public PlayedDurationRunnable(PlayerIptv playerIptv, int streamId, long playedTime) {
        this.iptv = playerIptv;
        this.streamId = streamId;
        this.playedTime = playedTime;
    }
}
