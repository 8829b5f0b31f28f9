/*
 * Consumer that ignores the received value and calls the VOD activity's updateContent on whatever
 * thread delivers it.
 */
package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class VodContentUpdatedConsumer implements Consumer {
    public final MainVodActivity activity;

    public VodContentUpdatedConsumer(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void accept(Object obj) {
        activity.updateContent();
    }
}
