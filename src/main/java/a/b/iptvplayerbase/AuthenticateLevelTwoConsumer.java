package a.b.iptvplayerbase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class AuthenticateLevelTwoConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final boolean isMobile;
    public final SingleEmitter emitter;

    public AuthenticateLevelTwoConsumer(PlayerIptv playerIptv, boolean isMobile, SingleEmitter singleEmitter) {
        this.iptv = playerIptv;
        this.isMobile = isMobile;
        this.emitter = singleEmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Retry the authentication with the second attempt mode and forward its result
        Single single = iptv.autenticate(isMobile, 2);
        single.subscribe(new BooleanEmitterForwarder(emitter),
                new SingleErrorConsumer(emitter));
    }
}
