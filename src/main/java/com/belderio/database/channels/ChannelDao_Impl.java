/*
 * Implements ChannelDao on Room's RoomDatabase. Writes go through one insertion adapter and two
 * reusable prepared statements, each inside its own transaction. Reads build a RoomSQLiteQuery and
 * either run it at once (the count) or wrap it in a Single that re-runs it on each subscription.
 * insertAndDelete opens an outer transaction around the inherited delete-then-insert, so the inner
 * transactions commit together or not at all. Every read maps rows to Channel through one cursor
 * converter that looks up columns by name.
 */
package com.belderio.database.channels;

import a.b.iptvplayerbase.Model.eai.Channel;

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

public final class ChannelDao_Impl extends ChannelDao {
    public final RoomDatabase __db;
    /**
     * Compiles the INSERT OR REPLACE once and binds each Channel in turn; a row whose key already
     * exists is replaced.
     */
    public final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;
    /**
     * Each SharedSQLiteStatement hands out one compiled statement; every acquire must be paired
     * with release, as the finally blocks below do.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllChannels;
    public final SharedSQLiteStatement __preparedStmtOfUpdateChannelData;

    public ChannelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so the table assigns the key.
                return "INSERT OR REPLACE INTO `channel_table` (`favorite`,`locked`,`id`,`drm_id`,`number`,`name`,`url`,`icon`,`streamer`,`package_id`,`epg_name`,`timeshiftDays`,`timeshiftUrl`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Channel value) {
                // Booleans are stored as 1 or 0, and the cursor converter reads any non-zero value
                // back as true.
                stmt.bindLong(1, value.favorite ? 1 : 0);
                stmt.bindLong(2, value.locked ? 1 : 0);
                // Bind indices follow the column order in createQuery, 1 to 13; changing one side
                // without the other silently shifts values into the wrong columns.
                stmt.bindLong(3, value.id);
                bindText(stmt, 4, value.getDrm_id());
                bindText(stmt, 5, value.getNumber());
                bindText(stmt, 6, value.getName());
                bindText(stmt, 7, value.getUrl());
                bindText(stmt, 8, value.getIcon());
                bindText(stmt, 9, value.getStreamer());
                bindText(stmt, 10, value.getPackage_id());
                bindText(stmt, 11, value.getEpg_name());
                stmt.bindLong(12, value.getTimeshiftDays());
                bindText(stmt, 13, value.getTimeshiftUrl());
            }
        };
        this.__preparedStmtOfDeleteAllChannels = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from channel_table";
            }
        };
        this.__preparedStmtOfUpdateChannelData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE channel_table SET favorite = ?, locked = ? WHERE id = ?";
            }
        };
    }

    /**
     * Maps a null Java string to SQL NULL, so bindString is never handed null.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insertChannels(List<Channel> channels) {
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction, so if any row fails, endTransaction rolls back
        // every row of the call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChannel.insert(channels);
            // Without this mark, endTransaction rolls the work back instead of committing it.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllChannels() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so it returns
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannels.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllChannels.release(_stmt);
        }
    }

    @Override
    public void insertAndDelete(List<Channel> channels) {
        // The delete and the insert nest in this transaction, so a failed insert keeps the old rows.
        __db.beginTransaction();
        try {
            // The abstract class body dispatches back to this class's deleteAllChannels and
            // insertChannels, in that order.
            super.insertAndDelete(channels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<Channel>> getAllFavouriteChannels() {
        // The second acquire argument counts bind placeholders, 0 here. CAST(number AS INTEGER)
        // sorts numerically, so numbers "2", "10", "9" come out 2, 9, 10, not the text order 10,
        // 2, 9.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from channel_table WHERE favorite = 1 ORDER BY CAST(number AS INTEGER)", 0);
        return createListSingle(_statement);
    }

    @Override
    public Single<List<Channel>> getChannelsByPackageId(String packageId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from channel_table WHERE package_id = ? ORDER BY CAST(number AS INTEGER)", 1);
        // A null id is bound as NULL, and package_id = NULL is never true in SQL, so the Single
        // emits an empty list.
        if (packageId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageId);
        }
        return createListSingle(_statement);
    }

    @Override
    public Single<List<Channel>> getChannelsBySearchName(String name) {
        // The term is wrapped in % on both sides, so "sport" matches "Eurosport 1". An empty term
        // matches every non-null name. A null term makes the pattern NULL, so no row matches.
        // SQLite's LIKE ignores ASCII case by default.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from channel_table WHERE name LIKE '%' || ? || '%' ORDER BY CAST(number AS INTEGER)", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        return createListSingle(_statement);
    }

    @Override
    public void updateChannelData(boolean favorite, boolean locked, int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChannelData.acquire();
        _stmt.bindLong(1, favorite ? 1 : 0);
        _stmt.bindLong(2, locked ? 1 : 0);
        // An id with no row updates nothing and raises no error.
        _stmt.bindLong(3, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateChannelData.release(_stmt);
        }
    }

    @Override
    public int getTotalChannels() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from channel_table", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) yields one row; an empty cursor would fall back to 0.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The query runs on each subscription, on the subscribing thread.
     */
    private Single<List<Channel>> createListSingle(final RoomSQLiteQuery _statement) {
        return RxRoom.createSingle(new Callable<List<Channel>>() {
            @Override
            public List<Channel> call() throws Exception {
                // The statement is bound once when the Single is built, so every subscription
                // reruns it with the same arguments.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is presized to the row count; no rows give an empty list, never
                    // null.
                    final List<Channel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_aBIptvplayerbaseModelEaiChannel(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement goes back to Room's pool only when this callable is garbage-collected,
            // because any later subscription may still run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up every column by name on each row, so a missing column throws
     * IllegalArgumentException; getString gives null for a NULL cell.
     */
    private Channel __entityCursorConverter_aBIptvplayerbaseModelEaiChannel(Cursor cursor) {
        final Channel _entity = new Channel();
        _entity.favorite = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "favorite")) != 0;
        _entity.locked = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "locked")) != 0;
        _entity.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
        _entity.setDrm_id(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "drm_id")));
        _entity.setNumber(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "number")));
        _entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
        _entity.setUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")));
        _entity.setIcon(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
        _entity.setStreamer(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "streamer")));
        _entity.setPackage_id(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "package_id")));
        _entity.setEpg_name(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "epg_name")));
        _entity.setTimeshiftDays(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "timeshiftDays")));
        _entity.setTimeshiftUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "timeshiftUrl")));
        return _entity;
    }
}
