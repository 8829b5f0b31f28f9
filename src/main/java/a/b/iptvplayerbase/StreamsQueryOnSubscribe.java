/*
 * On subscribe, loads rows from the Room Stream table, either those of one streamType or all of
 * them. It hands the rows to FilteredStreamsConsumer with the captured filter, option and flag
 * plus the subscriber's emitter. Query errors go to SingleErrorConsumer on that same emitter. Both
 * branches run on the computation scheduler.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.StreamDaoAccess_Impl;
import a.b.iptvplayerbase.Data.AllStreamsListCallable;
import a.b.iptvplayerbase.Data.StreamListCallable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class StreamsQueryOnSubscribe implements SingleOnSubscribe {
    public final PlayerIptv playerIptv;
    public final String streamType;
    public final String filter;
    public final int option;
    public final boolean flag;

    public StreamsQueryOnSubscribe(PlayerIptv iptv, String streamType, String filter, int option, boolean flag) {
        this.playerIptv = iptv;
        this.streamType = streamType;
        this.filter = filter;
        this.option = option;
        this.flag = flag;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // A null streamType means no type restriction; any other value is bound and must match
        // exactly.
        if (streamType != null) {
            // streams of the given type only
            StreamDaoAccess_Impl streamDaoAccess = (StreamDaoAccess_Impl) playerIptv.mStreamDaoAccess;
            // The second argument of acquire is the number of bind parameters: one, for the
            // placeholder filled on the next line.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stream WHERE streamType = ?", 1);
            query.bindString(1, streamType);
            Single single = RxRoom.createSingle(new StreamListCallable(streamDaoAccess, query));
            Scheduler scheduler = Schedulers.computation();
            single.observeOn(scheduler).subscribeOn(scheduler)
                    .subscribe(new FilteredStreamsConsumer(playerIptv, filter, option, singleEmitter, flag),
                    new SingleErrorConsumer(singleEmitter));
        } else {
            // all streams
            StreamDaoAccess_Impl streamDaoAccess = (StreamDaoAccess_Impl) playerIptv.mStreamDaoAccess;
            // WHERE 1 holds for every row, so the whole table is read, and the argument count is
            // zero because nothing is bound.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stream WHERE 1", 0);
            Single single = RxRoom.createSingle(new AllStreamsListCallable(streamDaoAccess, query));
            Scheduler scheduler = Schedulers.computation();
            single.observeOn(scheduler).subscribeOn(scheduler)
                    .subscribe(new FilteredStreamsConsumer(playerIptv, filter, option, singleEmitter, flag),
                    new SingleErrorConsumer(singleEmitter));
        }
    }
}
