/*
 * Room DAO implementation for the Stream table. The constructor prepares one insertion adapter and
 * two reusable statements on the given database, and the callables in this package reach back into
 * these public fields to do their work. Inserts and deletes are returned as Completables and reads
 * as Singles, so that work happens only when subscribed, and again on each subscription.
 * marcarAssistido is the exception: it runs at once on the caller's thread. All operations share
 * the one __db instance.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Stream;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class StreamDaoAccess_Impl extends StreamDaoAccess {
    /**
     * This is the database that every callable in this package uses, through this field, for
     * queries and transactions.
     */
    public final RoomDatabase __db;
    
    public final EntityInsertionAdapter<Stream> __insertionAdapterOfStream;
    
    public final SharedSQLiteStatement __preparedStmtOfDeletarTodosPorTipo;
    
    public final SharedSQLiteStatement __preparedStmtOfMarcarAssistido;
    
    public StreamDaoAccess_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfStream = new EntityInsertionAdapter<Stream>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so an unset id is not written as the key
                // 0. OR ABORT makes a conflicting row throw, which in InsertStreamsCallable rolls
                // back the whole list.
                return "INSERT OR ABORT INTO `Stream` (`id`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`epgChannelId`,`added`,`categoryId`,`customSid`,`tvArchive`,`directSource`,`tvArchiveDuration`,`containerExtension`,`rating`,`rating5based`,`releaseDate`,`watchedTimes`,`isAdult`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stream value) {
                // Bind positions 1 to 19 follow the column list in createQuery. Adding or
                // reordering a column requires renumbering every bind after it.
                stmt.bindLong(1, value.id);
                final int _tmp;
                _tmp = value.getNum();
                stmt.bindLong(2, _tmp);
                // Nullable text and Integer fields bind NULL explicitly when absent, while
                // primitive fields such as num are always bound as numbers.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getStreamType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStreamType());
                }
                if (value.getStreamId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getStreamId());
                }
                if (value.getStreamIcon() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStreamIcon());
                }
                if (value.getEpgChannelId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEpgChannelId());
                }
                if (value.getAdded() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAdded());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCategoryId());
                }
                if (value.getCustomSid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCustomSid());
                }
                final int _tmp_1;
                _tmp_1 = value.getTvArchive();
                stmt.bindLong(11, _tmp_1);
                if (value.getDirectSource() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDirectSource());
                }
                final long _tmp_2;
                _tmp_2 = value.getTvArchiveDuration();
                stmt.bindLong(13, _tmp_2);
                if (value.getContainerExtension() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getContainerExtension());
                }
                if (value.getRating() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRating());
                }
                final double _tmp_3;
                _tmp_3 = value.getRating5based();
                stmt.bindDouble(16, _tmp_3);
                if (value.releaseDate == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.releaseDate);
                }
                final int _tmp_4;
                _tmp_4 = value.watchedTimes;
                stmt.bindLong(18, _tmp_4);
                final int _tmp_5;
                // Stored as 1 or 0; the readers treat any nonzero value as true.
                _tmp_5 = (value.isAdult ? 1 : 0);
                stmt.bindLong(19, _tmp_5);
            }
        };
        this.__preparedStmtOfDeletarTodosPorTipo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null type bound here matches no rows, because "= NULL" is never true in SQL.
                final String _query = "DELETE FROM Stream WHERE streamType = ?";
                return _query;
            }
        };
        this.__preparedStmtOfMarcarAssistido = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The increment happens in SQL, so a row with watchedTimes 3 becomes 4 without
                // being read first. An id that matches no row changes nothing.
                final String _query = "UPDATE Stream SET watchedTimes = watchedTimes + 1 WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void marcarAssistido(final String id) {
        // This is a blocking call: the statement runs on the caller's thread, inside its own
        // transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarcarAssistido.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the shared statement is handed back even if the update
            // throws.
            __preparedStmtOfMarcarAssistido.release(_stmt);
        }
    }

    @Override
    public Completable deleteStreams(final String streamType) {
        // Nothing is deleted until the returned Completable is subscribed.
        return Completable.fromCallable(new DeleteStreamsByTypeCallable(this, streamType));
    }

    @Override
    public Completable insertStreams(final List<Stream> streams) {
        return Completable.fromCallable(new InsertStreamsCallable(this, streams));
    }

    @Override
    public Completable getStreamInsert(final List<Stream> streams) {
        // Performs the same insert as insertStreams.
        return Completable.fromCallable(new InsertStreamsCallable(this, streams));
    }

    @Override
    public Single<List<Stream>> selectByCategory(final String categoryId) {
        final String _sql = "SELECT * FROM Stream WHERE categoryId = ?";
        // The 1 is the number of bound arguments. A null categoryId binds NULL and yields an empty
        // list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (categoryId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, categoryId);
        }
        return RxRoom.createSingle(new StreamListCallable(this, _statement));
    }

    @Override
    public Single<List<Stream>> selectAll() {
        final String _sql = "SELECT * FROM Stream";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Takes zero arguments. The callable releases this query in its finalize, not here.
        return RxRoom.createSingle(new AllStreamsListCallable(this, _statement));
    }
}
