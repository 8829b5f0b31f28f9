package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Stream;

import android.database.Cursor;

import androidx.leanback.R$raw;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a Stream query and maps every row to a Stream. An empty result gives an empty list, never
 * null.
 */
public class StreamListCallable2 implements Callable<List<Stream>> {
    public final RoomSQLiteQuery statement;
    public final StreamDaoAccess_Impl dao;

    public StreamListCallable2(StreamDaoAccess_Impl streamDaoAccessImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = streamDaoAccessImpl;
        this.statement = roomSQLiteQuery;
    }

    // The query is released once this callable is garbage-collected.
    public void finalize() {
        this.statement.release();
    }

    public List<Stream> call() throws Exception {
        // call() never releases the statement itself, so this callable can be invoked again and
        // rerun the same query.
        Cursor query = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Column indexes are looked up by name once, before the row loop. The query must
            // return all nineteen columns under these names.
            int idIndex = R$raw.getColumnIndexOrThrow(query, "id");
            int numIndex = R$raw.getColumnIndexOrThrow(query, "num");
            int nameIndex = R$raw.getColumnIndexOrThrow(query, "name");
            int streamTypeIndex = R$raw.getColumnIndexOrThrow(query, "streamType");
            int streamIdIndex = R$raw.getColumnIndexOrThrow(query, "streamId");
            int streamIconIndex = R$raw.getColumnIndexOrThrow(query, "streamIcon");
            int epgChannelIdIndex = R$raw.getColumnIndexOrThrow(query, "epgChannelId");
            int addedIndex = R$raw.getColumnIndexOrThrow(query, "added");
            int categoryIdIndex = R$raw.getColumnIndexOrThrow(query, "categoryId");
            int customSidIndex = R$raw.getColumnIndexOrThrow(query, "customSid");
            int tvArchiveIndex = R$raw.getColumnIndexOrThrow(query, "tvArchive");
            int directSourceIndex = R$raw.getColumnIndexOrThrow(query, "directSource");
            int tvArchiveDurationIndex = R$raw.getColumnIndexOrThrow(query, "tvArchiveDuration");
            int containerExtensionIndex = R$raw.getColumnIndexOrThrow(query, "containerExtension");
            int ratingIndex = R$raw.getColumnIndexOrThrow(query, "rating");
            int rating5basedIndex = R$raw.getColumnIndexOrThrow(query, "rating5based");
            int releaseDateIndex = R$raw.getColumnIndexOrThrow(query, "releaseDate");
            int watchedTimesIndex = R$raw.getColumnIndexOrThrow(query, "watchedTimes");
            int isAdultIndex = R$raw.getColumnIndexOrThrow(query, "isAdult");
            // getCount only sizes the list up front. Rows are added as the cursor advances.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Stream stream = new Stream();
                stream.id = query.getInt(idIndex);
                stream.setNum(query.getInt(numIndex));
                stream.setName(query.getString(nameIndex));
                stream.setStreamType(query.getString(streamTypeIndex));
                // getInt alone cannot tell NULL from 0, so isNull keeps a missing streamId as
                // null.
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
                // Any nonzero isAdult reads as true, matching the 1 or 0 the insert writes.
                boolean adult = true;
                if (query.getInt(isAdultIndex) == 0) {
                    adult = false;
                }
                stream.isAdult = adult;
                arrayList.add(stream);
            }
            return arrayList;
        } finally {
            // The cursor is closed on every exit, including a failed column lookup or mapping
            // error.
            query.close();
        }
    }
}
