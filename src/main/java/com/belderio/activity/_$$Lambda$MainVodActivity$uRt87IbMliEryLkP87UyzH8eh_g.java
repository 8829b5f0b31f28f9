/*
 * Takes a list from upstream and starts a fresh fetch of all streams. The result and that same
 * list go to a success callback, and failures go to a separate error callback.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.Stream;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class _$$Lambda$MainVodActivity$uRt87IbMliEryLkP87UyzH8eh_g implements Consumer {
    public final MainVodActivity activity;

    public _$$Lambda$MainVodActivity$uRt87IbMliEryLkP87UyzH8eh_g(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    public final void accept(Object obj) {
        MainVodActivity mainVodActivity = this.activity;
        ArrayList arrayList = (ArrayList) obj;
        Single<ArrayList<Stream>> streams = mainVodActivity.mPlayerIptv.getStreams();
        Scheduler scheduler = Schedulers.computation();
        // Subscription and delivery both use the computation scheduler, so both callbacks run off
        // the main thread.
        streams.subscribeOn(scheduler).observeOn(scheduler).doOnSuccess(new _$$Lambda$MainVodActivity$3NWiIhdXGpl84mHJBWbf2d7p_aA(mainVodActivity, arrayList)).doOnError(new _$$Lambda$MainVodActivity$GMqsWp9zAZ318OeEe6oPNH4xmj4(mainVodActivity)).subscribe();
    }
}
