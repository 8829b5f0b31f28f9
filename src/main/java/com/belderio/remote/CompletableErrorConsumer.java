/*
 * Forwards each Throwable it receives to the held CompletableEmitter through onError. The message
 * is read afterwards, but its value is not used.
 */
package com.belderio.remote;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

final class CompletableErrorConsumer implements Consumer {
    private final CompletableEmitter emitter;

    CompletableErrorConsumer(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object obj) {
        CompletableEmitter emitter = this.emitter;
        Throwable e = (Throwable) obj;
        emitter.onError(e);
        if (e.getMessage() != null) {
            e.getMessage();
        }
    }
}
