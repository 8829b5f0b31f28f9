/*
 * Runs a bound Room query against the Stream table and turns every result row into a Stream
 * object, returned in cursor order. StreamDaoAccess_Impl.selectAll builds the query and wraps this
 * callable in a Single, and call() reaches the database through the DAO's __db field each time it
 * runs. The query belongs to this callable from construction until finalize releases it. The
 * cursor opened in call() is closed before call() returns or throws.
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

public class AllStreamsListCallable implements Callable<List<Stream>> {
    /**
     * The bound query supplied by the DAO. call() executes it on every run, so it has to stay
     * unreleased while the callable can still be invoked.
     */
    public final RoomSQLiteQuery statement;
    public final StreamDaoAccess_Impl dao;

    public AllStreamsListCallable(StreamDaoAccess_Impl streamDaoAccessImpl, RoomSQLiteQuery roomSQLiteQuery) {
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
            // Columns are found by name, so their order in the SELECT result does not matter. A
            // missing column makes getColumnIndexOrThrow throw before any row is read, and the
            // finally still closes the cursor.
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
            // The list is sized from the row count so it does not grow while filling. An empty
            // result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Stream stream = new Stream();
                stream.id = query.getInt(idIndex);
                stream.setNum(query.getInt(numIndex));
                stream.setName(query.getString(nameIndex));
                stream.setStreamType(query.getString(streamTypeIndex));
                // isNull is checked first because getInt alone cannot express NULL. This keeps a
                // missing streamId as null instead of a number.
                Integer streamId = query.isNull(streamIdIndex) ? null : Integer.valueOf(query.getInt(streamIdIndex));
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
                // Any nonzero stored value counts as adult: 1 or 2 give true, and 0 gives false.
                boolean adult = true;
                if (query.getInt(isAdultIndex) == 0) {
                    adult = false;
                }
                stream.isAdult = adult;
                arrayList.add(stream);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
