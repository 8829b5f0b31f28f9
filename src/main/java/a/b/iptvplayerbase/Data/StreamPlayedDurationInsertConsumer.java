/*
 * Takes a throwable, ignores it, and inserts the held played-duration record through the DAO;
 * wired as an error callback, a failure leads to an insert.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.StreamPlayedDuration;

import io.reactivex.functions.Consumer;

public final class StreamPlayedDurationInsertConsumer implements Consumer<Throwable> {

    private final StreamPlayedDurationDaoAccess access;
    private final StreamPlayedDuration duration;

    public StreamPlayedDurationInsertConsumer(StreamPlayedDurationDaoAccess access, StreamPlayedDuration duration) {
        this.access = access;
        this.duration = duration;
    }

    @Override
    public void accept(Throwable t) {
        access.insert(duration);
    }
}
