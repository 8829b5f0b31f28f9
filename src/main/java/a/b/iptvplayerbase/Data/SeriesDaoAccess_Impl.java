/*
 * Backs the Series table for a Room database: it builds an insertion adapter that binds one Series
 * object to the 17 columns of an INSERT OR REPLACE, and a shared DELETE statement. Both are public
 * fields so InsertSeriesCallable and ClearSeriesCallable can run them inside their own
 * transactions on __db.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.series.Series;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

public final class SeriesDaoAccess_Impl extends SeriesDaoAccess {

    public final RoomDatabase __db;
    /**
     * One adapter is reused for every insert call; insert(list) binds and executes it once per
     * element.
     */
    public final EntityInsertionAdapter<Series> __insertionAdapterOfSeries;
    /**
     * Lets callers acquire the compiled DELETE and hand it back with release, so it can be reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public SeriesDaoAccess_Impl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfSeries = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement frameworkSQLiteStatement, Object value) {
                Series series = (Series) value;
                // Binding 0 makes nullif(?, 0) give NULL, so id is always written as NULL rather
                // than any value from the Series object.
                frameworkSQLiteStatement.bindLong(1, 0);
                // Each nullable string is checked first because Android's bindString rejects null;
                // a null field becomes SQL NULL through bindNull.
                if (series.getYoutubeTrailer() == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, series.getYoutubeTrailer());
                }
                if (series.getReleaseDate() == null) {
                    frameworkSQLiteStatement.bindNull(3);
                } else {
                    frameworkSQLiteStatement.bindString(3, series.getReleaseDate());
                }
                if (series.getDirector() == null) {
                    frameworkSQLiteStatement.bindNull(4);
                } else {
                    frameworkSQLiteStatement.bindString(4, series.getDirector());
                }
                // num, seriesId and rating5based are bound as numbers with no null branch.
                frameworkSQLiteStatement.bindLong(5, series.getNum());
                if (series.getRating() == null) {
                    frameworkSQLiteStatement.bindNull(6);
                } else {
                    frameworkSQLiteStatement.bindString(6, series.getRating());
                }
                frameworkSQLiteStatement.bindLong(7, series.getSeriesId());
                if (series.getCover() == null) {
                    frameworkSQLiteStatement.bindNull(8);
                } else {
                    frameworkSQLiteStatement.bindString(8, series.getCover());
                }
                // backdropPath is stored as one JSON text column: Gson serializes whatever the
                // getter returns, so a list of the strings "a" and "b" becomes the text ["a","b"]
                // in column 9.
                String json = new Gson().toJson(series.getBackdropPath());
                if (json == null) {
                    frameworkSQLiteStatement.bindNull(9);
                } else {
                    frameworkSQLiteStatement.bindString(9, json);
                }
                if (series.getCast() == null) {
                    frameworkSQLiteStatement.bindNull(10);
                } else {
                    frameworkSQLiteStatement.bindString(10, series.getCast());
                }
                if (series.getCategoryId() == null) {
                    frameworkSQLiteStatement.bindNull(11);
                } else {
                    frameworkSQLiteStatement.bindString(11, series.getCategoryId());
                }
                if (series.getPlot() == null) {
                    frameworkSQLiteStatement.bindNull(12);
                } else {
                    frameworkSQLiteStatement.bindString(12, series.getPlot());
                }
                if (series.getName() == null) {
                    frameworkSQLiteStatement.bindNull(13);
                } else {
                    frameworkSQLiteStatement.bindString(13, series.getName());
                }
                if (series.getGenre() == null) {
                    frameworkSQLiteStatement.bindNull(14);
                } else {
                    frameworkSQLiteStatement.bindString(14, series.getGenre());
                }
                if (series.getEpisodeRunTime() == null) {
                    frameworkSQLiteStatement.bindNull(15);
                } else {
                    frameworkSQLiteStatement.bindString(15, series.getEpisodeRunTime());
                }
                if (series.getLastModified() == null) {
                    frameworkSQLiteStatement.bindNull(16);
                } else {
                    frameworkSQLiteStatement.bindString(16, series.getLastModified());
                }
                frameworkSQLiteStatement.bindDouble(17, series.getRating5based());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a unique constraint deletes the existing
                // conflicting row instead of failing the insert.
                return "INSERT OR REPLACE INTO `Series` (`id`,`youtubeTrailer`,`releaseDate`,`director`,`num`,`rating`,`seriesId`,`cover`,`backdropPath`,`cast`,`categoryId`,`plot`,`name`,`genre`,`episodeRunTime`,`lastModified`,`rating5based`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        __preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // No WHERE clause, so it removes every row in Series.
                return "DELETE FROM Series";
            }
        };
    }
}
