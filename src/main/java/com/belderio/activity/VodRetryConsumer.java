/*
 * Ignores its input and posts the activity's runnableCheckStream to handlerVodInfo, to run after a
 * 1000 ms delay.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class VodRetryConsumer implements Consumer {
    public final MainVodActivity activity;

    public VodRetryConsumer(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void accept(Object obj) {
        activity.handlerVodInfo.postDelayed(activity.runnableCheckStream, 1000L);
    }
}
