/*
 * Error consumer that passes the Throwable unchanged to the ObservableEmitter; reading the message
 * has no effect on what is sent.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ObservableErrorForwarder implements Consumer {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable)throwable;
        if (error.getMessage() != null) {
            error.getMessage();
        }
        // An emitter that has already terminated does not deliver this; RxJava then reports the
        // error to RxJavaPlugins.onError.
        this.emitter.onError(error);
    }

    public ObservableErrorForwarder(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.iptv = playerIptv;
        this.emitter = observableEmitter;
    }
}
