/*
 * Settles a Single with the outcome of an authentication: a true result succeeds it at once, while
 * false starts playerIptv.autenticate with mode 2 and lets that attempt succeed or fail the same
 * emitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class AuthenticationResultHandler implements Consumer {
    public final PlayerIptv playerIptv;
    public final SingleEmitter emitter;
    public final boolean authFlag;

    public AuthenticationResultHandler(PlayerIptv playerIptv, SingleEmitter emitter, boolean authFlag) {
        this.playerIptv = playerIptv;
        this.emitter = emitter;
        this.authFlag = authFlag;
    }

    @Override
    public final void accept(Object o) {
        Boolean authenticated = (Boolean) o;
        if (authenticated) {
            emitter.onSuccess(Boolean.TRUE);
        } else {
            // First attempt failed: retry with the second authentication mode
            Single single = playerIptv.autenticate(authFlag, 2);
            // The emitter is then settled only by this second attempt, and this handler makes no
            // further retry.
            single.subscribe(new BooleanEmitterForwarder(emitter), new SingleErrorConsumer(emitter));
        }
    }
}
