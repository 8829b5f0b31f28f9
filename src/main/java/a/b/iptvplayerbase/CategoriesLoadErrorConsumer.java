package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class CategoriesLoadErrorConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable)throwable;
        // tryOnError returns false when the emitter is already disposed or terminated; the error
        // then goes to RxJavaPlugins.onError instead.
        if (!this.emitter.tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
        // Logged in both cases.
        CLog.e(this.iptv.context, PlayerIptv.class.getSimpleName(), "carregarCategorias258", error.getMessage(), error);
    }

    public CategoriesLoadErrorConsumer(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
    }
}
