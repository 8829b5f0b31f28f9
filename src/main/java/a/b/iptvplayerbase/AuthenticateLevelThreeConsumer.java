package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class AuthenticateLevelThreeConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final boolean isMobile;
    public final SingleEmitter emitter;

    public AuthenticateLevelThreeConsumer(PlayerIptv iptv, boolean flag, SingleEmitter singleEmitter) {
        this.iptv = iptv;
        this.isMobile = flag;
        this.emitter = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        // The received value is ignored and only triggers autenticate with 3 as second argument;
        // both result and error go to emitter.
        this.iptv.autenticate(this.isMobile, 3).subscribe(new BooleanEmitterForwarder(this.emitter), new SingleErrorConsumer(this.emitter));
    }
}
