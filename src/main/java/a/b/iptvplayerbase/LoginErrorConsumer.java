/*
 * Turns any error it receives into a FALSE success on the SingleEmitter, so subscribers see a
 * false result instead of an error.
 */
package a.b.iptvplayerbase;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;

    public LoginErrorConsumer(PlayerIptv iptv, SingleEmitter singleEmitter) {
        this.f$0 = iptv;
        this.f$1 = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        SingleEmitter singleEmitter = this.f$1;
        Throwable throwable = (Throwable) obj;
        // The message is read only when it is non-null and is then dropped; the throwable is
        // neither logged nor rethrown.
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
        singleEmitter.onSuccess(Boolean.FALSE);
    }
}
