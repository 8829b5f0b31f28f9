/*
 * Error consumer that writes one fixed debug entry tagged with PlayerIptv's simple name and
 * "loadXtreamData"; the throwable is neither logged nor rethrown.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.functions.Consumer;

public final class EpgSaveErrorLogger implements Consumer {
    public final PlayerIptv iptv;

    @Override
    public final void accept(Object throwable) {
        CLog.d(this.iptv.context, PlayerIptv.class.getSimpleName(), "loadXtreamData", "EPG saved error!", null);
    }

    public EpgSaveErrorLogger(PlayerIptv playerIptv) {
        this.iptv = playerIptv;
    }
}
