/*
 * Error consumer for stream loading: passes the error to the emitter, or to RxJavaPlugins.onError
 * when the emitter has already terminated, then logs it under loadStreams302 with the PlayerIptv
 * class name.
 */
package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoadStreamsErrorHandler implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        if (!emitter.tryOnError(e)) {
            RxJavaPlugins.onError(e);
        }
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "loadStreams302", e.getMessage(), e);
    }

    public LoadStreamsErrorHandler(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
    }
}
