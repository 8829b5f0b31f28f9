/*
 * Error consumer that casts its input to Throwable and reads the message only when it is non-null;
 * nothing is emitted, logged or stored.
 */
package a.b.iptvplayerbase;

import io.reactivex.functions.Consumer;

public final class ErrorMessageCheck implements Consumer {
    public final PlayerIptv iptv;

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable)throwable;
        if (error.getMessage() != null) {
            error.getMessage();
        }
    }

    public ErrorMessageCheck(PlayerIptv playerIptv) {
        this.iptv = playerIptv;
    }
}
