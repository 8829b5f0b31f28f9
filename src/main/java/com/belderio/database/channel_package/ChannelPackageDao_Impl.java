/*
 * Room-backed storage for channel packages in package_table. An insertion adapter binds each
 * package's four string fields, a shared statement empties the table, and a query maps one
 * bouquet's rows back to ChannelsPackage objects. insertAll wraps the delete and the insert in one
 * outer transaction so the table is swapped in one step. Writes run on the caller's thread, while
 * the bouquet query runs only when its Single is subscribed.
 */
package com.belderio.database.channel_package;

import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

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
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelPackageDao_Impl extends ChannelPackageDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ChannelsPackage> __insertionAdapterOfChannelsPackage;
    public final SharedSQLiteStatement __preparedStmtOfDeletePackageData;

    public ChannelPackageDao_Impl(RoomDatabase database) {
        this.__db = database;
        // INSERT OR REPLACE makes SQLite drop any stored row that conflicts on a unique or primary
        // key and keep the new one, so when a list repeats a key, the later entry wins.
        this.__insertionAdapterOfChannelsPackage = new EntityInsertionAdapter<ChannelsPackage>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `package_table` (`name`,`id`,`isAdult`,`bouquet_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChannelsPackage channelsPackage) {
                // Placeholders 1 to 4 follow the column order in the query above, and each null
                // field is bound as SQL NULL instead of being passed to bindString.
                if (channelsPackage.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, channelsPackage.getName());
                }
                if (channelsPackage.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, channelsPackage.getId());
                }
                if (channelsPackage.getIsAdult() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, channelsPackage.getIsAdult());
                }
                if (channelsPackage.getBouquet_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, channelsPackage.getBouquet_id());
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeletePackageData = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from package_table";
            }
        };
    }

    @Override
    public void addChannelsPackageData(List<ChannelsPackage> channels) {
        this.__db.assertNotSuspendingTransaction();
        // The whole list is inserted under one transaction: if any row fails, endTransaction runs
        // without setTransactionSuccessful and no row from the list is kept.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChannelsPackage.insert(channels);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deletePackageData() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and handed back in the finally block, so later
        // calls can reuse it even after a failed delete.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePackageData.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePackageData.release(_stmt);
        }
    }

    @Override
    public Single<List<ChannelsPackage>> getAllPackagesByBouquetId(String bouquetId) {
        String _sql = "SELECT * from package_table where bouquet_id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and since bouquet_id = NULL is never true in SQL, the Single then
        // emits an empty list.
        if (bouquetId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, bouquetId);
        }
        // Nothing is queried yet; the Callable runs each time the returned Single is subscribed.
        return RxRoom.createSingle(
                new Callable<List<ChannelsPackage>>() {
                    @Override
                    public List<ChannelsPackage> call() throws Exception {
                        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Each lookup throws IllegalArgumentException if the result lacks that
                            // column, instead of reading a wrong field.
                            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
                            int _cursorIndexOfBouquetId = CursorUtil.getColumnIndexOrThrow(_cursor, "bouquet_id");
                            List<ChannelsPackage> _result = new ArrayList<ChannelsPackage>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                ChannelsPackage _item = new ChannelsPackage();
                                _item.setName(_cursor.getString(_cursorIndexOfName));
                                _item.setId(_cursor.getString(_cursorIndexOfId));
                                _item.setIsAdult(_cursor.getString(_cursorIndexOfIsAdult));
                                _item.setBouquet_id(_cursor.getString(_cursorIndexOfBouquetId));
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // The pooled query goes back only when this Callable is finalized, so the
                        // bound statement stays usable for repeated subscriptions.
                        _statement.release();
                    }
                });
    }

    @Override
    public void insertAll(List<ChannelsPackage> channelsPackages) {
        // The nested transactions in deletePackageData and addChannelsPackageData join this outer
        // one. Replacing 5 stored packages with 3 leaves 3, but if the insert throws, nothing is
        // marked successful and all 5 stay.
        this.__db.beginTransaction();
        try {
            deletePackageData();
            addChannelsPackageData(channelsPackages);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
