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
    public final PlayerIptv f$0;
    public final String f$1;
    public final String f$2;
    public final int f$3;
    public final boolean f$4;

    public StreamsQueryOnSubscribe(PlayerIptv iptv, String streamType, String filter, int option, boolean flag) {
        this.f$0 = iptv;
        this.f$1 = streamType;
        this.f$2 = filter;
        this.f$3 = option;
        this.f$4 = flag;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        PlayerIptv playerIptv = this.f$0;
        String streamType = this.f$1;
        String filter = this.f$2;
        int option = this.f$3;
        boolean flag = this.f$4;
        // A null streamType selects all streams; otherwise only rows with exactly that type are
        // loaded.
        if (streamType != null) {
            // streams of the given type only
            StreamDaoAccess_Impl streamDaoAccess = (StreamDaoAccess_Impl) playerIptv.mStreamDaoAccess;
            // acquire takes the bind-argument count, 1 here, and bindString indexes from 1.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stream WHERE streamType = ?", 1);
            query.bindString(1, streamType);
            Single single = RxRoom.createSingle(new StreamListCallable(streamDaoAccess, query));
            Scheduler scheduler = Schedulers.computation();
            // Query and result handling run on the computation scheduler; filter, option,
            // singleEmitter and flag go to the consumer that emits the result.
            single.observeOn(scheduler).subscribeOn(scheduler)
                    .subscribe(new FilteredStreamsConsumer(playerIptv, filter, option, singleEmitter, flag),
                    new SingleErrorConsumer(singleEmitter));
        } else {
            // all streams
            StreamDaoAccess_Impl streamDaoAccess = (StreamDaoAccess_Impl) playerIptv.mStreamDaoAccess;
            // WHERE 1 matches every row, so nothing is bound and the argument count is 0.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stream WHERE 1", 0);
            Single single = RxRoom.createSingle(new AllStreamsListCallable(streamDaoAccess, query));
            Scheduler scheduler = Schedulers.computation();
            single.observeOn(scheduler).subscribeOn(scheduler)
                    .subscribe(new FilteredStreamsConsumer(playerIptv, filter, option, singleEmitter, flag),
                    new SingleErrorConsumer(singleEmitter));
        }
    }
}
