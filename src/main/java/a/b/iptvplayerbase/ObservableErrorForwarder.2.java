package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ObservableErrorForwarder implements Consumer {
    public final PlayerIptv f$0;
    public final ObservableEmitter f$1;

    public ObservableErrorForwarder(PlayerIptv iptv, ObservableEmitter observableEmitter) {
        this.f$0 = iptv;
        this.f$1 = observableEmitter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
        // Every error reaches the emitter, with or without a message; reading the message above
        // changes nothing.
        this.f$1.onError(throwable);
    }
}
