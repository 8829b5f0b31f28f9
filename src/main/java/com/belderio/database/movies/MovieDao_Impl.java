/*
 * Stores, clears and reads movie rows in the SQLite table movie_table through Room, mapping each
 * row to and from a Movie with fourteen columns. Writes run synchronously on the caller's thread
 * inside a database transaction: the insertion adapter binds one Movie per row, and the cached
 * delete statement is borrowed and handed back around each use. Every read except getTotal is
 * built as a bound RoomSQLiteQuery up front and wrapped in an RxJava Single. That Single's
 * callable opens a cursor, copies each row into a new Movie or string, and closes the cursor.
 * insertOrUpdate nests the delete and insert calls inside one outer transaction so they commit or
 * roll back together.
 */
package com.belderio.database.movies;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belderio.model.Movie;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps only the three final fields set in the constructor. Each query method acquires a
 * RoomSQLiteQuery of its own and binds its arguments into it, so no query arguments are shared
 * between calls.
 */
public final class MovieDao_Impl extends MovieDao {
    /**
     * Database that every statement and cursor here runs against. Its beginTransaction and
     * endTransaction calls wrap the writes, and DBUtil.query reads through it.
     */
    public final RoomDatabase __db;
    /**
     * Used by insertMovies for a whole list at a time. It supplies the SQL from createQuery and
     * calls bind once per Movie, so the placeholder numbers in bind must match the column order
     * written in that SQL.
     */
    public final EntityInsertionAdapter<Movie> __insertionAdapterOfMovie;
    /**
     * Holds one cached DELETE statement for deleteAllMovies. Each call acquires it and releases it
     * afterwards so the next call can reuse the same compiled statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllMovies;
    
    public MovieDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary
                // key and then inserts, so writing a movie that is already stored overwrites it
                // instead of failing. nullif(?, 0) turns a movie_id of 0 into NULL, so such a
                // Movie stores NULL in movie_id instead of 0. If movie_id is the table's integer
                // primary key, SQLite then chooses a new key for it. Placeholders 1 to 14 follow
                // the column list written here.
                return "INSERT OR REPLACE INTO `movie_table` (`movie_id`,`id`,`name`,`language`,`genre`,`added`,`rating`,`rating5based`,`description`,`streamUrl`,`streamIcon`,`year`,`youtube_trailer`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Movie movie) {
                // movie_id goes to slot 1 unchanged; the nullif in the SQL, not this line, deals
                // with the value 0.
                statement.bindLong(1, (long)movie.movie_id);
                // Each text column binds NULL explicitly when its getter returns null, because
                // bindString does not accept null. Otherwise the getter is read a second time and
                // its string is bound at the matching slot.
                if (movie.getId() == null) {
                    statement.bindNull(2);
                }
                else {
                    final String id = movie.getId();
                    statement.bindString(2, id);
                }
                if (movie.getName() == null) {
                    statement.bindNull(3);
                }
                else {
                    final String name = movie.getName();
                    statement.bindString(3, name);
                }
                if (movie.getLanguage() == null) {
                    statement.bindNull(4);
                }
                else {
                    final String language = movie.getLanguage();
                    statement.bindString(4, language);
                }
                if (movie.getGenre() == null) {
                    statement.bindNull(5);
                }
                else {
                    final String genre = movie.getGenre();
                    statement.bindString(5, genre);
                }
                if (movie.getAdded() == null) {
                    statement.bindNull(6);
                }
                else {
                    final String added = movie.getAdded();
                    statement.bindString(6, added);
                }
                if (movie.getRating() == null) {
                    statement.bindNull(7);
                }
                else {
                    final String rating = movie.getRating();
                    statement.bindString(7, rating);
                }
                if (movie.getRating5based() == null) {
                    statement.bindNull(8);
                }
                else {
                    final String rating5based = movie.getRating5based();
                    statement.bindString(8, rating5based);
                }
                if (movie.getDescription() == null) {
                    statement.bindNull(9);
                }
                else {
                    final String description = movie.getDescription();
                    statement.bindString(9, description);
                }
                if (movie.getStreamUrl() == null) {
                    statement.bindNull(10);
                }
                else {
                    final String streamUrl = movie.getStreamUrl();
                    statement.bindString(10, streamUrl);
                }
                if (movie.getStreamIcon() == null) {
                    statement.bindNull(11);
                }
                else {
                    final String streamIcon = movie.getStreamIcon();
                    statement.bindString(11, streamIcon);
                }
                if (movie.getYear() == null) {
                    statement.bindNull(12);
                }
                else {
                    final String year = movie.getYear();
                    statement.bindString(12, year);
                }
                if (movie.getYoutube_trailer() == null) {
                    statement.bindNull(13);
                }
                else {
                    final String youtube_trailer = movie.getYoutube_trailer();
                    statement.bindString(13, youtube_trailer);
                }
                // favorite is stored as the integer 1 or 0. Every reader below turns any non-zero
                // value back into true, so values other than 1 also read as favorite.
                statement.bindLong(14, (long)(movie.favorite ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The DELETE has no placeholders, so an acquired statement can be executed as it is,
        // without binding.
        this.__preparedStmtOfDeleteAllMovies = new SharedSQLiteStatement((RoomDatabase)__db) {
            @Override
            public String createQuery() {
                return "DELETE from movie_table";
            }
        };
    }
    
    /**
     * Empties movie_table synchronously in its own transaction. When called from insertOrUpdate it
     * runs inside the outer transaction there instead of committing alone.
     */
    @Override
    public void deleteAllMovies() {
        // Fails at once if called from inside a suspending transaction, as insertMovies and
        // getTotal also check before touching the database.
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction begins, and the finally block hands it
        // back whether the delete succeeds or throws.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllMovies.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row in the table; the returned count of deleted rows is not used.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            // endTransaction commits only if setTransactionSuccessful ran. An exception from the
            // delete skips that call, so the delete is rolled back and the statement is still
            // released.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllMovies.release(acquire);
        }
    }
    
    /**
     * Returns every movie, for example all stored rows after a sync, as one list emitted when the
     * Single is subscribed.
     */
    @Override
    public Single<List<Movie>> getAllMovies() {
        // Sorts by language descending first, then by movie_id descending within each language.
        // For rows (en, 3), (fr, 5), (en, 8) the order is fr 5, en 8, en 3; rows with a NULL
        // language sort last because SQLite ranks NULL lowest. No arguments are bound, so the
        // query is complete as soon as it is acquired.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table ORDER BY language desc, movie_id desc", 0);
        // Nothing runs here: RxRoom.createSingle calls this callable when the Single is
        // subscribed. It emits the returned list, or an error if the callable throws.
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                // false tells DBUtil not to copy the cursor into memory first, and null means the
                // query has no cancellation signal.
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, and the lookup
                    // throws if the result lacks a column. The loop then reads every row by these
                    // positions.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    // The list is sized from the row count so it never regrows. An empty table
                    // gives an empty list rather than an error.
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Builds each Movie through its constructor in column order. NULL text
                        // columns arrive as null strings, a NULL movie_id reads as 0, and favorite
                        // is true for any non-zero integer.
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    // Closing in finally frees the cursor even when a column lookup or the Movie
                    // constructor throws; that exception still reaches the subscriber as an error.
                    query.close();
                }
            }
            
            // The bound query goes back to Room's pool only when this callable is finalized, not
            // at the end of call. Every new subscription to the same Single therefore reruns the
            // query with its arguments still bound.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    @Override
    public Single<List<Movie>> getAllMoviesBySearchName(final String searchName) {
        // '%' || ? || '%' builds a substring pattern. The search "war" becomes %war%, which
        // matches a name such as "Star Wars" because SQLite's LIKE ignores ASCII case. An empty
        // search becomes %%, which matches every row whose name is not NULL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table where name LIKE '%'|| ? || '%'", 1);
        // A null search is bound as NULL. Concatenating NULL gives NULL, and LIKE NULL is never
        // true, so the Single then emits an empty list.
        if (searchName == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, searchName);
        }
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Returns the movies marked in favorite_table, read through the same fourteen-column mapping
     * as getAllMovies.
     */
    @Override
    public Single<List<Movie>> getFavoriteMovies() {
        // Keeps a movie only when favorite_table has at least one row whose entityId equals the
        // movie's id and whose isFavorite is 1. The movie's own favorite column plays no part in
        // the filter. LC_table is an alias for movie_table that the correlated subquery refers to
        // for each candidate row, and the results are ordered by id ascending.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table LC_table Where (Select count(id) from favorite_table where favorite_table.entityId= LC_table.id AND favorite_table.isFavorite==1)>0  ORDER BY id", 0);
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Emits one movie chosen at random from the whole table, or fails when the table is empty.
     */
    @Override
    public Single<Movie> getLatestMovie() {
        // where 1 is always true, so every row is a candidate. order by RANDOM() limit 1 then
        // picks a single row at random, whatever its movie_id or added value, and repeated
        // subscriptions usually give different movies.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table where 1 order by RANDOM() limit 1", 0);
        return RxRoom.createSingle(new Callable<Movie>() {
            @Override
            public Movie call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    Movie movie;
                    // Only the first row is read, and the LIMIT 1 in the SQL means there is at
                    // most one.
                    if (query.moveToFirst()) {
                        movie = new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0);
                    }
                    else {
                        movie = null;
                    }
                    // An empty table leaves movie null. The Single then fails with
                    // EmptyResultSetException instead of emitting a value, since an RxJava Single
                    // cannot emit null.
                    if (movie != null) {
                        return movie;
                    }
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Query returned empty result set: ");
                    // The message carries the SQL text, so the error names the query that came
                    // back empty.
                    sb.append(acquire.getSql());
                    throw new EmptyResultSetException(sb.toString());
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Emits a short random selection: up to three movies sorted by movie_id ascending.
     */
    @Override
    public Single<List<Movie>> getLatestMovies() {
        // The inner query takes four random rows, and the outer one keeps the three with the
        // lowest movie_id, in ascending order. If the random picks have ids 9, 2, 7 and 5, the
        // result is 2, 5 and 7. With fewer than four rows in the table, the inner query returns
        // them all and the outer one keeps up to three, so an empty table gives an empty list, not
        // an error.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from (select * from movie_table where 1 order by RANDOM() limit 4) tmp order by tmp.movie_id asc Limit 3", 0);
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Lists movies whose language and genre both contain the given strings, newest movie_id first.
     */
    @Override
    public Single<List<Movie>> getMoviesByAllFilters(final String language, final String genre) {
        // Both LIKE tests must hold. With language "en" and genre "", the genre pattern is %%, so
        // any row with a non-NULL genre passes that test and only language narrows the result. A
        // row with a NULL language or genre never matches, whatever arguments are given.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table WHERE language LIKE '%'|| ? || '%' AND genre LIKE '%'|| ? || '%' ORDER BY  movie_id desc", 2);
        // Slots follow the placeholder order in the SQL: language at 1, genre at 2. A null
        // argument binds NULL and makes that LIKE never true, so the list is empty.
        if (language == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, language);
        }
        if (genre == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, genre);
        }
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Emits the distinct genres present, for example to offer them as filter choices.
     */
    @Override
    public Single<List<String>> getMoviesGenres() {
        // GROUP BY genre returns each distinct genre string once. The WHERE drops NULL and '' so
        // neither ever appears as an option. Genres that differ only in case or spacing count as
        // separate values.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT genre from movie_table WHERE genre IS NOT NULL AND genre !='' GROUP BY genre", 0);
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final ArrayList<String> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // The query selects a single column, so index 0 is the genre for every
                        // row.
                        list.add(query.getString(0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Emits the distinct non-empty languages, following the same shape as getMoviesGenres.
     */
    @Override
    public Single<List<String>> getMoviesLanguages() {
        // NULL and '' are excluded, and GROUP BY leaves one row per distinct language string.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT language from movie_table WHERE language IS NOT NULL AND language !='' GROUP BY language", 0);
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final ArrayList<String> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(query.getString(0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Emits the distinct non-empty years, largest first by SQLite's ordering of the stored values.
     */
    @Override
    public Single<List<String>> getMoviesYears() {
        // Unlike the genre and language lists, this one has an explicit ORDER BY year desc, so
        // callers get a fixed descending order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT year from movie_table WHERE year IS NOT NULL AND year !='' GROUP BY year ORDER BY year desc", 0);
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final ArrayList<String> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(query.getString(0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Counts the rows in movie_table synchronously on the caller's thread, unlike the
     * Single-returning reads, so it blocks until the query finishes.
     */
    @Override
    public int getTotal() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) from movie_table", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int total;
            // COUNT(*) always yields one row, even for an empty table, where it is 0. The else
            // branch only covers a cursor that has no rows.
            if (query.moveToFirst()) {
                total = query.getInt(0);
            }
            else {
                total = 0;
            }
            return total;
        }
        finally {
            query.close();
            // Here the query is released as soon as the cursor is closed, because no Single keeps
            // it for later subscriptions.
            acquire.release();
        }
    }
    
    /**
     * Writes the whole list in one transaction. Either every Movie is stored, or on an exception
     * none of them are.
     */
    @Override
    public void insertMovies(final List<Movie> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inserts each Movie in list order through the adapter. Because of OR REPLACE, two
            // entries that clash on a unique key leave only the later one, and an empty list
            // inserts nothing but still commits.
            this.__insertionAdapterOfMovie.insert(list);
            // If any insert throws, this line is skipped and endTransaction rolls back every row
            // inserted so far in this call.
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Replaces or merges the stored movies in a single unit of work, without the thread check that
     * insertMovies and deleteAllMovies make before their own transactions.
     */
    @Override
    public void insertOrUpdate(final List<Movie> list, final boolean deleteExisting) {
        // The outer transaction makes delete and insert atomic. The begin and end pairs inside
        // deleteAllMovies and insertMovies nest within it, so an exception while inserting also
        // undoes the delete and the old rows remain.
        this.__db.beginTransaction();
        try {
            // With deleteExisting false, incoming rows overwrite clashing rows and every other
            // stored row stays. With true, the table holds exactly the new list afterwards.
            if (deleteExisting) {
                this.deleteAllMovies();
            }
            this.insertMovies(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Emits one random movie whose genre contains either of two strings, or fails when none
     * matches.
     */
    @Override
    public Single<Movie> getLatestMovie(final String firstGenre, final String secondGenre) {
        // lower() is applied only to the genre column, not to the arguments; SQLite's LIKE is
        // already case-insensitive for ASCII, so "Action" and "action" both match a genre of
        // "ACTION". A row is kept if either test is true. A null argument makes its half of the OR
        // NULL, so the other argument alone decides. An empty argument becomes %%, which matches
        // any non-NULL genre.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table where lower(genre) like '%' || ? || '%' or lower(genre) like '%' || ? || '%' order by RANDOM() limit 1", 2);
        if (firstGenre == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, firstGenre);
        }
        if (secondGenre == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, secondGenre);
        }
        return RxRoom.createSingle(new Callable<Movie>() {
            @Override
            public Movie call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    Movie movie;
                    if (query.moveToFirst()) {
                        movie = new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0);
                    }
                    else {
                        movie = null;
                    }
                    if (movie != null) {
                        return movie;
                    }
                    // Reached only when no genre contains either argument, or the table is empty.
                    // Subscribers then receive EmptyResultSetException with the SQL in its
                    // message.
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Query returned empty result set: ");
                    sb.append(acquire.getSql());
                    throw new EmptyResultSetException(sb.toString());
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Emits up to three movies drawn at random from those whose genre contains either string.
     */
    @Override
    public Single<List<Movie>> getLatestMovies(final String firstGenre, final String secondGenre) {
        // Uses the same genre test as the one-row form, but takes four random matches and returns
        // up to three of them with the lowest movie_id, ascending. With only two matching movies,
        // both come back; with none, the list is empty rather than an error.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from (select * from movie_table where lower(genre) like '%' || ? || '%' or lower(genre) like '%' || ? || '%' order by RANDOM() limit 4) tmp order by tmp.movie_id asc Limit 3", 2);
        if (firstGenre == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, firstGenre);
        }
        if (secondGenre == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, secondGenre);
        }
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    /**
     * Filters by genre alone, newest movie_id first.
     */
    @Override
    public Single<List<Movie>> getMoviesByAllFilters(final String genre) {
        // The genre only has to contain the argument, so "Drama" also matches a stored genre of
        // "Comedy, Drama". A null argument binds NULL and matches nothing.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table WHERE genre LIKE '%'|| ? || '%' ORDER BY  movie_id desc", 1);
        if (genre == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, genre);
        }
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
    
    @Override
    public Single<List<Movie>> getMoviesByAllFilters(final String year, final String language, final String genre) {
        // An empty year leaves the year free; any other year must match exactly. Language and
        // genre are substring filters as in the two-argument form.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from movie_table WHERE (? = '' OR year = ?) AND language LIKE '%'|| ? || '%' AND genre LIKE '%'|| ? || '%' ORDER BY  movie_id desc", 4);
        // A null year binds NULL to both year slots. ? = '' and year = ? are then both NULL, so
        // the year test is never true and the Single emits an empty list.
        if (year == null) {
            acquire.bindNull(1);
            acquire.bindNull(2);
        }
        else {
            // The same year string fills slots 1 and 2, since the SQL uses it once for the empty
            // check and once for the comparison. The year "2019" keeps only rows whose year equals
            // "2019" exactly.
            acquire.bindString(1, year);
            acquire.bindString(2, year);
        }
        // Language and genre take slots 3 and 4 because the year uses the first two. As in the
        // two-argument form, a null here makes every row fail.
        if (language == null) {
            acquire.bindNull(3);
        }
        else {
            acquire.bindString(3, language);
        }
        if (genre == null) {
            acquire.bindNull(4);
        }
        else {
            acquire.bindString(4, genre);
        }
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor query = DBUtil.query(MovieDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "movie_id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "genre");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "added");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "streamUrl");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "youtube_trailer");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    final ArrayList<Movie> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new Movie(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14) != 0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            
            // The bound query, holding all four arguments, is released only when this callable is
            // finalized, so repeated subscriptions reuse the same filter values.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
}
