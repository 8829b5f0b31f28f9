/*
 * Loads a single Stream from a bound query and fails, rather than returning null, when no row
 * matches. call() maps only the first cursor row, using the same column-to-field rules as the list
 * callables; any further rows are ignored. The bound query is held until finalize releases it. The
 * cursor is closed in the finally block on both the success path and the exception path.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Stream;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class FindStreamCallable implements Callable<Stream> {
    public final StreamDaoAccess_Impl dao;

    /**
     * Arrives already bound by the caller and is executed on each call(), so it stays bound until
     * finalize.
     */
    public final RoomSQLiteQuery statement;

    public FindStreamCallable(StreamDaoAccess_Impl streamDaoAccessImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = streamDaoAccessImpl;
        this.statement = roomSQLiteQuery;
    }

    // The query is released once this callable is garbage-collected.
    public void finalize() {
        this.statement.release();
    }

    @Override
    public Stream call() throws Exception {
        Cursor query = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Looking columns up by name keeps the mapping independent of column order. A missing
            // column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int numIndex = CursorUtil.getColumnIndexOrThrow(query, "num");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "streamType");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "streamId");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(query, "epgChannelId");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(query, "added");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(query, "customSid");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(query, "tvArchive");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(query, "directSource");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "tvArchiveDuration");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(query, "containerExtension");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            int watchedTimesIndex = CursorUtil.getColumnIndexOrThrow(query, "watchedTimes");
            int isAdultIndex = CursorUtil.getColumnIndexOrThrow(query, "isAdult");
            Stream stream;
            // moveToFirst reads only the first row: for a query matching three rows, only the
            // first becomes the result.
            if (query.moveToFirst()) {
                stream = new Stream();
                stream.id = query.getInt(idIndex);
                stream.setNum(query.getInt(numIndex));
                stream.setName(query.getString(nameIndex));
                stream.setStreamType(query.getString(streamTypeIndex));
                Integer streamId;
                // A NULL streamId stays null, whereas getInt alone would turn it into a number.
                if (query.isNull(streamIdIndex)) {
                    streamId = null;
                } else {
                    streamId = query.getInt(streamIdIndex);
                }

                stream.setStreamId(streamId);
                stream.setStreamIcon(query.getString(streamIconIndex));
                stream.setEpgChannelId(query.getString(epgChannelIdIndex));
                stream.setAdded(query.getString(addedIndex));
                stream.setCategoryId(query.getString(categoryIdIndex));
                stream.setCustomSid(query.getString(customSidIndex));
                stream.setTvArchive(query.getInt(tvArchiveIndex));
                stream.setDirectSource(query.getString(directSourceIndex));
                stream.setTvArchiveDuration(query.getInt(tvArchiveDurationIndex));
                stream.setContainerExtension(query.getString(containerExtensionIndex));
                stream.setRating(query.getString(ratingIndex));
                stream.setRating5based(query.getFloat(rating5basedIndex));
                stream.releaseDate = query.getString(releaseDateIndex);
                stream.watchedTimes = query.getInt(watchedTimesIndex);
                // Nonzero means adult: 1 gives true and 0 gives false.
                int adultValue = query.getInt(isAdultIndex);
                boolean adult = false;
                if (adultValue != 0) {
                    adult = true;
                }

                stream.isAdult = adult;
            } else {
                stream = null;
            }

            // An empty result set throws EmptyResultSetException carrying the SQL text, so a
            // caller gets an error instead of a null Stream.
            if (stream == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
            } else {
                return stream;
            }
        } finally {
            query.close();
        }
    }
}
