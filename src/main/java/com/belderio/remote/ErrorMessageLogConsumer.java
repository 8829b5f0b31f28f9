/*
 * Throwable consumer whose accept reads the message only when it is non-null and has no other
 * effect; one shared INSTANCE is exposed.
 */
package com.belderio.remote;

import io.reactivex.functions.Consumer;

public final class ErrorMessageLogConsumer implements Consumer<Throwable> {

    public final static ErrorMessageLogConsumer INSTANCE = new ErrorMessageLogConsumer();

    @Override
    public void accept(Throwable t) {
        if (t.getMessage() != null)
            t.getMessage();
    }
}
