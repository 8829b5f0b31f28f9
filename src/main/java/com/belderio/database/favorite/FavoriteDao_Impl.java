/*
 * Room's concrete implementation of FavoriteDao, with SQL run through one RoomDatabase. The insert
 * statement and the update statement are each built once in the constructor and reused on every
 * call. List reads bind their arguments up front and return a Single whose callable queries and
 * maps the rows on each subscription. Count checks and writes run synchronously on the calling
 * thread, each inside its own transaction. insOrUpdate wraps the base-class check-then-write in an
 * outer transaction so both steps commit or roll back together.
 */
package com.belderio.database.favorite;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belderio.model.Favorite;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FavoriteDao_Impl extends FavoriteDao {
    public final RoomDatabase __db;
    /**
     * Compiles the INSERT OR REPLACE statement once and binds a Favorite's fields into it on each
     * insert.
     */
    public final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;
    /**
     * Holds the prepared UPDATE; acquire and release hand out and return the one compiled
     * statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteData;

    public FavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For
                // example, a Favorite with id 0 becomes a new row, while one with id 5 replaces
                // row 5.
                return "INSERT OR REPLACE INTO `favorite_table` (`id`,`entityId`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Favorite value) {
                // Bind positions 1 to 5 follow the column list order: id, entityId, isFavorite,
                // isLocked, origin.
                stmt.bindLong(1, (long) value.id);
                if (value.entityId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.entityId);
                }
                // Booleans are stored as 1 or 0; the readers turn them back with getInt(...) != 0.
                stmt.bindLong(3, value.isFavorite ? 1 : 0);
                stmt.bindLong(4, value.isLocked ? 1 : 0);
                stmt.bindLong(5, (long) value.origin);
            }
        };
        this.__preparedStmtOfUpdateFavoriteData = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "UPDATE favorite_table SET isFavorite =?, isLocked=? where origin = ? AND EntityId =?";
            }
        };
        new AtomicBoolean(false);
    }

    public void addFavoriteData(Favorite favoriteData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The insert runs inside a transaction, so setTransactionSuccessful is needed for it
            // to commit. If insert throws, endTransaction rolls it back.
            this.__insertionAdapterOfFavorite.insert(favoriteData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public Single<List<Favorite>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from favorite_table", 0);
        return RxRoom.createSingle(new Callable<List<Favorite>>() {
            // The statement is acquired outside call and reused on every subscription, so it is
            // released only when the callable is collected, not after each run.
            public void finalize() {
                _statement.release();
            }

            public List<Favorite> call() throws Exception {
                Cursor _cursor = DBUtil.query(FavoriteDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                    int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
                    // Sized from the cursor's row count so the list does not grow while rows are
                    // added.
                    ArrayList<Favorite> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor argument order must match Favorite's constructor: id,
                        // entityId, isFavorite, isLocked, origin.
                        Favorite _item = new Favorite(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfEntityId), _cursor.getInt(_cursorIndexOfIsFavorite) != 0, _cursor.getInt(_cursorIndexOfIsLocked) != 0, _cursor.getInt(_cursorIndexOfOrigin));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    public Single<List<Favorite>> getFavouriteByOrigin(int origin) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from favorite_table where origin = ?", 1);
        // origin is bound once here, so every subscription to the returned Single filters by the
        // same value.
        _statement.bindLong(1, (long) origin);
        return RxRoom.createSingle(new Callable<List<Favorite>>() {
            public void finalize() {
                _statement.release();
            }

            public List<Favorite> call() throws Exception {
                Cursor _cursor = DBUtil.query(FavoriteDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                    int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
                    ArrayList<Favorite> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Favorite _item = new Favorite(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfEntityId), _cursor.getInt(_cursorIndexOfIsFavorite) != 0, _cursor.getInt(_cursorIndexOfIsLocked) != 0, _cursor.getInt(_cursorIndexOfOrigin));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * super.insOrUpdate calls isFavExist and then a write, and each of those opens its own nested
     * transaction. If any step throws, this outer endTransaction runs without success being set,
     * and the check and the write roll back together.
     */
    public void insOrUpdate(Favorite fav) {
        this.__db.beginTransaction();
        try {
            super.insOrUpdate(fav);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public int isFavExist(String entityId, int origin) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from favorite_table WHERE entityId = ? AND origin=?", 2);
        // A null entityId binds SQL NULL, and entityId = NULL never matches, so the count is 0 and
        // insOrUpdate takes the insert path.
        if (entityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityId);
        }
        _statement.bindLong(2, (long) origin);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                // COUNT(*) always yields one row; the 0 default only matters if the cursor were
                // empty.
                int _result = 0;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                }
                // Success is marked before returning so the finally block's endTransaction commits
                // rather than rolls back.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // This statement is acquired per call, so it is released each time, unlike the
                // ones held by the Single readers.
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    public int isFavorite(String entityId, int origin) {
        // Same steps as isFavExist, with the extra isFavorite == 1 condition narrowing the count.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from favorite_table WHERE entityId = ? AND origin=? AND isFavorite == 1", 2);
        if (entityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityId);
        }
        _statement.bindLong(2, (long) origin);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _result = 0;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    public void updateFavoriteData(boolean isFavorite, boolean isLocked, String entId, int origin) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released only after the transaction
        // ends.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFavoriteData.acquire();
        _stmt.bindLong(1, isFavorite ? 1 : 0);
        _stmt.bindLong(2, isLocked ? 1 : 0);
        // Bind order follows the placeholders in the SQL (isFavorite, isLocked, origin, EntityId),
        // not the order of the method's parameters.
        _stmt.bindLong(3, (long) origin);
        if (entId == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, entId);
        }
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so an update that matches no row changes
            // nothing and raises no error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFavoriteData.release(_stmt);
        }
    }
}
