/*
 * Logs an Rx error through CLog under PlayerIptv's class name, using "RxJava Error" as the text
 * when the throwable has no message; the error is not rethrown or forwarded.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import android.content.Context;

public final class ErrorLogConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final PlayerIptv iptv;
    public final Context context;

    public ErrorLogConsumer(PlayerIptv iptv, Context context) {
        this.iptv = iptv;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CLog.e(context, PlayerIptv.class.getSimpleName(), "ctor", 
            throwable.getMessage()!=null ? throwable.getMessage() : "RxJava Error", throwable);
    }
}
