/*
 * Takes a Long, ignores its value, and updates the stored played duration for the held record's
 * stream id, reading both fields from the record when accept runs.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.StreamPlayedDuration;

import io.reactivex.functions.Consumer;

public final class StreamPlayedDurationUpdateConsumer implements Consumer<Long> {

    private final StreamPlayedDurationDaoAccess access;
    private final StreamPlayedDuration duration;

    public StreamPlayedDurationUpdateConsumer(StreamPlayedDurationDaoAccess access, StreamPlayedDuration duration) {
        this.access = access;
        this.duration = duration;
    }

    @Override
    public void accept(Long aLong) {
        access.update(duration.streamId, duration.playedDuration);
    }
}
