package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.StreamPlayedDuration;

import io.reactivex.Single;

public abstract class StreamPlayedDurationDaoAccess {

    public abstract void insert(StreamPlayedDuration duration);

    // UPDATE StreamPlayedDuration SET playedDuration = :playedDuration WHERE streamId = :streamId AND id != 0
    public abstract void update(int streamId, long playedDuration);

    /**
     * Emits the stream's stored duration, or errors when none is stored.
     */
    // SELECT playedDuration FROM StreamPlayedDuration WHERE streamId = :streamId AND id != 0
    public abstract Single<Long> getPlayedDuration(int streamId);
}
