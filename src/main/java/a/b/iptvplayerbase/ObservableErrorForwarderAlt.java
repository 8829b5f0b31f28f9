/*
 * Passes each received Throwable to the held observable emitter's onError, which terminates that
 * stream.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ObservableErrorForwarderAlt implements Consumer {
    public final PlayerIptv playerIptv;
    public final ObservableEmitter emitter;

    public ObservableErrorForwarderAlt(PlayerIptv playerIptv, ObservableEmitter emitter) {
        this.playerIptv = playerIptv;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        if (e.getMessage() != null) {
            e.getMessage();
        }
        // After onError, later onNext or onComplete calls on this emitter have no effect.
        emitter.onError(e);
    }
}
