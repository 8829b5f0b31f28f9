/*
 * Defines the app's Room database: six tables with their CREATE statements, a version 1 open
 * helper that creates, drops and validates them, an invalidation tracker over the same tables, and
 * lazily built DAO singletons. TABLES and CREATE_TABLES are paired by index, so validation relies
 * on both arrays listing the tables in the same order. Room calls createOpenHelper and
 * createInvalidationTracker while building the database; the DAO getters may be called from any
 * thread.
 */
package a.b.iptvplayerbase.Data;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Written by hand in the form Room's annotation processor gives; the tables are those the DAO
 * _Impl statements and callables use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDatabase_Impl extends BaseDatabase {
  // Index i must name the table that CREATE_TABLES[i] creates, since onValidateSchema pairs them
  // by index; this same list drives dropping, clearing and invalidation tracking.
  private static final String[] TABLES = {"Stream", "EpgDb", "Favoritos", "Category", "Series", "StreamPlayedDuration"};

  // Columns here must agree with the names the DAO callables look up, e.g. AllStreamsListCallable
  // reads all nineteen Stream columns by name and throws if one is absent.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `Stream` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `epgChannelId` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER NOT NULL, `directSource` TEXT, `tvArchiveDuration` INTEGER NOT NULL, `containerExtension` TEXT, `rating` TEXT, `rating5based` REAL NOT NULL, `releaseDate` TEXT, `watchedTimes` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `EpgDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epgId` TEXT, `title` TEXT, `lang` TEXT, `start` INTEGER, `end` INTEGER, `description` TEXT, `channelId` TEXT)",
      "CREATE TABLE IF NOT EXISTS `Favoritos` (`favoritosId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titulo` TEXT, `imagemUrl` TEXT, `tipo` TEXT, `streamId` INTEGER NOT NULL, `userProfileId` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `parentId` INTEGER, `categoryType` TEXT, `isAdult` INTEGER NOT NULL, `isKid` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `youtubeTrailer` TEXT, `releaseDate` TEXT, `director` TEXT, `num` INTEGER NOT NULL, `rating` TEXT, `seriesId` INTEGER NOT NULL, `cover` TEXT, `backdropPath` TEXT, `cast` TEXT, `categoryId` TEXT, `plot` TEXT, `name` TEXT, `genre` TEXT, `episodeRunTime` TEXT, `lastModified` TEXT, `rating5based` REAL NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `StreamPlayedDuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `playedDuration` INTEGER NOT NULL)"};

  // volatile so the double-checked locking in each getter publishes a fully built DAO to other
  // threads; the five fields below follow the same rule.
  private volatile StreamDaoAccess _streamDaoAccess;

  private volatile EpgDbDaoAccess _epgDbDaoAccess;

  private volatile FavoritosDaoAccess _favoritosDaoAccess;

  private volatile CategoryDaoAccess _categoryDaoAccess;

  private volatile SeriesDaoAccess _seriesDaoAccess;

  private volatile StreamPlayedDurationDaoAccess _streamPlayedDurationDaoAccess;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash passed at the end is the same string createAllTables writes into
    // room_master_table, which RoomOpenHelper checks when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs in array order; IF NOT EXISTS leaves any table already present untouched.
        for (String _create : CREATE_TABLES) {
          _db.execSQL(_create);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c745a96cffba2e76473998ac8dfce209')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six listed tables are dropped; room_master_table stays, and registered
        // callbacks are then told of the destructive migration.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Each table must be stored as CREATE_TABLES creates it (SQLite keeps the text without IF NOT EXISTS).
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        for (int _i = 0; _i < TABLES.length; _i++) {
          final String _expected = CREATE_TABLES[_i].replace("CREATE TABLE IF NOT EXISTS", "CREATE TABLE");
          String _found = null;
          // A missing table returns no row, so _found stays null, the check below fails and the
          // message reports Found: null.
          final Cursor _cursor = _db.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {TABLES[_i]});
          try {
            if (_cursor.moveToFirst()) {
              _found = _cursor.getString(0);
            }
          } finally {
            _cursor.close();
          }
          // Checking stops at the first mismatch, so if Stream and Series both differ only Stream
          // is reported.
          if (!_expected.equals(_found)) {
            return new RoomOpenHelper.ValidationResult(false, TABLES[_i] + ".\n Expected:\n" + _expected + "\n Found:\n" + _found);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c745a96cffba2e76473998ac8dfce209");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only the six base tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, on failure, none
      // is.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed; the full checkpoint moves the write-ahead log into the
      // main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StreamDaoAccess streamDaoAccess() {
    // Lock-free fast path; the second null check inside synchronized stops two threads from each
    // building a DAO.
    if (_streamDaoAccess != null) {
      return _streamDaoAccess;
    } else {
      synchronized(this) {
        if(_streamDaoAccess == null) {
          _streamDaoAccess = new StreamDaoAccess_Impl(this);
        }
        return _streamDaoAccess;
      }
    }
  }

  @Override
  public EpgDbDaoAccess epgDaoAccess() {
    if (_epgDbDaoAccess != null) {
      return _epgDbDaoAccess;
    } else {
      synchronized(this) {
        if(_epgDbDaoAccess == null) {
          _epgDbDaoAccess = new EpgDbDaoAccess_Impl(this);
        }
        return _epgDbDaoAccess;
      }
    }
  }

  @Override
  public FavoritosDaoAccess favoritosDaoAccess() {
    if (_favoritosDaoAccess != null) {
      return _favoritosDaoAccess;
    } else {
      synchronized(this) {
        if(_favoritosDaoAccess == null) {
          _favoritosDaoAccess = new FavoritosDaoAccess_Impl(this);
        }
        return _favoritosDaoAccess;
      }
    }
  }

  @Override
  public CategoryDaoAccess categoryDaoAccess() {
    if (_categoryDaoAccess != null) {
      return _categoryDaoAccess;
    } else {
      synchronized(this) {
        if(_categoryDaoAccess == null) {
          _categoryDaoAccess = new CategoryDaoAccess_Impl(this);
        }
        return _categoryDaoAccess;
      }
    }
  }

  @Override
  public SeriesDaoAccess seriesDaoAccess() {
    if (_seriesDaoAccess != null) {
      return _seriesDaoAccess;
    } else {
      synchronized(this) {
        if(_seriesDaoAccess == null) {
          _seriesDaoAccess = new SeriesDaoAccess_Impl(this);
        }
        return _seriesDaoAccess;
      }
    }
  }

  @Override
  public StreamPlayedDurationDaoAccess streamPlayedDurationDaoAccess() {
    if (_streamPlayedDurationDaoAccess != null) {
      return _streamPlayedDurationDaoAccess;
    } else {
      synchronized(this) {
        if(_streamPlayedDurationDaoAccess == null) {
          _streamPlayedDurationDaoAccess = new StreamPlayedDurationDaoAccess_Impl(this);
        }
        return _streamPlayedDurationDaoAccess;
      }
    }
  }
}
