/*
 * Runs the bouquet queries against the shared RoomDatabase. A prepared insert binds each Bouquet's
 * four fields, and a shared delete statement is borrowed and returned on each call. The read maps
 * each cursor row back into a new Bouquet. Each write opens its own transaction, which nests
 * inside insertAll's outer one, so deleteBouquets and then addBouquets commit as one unit.
 */
package com.belderio.database.bouquet;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BouquetDao_Impl extends BouquetDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Bouquet> __insertionAdapterOfBouquet;
    public final SharedSQLiteStatement __preparedStmtOfDeleteBouquets;

    public BouquetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused for every insert; the INSERT OR REPLACE statement gives the
        // REPLACE conflict rule that @Insert asks for.
        this.__insertionAdapterOfBouquet = new EntityInsertionAdapter<Bouquet>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bouquet_table` (`bouquetId`,`bouquetName`,`bouquetOrder`,`bouquetExpires`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Bouquet value) {
                // A null field binds SQL NULL. Because bouquetId is NOT NULL with no default, a
                // null id makes the insert throw.
                if (value.getBouquetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBouquetId());
                }
                if (value.getBouquetName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBouquetName());
                }
                // bouquetOrder is a primitive int, so a value is always bound; the read sorts on
                // it.
                stmt.bindLong(3, value.getBouquetOrder());
                if (value.getBouquetExpires() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBouquetExpires());
                }
            }
        };
        // One compiled DELETE, acquired and released around each call, so two callers at once
        // never share a bound statement.
        this.__preparedStmtOfDeleteBouquets = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from bouquet_table";
            }
        };
    }

    @Override
    public void addBouquets(List<Bouquet> bouquets) {
        // Rejects a call made inside a suspending transaction, where this blocking call could
        // deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts every bouquet with the one statement. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole list.
            __insertionAdapterOfBouquet.insert(bouquets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBouquets() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBouquets.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally after endTransaction, so the statement goes back even when the
            // delete throws.
            __preparedStmtOfDeleteBouquets.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<Bouquet> bouquets) {
        // The delete and the insert nest in this transaction, so a failed insert keeps the old rows.
        __db.beginTransaction();
        try {
            super.insertAll(bouquets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<Bouquet>> getAllBouquets() {
        // Takes a query with zero bound arguments from Room's pool; finalize returns it once the
        // callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from bouquet_table ORDER BY bouquetOrder", 0);
        return RxRoom.createSingle(new Callable<List<Bouquet>>() {
            @Override
            public List<Bouquet> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column index is looked up by name once, and a missing column throws
                    // instead of reading the wrong one.
                    final int _cursorIndexOfBouquetId = CursorUtil.getColumnIndexOrThrow(_cursor, "bouquetId");
                    final int _cursorIndexOfBouquetName = CursorUtil.getColumnIndexOrThrow(_cursor, "bouquetName");
                    final int _cursorIndexOfBouquetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "bouquetOrder");
                    final int _cursorIndexOfBouquetExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "bouquetExpires");
                    // Sized to the row count; an empty table gives an empty list, not an error.
                    final List<Bouquet> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Bouquet _item = new Bouquet();
                        _item.setBouquetId(_cursor.getString(_cursorIndexOfBouquetId));
                        _item.setBouquetName(_cursor.getString(_cursorIndexOfBouquetName));
                        _item.setBouquetOrder(_cursor.getInt(_cursorIndexOfBouquetOrder));
                        _item.setBouquetExpires(_cursor.getString(_cursorIndexOfBouquetExpires));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor whether the mapping finishes or throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
