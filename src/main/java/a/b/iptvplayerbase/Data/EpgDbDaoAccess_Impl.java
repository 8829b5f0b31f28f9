package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.R$string;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the Room database, an insert adapter for EpgDb and two shared delete statements, one for
 * duplicate entries and one for entries already ended.
 */
public final class EpgDbDaoAccess_Impl extends EpgDbDaoAccess {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EpgDb> __insertionAdapterOfEpgDb;

  public final SharedSQLiteStatement __preparedStmtOfRemoverDuplicados;

  public final SharedSQLiteStatement __preparedStmtOfRemoverAnteriores;

  public EpgDbDaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgDb = new EntityInsertionAdapter<EpgDb>(__db) {
      @Override
      public String createQuery() {
        // nullif stores NULL in place of an id of 0. OR REPLACE deletes any row that conflicts on
        // a unique key and inserts the new one.
        return "INSERT OR REPLACE INTO `EpgDb` (`id`,`epgId`,`title`,`lang`,`start`,`end`,`description`,`channelId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(FrameworkSQLiteStatement stmt, EpgDb value) {
        stmt.mDelegate.bindLong(1, value.id);
        if (value.epgId == null) {
          stmt.mDelegate.bindNull(2);
        } else {
          stmt.mDelegate.bindString(2, value.epgId);
        }
        if (value.getTitle() == null) {
          stmt.mDelegate.bindNull(3);
        } else {
          stmt.mDelegate.bindString(3, value.getTitle());
        }
        if (value.getLang() == null) {
          stmt.mDelegate.bindNull(4);
        } else {
          stmt.mDelegate.bindString(4, value.getLang());
        }
        // Start and end go through R$string.dateToTimestamp; a null result is stored as SQL NULL.
        final Long _tmp;
        _tmp = R$string.dateToTimestamp(value.getStart());
        if (_tmp == null) {
          stmt.mDelegate.bindNull(5);
        } else {
          stmt.mDelegate.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = R$string.dateToTimestamp(value.getEnd());
        if (_tmp_1 == null) {
          stmt.mDelegate.bindNull(6);
        } else {
          stmt.mDelegate.bindLong(6, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.mDelegate.bindNull(7);
        } else {
          stmt.mDelegate.bindString(7, value.getDescription());
        }
        if (value.getChannelId() == null) {
          stmt.mDelegate.bindNull(8);
        } else {
          stmt.mDelegate.bindString(8, value.getChannelId());
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfRemoverDuplicados = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the lowest rowid for each start and channelId pair; GROUP BY treats NULLs as
        // equal. Example: rowids 5, 9 and 12 sharing both values leave only 5.
        final String _query = "DELETE FROM EpgDb where rowid not in (select min(rowid) from EpgDb group by start, channelId)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoverAnteriores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // end is quoted because END is an SQL keyword. Rows whose end is NULL never match.
        final String _query = "DELETE FROM EpgDb WHERE `end` < ?";
        return _query;
      }
    };
  }
}
