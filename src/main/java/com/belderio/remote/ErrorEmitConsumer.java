/*
 * Forwards each error it receives to the held CompletableEmitter, failing that Completable with
 * the unchanged throwable; a value that is not a Throwable raises ClassCastException.
 */
package com.belderio.remote;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Emits an error
 */
public final class ErrorEmitConsumer implements Consumer {
    public final CompletableEmitter emitter;

    public ErrorEmitConsumer(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) {
        final Throwable error = (Throwable) value;

        if (error.getMessage() != null)
            error.getMessage();
        emitter.onError(error);
    }
}
