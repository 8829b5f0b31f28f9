package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class CategoryLoadErrorForwarder implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        SingleEmitter emitter = this.f$1;
        Throwable e = (Throwable) obj;
        // Forwards the error unless the downstream has already terminated, in which case
        // RxJavaPlugins.onError receives it. The error is logged under "carregarCategorias258" either way.
        if (!emitter.tryOnError(e)) {
            RxJavaPlugins.onError(e);
        }
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "carregarCategorias258", e.getMessage(), e);
    }

    public CategoryLoadErrorForwarder(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.f$0 = playerIptv;
        this.f$1 = singleEmitter;
    }
}
