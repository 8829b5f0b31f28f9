package a.b.iptvplayerbase;

import io.reactivex.functions.Consumer;

/**
 * Swallows every error it receives: nothing is logged, rethrown or passed on, so the failure stays
 * silent.
 */
public final class IptvErrorConsumer implements Consumer {
    public final PlayerIptv iptv;

    public IptvErrorConsumer(PlayerIptv iptv) {
        this.iptv = iptv;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // the message is read but otherwise the error is ignored
        if (throwable.getMessage() != null) {
            throwable.getMessage();
        }
    }
}
