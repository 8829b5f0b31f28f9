package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error consumer for epg download errors.
 * Propagates the error via the emitter and logs it.
 */
public final class EpgLoadErrorHandler implements Consumer<Throwable> {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    public EpgLoadErrorHandler(PlayerIptv iptv, SingleEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        // The error is forwarded first; the log carries a fixed text, with details only in the
        // throwable.
        emitter.onError(throwable);
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "loadXtreamData", "Error downoloading epg", throwable);
    }
}
