/*
 * Stores and reads one played duration per stream id through a RoomDatabase. insert and update
 * each run in their own transaction, which commits only if the statement succeeds and otherwise
 * rolls back. update borrows a shared prepared statement for the length of the call.
 * getPlayedDuration binds its argument at once but runs the query only when the returned Single is
 * subscribed.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.StreamPlayedDuration;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class StreamPlayedDurationDaoAccess_Impl extends StreamPlayedDurationDaoAccess {
  public final RoomDatabase __db;

  /**
   * Binds a StreamPlayedDuration into an INSERT OR ABORT, so a constraint conflict makes insert
   * throw instead of replacing the row.
   */
  public final EntityInsertionAdapter<StreamPlayedDuration> __insertionAdapterOfStreamPlayedDuration;

  /**
   * One compiled UPDATE shared across calls; update must release it in finally, even after a
   * failure, so that later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public StreamPlayedDurationDaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreamPlayedDuration = new EntityInsertionAdapter<StreamPlayedDuration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `StreamPlayedDuration` (`id`,`streamId`,`playedDuration`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StreamPlayedDuration value) {
        // id is always 0, so nullif lets SQLite assign it
        stmt.bindLong(1, 0);
        stmt.bindLong(2, value.streamId);
        stmt.bindLong(3, value.playedDuration);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is playedDuration and the second is streamId, so the bind order in
        // update must match; every row with that streamId and a non-zero id is changed.
        final String _query = "UPDATE StreamPlayedDuration SET playedDuration = ? WHERE streamId = ? AND id != 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StreamPlayedDuration duration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStreamPlayedDuration.insert(duration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final int streamId, final long playedDuration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    _stmt.bindLong(1, playedDuration);
    _stmt.bindLong(2, streamId);
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so a streamId with no row passes silently and nothing is
      // inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Single<Long> getPlayedDuration(final int streamId) {
    final String _sql = "SELECT playedDuration FROM StreamPlayedDuration WHERE streamId = ? AND id != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, streamId);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Only the first row is read; if several rows share the streamId, SQLite decides which
          // one comes first.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // An empty result and a NULL playedDuration both end here, so subscribers get onError
          // with EmptyResultSetException instead of a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when this Callable is finalized, not after each run, so
        // every subscription can reuse the bound streamId.
        _statement.release();
      }
    });
  }
}
