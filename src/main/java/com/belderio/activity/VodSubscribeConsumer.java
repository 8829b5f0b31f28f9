/*
 * When the received flag is true, runs a Single built from StreamsLoadOnSubscribe over the
 * activity's player and then refreshes the VOD content; a false flag does nothing.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.StreamsLoadOnSubscribe;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

public final class VodSubscribeConsumer implements Consumer {
    public final MainVodActivity activity;

    public VodSubscribeConsumer(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean hasStream = (Boolean) obj;
        if (hasStream) {
            PlayerIptv mPlayerIptv = activity.mPlayerIptv;
            StreamsLoadOnSubscribe onSubscribe = new StreamsLoadOnSubscribe(mPlayerIptv);
            Single single = new SingleCreate<>(onSubscribe);
            Scheduler scheduler = Schedulers.computation();
            // Both subscription and observation use the computation scheduler, so the content
            // refresh runs off the main thread, and only a success triggers it.
            single.subscribeOn(scheduler).observeOn(scheduler)
                    .doOnSuccess(new VodContentUpdatedConsumer(activity)).subscribe();
        }
    }
}
