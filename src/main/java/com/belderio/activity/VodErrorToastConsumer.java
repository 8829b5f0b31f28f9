/*
 * Shows a short Toasty error toast with its icon on the VOD activity, using the throwable's
 * message, or "Error" when that message is null.
 */
package com.belderio.activity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

public final class VodErrorToastConsumer implements Consumer {
    public final MainVodActivity activity;

    public VodErrorToastConsumer(MainVodActivity mainVodActivity) {
        this.activity = mainVodActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        Toasty.error(activity, e.getMessage() != null ? e.getMessage() : "Error", 0, true).show();
    }
}
