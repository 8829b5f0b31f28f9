/*
 * Inserts a list of Stream rows in one transaction through the DAO's insertion adapter. The
 * adapter uses INSERT OR ABORT, so one conflicting row throws before setTransactionSuccessful, and
 * endTransaction then rolls back the whole batch.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Stream;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertStreamsCallable implements Callable<Void> {
    public final StreamDaoAccess_Impl dao;

    public final List<Stream> streams;

    public InsertStreamsCallable(StreamDaoAccess_Impl streamDaoAccessImpl, List<Stream> list) {
        this.dao = streamDaoAccessImpl;
        this.streams = list;
    }

    public Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfStream.insert(this.streams);
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
