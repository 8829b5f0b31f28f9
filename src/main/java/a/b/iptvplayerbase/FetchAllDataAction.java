/*
 * Action that, when run, subscribes to iptv.fetchAllData(3) and relays each string, the error and
 * the completion to the captured ObservableEmitter, so one Observable continues into another.
 */
package a.b.iptvplayerbase;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

public final class FetchAllDataAction implements Action {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    public FetchAllDataAction(PlayerIptv iptv, ObservableEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        iptv.fetchAllData(3).subscribe(
                new ObservableNextConsumer(emitter),
                new ErrorEmitterForwarder(emitter),
                new CompleteEmitterAction(emitter)
        );
    }
}
