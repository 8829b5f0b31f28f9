/*
 * Implements the database plumbing. An open helper creates or drops the six tables and records the
 * schema identity. An invalidation tracker watches those same tables for observable queries, and
 * clearAllTables empties them. Each DAO accessor builds its DAO on first use and caches it.
 * RoomDatabase calls createOpenHelper and createInvalidationTracker while it initialises.
 */
package com.belderio.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belderio.database.bouquet.BouquetDao;
import com.belderio.database.bouquet.BouquetDao_Impl;
import com.belderio.database.channel_package.ChannelPackageDao;
import com.belderio.database.channel_package.ChannelPackageDao_Impl;
import com.belderio.database.channels.ChannelDao;
import com.belderio.database.channels.ChannelDao_Impl;
import com.belderio.database.favorite.FavoriteDao;
import com.belderio.database.favorite.FavoriteDao_Impl;
import com.belderio.database.movies.MovieDao;
import com.belderio.database.movies.MovieDao_Impl;
import com.belderio.database.series.SeriesDao;
import com.belderio.database.series.SeriesDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room.databaseBuilder finds this class by name. The tables hold exactly the columns the DAO
 * implementations insert and read.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO is built on first request and then reused; volatile lets the accessors' unlocked
     * fast path read a fully built object.
     */
    private volatile MovieDao _movieDao;
    private volatile SeriesDao _seriesDao;
    private volatile FavoriteDao _favoriteDao;
    private volatile ChannelPackageDao _channelPackageDao;
    private volatile ChannelDao _channelDao;
    private volatile BouquetDao _bouquetDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1, matching @Database(version = 1). When the file is
        // opened, the hash strings are compared with the one stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // movie_id is the row key. id is an ordinary text column with no unique
                // constraint, so two rows may share the same id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `movie_table` (`movie_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `language` TEXT, `genre` TEXT, `added` TEXT, `rating` TEXT, `rating5based` TEXT, `description` TEXT, `streamUrl` TEXT, `streamIcon` TEXT, `year` TEXT, `youtube_trailer` TEXT, `favorite` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `series_table` (`series_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `language` TEXT, `genreId` TEXT, `added` TEXT, `rating` TEXT, `description` TEXT, `icon` TEXT, `seasons` TEXT, `youtube_trailer` TEXT, `favorite` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` TEXT, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `origin` INTEGER NOT NULL)");
                // Composite key: one package id may appear once per bouquet, and a repeat of the
                // same pair is a conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `package_table` (`name` TEXT, `id` TEXT NOT NULL, `isAdult` TEXT, `bouquet_id` TEXT NOT NULL, PRIMARY KEY(`id`, `bouquet_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_table` (`favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drm_id` TEXT, `number` TEXT, `name` TEXT, `url` TEXT, `icon` TEXT, `streamer` TEXT, `package_id` TEXT, `epg_name` TEXT, `timeshiftDays` INTEGER NOT NULL, `timeshiftUrl` TEXT)");
                // bouquetId is the key, so a REPLACE insert keeps at most one row per bouquet id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bouquet_table` (`bouquetId` TEXT NOT NULL, `bouquetName` TEXT, `bouquetOrder` INTEGER NOT NULL, `bouquetExpires` TEXT, PRIMARY KEY(`bouquetId`))");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores this schema's identity, so a later open can tell whether the schema has
                // changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'baf2e97eeea17b79fd31175b2d771c39')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the six tables that createAllTables makes and leaves room_master_table in
                // place.
                _db.execSQL("DROP TABLE IF EXISTS `movie_table`");
                _db.execSQL("DROP TABLE IF EXISTS `series_table`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite_table`");
                _db.execSQL("DROP TABLE IF EXISTS `package_table`");
                _db.execSQL("DROP TABLE IF EXISTS `channel_table`");
                _db.execSQL("DROP TABLE IF EXISTS `bouquet_table`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callback was added to the builder; getInstance adds
                // none.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the open connection for RoomDatabase, then starts the invalidation tracker
                // on it before any registered onOpen callback runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // No table here is an FTS table, so there are no sync triggers for this to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "baf2e97eeea17b79fd31175b2d771c39", "baf2e97eeea17b79fd31175b2d771c39");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so each tracked
        // name stands only for itself.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tracks all six tables; a write to any one marks the observable queries over that table
        // as stale.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "movie_table", "series_table", "favorite_table", "package_table", "channel_table", "bouquet_table");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes commit together, or if one throws, none of them take effect.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `movie_table`");
            _db.execSQL("DELETE FROM `series_table`");
            _db.execSQL("DELETE FROM `favorite_table`");
            _db.execSQL("DELETE FROM `package_table`");
            _db.execSQL("DELETE FROM `channel_table`");
            _db.execSQL("DELETE FROM `bouquet_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes into the main
            // file. VACUUM then compacts it, but it cannot run inside a transaction, hence the
            // check for an enclosing one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MovieDao movieDao() {
        // Fast path without the lock once the DAO exists. The locked re-check below keeps two
        // first callers from building two DAOs. The five accessors after this one work the same
        // way.
        if (_movieDao != null) {
            return _movieDao;
        }
        synchronized (this) {
            if (_movieDao == null) {
                _movieDao = new MovieDao_Impl(this);
            }
            return _movieDao;
        }
    }

    @Override
    public SeriesDao seriesDao() {
        if (_seriesDao != null) {
            return _seriesDao;
        }
        synchronized (this) {
            if (_seriesDao == null) {
                _seriesDao = new SeriesDao_Impl(this);
            }
            return _seriesDao;
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        }
        synchronized (this) {
            if (_favoriteDao == null) {
                _favoriteDao = new FavoriteDao_Impl(this);
            }
            return _favoriteDao;
        }
    }

    @Override
    public ChannelPackageDao channelPackageDao() {
        if (_channelPackageDao != null) {
            return _channelPackageDao;
        }
        synchronized (this) {
            if (_channelPackageDao == null) {
                _channelPackageDao = new ChannelPackageDao_Impl(this);
            }
            return _channelPackageDao;
        }
    }

    @Override
    public ChannelDao channelDao() {
        if (_channelDao != null) {
            return _channelDao;
        }
        synchronized (this) {
            if (_channelDao == null) {
                _channelDao = new ChannelDao_Impl(this);
            }
            return _channelDao;
        }
    }

    @Override
    public BouquetDao bouquetDao() {
        if (_bouquetDao != null) {
            return _bouquetDao;
        }
        synchronized (this) {
            if (_bouquetDao == null) {
                _bouquetDao = new BouquetDao_Impl(this);
            }
            return _bouquetDao;
        }
    }
}
