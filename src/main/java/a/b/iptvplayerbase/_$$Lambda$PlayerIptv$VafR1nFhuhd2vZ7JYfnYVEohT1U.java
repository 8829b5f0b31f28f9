/*
 * Reacts to any value from an Rx pipeline by ignoring it, calling autenticate again with the
 * stored boolean and the argument 2, and relaying that Single's outcome to the stored
 * SingleEmitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class _$$Lambda$PlayerIptv$VafR1nFhuhd2vZ7JYfnYVEohT1U implements Consumer {
    public final PlayerIptv f$0;
    public final boolean f$1;
    public final SingleEmitter f$2;

    public _$$Lambda$PlayerIptv$VafR1nFhuhd2vZ7JYfnYVEohT1U(PlayerIptv playerIptv, boolean z, SingleEmitter singleEmitter) {
        this.f$0 = playerIptv;
        this.f$1 = z;
        this.f$2 = singleEmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        boolean authFlag = this.f$1;
        SingleEmitter emitter = this.f$2;
        // Retry the authentication with the second attempt mode and forward its result
        Single single = iptv.autenticate(authFlag, 2);
        // Success goes through BooleanEmitterForwarder and errors through SingleErrorConsumer,
        // both bound to the emitter received in the constructor.
        single.subscribe(new BooleanEmitterForwarder(emitter),
                new SingleErrorConsumer(emitter));
    }
}
