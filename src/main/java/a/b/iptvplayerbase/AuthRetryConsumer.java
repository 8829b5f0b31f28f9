/*
 * Decides between finishing and retrying after an authentication attempt. True succeeds the held
 * emitter at once. False subscribes to a fresh autenticate call, and that call's outcome reaches
 * the same emitter through BooleanEmitterForwarder or SingleErrorConsumer.
 */
package a.b.iptvplayerbase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Same pattern as AuthResultRetryConsumer, but the retry passes 3 instead of 1.
 */
public final class AuthRetryConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;
    public final boolean flag;

    @Override
    public final void accept(Object object) {
        Boolean authenticated = (Boolean)object;
        // Unboxing here throws NullPointerException if the upstream value is null, so a null
        // result reaches neither branch.
        if (authenticated) {
            this.emitter.onSuccess(Boolean.TRUE);
        } else {
            // not authenticated yet: retry with the next attempt
            Single single = this.iptv.autenticate(this.flag, 3);
            single.subscribe(new BooleanEmitterForwarder(this.emitter),
                    new SingleErrorConsumer(this.emitter));
        }
    }

    public AuthRetryConsumer(PlayerIptv playerIptv, SingleEmitter singleEmitter, boolean flag) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
        this.flag = flag;
    }
}
