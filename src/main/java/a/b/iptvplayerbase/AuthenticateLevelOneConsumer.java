/*
 * Ignores the value it receives and calls autenticate at level 1 with the stored flag, sending
 * that call's outcome to a SingleEmitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class AuthenticateLevelOneConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final boolean f$1;
    public final SingleEmitter f$2;

    public AuthenticateLevelOneConsumer(PlayerIptv iptv, boolean flag, SingleEmitter singleEmitter) {
        this.f$0 = iptv;
        this.f$1 = flag;
        this.f$2 = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        // The first consumer receives the success value and the second any error, so both outcomes
        // reach the same emitter.
        this.f$0.autenticate(this.f$1, 1).subscribe(new BooleanEmitterForwarder(this.f$2), new SingleErrorConsumer(this.f$2));
    }
}
