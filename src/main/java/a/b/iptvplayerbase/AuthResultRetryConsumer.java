/*
 * Handles one boolean authentication result for a Single. True completes the emitter with TRUE.
 * False starts one more autenticate call, whose success goes to BooleanEmitterForwarder and whose
 * error goes to SingleErrorConsumer, both wrapping the same emitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class AuthResultRetryConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;
    /**
     * Passed unchanged as the first argument of the retry call.
     */
    public final boolean flag;

    @Override
    public final void accept(Object object) {
        Boolean authenticated = (Boolean)object;
        if (authenticated) {
            this.emitter.onSuccess(Boolean.TRUE);
        } else {
            // not authenticated yet: retry with the next attempt
            Single single = this.iptv.autenticate(this.flag, 1);
            single.subscribe(new BooleanEmitterForwarder(this.emitter),
                    new SingleErrorConsumer(this.emitter));
        }
    }

    public AuthResultRetryConsumer(PlayerIptv playerIptv, SingleEmitter singleEmitter, boolean flag) {
        this.iptv = playerIptv;
        this.emitter = singleEmitter;
        this.flag = flag;
    }
}
