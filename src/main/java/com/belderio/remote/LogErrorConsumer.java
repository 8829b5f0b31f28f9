/*
 * A shared, stateless error callback for doOnError that only reads the throwable's message, so the
 * error still reaches the subscriber.
 */
package com.belderio.remote;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer implements Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        if (error.getMessage() != null) {
            error.getMessage();
        }
    }
}
