package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class CategoriesErrorConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter singleEmitter;

    public CategoriesErrorConsumer(PlayerIptv iptv, SingleEmitter singleEmitter) {
        this.iptv = iptv;
        this.singleEmitter = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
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
