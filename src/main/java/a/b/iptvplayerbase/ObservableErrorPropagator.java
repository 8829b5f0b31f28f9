/*
 * Error callback for an RxJava chain. It casts the value it receives to Throwable and hands it to
 * the stored ObservableEmitter, so the outer observable ends with that same error.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ObservableErrorPropagator implements Consumer {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        if (e.getMessage() != null) {
            e.getMessage();
        }
        emitter.onError(e);
    }

    public ObservableErrorPropagator(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.iptv = playerIptv;
        this.emitter = observableEmitter;
    }
}
