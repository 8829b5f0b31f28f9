package com.belderio.activity;

import a.b.iptvplayerbase.PlayerIptv;
import a.b.iptvplayerbase.StreamsLoadOnSubscribe;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

public final class StreamCheckConsumer implements Consumer {
    public final MainActivity activity;

    public StreamCheckConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean hasStream = (Boolean) obj;
        // Only a true value starts loading. The indicator becomes visible, player work runs on the
        // computation pool, and the content refresh, on success or error, lands on the main thread.
        if (hasStream) {
            activity.mLoadingIndicator.setVisibility(View.VISIBLE);
            PlayerIptv mPlayerIptv = activity.mPlayerIptv;
            StreamsLoadOnSubscribe onSubscribe = new StreamsLoadOnSubscribe(mPlayerIptv);
            new SingleCreate<>(onSubscribe).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new ContentUpdatedConsumer(activity))
                    .doOnError(new ContentUpdatedConsumer(activity)).subscribe();
        }
    }
}
