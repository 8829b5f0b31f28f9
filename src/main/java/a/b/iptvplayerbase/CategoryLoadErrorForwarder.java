package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class CategoryLoadErrorForwarder implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        // Forwards the error unless the downstream has already terminated, in which case
        // RxJavaPlugins.onError receives it. The error is logged under "carregarCategorias258" either way.
        if (!emitter.tryOnError(e)) {
            RxJavaPlugins.onError(e);
        }
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "carregarCategorias258", e.getMessage(), e);
    }

    public CategoryLoadErrorForwarder(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
    }
}
