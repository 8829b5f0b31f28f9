package a.b.iptvplayerbase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * Action that hands over to fetchAllData(1) (vod) once live data is loaded.
 * Subscribes to fetchAllData and forwards all signals to the ObservableEmitter.
 */
public final class EpgSyncAction implements Action {
    public final PlayerIptv iptv;
    public final ObservableEmitter emitter;

    public EpgSyncAction(PlayerIptv iptv, ObservableEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        // Each signal from the refetch reaches the emitter, so the outer observable ends exactly
        // when fetchAllData ends.
        Observable<?> observable = iptv.fetchAllData(1);
        observable.subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
    }
}
