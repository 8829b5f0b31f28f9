package a.b.iptvplayerbase.Data;

import io.reactivex.Single;

/**
 * Emits the stream's stored duration, or errors when none is stored.
 */
public abstract class StreamPlayedDurationDaoAccess {


    // SELECT playedDuration FROM StreamPlayedDuration WHERE streamId = :streamId AND id != 0
    public abstract Single<Long> getPlayedDuration(int streamId);



}
