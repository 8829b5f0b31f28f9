package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ObservableErrorPropagator implements Consumer {
    public final PlayerIptv f$0;
    public final ObservableEmitter f$1;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ObservableEmitter emitter = this.f$1;
        Throwable e = (Throwable) obj;
        if (e.getMessage() != null) {
            e.getMessage();
        }
        emitter.onError(e);
    }

    public ObservableErrorPropagator(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.f$0 = playerIptv;
        this.f$1 = observableEmitter;
    }
}
