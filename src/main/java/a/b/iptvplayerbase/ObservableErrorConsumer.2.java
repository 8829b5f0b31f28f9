package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ObservableErrorConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final ObservableEmitter f$1;

    public ObservableErrorConsumer(PlayerIptv iptv, ObservableEmitter observableEmitter) {
        this.f$0 = iptv;
        this.f$1 = observableEmitter;
    }

    @Override
    public final void accept(Object obj) {
        ObservableEmitter observableEmitter = this.f$1;
        Throwable throwable = (Throwable) obj;
        // Reading the message has no effect; every error, with or without a message, still
        // terminates the emitter below.
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
        observableEmitter.onError(throwable);
    }
}
