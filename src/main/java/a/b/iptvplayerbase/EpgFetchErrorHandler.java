package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error consumer for epg fetch errors.
 * Logs the error, removes the failed epg key from mEpgs cache, and propagates error to caller.
 */
public final class EpgFetchErrorHandler implements Consumer<Throwable> {
    public final PlayerIptv iptv;
    public final String epgKey;
    public final SingleEmitter emitter;

    public EpgFetchErrorHandler(PlayerIptv iptv, String epgKey, SingleEmitter emitter) {
        this.iptv = iptv;
        this.epgKey = epgKey;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "getAllEpgWithPreviousDays", throwable.getMessage(),
                throwable);
        // Entry is dropped whatever the failure.
        iptv.mEpgs.remove(epgKey);
        emitter.onError(throwable);
    }
}
