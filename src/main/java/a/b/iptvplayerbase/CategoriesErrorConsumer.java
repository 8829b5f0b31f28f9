package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class CategoriesErrorConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;

    public CategoriesErrorConsumer(PlayerIptv iptv, SingleEmitter singleEmitter) {
        this.f$0 = iptv;
        this.f$1 = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        SingleEmitter singleEmitter = this.f$1;
        Throwable throwable = (Throwable) obj;
        // tryOnError returns false when the emitter is already disposed or terminated; then the
        // throwable goes to RxJavaPlugins.onError instead.
        if (!singleEmitter.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable);
        }
        // The error is logged in both cases.
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "carregarCategorias258", throwable.getMessage(), throwable);
    }
}
