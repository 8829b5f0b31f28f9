/*
 * Maps the rows of a bound Stream query into a list of Stream objects, one per row, in cursor
 * order. StreamDaoAccess_Impl.selectByCategory binds the category and wraps this callable in a
 * Single, so call() runs on subscription and reads through the DAO's __db. The query stays held by
 * this callable until finalize releases it, and the cursor opened in call() is closed on every
 * exit.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Stream;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Same row mapping as AllStreamsListCallable, written as an open loop that returns from inside the
 * try. The finally block still closes the cursor on that return.
 */
public class StreamListCallable implements Callable<List<Stream>> {
    public final StreamDaoAccess_Impl dao;

    /**
     * Already bound by the caller, and kept unreleased between runs because each call() executes
     * it again.
     */
    public final RoomSQLiteQuery statement;

    public StreamListCallable(StreamDaoAccess_Impl streamDaoAccessImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = streamDaoAccessImpl;
        this.statement = roomSQLiteQuery;
    }

    // The query is released once this callable is garbage-collected.
    public void finalize() {
        this.statement.release();
    }

    public List<Stream> call() throws Exception {
        Cursor query = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Looking columns up by name makes the mapping independent of column order. A missing
            // column throws, and the finally still closes the cursor.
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
            // Presized to the row count. With no rows, the first moveToNext fails and an empty
            // list is returned.
            final ArrayList arrayList = new ArrayList(query.getCount());

            while (true) {
                // moveToNext returning false after the last row ends the loop by returning the
                // list; with two rows it is true twice, then false.
                boolean hasNext = query.moveToNext();
                if (!hasNext) {
                    return arrayList;
                }

                Stream stream = new Stream();
                stream.id = query.getInt(idIndex);
                stream.setNum(query.getInt(numIndex));
                stream.setName(query.getString(nameIndex));
                stream.setStreamType(query.getString(streamTypeIndex));
                Integer streamId;
                // Keeps a NULL streamId as null, where getInt would give a number instead.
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
                // Unlike streamId, this and the other int columns are read with getInt without an
                // isNull check first.
                stream.setTvArchive(query.getInt(tvArchiveIndex));
                stream.setDirectSource(query.getString(directSourceIndex));
                stream.setTvArchiveDuration(query.getInt(tvArchiveDurationIndex));
                stream.setContainerExtension(query.getString(containerExtensionIndex));
                stream.setRating(query.getString(ratingIndex));
                stream.setRating5based(query.getFloat(rating5basedIndex));
                stream.releaseDate = query.getString(releaseDateIndex);
                stream.watchedTimes = query.getInt(watchedTimesIndex);
                boolean adult;
                // Nonzero means adult: 1 gives true and 0 gives false, matching the 1 or 0 that
                // the insert adapter writes.
                if (query.getInt(isAdultIndex) != 0) {
                    adult = true;
                } else {
                    adult = false;
                }

                stream.isAdult = adult;
                arrayList.add(stream);
            }
        } finally {
            query.close();
        }
    }
}
