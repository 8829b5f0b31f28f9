package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import es.dmoral.toasty.R$id;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class CategoriesLoadErrorConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable)throwable;
        // tryOnError returns false when the emitter is already disposed or terminated; the error
        // then goes to R$id.onError instead.
        if (!this.emitter.tryOnError(error)) {
            R$id.onError(error);
        }
        // Logged in both cases.
        CLog.e(this.iptv.context, PlayerIptv.class.getSimpleName(), "carregarCategorias258", error.getMessage(), error);
    }

    public CategoriesLoadErrorConsumer(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
    }
}
