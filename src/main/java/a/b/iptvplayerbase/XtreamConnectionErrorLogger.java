/*
 * Logs a throwable at error level under PlayerIptv's simple name and "checkXtreamConnection",
 * attaching the throwable itself. A null message becomes "Error ". SeriesSaveAction uses it in
 * doOnError.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.functions.Consumer;

public final class XtreamConnectionErrorLogger implements Consumer {
    public final PlayerIptv iptv;

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable)throwable;
        CLog.e(this.iptv.context, PlayerIptv.class.getSimpleName(), "checkXtreamConnection",
                error.getMessage() != null ? error.getMessage() : "Error ", error);
    }

    public XtreamConnectionErrorLogger(PlayerIptv playerIptv) {
        this.iptv = playerIptv;
    }
}
