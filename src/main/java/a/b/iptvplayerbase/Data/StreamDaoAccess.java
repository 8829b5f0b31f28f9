package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Stream;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public abstract class StreamDaoAccess {

    // DELETE FROM Stream WHERE streamType = :streamType
    public abstract Completable deleteStreams(String streamType);

    public abstract Completable insertStreams(List<Stream> streams);

    public abstract Completable getStreamInsert(List<Stream> streams);

    // SELECT * FROM Stream WHERE categoryId = :categoryId
    public abstract Single<List<Stream>> selectByCategory(String categoryId);

    // SELECT * FROM Stream
    public abstract Single<List<Stream>> selectAll();

    /**
     * Takes the stream id as text, so callers holding an int id must convert it.
     */
    public abstract void marcarAssistido(String streamId);
}
