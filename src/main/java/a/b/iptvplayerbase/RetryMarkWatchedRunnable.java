package a.b.iptvplayerbase;

import io.reactivex.Completable;

/**
 * Marks the stream as watched once more, after the database was locked.
 */
public final class RetryMarkWatchedRunnable implements Runnable {
    public final PlayerIptv iptv;
    public final String streamId;

    public RetryMarkWatchedRunnable(PlayerIptv iptv, String streamId) {
        this.iptv = iptv;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        Completable.create(new MarkWatchedOnSubscribe(iptv, streamId)).subscribe();
    }
}
