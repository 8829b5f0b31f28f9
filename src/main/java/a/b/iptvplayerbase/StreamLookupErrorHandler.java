package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error consumer for stream name lookup errors.
 * Propagates the error via the emitter and logs it.
 */
public final class StreamLookupErrorHandler implements Consumer<Throwable> {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    public StreamLookupErrorHandler(PlayerIptv iptv, SingleEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        // The caller is signalled before logging, so it learns of the failure even if logging
        // throws.
        emitter.onError(throwable);
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "getStreamByName", throwable.getMessage(), throwable);
    }
}
