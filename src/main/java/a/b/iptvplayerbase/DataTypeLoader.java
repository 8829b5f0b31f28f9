/*
 * Drives one observable stream through the data types, one stage per subscription. For an enabled
 * type it builds that type's loader observable on the computation pool, forwards each item to the
 * emitter and hands completion to a follow-up action; for a disabled type it subscribes to
 * playerIptv.fetchAllData with the next type and relays its items, error and completion. The EPG
 * stage is last: its finished download, or its being disabled, completes the emitter.
 */
package a.b.iptvplayerbase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class DataTypeLoader implements ObservableOnSubscribe {
    public final PlayerIptv playerIptv;
    public final int dataType;

    public DataTypeLoader(PlayerIptv playerIptv, int dataType) {
        this.playerIptv = playerIptv;
        this.dataType = dataType;
    }

    // 0 = live, 1 = vod, 2 = series, 3 = epg; a disabled type moves on to the next one
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        PlayerIptv iptv = playerIptv;
        int type = dataType;
        // Any dataType outside 0 to 3 matches none of the branches, so the emitter receives no
        // event at all.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        if (iptv.loadEpg) {
                            // Unlike the other stages, EPG errors go through
                            // ObservableErrorForwarderEpg and a finished download completes the
                            // emitter directly.
                            Observable observable = Observable.create(new EpgDownloadSubscriber(iptv));
                            Scheduler scheduler = Schedulers.computation();
                            observable.observeOn(scheduler).subscribeOn(scheduler)
                                    .doOnNext(new ObservableNextConsumer(emitter))
                                    .doOnComplete(new CompleteEmitterAction(emitter))
                                    .doOnError(new ObservableErrorForwarderEpg(iptv, emitter))
                                    .subscribe();
                        } else {
                            emitter.onComplete();
                        }
                    }
                } else if (iptv.loadSeries) {
                    // Series completion runs FetchAllDataAction rather than completing the emitter
                    // here.
                    Observable observable = Observable.create(new SeriesCategoriesSubscriber(iptv));
                    Scheduler scheduler = Schedulers.computation();
                    observable.observeOn(scheduler).subscribeOn(scheduler)
                            .doOnNext(new ObservableNextConsumer(emitter))
                            .doOnComplete(new FetchAllDataAction(iptv, emitter))
                            .doOnError(new ObservableErrorForwarder(iptv, emitter)).subscribe();
                } else {
                    // Example: dataType 2 with loadSeries false subscribes to fetchAllData(3),
                    // whose items, error and completion are relayed to this emitter.
                    iptv.fetchAllData(3)
                            .subscribe(new ObservableNextConsumer(emitter),
                            new ErrorEmitterForwarder(emitter),
                            new CompleteEmitterAction(emitter));
                }
            } else if (iptv.loadVod) {
                Observable observable = Observable.create(new VodCategoriesSubscriber(iptv));
                Scheduler scheduler = Schedulers.computation();
                // Because of observeOn and subscribeOn, the emitter is called from computation
                // threads, not from the thread that subscribed.
                observable.observeOn(scheduler).subscribeOn(scheduler)
                        .doOnNext(new ObservableNextConsumer(emitter))
                        .doOnComplete(new FetchSeriesDataAction(iptv, emitter))
                        .doOnError(new ObservableErrorForwarder(iptv, emitter)).subscribe();
            } else {
                iptv.fetchAllData(2)
                        .subscribe(new ObservableNextConsumer(emitter),
                        new ErrorEmitterForwarder(emitter),
                        new CompleteEmitterAction(emitter));
            }
        } else if (iptv.loadLive) {
            Observable observable = Observable.create(new LiveCategoriesSubscriber(iptv));
            Scheduler scheduler = Schedulers.computation();
            // Live completion runs EpgSyncAction instead of ending the stream here.
            observable.observeOn(scheduler).subscribeOn(scheduler)
                    .doOnNext(new ObservableNextConsumer(emitter))
                    .doOnComplete(new EpgSyncAction(iptv, emitter))
                    .doOnError(new ObservableErrorForwarder(iptv, emitter)).subscribe();
        } else {
            iptv.fetchAllData(1)
                    .subscribe(new ObservableNextConsumer(emitter),
                    new ErrorEmitterForwarder(emitter),
                    new CompleteEmitterAction(emitter));
        }
    }
}
