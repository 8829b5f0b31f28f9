/*
 * Passes any error it receives straight to the CompletableEmitter, so the surrounding Completable
 * ends with that same throwable.
 */
package com.belderio.remote;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

public final class ForwardErrorConsumer implements Consumer {
    public final CompletableEmitter emitter;

    public ForwardErrorConsumer(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object throwable) {
        // The argument must be a Throwable; anything else fails this cast.
        Throwable t = (Throwable) throwable;
        if (t.getMessage() != null) {
            t.getMessage();
        }

        emitter.onError(t);
    }
}
