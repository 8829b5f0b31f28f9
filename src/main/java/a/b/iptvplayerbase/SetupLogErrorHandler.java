package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for setup/log processing errors.
 * Logs the error to CLog under "setupLogList", with "error" when there is no message.
 */
public final class SetupLogErrorHandler implements Consumer<Throwable> {
    public final PlayerIptv iptv;

    public SetupLogErrorHandler(PlayerIptv iptv) {
        this.iptv = iptv;
    }

    @Override
    public void accept(Throwable throwable) {
        // Falls back to "error" because getMessage may be null.
        CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "setupLogList",
                throwable.getMessage() == null ? "error" : throwable.getMessage(), throwable);
    }
}
