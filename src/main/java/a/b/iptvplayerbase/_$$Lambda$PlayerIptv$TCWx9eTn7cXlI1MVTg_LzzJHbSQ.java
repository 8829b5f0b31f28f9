/*
 * Handles an error from an Rx pipeline by setting the API version stored for the player's context
 * to 1 and then passing the error to the SingleEmitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class _$$Lambda$PlayerIptv$TCWx9eTn7cXlI1MVTg_LzzJHbSQ implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        SingleEmitter emitter = this.f$1;
        Throwable e = (Throwable) obj;
        // The version is set before the error is forwarded, so it changes even when the emitter
        // has already terminated.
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

    public _$$Lambda$PlayerIptv$TCWx9eTn7cXlI1MVTg_LzzJHbSQ(PlayerIptv playerIptv, SingleEmitter singleEmitter) {
        this.f$0 = playerIptv;
        this.f$1 = singleEmitter;
    }
}
