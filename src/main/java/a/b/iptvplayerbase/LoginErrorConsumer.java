package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final PlayerIptv iptv;
    public final SingleEmitter singleEmitter;

    public LoginErrorConsumer(PlayerIptv iptv, SingleEmitter singleEmitter) {
        this.iptv = iptv;
        this.singleEmitter = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
        // Errors become a FALSE success, so subscribers see a failed login rather than an error
        // signal.
        singleEmitter.onSuccess(Boolean.FALSE);
    }
}
