/*
 * Receives a Throwable as an RxJava error consumer through one stateless shared instance, checking
 * for a null message before reading it.
 */
package com.belderio.activity.fragments;

import io.reactivex.functions.Consumer;

public final class SeriesReloadErrorConsumer implements Consumer {
    public static final SeriesReloadErrorConsumer INSTANCE = new SeriesReloadErrorConsumer();

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        if (th.getMessage() != null) {
            String message = th.getMessage();
        }
    }
}
