package com.belderio.remote;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Passes a failed favourites read of the live refresh on to the emitter (it does not complete it).
 */
public final class LiveFavoritesErrorConsumer implements Consumer {
    public final CompletableEmitter emitter;

    public LiveFavoritesErrorConsumer(CompletableEmitter completableEmitter) {
        this.emitter = completableEmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        CompletableEmitter completableEmitter = this.emitter;
        Throwable error = (Throwable) value;
        completableEmitter.onError(error);
        if (error.getMessage() != null) {
            error.getMessage();
        }
    }
}
