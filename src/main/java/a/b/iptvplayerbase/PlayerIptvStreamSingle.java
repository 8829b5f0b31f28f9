package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Model.xtream.Epg;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class PlayerIptvStreamSingle implements SingleOnSubscribe {
    public final PlayerIptv f$0;
    public final String f$1;
    public final int f$2;

    public PlayerIptvStreamSingle(PlayerIptv playerIptv, String str, int i) {
        this.f$0 = playerIptv;
        this.f$1 = str;
        this.f$2 = i;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        PlayerIptv iptv = this.f$0;
        String epgKey = this.f$1;
        int streamId = this.f$2;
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
