/*
 * Feeds a Single with the Stream row whose streamId matches. It builds the Room query by hand
 * against the generated DAO class, runs it through RxRoom on the IO scheduler, and forwards the
 * row or the error to the outer emitter.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.StreamDaoAccess;
import a.b.iptvplayerbase.Data.StreamDaoAccess_Impl;
import a.b.iptvplayerbase.Data.FindStreamCallable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class StreamByIdOnSubscribe implements SingleOnSubscribe {
    public final PlayerIptv iptv;
    public final int streamId;

    public StreamByIdOnSubscribe(PlayerIptv playerIptv, int streamId) {
        this.iptv = playerIptv;
        this.streamId = streamId;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        StreamDaoAccess mStreamDaoAccess = iptv.mStreamDaoAccess;
        // The int id is bound as text, because the query parameter is bound with bindString.
        String streamIdText = String.valueOf(streamId);
        // The cast needs mStreamDaoAccess to be the Room-generated StreamDaoAccess_Impl; any other
        // implementation throws ClassCastException here.
        StreamDaoAccess_Impl impl = (StreamDaoAccess_Impl) mStreamDaoAccess;
        // The second argument is the number of bound parameters: 1, for the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stream WHERE streamId = ?", 1);
        if (streamIdText == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, streamIdText);
        }
        Single single = RxRoom.createSingle(new FindStreamCallable(impl, query));
        Scheduler scheduler = Schedulers.io();
        // The database query subscribes and observes on the IO scheduler. Its result or error
        // reaches the outer emitter through the two handlers.
        single.subscribeOn(scheduler).observeOn(scheduler)
                .doOnSuccess(new StreamEmitterForwarder(singleEmitter))
                .doOnError(new StreamLookupErrorHandler(iptv, singleEmitter)).subscribe();
    }
}
