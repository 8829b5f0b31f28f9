package a.b.iptvplayerbase;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {
    public final PlayerIptv iptv;

    public SilentErrorConsumer(PlayerIptv iptv) {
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
