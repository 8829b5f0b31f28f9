/*
 * Action that, each time it runs, subscribes anew to iptv.fetchAllData(2). It hands that stream's
 * items, error and completion to ObservableNextConsumer, ErrorEmitterForwarder and
 * CompleteEmitterAction, each built around the same ObservableEmitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

public final class FetchSeriesDataAction implements Action {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    @Override
    public final void run() {
        Observable observable = this.iptv.fetchAllData(2);
        observable.subscribe(new ObservableNextConsumer(this.emitter),
                new ErrorEmitterForwarder(this.emitter), new CompleteEmitterAction(this.emitter));
    }

    public FetchSeriesDataAction(PlayerIptv playerIptv, ObservableEmitter observableEmitter) {
        this.iptv = playerIptv;
        this.emitter = observableEmitter;
    }
}
