/*
 * Room-style data access for EpgDb programme rows, built on one insertion adapter and two shared
 * delete statements created in the constructor. getAll wraps a SELECT in a Single through RxRoom.
 * save, removeDuplicates and removePast return Completables that run their callables only when
 * subscribed. Those callables use the public fields here to reach the database, the adapter and
 * the statements.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.AppUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public final class EpgDbDaoAccess_Impl extends EpgDbDaoAccess {
  /**
   * Public so the callables in this package can reach it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EpgDb> __insertionAdapterOfEpgDb;

  public final SharedSQLiteStatement __preparedStmtOfRemoverDuplicados;

  public final SharedSQLiteStatement __preparedStmtOfRemoverAnteriores;

  public EpgDbDaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgDb = new EntityInsertionAdapter<EpgDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing unique key replace it
        // instead of failing. nullif(?, 0) sends an id of 0 as NULL.
        return "INSERT OR REPLACE INTO `EpgDb` (`id`,`epgId`,`title`,`lang`,`start`,`end`,`description`,`channelId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgDb value) {
        // Bind positions 1 to 8 follow the column list in the query above; each nullable string
        // becomes SQL NULL when it is null.
        stmt.bindLong(1, value.id);
        if (value.epgId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.epgId);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
        // Start and end go through AppUtils.dateToTimestamp; a null result is stored as SQL NULL.
        final Long _tmp;
        _tmp = AppUtils.dateToTimestamp(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = AppUtils.dateToTimestamp(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChannelId());
        }
      }
    };
    this.__preparedStmtOfRemoverDuplicados = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the lowest rowid in each (start, channelId) group: if rows 4, 7 and 9 share
        // both values, only row 4 is left. GROUP BY puts NULLs in one group, so rows with a NULL
        // start and the same channel also count as duplicates.
        final String _query = "DELETE FROM EpgDb where rowid not in (select min(rowid) from EpgDb group by start, channelId)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoverAnteriores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // end is quoted because END is an SQL keyword. Rows with a NULL end are never deleted,
        // since a comparison with NULL is never true.
        final String _query = "DELETE FROM EpgDb WHERE `end` < ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<EpgDb>> getAll() {
    final String _sql = "SELECT * FROM EpgDb";
    // The query has no parameters, so it is acquired with 0 bind slots; EpgDbQueryCallable
    // releases it when finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new EpgDbQueryCallable(this, _statement));
  }

  @Override
  public Completable save(final List<EpgDb> epgs) {
    return Completable.fromCallable(new EpgDbInsertAllCallable(this, epgs));
  }

  @Override
  public Completable removeDuplicates() {
    return Completable.fromCallable(new EpgDbRemoveDuplicatesCallable(this));
  }

  @Override
  public Completable removePast(final Date date) {
    return Completable.fromCallable(new EpgDbRemoveBeforeCallable(this, date));
  }
}
