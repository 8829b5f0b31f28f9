/*
 * Error consumer that writes an error log entry tagged with PlayerIptv's simple name and
 * "checkXtreamConnection". It uses the throwable's message, or the fixed text "Error " when the
 * message is null.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.functions.Consumer;

public final class XtreamConnectionErrorHandler implements Consumer {
    public final PlayerIptv iptv;

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable)throwable;
        CLog.e(this.iptv.context, PlayerIptv.class.getSimpleName(), "checkXtreamConnection",
                error.getMessage() != null ? error.getMessage() : "Error ", error);
    }

    public XtreamConnectionErrorHandler(PlayerIptv playerIptv) {
        this.iptv = playerIptv;
    }
}
