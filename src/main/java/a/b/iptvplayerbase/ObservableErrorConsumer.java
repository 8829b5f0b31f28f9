/*
 * Passes an error from an inner Rx chain on to the outer Observable's emitter, so the Observable
 * terminates with that same throwable.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;

public final class ObservableErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    public ObservableErrorConsumer(PlayerIptv iptv, ObservableEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
        emitter.onError(throwable);
    }
}
