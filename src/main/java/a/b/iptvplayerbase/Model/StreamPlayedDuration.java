/*
 * Serializable pair of streamId and playedDuration with no id field, so the DAO binds 0 and lets
 * SQLite number the row.
 */
package a.b.iptvplayerbase.Model;

import java.io.Serializable;

public class StreamPlayedDuration implements Serializable {


    public int streamId;
    public long playedDuration;

    public StreamPlayedDuration() {

    }

    public StreamPlayedDuration(int streamId, long playedDuration) {
        this.streamId = streamId;
        this.playedDuration = playedDuration;
    }
}
