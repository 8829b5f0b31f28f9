package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class ApiVersionResetErrorForwarder implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        // Every failure first resets the stored API version to 1, before the error is forwarded.
        PlayerIptv.setApiVersion(iptv.context, 1);
        if (e.getMessage() != null) {
            e.getMessage();
        }
        // tryOnError returns false once the downstream is disposed or terminated, and the error
        // then goes to RxJavaPlugins.onError.
        if (!emitter.tryOnError(e)) {
            RxJavaPlugins.onError(e);
        }
    }

    public ApiVersionResetErrorForwarder(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
    }
}
