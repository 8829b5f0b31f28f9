package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoadStreamsErrorHandler implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        SingleEmitter emitter = this.f$1;
        Throwable e = (Throwable) obj;
        if (!emitter.tryOnError(e)) {
            RxJavaPlugins.onError(e);
        }
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "loadStreams302", e.getMessage(), e);
    }

    public LoadStreamsErrorHandler(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.f$0 = playerIptv;
        this.f$1 = singleEmitter;
    }
}
