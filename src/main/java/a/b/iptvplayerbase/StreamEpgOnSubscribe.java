/*
 * Feeds a Single with the EPG entries of one stream, using the PlayerIptv's mEpgs map as a cache
 * keyed by epgKey. A non-empty cached list is emitted at once. An absent key, a null list or an
 * empty list leads to a getEpgByStream(streamId) call on the computation scheduler.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Model.xtream.Epg;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class StreamEpgOnSubscribe implements SingleOnSubscribe {
    public final PlayerIptv iptv;
    public final String epgKey;
    public final int streamId;

    public StreamEpgOnSubscribe(PlayerIptv playerIptv, String epgKey, int streamId) {
        this.iptv = playerIptv;
        this.epgKey = epgKey;
        this.streamId = streamId;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Serve the cached EPG when present, otherwise fetch it from the API
        if (iptv.mEpgs.containsKey(epgKey) && iptv.mEpgs.get(epgKey) != null && iptv.mEpgs.get(epgKey).size() > 0) {
            List<EpgDb> list = iptv.mEpgs.get(epgKey);
            singleEmitter.onSuccess(list);
        } else {
            // Both handlers receive epgKey along with the emitter.
            Single<Epg> epgByStream = iptv.api.getEpgByStream(streamId);
            Scheduler scheduler = Schedulers.computation();
            epgByStream.subscribeOn(scheduler).observeOn(scheduler)
                    .doOnSuccess(new EpgToDbConverter(iptv, epgKey, singleEmitter))
                    .doOnError(new EpgFetchErrorHandler(iptv, epgKey, singleEmitter)).subscribe();
        }
    }
}
