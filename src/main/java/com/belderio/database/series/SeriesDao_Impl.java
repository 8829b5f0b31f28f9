/*
 * Stores and reads Series rows in series_table, with writes as blocking calls and most reads as
 * RxJava Single values. Writes reuse two objects built once in the constructor: an insertion
 * adapter that binds each Series field to a column, and a shared delete statement. insertOrUpdate
 * wraps an optional delete and the insert in an outer transaction, so the nested transactions of
 * deleteAllSeries and insertSeries commit or roll back together. Each Single read binds its
 * arguments when the method is called, runs the query only on subscription, and copies every row
 * into a new Series, turning the seasons text back into a list through Converters.fromString.
 */
package com.belderio.database.series;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belderio.database.converters.Converters;
import com.belderio.model.Seasons;
import com.belderio.model.Series;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesDao_Impl extends SeriesDao {
  // Database that every statement and query here runs against; it also supplies the begin, success
  // and end transaction calls that each write uses.
  public final RoomDatabase __db;

  // Built once and reused for every insert; it binds one Series at a time into the statement shown
  // in its createQuery.
  public final EntityInsertionAdapter<Series> __insertionAdapterOfSeries;

  // Pooled delete statement, taken with acquire and handed back with release around each
  // deleteAllSeries call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSeries;

  public SeriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a Series onto the twelve placeholders of the insert statement; insert(list) runs the
    // bind-and-execute step once per element of the list.
    this.__insertionAdapterOfSeries = new EntityInsertionAdapter<Series>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key or unique columns clash with a stored row replace that
        // row rather than fail. nullif(?, 0) writes NULL instead of 0 for series_id, so an object
        // whose series_id is 7 binds 7, while one left at 0 binds NULL. The column list and the
        // bind indices in bind must stay in the same order.
        return "INSERT OR REPLACE INTO `series_table` (`series_id`,`id`,`name`,`language`,`genreId`,`added`,`rating`,`description`,`icon`,`seasons`,`youtube_trailer`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Series value) {
        // series_id is a primitive, so it is bound without a null check; the nullif in the query
        // decides whether 0 becomes NULL.
        stmt.bindLong(1, value.series_id);
        // Each text field is bound as SQL NULL when the getter returns null and as text otherwise.
        // The same pattern covers columns 3 to 9 and 11.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getGenreId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenreId());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdded());
        }
        if (value.getRating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRating());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
        // Seasons are stored as one JSON text column. Every reading query turns that text back
        // into a list through Converters.fromString, so the two sides must agree on the format.
        final List<Seasons> _tmp;
        _tmp = value.getSeasons();
        final String _tmp_1;
        // A new Gson serializes the list for every row bound. Gson turns a null list into the text
        // null rather than a Java null, so a Series without seasons is stored as that text and not
        // as SQL NULL.
        _tmp_1 = new Gson().toJson(_tmp);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getYoutube_trailer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYoutube_trailer());
        }
        final int _tmp_2;
        // The boolean is stored as integer 1 or 0; the reads turn it back with a non-zero test.
        _tmp_2 = value.favorite ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Shared statement behind deleteAllSeries, compiled when first acquired and reused after each
    // release.
    this.__preparedStmtOfDeleteAllSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE from series_table";
        return _query;
      }
    };
  }

  @Override
  public void insertSeries(final List<Series> seriesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeries.insert(seriesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<Series> seriesList, final boolean replaceAll) {
    // Optional wipe and insert run inside a single transaction
    __db.beginTransaction();
    try {
      if (replaceAll) {
        // The delete opens its own transaction inside the outer one. If the insert then fails, the
        // outer endTransaction without success undoes the delete too, so the old rows come back.
        deleteAllSeries();
      }
      // insertSeries begins its own nested transaction here; it only reaches the database for real
      // when this outer transaction commits.
      insertSeries(seriesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSeries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens after endTransaction in the finally block, so the pooled statement
      // goes back even when the delete throws.
      __preparedStmtOfDeleteAllSeries.release(_stmt);
    }
  }

  @Override
  public Single<List<String>> getSeriesLanguages() {
    final String _sql = "SELECT upper(language) from series_table WHERE language IS NOT NULL AND language !=''"
        + " GROUP BY upper(language)";
    // Zero arguments; the same statement object serves every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs only when the Single is subscribed. Its returned list becomes the success
    // value, and a thrown exception becomes the error.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the cursor's row count; an empty table yields an empty list,
          // not an error.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws, so a failed subscription does not
          // leak it.
          _cursor.close();
        }
      }

      // The query is released only when the callable is finalized, not after each run, so one
      // Single can be subscribed several times with the same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getSeriesGenres() {
    final String _sql = "SELECT genreId from series_table WHERE genreId IS NOT NULL AND genreId !=''"
        + " GROUP BY genreId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Series>> getSeriesByAllFilters(final String language, final String genre) {
    final String _sql = "SELECT * from series_table WHERE language LIKE '%'|| ? || '%' AND genreId "
        + "LIKE '%'|| ? || '%' ORDER BY  series_id desc";
    // Two placeholders, bound right away below. The arguments are fixed when this method is
    // called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run by name, so the SELECT * column order does
          // not matter. A missing column throws before any row is read.
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genreId");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
          final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // Each row becomes a fresh Series; every field is copied straight from its column,
          // except seasons and favorite, which are converted.
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Series _item;
            _item = new Series();
            final int _tmpSeries_id;
            _tmpSeries_id = _cursor.getInt(_cursorIndexOfSeriesId);
            _item.series_id = _tmpSeries_id;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpGenreId;
            _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
            _item.setGenreId(_tmpGenreId);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSeasons);
            final List<Seasons> _tmpSeasons;
            // Reverses the Gson write in the insertion adapter, turning the stored JSON text back
            // into a list of Seasons.
            _tmpSeasons = Converters.fromString(_tmp);
            _item.setSeasons(_tmpSeasons);
            final String _tmpYoutube_trailer;
            _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
            _item.setYoutube_trailer(_tmpYoutube_trailer);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            // Any non-zero stored value reads as true, so only 0 reads as false.
            _tmpFavorite = _tmp_1 != 0;
            _item.favorite = _tmpFavorite;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Series>> getSeriesByAllFilters(final String genre) {
    final String _sql = "SELECT * from series_table WHERE genreId LIKE '%'|| ? || '%' ORDER BY  "
        + "series_id desc";
    // One placeholder, bound at call time with the genre or SQL NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genreId");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
          final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Series _item;
            _item = new Series();
            final int _tmpSeries_id;
            _tmpSeries_id = _cursor.getInt(_cursorIndexOfSeriesId);
            _item.series_id = _tmpSeries_id;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpGenreId;
            _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
            _item.setGenreId(_tmpGenreId);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSeasons);
            final List<Seasons> _tmpSeasons;
            _tmpSeasons = Converters.fromString(_tmp);
            _item.setSeasons(_tmpSeasons);
            final String _tmpYoutube_trailer;
            _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
            _item.setYoutube_trailer(_tmpYoutube_trailer);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.favorite = _tmpFavorite;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Series>> getFavoriteSeries() {
    final String _sql = "SELECT * from series_table LC_table Where (Select count(id) from "
        + "favorite_table where favorite_table.entityId= LC_table.id AND favorite_table.isFavorite==1)>0  ORDER BY id";
    // No arguments; the favorite state is read from favorite_table each time the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genreId");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
          final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Series _item;
            _item = new Series();
            final int _tmpSeries_id;
            _tmpSeries_id = _cursor.getInt(_cursorIndexOfSeriesId);
            _item.series_id = _tmpSeries_id;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpGenreId;
            _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
            _item.setGenreId(_tmpGenreId);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSeasons);
            final List<Seasons> _tmpSeasons;
            _tmpSeasons = Converters.fromString(_tmp);
            _item.setSeasons(_tmpSeasons);
            final String _tmpYoutube_trailer;
            _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
            _item.setYoutube_trailer(_tmpYoutube_trailer);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.favorite = _tmpFavorite;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Series>> getAllSeries() {
    final String _sql = "SELECT * from series_table ORDER BY language desc, series_id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        // Same row-to-Series copy as the filtered reads, with no WHERE clause, so the list size
        // equals getTotal at the time of subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genreId");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
          final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Series _item;
            _item = new Series();
            final int _tmpSeries_id;
            _tmpSeries_id = _cursor.getInt(_cursorIndexOfSeriesId);
            _item.series_id = _tmpSeries_id;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpGenreId;
            _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
            _item.setGenreId(_tmpGenreId);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSeasons);
            final List<Seasons> _tmpSeasons;
            _tmpSeasons = Converters.fromString(_tmp);
            _item.setSeasons(_tmpSeasons);
            final String _tmpYoutube_trailer;
            _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
            _item.setYoutube_trailer(_tmpYoutube_trailer);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.favorite = _tmpFavorite;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Series>> getAllSeriesBySearchName(final String search) {
    final String _sql = "SELECT * from series_table where name LIKE '%'|| ? || '%'";
    // One placeholder, bound when this method is called, so later changes to the caller's string
    // do not affect the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genreId");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
          final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Series _item;
            _item = new Series();
            final int _tmpSeries_id;
            _tmpSeries_id = _cursor.getInt(_cursorIndexOfSeriesId);
            _item.series_id = _tmpSeries_id;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpGenreId;
            _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
            _item.setGenreId(_tmpGenreId);
            final String _tmpAdded;
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            _item.setAdded(_tmpAdded);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSeasons);
            final List<Seasons> _tmpSeasons;
            _tmpSeasons = Converters.fromString(_tmp);
            _item.setSeasons(_tmpSeasons);
            final String _tmpYoutube_trailer;
            _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
            _item.setYoutube_trailer(_tmpYoutube_trailer);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.favorite = _tmpFavorite;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getTotal() {
    final String _sql = "SELECT COUNT(*) from series_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, even for an empty table where the count is 0; the else branch
      // returns 0 if the cursor has no row anyway.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single reads, this query has no deferred use, so it is released in the same
      // finally block that closes the cursor.
      _statement.release();
    }
  }
}
